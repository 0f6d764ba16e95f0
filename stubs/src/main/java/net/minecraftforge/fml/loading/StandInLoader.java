// Stand-in for Forge's mod loader (FML): loads the mods named in META-INF/mods.toml as a physical client does.
package net.minecraftforge.fml.loading;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.client.resources.model.SimpleBakedModel;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.Bootstrap;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.ModelEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;
import net.minecraftforge.registries.RegisterEvent;

public final class StandInLoader {
    /** What a load made: the client, each mod (instance and bus), the baked model map and each tab's contents. */
    public record Loaded(File gameDir, Minecraft minecraft, Map<String, Object> mods, Map<String, IEventBus> modEventBuses,
            Map<ResourceLocation, BakedModel> models, Map<ResourceLocation, List<ItemStack>> tabContents) {
    }

    private static final Pattern MOD_ID = Pattern.compile("^\\s*modId\\s*=\\s*\"([^\"]+)\"");
    private static final byte[] MOD_DESC = "Lnet/minecraftforge/fml/common/Mod;".getBytes(StandardCharsets.UTF_8);
    private static final byte[] SUBSCRIBER_DESC =
            "Lnet/minecraftforge/fml/common/Mod$EventBusSubscriber;".getBytes(StandardCharsets.UTF_8);

    private static Loaded loaded;

    private StandInLoader() {
    }

    /** Loads every mod once per JVM (registries are static); later calls return the first result, whatever the directory. */
    public static synchronized Loaded load(File gameDir) {
        if (loaded != null) {
            return loaded;
        }
        gameDir.mkdirs();
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        if (loader == null) {
            loader = StandInLoader.class.getClassLoader();
        }
        Bootstrap.bootStrap();
        Minecraft minecraft = new Minecraft(gameDir);

        Map<String, Object> mods = new LinkedHashMap<>();
        Map<String, IEventBus> buses = new LinkedHashMap<>();
        Map<String, Path> modRoots = findMods(loader);
        if (modRoots.isEmpty()) {
            throw new IllegalStateException("No META-INF/mods.toml with a modId on the classpath");
        }
        for (Map.Entry<String, Path> mod : modRoots.entrySet()) {
            String modId = mod.getKey();
            List<Class<?>> classes = annotatedClasses(List.of(mod.getValue()), loader);
            Class<?> modClass = findModClass(classes, modId);
            // When the mods.toml root holds no matching @Mod class, every java.class.path entry is
            // scanned and all its annotated classes are used for this mod; FML scans only the
            // mod's own file.
            if (modClass == null) {
                classes = annotatedClasses(classpath(), loader);
                modClass = findModClass(classes, modId);
            }
            if (modClass == null) {
                throw new IllegalStateException("No @Mod(\"" + modId + "\") class on the classpath");
            }
            IEventBus bus = new EventBus();
            buses.put(modId, bus);
            mods.put(modId, construct(modClass, new FMLJavaModLoadingContext(bus)));
            for (Class<?> c : classes) {
                Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
                // An empty modid accepts the class for any mod whose scanned classes include it,
                // so after the full classpath scan one subscriber can be registered on several
                // mods' buses; FML gives an empty modid only to the mod whose file holds the
                // class. The load is always a physical client, so classes limited to
                // DEDICATED_SERVER are dropped.
                if (sub == null || !(sub.modid().isEmpty() || sub.modid().equals(modId))
                        || !Arrays.asList(sub.value()).contains(Dist.CLIENT)) {
                    continue;
                }
                initialize(c, loader);
                (sub.bus() == Mod.EventBusSubscriber.Bus.MOD ? bus : MinecraftForge.EVENT_BUS).register(c);
            }
        }

        // RegisterEvent is posted only for blocks, items, entity types and creative tabs; FML
        // posts one for every registry, so a DeferredRegister for any other registry is never
        // filled here.
        postToMods(buses, new RegisterEvent(Registries.BLOCK, BuiltInRegistries.f_256975_));
        postToMods(buses, new RegisterEvent(Registries.ITEM, BuiltInRegistries.f_257033_));
        postToMods(buses, new RegisterEvent(Registries.ENTITY_TYPE, BuiltInRegistries.ENTITY_TYPE));
        postToMods(buses, new RegisterEvent(Registries.f_279569_, BuiltInRegistries.CREATIVE_MODE_TAB));
        postToMods(buses, new FMLCommonSetupEvent());
        postToMods(buses, new FMLClientSetupEvent());
        postToMods(buses, new RegisterKeyMappingsEvent());
        postToMods(buses, new EntityRenderersEvent.RegisterRenderers());

        // Real models come from resource files; here each block and item id of a loaded mod gets a
        // plain cube, keyed by folder: block examplemod:ruby gives examplemod:block/ruby and item
        // examplemod:ruby gives examplemod:item/ruby.
        Map<ResourceLocation, BakedModel> models = new LinkedHashMap<>();
        for (String modId : mods.keySet()) {
            addModels(models, BuiltInRegistries.f_256975_, modId, "block/");
            addModels(models, BuiltInRegistries.f_257033_, modId, "item/");
        }
        postToMods(buses, new ModelEvent.ModifyBakingResult(models));

        Map<ResourceLocation, List<ItemStack>> tabContents = new LinkedHashMap<>();
        for (ResourceLocation id : List.copyOf(BuiltInRegistries.CREATIVE_MODE_TAB.keySet())) {
            CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB.m_7745_(id);
            List<ItemStack> contents = new ArrayList<>(tab.buildContents());
            BuildCreativeModeTabContentsEvent event =
                    new BuildCreativeModeTabContentsEvent(tab, ResourceKey.create(Registries.f_279569_, id));
            postToMods(buses, event);
            contents.addAll(event.getEntries());
            tabContents.put(id, Collections.unmodifiableList(contents));
        }

        // ServerStartingEvent is posted once with no server running; the game posts it each time a
        // server starts, on a client the integrated one.
        MinecraftForge.EVENT_BUS.post(new ServerStartingEvent());
        loaded = new Loaded(gameDir, minecraft, Collections.unmodifiableMap(mods), Collections.unmodifiableMap(buses),
                models, Collections.unmodifiableMap(tabContents));
        return loaded;
    }

