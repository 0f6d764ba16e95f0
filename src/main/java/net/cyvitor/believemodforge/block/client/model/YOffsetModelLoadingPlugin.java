/*
 * Wraps baked models from the mod's own namespace in YOffsetAwareBakedModel when the client's
 * model-baking result event fires, skipping blocks that an exclusion list rules out. On each
 * event, onModifyBakingResult first loads the exclusion prefixes from every
 * y_offset_model_exclude.json found. It then precomputes the ns:path keys of blocks whose base,
 * block, item or blockstate-referenced model strings start with any of those prefixes. Finally it
 * replaces each eligible map entry in place. Both loads are guarded by atomic flags, so their
 * bodies run at most once and later bakes reuse the same sets. For that reason MODID must be set
 * through init before the first event, since it decides both file lookups and which models are
 * touched.
 */
package net.cyvitor.believemodforge.block.client.model;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.logging.LogUtils;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.Resource;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ModelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.slf4j.Logger;

@Mod.EventBusSubscriber(modid = "believemodforge", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public final class YOffsetModelLoadingPlugin {
    private static final Logger LOGGER = LogUtils.getLogger();
    private static final Gson GSON = new Gson();

    // Can be overridden through init(modid)
    private static volatile String MODID = "believemodforge";

    // ===== Exclusions and precomputed blacklist =====
    private static final AtomicBoolean EXCLUDES_LOADED = new AtomicBoolean(false);
    /**
     * Prefix strings read from the exclude files, matched with startsWith rather than equality;
     * filled once by loadExcludesIfNeeded.
     */
    private static final Set<String> EXCLUDED = new HashSet<>();

    private static final AtomicBoolean PRECOMPUTED_BUILT = new AtomicBoolean(false);
    /**
     * ns:path keys of blocks judged excluded, built once from EXCLUDED; the bake loop and
     * isExcluded(ResourceLocation) only do exact lookups here.
     */
    private static final Set<String> PRECOMPUTED_EXCLUDED = new HashSet<>(); // full ns:path

    /**
     * Running total across every bake event since class load; onModifyBakingResult subtracts its
     * starting value to get the count for one bake.
     */
    private static final AtomicInteger WRAPPED_COUNT = new AtomicInteger(0);

    private YOffsetModelLoadingPlugin() {}

    // Initialize with the modid at client setup time (optional)
    public static void init(String modid) {
        // Null or blank falls back to the default id, so MODID is never null and the equals checks
        // against it cannot throw.
        MODID = (modid == null || modid.isBlank()) ? "believemodforge" : modid;
    }

    private static String baseKey(ResourceLocation id) {
        // Uses only these two parts of the id, so ids that differ in anything else share one key;
        // a null id gives an empty key.
        return id == null ? "" : (id.m_135827_() + ":" + id.m_135815_());
    }

    @SubscribeEvent
    public static void onModifyBakingResult(net.minecraftforge.client.event.ModelEvent.ModifyBakingResult event) {
        // Order matters: the prefix list must be loaded before buildExcludedIdsIfNeeded matches
        // candidates against it, or the precomputed set would come out empty.
        loadExcludesIfNeeded();

        Minecraft mc = Minecraft.m_91087_();
        // A null client yields a null manager, which buildExcludedIdsIfNeeded logs and treats as
        // an empty exclusion set.
        ResourceManager rm = mc == null ? null : mc.m_91098_();
        buildExcludedIdsIfNeeded(rm);

        Map<ResourceLocation, BakedModel> modelMap = event.getModels();
        int before = WRAPPED_COUNT.get();
        int excludedCount = 0;

        // Entries are replaced through setValue during iteration, which changes values only and
        // leaves the key set intact.
        for (Map.Entry<ResourceLocation, BakedModel> entry : modelMap.entrySet()) {
            ResourceLocation id = entry.getKey();
            BakedModel model = entry.getValue();
            if (id == null || model == null) continue;
            if (!MODID.equals(id.m_135827_())) continue; // only mod's namespace
            // Models already wrapped, for example by an earlier pass over the same map, are left
            // as they are so wrappers never nest.
            if (model instanceof YOffsetAwareBakedModel) continue; // avoid double-wrap

            // Skip excluded models by precomputed/actual base id match, and count it
            if (PRECOMPUTED_EXCLUDED.contains(baseKey(id))) {
                excludedCount++;
                if (LOGGER.isDebugEnabled()) {
                    LOGGER.debug("[BelieveModForge] Skipping Y-offset wrap for excluded model: {}", id);
                }
                continue;
            }

            // The wrapper receives both the original model and its id; the entry key stays the
            // same.
            entry.setValue(new YOffsetAwareBakedModel(model, id));
            WRAPPED_COUNT.incrementAndGet();
        }
        // Example: a total of 40 before the loop and 52 after gives 12 for this bake, while the
        // log still reports 52 for the session.
        int wrappedThisBake = WRAPPED_COUNT.get() - before;

        LOGGER.info("[BelieveModForge] Wrapped {} baked models for Y-offset. Excluded {} models. Total wrapped this session: {}.",
                wrappedThisBake, excludedCount, WRAPPED_COUNT.get());
    }

    // -------- Exclusions API --------
    private static boolean isExcludedInternal(String namespaceColonPath) {
        // Prefix match against full "ns:path"
        for (String prefix : EXCLUDED) {
            // Any single match returns true, so the HashSet's unspecified order does not matter;
            // the prefix believemodforge:block/lamp matches believemodforge:block/lamp_tall as
            // well as believemodforge:block/lamp.
            if (namespaceColonPath.startsWith(prefix)) return true;
        }
        return false;
    }

    /** Checks whether the given block id is in the precomputed excluded ids. */
    public static boolean isExcluded(ResourceLocation id) {
        if (id == null) return false;
        // Exact lookup in the precomputed set, so this answers false until the first bake event
        // has built that set.
        return PRECOMPUTED_EXCLUDED.contains(baseKey(id));
    }

    /** Checks a full `ns:path` string against the exclude prefix list. */
    public static boolean isExcluded(String namespaceColonPath) {
        if (namespaceColonPath == null || namespaceColonPath.isBlank()) return false;
        // Unlike the ResourceLocation overload, this tests the prefixes directly and depends only
        // on the loaded list, not on the precomputed set.
        return isExcludedInternal(namespaceColonPath);
    }

    // -------- Precompute exclusions for actual block ids --------
    private static void buildExcludedIdsIfNeeded(ResourceManager rm) {
        // The flag flips before any work, so only the first caller builds the set and every later
        // call returns at once, whatever that first build found.
        if (!PRECOMPUTED_BUILT.compareAndSet(false, true)) return;

        PRECOMPUTED_EXCLUDED.clear();
        if (rm == null) {
            LOGGER.warn("[BelieveModForge] ResourceManager was null while precomputing excluded Y-offset models.");
            return;
        }

        int scannedBlockstates = 0;
        int matchedBlockIds = 0;

        try {
            // Enumerate all blockstates in our namespace
            Map<ResourceLocation, Resource> blockstates =
                    rm.m_214159_("blockstates",
                            loc -> loc.m_135827_().equals(MODID) && loc.m_135815_().endsWith(".json"));

            // Only the keys are used; each block's blockstate is opened again by location in
            // collectBlockstateReferencedModels.
            for (ResourceLocation blockstateLoc : blockstates.keySet()) {
                scannedBlockstates++;

                // Extract block id path: strip 'blockstates/' and '.json'
                String path = blockstateLoc.m_135815_(); // e.g., blockstates/my_chair.json
                // The listing filter already ensures the .json suffix; this check ensures the
                // front prefix, so the substring bounds below are valid.
                if (!path.startsWith("blockstates/")) continue;
                // Example: blockstates/my_chair.json has 25 characters; dropping the first 12 and
                // the last 5 leaves my_chair.
                String blockPath = path.substring("blockstates/".length(), path.length() - ".json".length());
                ResourceLocation blockId = new ResourceLocation(blockstateLoc.m_135827_(), blockPath);

                if (shouldExcludeBlockId(blockId, rm)) {
                    PRECOMPUTED_EXCLUDED.add(baseKey(blockId));
                    matchedBlockIds++;
                }
            }

            LOGGER.info("[BelieveModForge] Precomputed {} excluded block ids from {} scanned blockstates.",
                    matchedBlockIds, scannedBlockstates);
        } catch (Exception e) {
            // A failure partway keeps any keys added before it.
            LOGGER.error("[BelieveModForge] Failed to precompute excluded Y-offset model ids.", e);
        }
    }

    private static boolean shouldExcludeBlockId(ResourceLocation blockId, ResourceManager rm) {
        // Build a set of likely string forms: ns:path, ns:block/path, ns:item/path, plus blockstate-referenced models
        Set<String> candidates = resolveBlockCandidates(blockId, rm);
        for (String s : candidates) {
            // Stops at the first candidate that matches a prefix; the debug log names that
            // candidate.
            if (isExcludedInternal(s)) {
                if (LOGGER.isDebugEnabled()) {
                    LOGGER.debug("[BelieveModForge] Precomputed exclusion for {} via {}", blockId, s);
                }
                return true;
            }
        }
        return false;
    }

    // Collect all plausible string representations we might check
    private static Set<String> resolveBlockCandidates(ResourceLocation blockId, ResourceManager rm) {
        Set<String> candidates = new HashSet<>();
        // For block id believemodforge:chair these three give believemodforge:chair,
        // believemodforge:block/chair and believemodforge:item/chair.
        candidates.add(baseKey(blockId)); // ns:path
        candidates.add(blockId.m_135827_() + ":block/" + blockId.m_135815_());
        candidates.add(blockId.m_135827_() + ":item/"  + blockId.m_135815_());

        // Parse blockstate to include any models it references
        collectBlockstateReferencedModels(blockId, rm, candidates);

        return candidates;
    }

    private static void collectBlockstateReferencedModels(ResourceLocation blockId, ResourceManager rm, Set<String> out) {
        ResourceLocation blockstateLoc = new ResourceLocation(blockId.m_135827_(),
                "blockstates/" + blockId.m_135815_() + ".json");
        // An absent blockstate leaves only the three base candidates.
        Optional<Resource> resOpt = rm.m_213713_(blockstateLoc);
        if (resOpt.isEmpty()) return;

        try (BufferedReader br = new BufferedReader(
                new InputStreamReader(resOpt.get().m_215507_(), StandardCharsets.UTF_8))) {
            // Gson returns null for empty input, hence the check that follows.
            JsonObject root = GSON.fromJson(br, JsonObject.class);
            if (root == null) return;

            // variants
            if (root.has("variants") && root.get("variants").isJsonObject()) {
                JsonObject variants = root.getAsJsonObject("variants");
                for (Map.Entry<String, JsonElement> entry : variants.entrySet()) {
                    // Only the variant values are read; the state keys such as facing=north are
                    // ignored.
                    collectModelsFromVariantOrApply(entry.getValue(), blockId.m_135827_(), out);
                }
            }

            // multipart: each "apply" is like a variant
            if (root.has("multipart") && root.get("multipart").isJsonArray()) {
                JsonArray multipart = root.getAsJsonArray("multipart");
                for (JsonElement partEl : multipart) {
                    // Non-object parts are skipped, and parts without apply contribute nothing.
                    if (!partEl.isJsonObject()) continue;
                    JsonObject part = partEl.getAsJsonObject();
                    JsonElement apply = part.get("apply");
                    if (apply != null) {
                        collectModelsFromVariantOrApply(apply, blockId.m_135827_(), out);
                    }
                }
            }
        } catch (Exception e) {
            // Read or parse errors drop only the referenced-model candidates for this block; the
            // base candidates already in the set still count.
            if (LOGGER.isDebugEnabled()) {
                LOGGER.debug("[BelieveModForge] Failed reading blockstate {} for Y-offset exclusion resolution", blockstateLoc, e);
            }
        }
    }

    private static void collectModelsFromVariantOrApply(JsonElement element, String defaultNamespace, Set<String> out) {
        if (element == null || element.isJsonNull()) return;
        if (element.isJsonObject()) {
            JsonObject obj = element.getAsJsonObject();
            // A missing or non-primitive model value adds nothing.
            if (obj.has("model") && obj.get("model").isJsonPrimitive()) {
                String raw = obj.get("model").getAsString().trim();
                if (!raw.isEmpty()) {
                    if (!raw.contains(":")) {
                        // Example: block/foo in a believemodforge blockstate becomes
                        // believemodforge:block/foo, so it can be compared with full ns:path
                        // prefixes.
                        raw = defaultNamespace + ":" + raw;
                    }
                    out.add(raw); // Could be "ns:block/foo" or custom
                }
            }
        } else if (element.isJsonArray()) {
            // Each array element is handled recursively, so every model listed in the array is
            // added.
            for (JsonElement sub : element.getAsJsonArray()) {
                collectModelsFromVariantOrApply(sub, defaultNamespace, out);
            }
        }
    }

    private static void loadExcludesIfNeeded() {
        // This is the same once-only guard: the flag is set before the client checks below, so
        // those checks are never repeated.
        if (!EXCLUDES_LOADED.compareAndSet(false, true)) return;

        EXCLUDED.clear();

        // Exclude JSON path: assets/<modid>/y_offset_model_exclude.json
        final ResourceLocation jsonLoc = new ResourceLocation(MODID, "y_offset_model_exclude.json");

        try {
            Minecraft mc = Minecraft.m_91087_();
            if (mc == null) {
                LOGGER.warn("[BelieveModForge] Minecraft instance was null while loading Y-offset excludes.");
                return;
            }

            ResourceManager rm = mc.m_91098_();
            if (rm == null) {
                LOGGER.warn("[BelieveModForge] ResourceManager was null while loading Y-offset excludes.");
                return;
            }

            int resourceFilesFound = 0;
            // Every returned resource is read, and its values are merged into the single EXCLUDED
            // set, where duplicates across files collapse.
            for (var res : rm.m_213829_(jsonLoc)) { // gather from all packs
                resourceFilesFound++;
                try (BufferedReader br = new BufferedReader(
                        new InputStreamReader(res.m_215507_(), StandardCharsets.UTF_8))) {
                    JsonObject root = GSON.fromJson(br, JsonObject.class);
                    if (root == null) {
                        LOGGER.warn("[BelieveModForge] Y-offset exclude file was empty: {}", jsonLoc);
                        continue;
                    }

                    // A file without a values array is skipped but still counts in
                    // resourceFilesFound.
                    if (!root.has("values") || !root.get("values").isJsonArray()) {
                        LOGGER.warn("[BelieveModForge] Y-offset exclude file is missing a valid 'values' array: {}", jsonLoc);
                        continue;
                    }

                    JsonArray arr = root.getAsJsonArray("values");
                    arr.forEach(el -> {
                        try {
                            // An element that cannot be read as a string throws; the catch skips
                            // just that entry and keeps the rest of the array.
                            String s = el.getAsString().trim();
                            if (!s.isEmpty()) EXCLUDED.add(s);
                        } catch (Exception e) {
                            LOGGER.warn("[BelieveModForge] Invalid exclude entry in {}: {}", jsonLoc, el, e);
                        }
                    });
                }
            }

            // Zero means no file was found, so EXCLUDED stays empty, nothing gets excluded, and
            // every eligible model is wrapped.
            if (resourceFilesFound == 0) {
                LOGGER.warn(
                        "[BelieveModForge] No Y-offset exclude file found at assets/{}/y_offset_model_exclude.json",
                        MODID
                );
            } else {
                LOGGER.info(
                        "[BelieveModForge] Loaded {} Y-offset exclude file(s) with {} total exclude prefix entries.",
                        resourceFilesFound,
                        EXCLUDED.size()
                );

                if (LOGGER.isDebugEnabled()) {
                    LOGGER.debug("[BelieveModForge] Exclude prefixes: {}", EXCLUDED);
                }
            }

        } catch (Exception e) {
            // An error here keeps any prefixes already added before it.
            LOGGER.error("[BelieveModForge] Failed to load y_offset_model_exclude.json for modid '{}'", MODID, e);
        }
    }

    public static int getWrappedCount() {
        // Returns the total across all bakes, not just the latest one.
        return WRAPPED_COUNT.get();
    }
}
