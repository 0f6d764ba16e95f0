// Stand-in for Minecraft's MultiPackResourceManager: every classpath entry with assets/ is a pack; the first on the classpath is the top one.
package net.minecraft.server.packs.resources;

import java.io.File;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.Predicate;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;

import net.minecraft.resources.ResourceLocation;

public class MultiPackResourceManager implements ResourceManager {
    private static final String ROOT = "assets";

    /** A classpath entry: a directory or a jar file. */
    private record Pack(String id, Path dir, File jar) {
    }

    private final ClassLoader loader;

    /**
     * Packs come from this class loader's classpath, not from a pack type and pack list as in
     * Minecraft.
     */
    public MultiPackResourceManager(ClassLoader loader) {
        this.loader = loader;
    }

    /** The top pack's copy. */
    @Override
    public Optional<Resource> m_213713_(ResourceLocation location) {
        List<Resource> stack = m_213829_(location);
        return stack.isEmpty() ? Optional.empty() : Optional.of(stack.get(stack.size() - 1));
    }

    /** Every pack's copy, from the bottom pack to the top one. */
    @Override
    public List<Resource> m_213829_(ResourceLocation location) {
        String file = ROOT + "/" + location.m_135827_() + "/" + location.m_135815_();
        List<Resource> stack = new ArrayList<>();
        Set<String> seen = new LinkedHashSet<>();
        try {
            Enumeration<URL> urls = loader.getResources(file);
            while (urls.hasMoreElements()) {
                URL url = urls.nextElement();
                String s = url.toString();
                if (seen.add(s)) {
                    String id = s.endsWith(file) ? s.substring(0, s.length() - file.length()) : s;
                    stack.add(0, new Resource(id, url));
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("Failed to look up " + file, e);
        }
        return stack;
    }

    /**
     * Files under assets/<namespace>/<path>/ in every pack, keyed by namespace:path/...; where packs
     * share a file, the top pack's copy is kept.
     */
    @Override
    public Map<ResourceLocation, Resource> m_214159_(String path, Predicate<ResourceLocation> filter) {
        Map<ResourceLocation, Resource> found = new HashMap<>();
        try {
            for (Pack pack : packs()) {
                if (pack.dir() != null) {
                    listDirectory(pack, path, filter, found);
                } else {
                    listJar(pack, path, filter, found);
                }
            }
        } catch (IOException | URISyntaxException e) {
            throw new IllegalStateException("Failed to list " + path, e);
        }
        Map<ResourceLocation, Resource> sorted = new LinkedHashMap<>();
        // Orders by the namespace:path text, while Minecraft's map orders by ResourceLocation,
        // which compares path before namespace.
        found.entrySet().stream().sorted(Comparator.comparing(e -> e.getKey().toString()))
                .forEach(e -> sorted.put(e.getKey(), e.getValue()));
        return sorted;
    }

    /** Classpath entries in classpath order: directories and jars holding assets/, then any other jar. */
    private List<Pack> packs() throws IOException, URISyntaxException {
        Map<String, Pack> packs = new LinkedHashMap<>();
        for (String probe : new String[]{ROOT, "META-INF/MANIFEST.MF"}) {
            Enumeration<URL> urls = loader.getResources(probe);
            while (urls.hasMoreElements()) {
                URL url = urls.nextElement();
                if ("jar".equals(url.getProtocol())) {
                    URL jarUrl = ((JarURLConnection) url.openConnection()).getJarFileURL();
                    String id = "jar:" + jarUrl + "!/";
                    packs.putIfAbsent(id, new Pack(id, null, new File(jarUrl.toURI())));
                } else if ("file".equals(url.getProtocol()) && probe.equals(ROOT)) {
                    String s = url.toString().replaceAll("/$", "");
                    String id = s.substring(0, s.length() - ROOT.length());
                    packs.putIfAbsent(id, new Pack(id, Paths.get(url.toURI()), null));
                }
            }
        }
        return new ArrayList<>(packs.values());
    }

    private static void listDirectory(Pack pack, String path, Predicate<ResourceLocation> filter,
                                      Map<ResourceLocation, Resource> found) throws IOException {
        if (!Files.isDirectory(pack.dir())) {
            return;
        }
        try (Stream<Path> namespaces = Files.list(pack.dir())) {
            for (Path nsDir : namespaces.filter(Files::isDirectory).toList()) {
                Path base = nsDir.resolve(path);
                if (!Files.isDirectory(base)) {
                    continue;
                }
                try (Stream<Path> files = Files.walk(base)) {
                    for (Path file : files.filter(Files::isRegularFile).toList()) {
                        String rel = nsDir.relativize(file).toString().replace(File.separatorChar, '/');
                        add(pack, nsDir.getFileName().toString(), rel, file.toUri().toURL(), filter, found);
                    }
                }
            }
        }
    }

    private static void listJar(Pack pack, String path, Predicate<ResourceLocation> filter,
                                Map<ResourceLocation, Resource> found) throws IOException {
        try (JarFile jar = new JarFile(pack.jar())) {
            Enumeration<JarEntry> entries = jar.entries();
            while (entries.hasMoreElements()) {
                JarEntry entry = entries.nextElement();
                String name = entry.getName();
                if (entry.isDirectory() || !name.startsWith(ROOT + "/")) {
                    continue;
                }
                String inRoot = name.substring(ROOT.length() + 1);
                int slash = inRoot.indexOf('/');
                if (slash <= 0) {
                    continue;
                }
                String rel = inRoot.substring(slash + 1);
                if (rel.startsWith(path + "/")) {
                    add(pack, inRoot.substring(0, slash), rel, new URL(pack.id() + name), filter, found);
                }
            }
        }
    }

    private static void add(Pack pack, String namespace, String path, URL url, Predicate<ResourceLocation> filter,
                            Map<ResourceLocation, Resource> found) {
        ResourceLocation location;
        try {
            location = new ResourceLocation(namespace, path);
        } catch (RuntimeException e) {
            return; // not a valid location (e.g. upper case): Minecraft skips such files too
        }
        if (filter.test(location)) {
            found.putIfAbsent(location, new Resource(pack.id(), url));
        }
    }
}