    /** Loads the mods with the game directory given (default ./run) and prints what they registered. */
    public static void main(String[] args) {
        Loaded result = load(new File(args.length > 0 ? args[0] : "run"));
        for (String modId : result.mods().keySet()) {
            System.out.println("Loaded " + modId + ": "
                    + count(BuiltInRegistries.f_256975_, modId) + " blocks, "
                    + count(BuiltInRegistries.f_257033_, modId) + " items, "
                    + count(BuiltInRegistries.ENTITY_TYPE, modId) + " entity types, "
                    + count(BuiltInRegistries.CREATIVE_MODE_TAB, modId) + " creative tabs");
        }
        for (SimpleChannel channel : NetworkRegistry.channels().values()) {
            System.out.println("Channel " + channel.name() + ": "
                    + channel.messageTypes().stream().map(Class::getSimpleName).toList());
        }
    }

    private static long count(Registry<?> registry, String modId) {
        return registry.keySet().stream().filter(id -> id.m_135827_().equals(modId)).count();
    }

    private static void postToMods(Map<String, IEventBus> buses, Event event) {
        for (IEventBus bus : buses.values()) {
            bus.post(event);
        }
    }

    private static void addModels(Map<ResourceLocation, BakedModel> models, Registry<?> registry, String modId, String folder) {
        for (ResourceLocation id : registry.keySet()) {
            if (id.m_135827_().equals(modId)) {
                models.put(new ResourceLocation(modId, folder + id.m_135815_()), SimpleBakedModel.cube());
            }
        }
    }

    /** modId -> the classpath root (folder or jar) holding the mods.toml that names it; only [[mods]] tables count. */
    private static Map<String, Path> findMods(ClassLoader loader) {
        Map<String, Path> mods = new LinkedHashMap<>();
        try {
            Enumeration<URL> tomls = loader.getResources("META-INF/mods.toml");
            while (tomls.hasMoreElements()) {
                URL url = tomls.nextElement();
                String table = "";
                String text;
                try (InputStream in = url.openStream()) {
                    text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                }
                for (String line : text.split("\\R")) {
                    String trimmed = line.trim();
                    if (trimmed.startsWith("[")) {
                        // Lines are matched, not parsed as TOML as FML does: [[mods]] and [mods]
                        // both name table mods, and a modId is seen only as modId = "..." at the
                        // start of its line, in double quotes.
                        table = trimmed.replace("[", "").replace("]", "").trim();
                        continue;
                    }
                    Matcher m = MOD_ID.matcher(line);
                    if (table.equals("mods") && m.find()) {
                        mods.putIfAbsent(m.group(1), rootOf(url));
                    }
                }
            }
        } catch (IOException | URISyntaxException e) {
            throw new IllegalStateException("Cannot read META-INF/mods.toml", e);
        }
        return mods;
    }

