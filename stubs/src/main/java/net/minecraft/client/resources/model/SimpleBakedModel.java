// Stand-in for Minecraft's SimpleBakedModel: fixed quads, unculled plus per culled face; cube() is a full block.
package net.minecraft.client.resources.model;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.block.model.ItemOverrides;
import net.minecraft.client.renderer.block.model.ItemTransforms;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;
import org.jetbrains.annotations.Nullable;

public class SimpleBakedModel implements BakedModel {
    protected final List<BakedQuad> unculledFaces;
    protected final Map<Direction, List<BakedQuad>> culledFaces;
    protected final boolean hasAmbientOcclusion;
    protected final boolean usesBlockLight;
    protected final boolean isGui3d;
    protected final TextureAtlasSprite particleIcon;
    protected final ItemTransforms transforms;
    protected final ItemOverrides overrides;

    public SimpleBakedModel(List<BakedQuad> unculledFaces, Map<Direction, List<BakedQuad>> culledFaces,
                            boolean hasAmbientOcclusion, boolean usesBlockLight, boolean isGui3d,
                            TextureAtlasSprite particleIcon, ItemTransforms transforms, ItemOverrides overrides) {
        this.unculledFaces = unculledFaces;
        this.culledFaces = culledFaces;
        this.hasAmbientOcclusion = hasAmbientOcclusion;
        this.usesBlockLight = usesBlockLight;
        this.isGui3d = isGui3d;
        this.particleIcon = particleIcon;
        this.transforms = transforms;
        this.overrides = overrides;
    }

    /** Quads of the face culled against side; with no side, the quads that are never culled. */
    @Override
    public List<BakedQuad> m_213637_(@Nullable BlockState state, @Nullable Direction side, RandomSource rand) {
        return side == null ? unculledFaces : culledFaces.getOrDefault(side, List.of());
    }

    @Override
    public boolean m_7541_() {
        return hasAmbientOcclusion;
    }

    @Override
    public boolean m_7539_() {
        return isGui3d;
    }

    @Override
    public boolean m_7547_() {
        return usesBlockLight;
    }

    @Override
    public boolean m_7521_() {
        return false;
    }

    @Override
    public TextureAtlasSprite m_6160_() {
        return particleIcon;
    }

    @Override
    public ItemTransforms m_7442_() {
        return transforms;
    }

    @Override
    public ItemOverrides m_7343_() {
        return overrides;
    }

    /**
     * A full block (0..1 on each axis) as block/cube gives it: one quad per face, each culled against
     * its own side, so getQuads(state, null, rand) is empty and getQuads(state, face, rand) is that face.
     */
    public static SimpleBakedModel cube() {
        TextureAtlasSprite sprite = new TextureAtlasSprite(new ResourceLocation("minecraft", "missingno"));
        Map<Direction, List<BakedQuad>> culled = new EnumMap<>(Direction.class);
        culled.put(Direction.DOWN, List.of(face(Direction.DOWN, sprite, 0, -1, 0,
                0, 0, 1, 0, 0, 0, 1, 0, 0, 1, 0, 1)));
        culled.put(Direction.UP, List.of(face(Direction.UP, sprite, 0, 1, 0,
                0, 1, 0, 0, 1, 1, 1, 1, 1, 1, 1, 0)));
        culled.put(Direction.NORTH, List.of(face(Direction.NORTH, sprite, 0, 0, -1,
                1, 1, 0, 1, 0, 0, 0, 0, 0, 0, 1, 0)));
        culled.put(Direction.SOUTH, List.of(face(Direction.SOUTH, sprite, 0, 0, 1,
                0, 1, 1, 0, 0, 1, 1, 0, 1, 1, 1, 1)));
        culled.put(Direction.WEST, List.of(face(Direction.WEST, sprite, -1, 0, 0,
                0, 1, 0, 0, 0, 0, 0, 0, 1, 0, 1, 1)));
        culled.put(Direction.EAST, List.of(face(Direction.EAST, sprite, 1, 0, 0,
                1, 1, 1, 1, 0, 1, 1, 0, 0, 1, 1, 0)));
        return new SimpleBakedModel(List.of(), culled, true, true, true, sprite,
                ItemTransforms.NO_TRANSFORMS, ItemOverrides.EMPTY);
    }

    /**
     * One quad from its four corners (x, y, z each). Per vertex: x, y, z as float bits, colour (white),
     * u, v as float bits, packed light (0), packed normal.
     */
    private static BakedQuad face(Direction direction, TextureAtlasSprite sprite, int nx, int ny, int nz, float... c) {
        float[][] uvs = {{0, 0}, {0, 1}, {1, 1}, {1, 0}};
        int normal = (nx * 127 & 0xFF) | (ny * 127 & 0xFF) << 8 | (nz * 127 & 0xFF) << 16;
        int[] data = new int[32];
        for (int v = 0; v < 4; v++) {
            int i = v * 8;
            data[i] = Float.floatToRawIntBits(c[v * 3]);
            data[i + 1] = Float.floatToRawIntBits(c[v * 3 + 1]);
            data[i + 2] = Float.floatToRawIntBits(c[v * 3 + 2]);
            data[i + 3] = -1;
            data[i + 4] = Float.floatToRawIntBits(uvs[v][0]);
            data[i + 5] = Float.floatToRawIntBits(uvs[v][1]);
            data[i + 6] = 0;
            data[i + 7] = normal;
        }
        return new BakedQuad(data, -1, direction, sprite, true);
    }
}
