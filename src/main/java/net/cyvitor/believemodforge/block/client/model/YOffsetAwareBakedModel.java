/*
 * Wraps another baked block model and lowers its geometry when the block beneath only partly fills
 * its cell. The model-data step checks the exclusion list, the global switch and the per-position
 * toggle, then turns the block below into a support fraction stored in the model data. The quad
 * step reads that fraction back and moves every vertex down by one minus the fraction, merging
 * culled and unculled quads into a single unculled list. Everything else passes straight through
 * to the wrapped model.
 */
package net.cyvitor.believemodforge.block.client.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.cyvitor.believemodforge.block.config.YOffsetConfig;
import net.cyvitor.believemodforge.block.config.YOffsetToggleStore;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.block.model.ItemOverrides;
import net.minecraft.client.renderer.block.model.ItemTransforms;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.BlockAndTintGetter;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.block.state.properties.SlabType;
import net.minecraftforge.client.model.data.ModelData;
import net.minecraftforge.client.model.data.ModelProperty;

import org.jetbrains.annotations.Nullable;

public class YOffsetAwareBakedModel implements BakedModel {

    // ModelData property to indicate support fraction: 1.0 => full height / no shift, 0.5 => half shift etc.
    public static final ModelProperty<Float> SUPPORT_FRACTION = new ModelProperty<>();

    /**
     * The wrapped model. It must not be null, and quads, model data and every other property come
     * from it.
     */
    private final BakedModel base;
    /**
     * Optional model id checked against the exclusion list; null skips that check.
     */
    private final String modelIdStr;

    public YOffsetAwareBakedModel(BakedModel base) {
        this(base, (String) null);
    }

    public YOffsetAwareBakedModel(BakedModel base, @Nullable ResourceLocation id) {
        this(base, id == null ? null : id.toString());
    }

    public YOffsetAwareBakedModel(BakedModel base, @Nullable String modelIdStr) {
        this.base = Objects.requireNonNull(base, "base");
        this.modelIdStr = modelIdStr;
    }

    public BakedModel getBase() { return base; }
    @Nullable public String getModelIdStr() { return modelIdStr; }

    // Delegate unshifted quads to base
    @Override public List<BakedQuad> m_213637_(@Nullable BlockState state, @Nullable Direction face, RandomSource rand) {
        // This path carries no model data, so it returns unshifted geometry.
        return base.m_213637_(state, face, rand);
    }

    @Override public List<BakedQuad> getQuads(@Nullable BlockState state, @Nullable Direction face, RandomSource rand, ModelData data, @Nullable RenderType layer) {
        List<BakedQuad> original = base.getQuads(state, face, rand, data, layer);
        // Without a state or data, the base list is returned as is.
        if (state == null || data == null) return original;

        Float frac = data.get(SUPPORT_FRACTION);
        // Values at or above 0.9999 count as full support, which absorbs float rounding from the
        // layer division.
        if (frac == null || frac >= 0.9999f) return original; // full height -> no shifting needed

        // The shift is in block units, since vertex positions use 1.0 per block. A bottom slab
        // gives -0.5, and 3 of 8 layers gives -0.625.
        float shift = frac - 1.0f; // 1.0 -> 0.0, 0.5 -> -0.5, 0 -> -1.0

        if (shift == 0.0f) return original; // nothing to do

        // Lowered faces no longer meet their original cull neighbours, so all quads are served unculled.
        if (face != null) return List.of();
        // Merges the unculled list with every face's culled list, so the single null-face request
        // returns all quads once, while each directional request above returns nothing.
        List<BakedQuad> all = new ArrayList<>(original);
        for (Direction d : Direction.values()) {
            all.addAll(base.getQuads(state, d, rand, data, layer));
        }
        if (all.isEmpty()) return original;

        List<BakedQuad> shifted = new ArrayList<>(all.size());
        for (BakedQuad q : all) {
            shifted.add(shiftQuadY(q, shift));
        }
        return shifted;
    }

    @Override
    public ModelData getModelData(BlockAndTintGetter level, BlockPos pos, BlockState state, ModelData modelData) {
        // The base data is derived first so the fraction is added on top of whatever the wrapped
        // model supplies.
        ModelData base = this.base.getModelData(level, pos, state, modelData);
        if (level == null || pos == null || state == null) return base;

        // Fast exits
        if (modelIdStr != null && YOffsetModelLoadingPlugin.isExcluded(modelIdStr)) return base;
        if (!YOffsetConfig.isYOffsetEnabled()) return base;           // <-- global gate
        if (!YOffsetToggleStore.getClient(pos)) return base;           // per-position toggle

        // Only the block directly below is consulted.
        final BlockState below = level.m_8055_(pos.m_7495_());

        // Full support below needs no shift
        float frac = computeSupportFraction(below);
        if (frac >= 0.9999f) return base;

        // getQuads reads this stored value. A fraction of 0, meaning air below, lowers the block
        // by a whole unit.
        return base.derive().with(SUPPORT_FRACTION, frac).build();
    }