    private static Path rootOf(URL toml) throws IOException, URISyntaxException {
        if (toml.getProtocol().equals("jar")) {
            return Paths.get(((JarURLConnection) toml.openConnection()).getJarFileURL().toURI());
        }
        return Paths.get(toml.toURI()).getParent().getParent();
    }

    private static List<Path> classpath() {
        List<Path> roots = new ArrayList<>();
        for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
            if (!entry.isEmpty()) {
                roots.add(Paths.get(entry));
            }
        }
        return roots;
    }

    /** The classes under the roots that carry @Mod or @Mod.EventBusSubscriber (found in the class bytes first, as FML scans). */
    private static List<Class<?>> annotatedClasses(List<Path> roots, ClassLoader loader) {
        List<Class<?>> found = new ArrayList<>();
        for (Path root : roots) {
            try {
                if (Files.isDirectory(root)) {
                    List<Path> files;
                    try (Stream<Path> walk = Files.walk(root)) {
                        files = walk.filter(p -> p.toString().endsWith(".class")).sorted().toList();
                    }
                    for (Path file : files) {
                        String name = root.relativize(file).toString().replace(File.separatorChar, '/');
                        addIfAnnotated(found, name, Files.readAllBytes(file), loader);
                    }
                } else if (Files.isRegularFile(root) && root.toString().endsWith(".jar")) {
                    try (JarFile jar = new JarFile(root.toFile())) {
                        List<JarEntry> entries = Collections.list(jar.entries());
                        for (JarEntry entry : entries) {
                            if (entry.getName().endsWith(".class")) {
                                try (InputStream in = jar.getInputStream(entry)) {
                                    addIfAnnotated(found, entry.getName(), in.readAllBytes(), loader);
                                }
                            }
                        }
                    }
                }
            } catch (IOException e) {
                throw new IllegalStateException("Cannot scan " + root, e);
            }
        }
        return found;
    }

    private static void addIfAnnotated(List<Class<?>> found, String fileName, byte[] bytes, ClassLoader loader) {
        if (!contains(bytes, MOD_DESC) && !contains(bytes, SUBSCRIBER_DESC)) {
            return;
        }
        String className = fileName.substring(0, fileName.length() - ".class".length()).replace('/', '.');
        try {
            Class<?> c = Class.forName(className, false, loader);
            if (c.isAnnotationPresent(Mod.class) || c.isAnnotationPresent(Mod.EventBusSubscriber.class)) {
                found.add(c);
            }
        } catch (ClassNotFoundException | LinkageError e) {
            // not loadable from this class loader: not part of the mods being loaded
        }
    }

    private static boolean contains(byte[] bytes, byte[] part) {
        outer:
        for (int i = 0; i <= bytes.length - part.length; i++) {
            for (int j = 0; j < part.length; j++) {
                if (bytes[i + j] != part[j]) {
                    continue outer;
                }
            }
            return true;
        }
        return false;
    }

    private static Class<?> findModClass(List<Class<?>> classes, String modId) {
        for (Class<?> c : classes) {
            Mod mod = c.getAnnotation(Mod.class);
            if (mod != null && mod.value().equals(modId)) {
                return c;
            }
        }
        return null;
    }

    private static void initialize(Class<?> c, ClassLoader loader) {
        try {
            Class.forName(c.getName(), true, loader);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Builds the @Mod class through a constructor taking only FMLJavaModLoadingContext, IEventBus or Dist (or none). */
    private static Object construct(Class<?> modClass, FMLJavaModLoadingContext context) {
        for (Constructor<?> ctor : modClass.getDeclaredConstructors()) {
            Class<?>[] types = ctor.getParameterTypes();
            Object[] args = new Object[types.length];
            boolean fits = true;
            for (int i = 0; i < types.length && fits; i++) {
                if (types[i] == FMLJavaModLoadingContext.class) {
                    args[i] = context;
                } else if (types[i] == IEventBus.class) {
                    args[i] = context.getModEventBus();
                } else if (types[i] == Dist.class) {
                    args[i] = Dist.CLIENT;
                } else {
                    fits = false;
                }
            }
            if (fits) {
                try {
                    ctor.setAccessible(true);
                    return ctor.newInstance(args);
                } catch (ReflectiveOperationException e) {
                    Throwable cause = e.getCause() != null ? e.getCause() : e;
                    if (cause instanceof RuntimeException re) {
                        throw re;
                    }
                    if (cause instanceof Error err) {
                        throw err;
                    }
                    throw new IllegalStateException("Cannot build " + modClass.getName(), cause);
                }
            }
        }
        throw new IllegalStateException(modClass.getName() + " has no constructor the loader can call");
    }
}