    // Shift the quad vertical positions by delta.
    // intBits order repeats for each vertex: [x, y, z, uv..., ...], with stride = len/4.
    private static BakedQuad shiftQuadY(BakedQuad q, float delta) {
        // The vertex array is cloned so the wrapped model's quad is left unchanged. The stride
        // assumes four vertices, and y is the second int of each vertex.
        int[] verts = q.m_111303_().clone();
        int stride = verts.length / 4;
        for (int v = 0; v < 4; v++) {
            int idx = v * stride + 1; // y component index within this vertex block
            float y = Float.intBitsToFloat(verts[idx]);
            verts[idx] = Float.floatToRawIntBits(y + delta);
        }

        // Tint, face, sprite and shade flag are carried over unchanged.
        return new BakedQuad(verts, q.m_111305_(), q.m_111306_(), q.m_173410_(), q.m_111307_());
    }

    // ---- support detection ----
    private static boolean isTopOrDoubleSupport(BlockState s) {
        // Matches any enum property named half or type by its lowercase value, so any block using
        // those names counts as full support when the value is top or double.
        if (s == null) return false;
        for (Property<?> p : s.m_61147_()) {
            String n = p.m_61708_();
            if ("half".equals(n) || "type".equals(n)) {
                if (!(p instanceof EnumProperty<?> ep)) continue;
                Object v = s.m_61143_(ep);
                if (v == null) continue;
                String vs = v.toString().toLowerCase();
                if ("top".equals(vs) || "double".equals(vs)) return true;
            }
        }
        return false;
    }
    /**
     * Uses the same name-based match, comparing without case, for the value bottom.
     */
    private static boolean isBottomHalf(BlockState s) {
        if (s == null) return false;
        for (Property<?> p : s.m_61147_()) {
            String n = p.m_61708_();
            if ("half".equals(n) || "type".equals(n)) {
                if (!(p instanceof EnumProperty<?> ep)) continue;
                Object v = s.m_61143_(ep);
                if (v != null && "bottom".equalsIgnoreCase(v.toString())) return true;
            }
        }
        return false;
    }
    /**
     * Returns null when no integer property has that name, which lets the caller try another name.
     */
    private static Integer getIntProperty(BlockState s, String name) {
        if (s == null) return null;
        for (Property<?> p : s.m_61147_()) {
            if (p instanceof IntegerProperty && name.equals(p.m_61708_())) {
                return s.m_61143_((IntegerProperty) p);
            }
        }
        return null;
    }
    /**
     * Returns the largest allowed value of the named integer property, or -1 if there is none.
     */
    private static int getIntPropertyMax(BlockState s, String name) {
        if (s == null) return -1;
        for (Property<?> p : s.m_61147_()) {
            if (p instanceof IntegerProperty && name.equals(p.m_61708_())) {
                return ((IntegerProperty) p).m_6908_().stream().max(Integer::compareTo).orElse(-1);
            }
        }
        return -1;
    }

    // fraction in [0..1]: 1 => full height (no shift), 0.5 => half shift, 0 => air (no supporting block)
    private static float computeSupportFraction(BlockState below) {
        // Air or a missing state gives 0, the deepest drop.
        if (below == null || below.m_60795_()) return 0.0f;

        // Layered blocks first
        Integer layers = getIntProperty(below, "layers");
        if (layers == null) layers = getIntProperty(below, "layer");
        if (layers != null) {
            // The maximum is looked up by the same names, falling back to 8. For example, layers =
            // 4 with a maximum of 8 gives 0.5.
            int max = getIntPropertyMax(below, "layers");
            if (max <= 0) max = getIntPropertyMax(below, "layer");
            if (max <= 0) max = 8;
            // Clamping keeps the fraction within 0..1.
            layers = Math.max(0, Math.min(layers, max));
            return (float) layers / (float) max;
        }

        // Vanilla slab-like
        if (isTopOrDoubleSupport(below)) return 1.0f;
        if (isBottomHalf(below)) return 0.5f;
        if (below.m_61138_(SlabBlock.f_56353_)) {
            SlabType t = below.m_61143_(SlabBlock.f_56353_);
            return (t == SlabType.BOTTOM) ? 0.5f : 1.0f;
        }

        // Heuristic: full cube
        return 1.0f;
    }


    // ---- delegate rest ----
    @Override public boolean m_7541_() { return base.m_7541_(); }
    /**
     * The remaining properties come straight from the wrapped model, so only vertex heights differ
     * from the unwrapped block.
     */
    @Override public boolean m_7539_() { return base.m_7539_(); }
    @Override public boolean m_7547_() { return base.m_7547_(); }
    @Override public boolean m_7521_() { return base.m_7521_(); }
    @Override public TextureAtlasSprite m_6160_() { return base.m_6160_(); }
    @Override public ItemTransforms m_7442_() { return base.m_7442_(); }
    @Override public ItemOverrides m_7343_() { return base.m_7343_(); }
}
