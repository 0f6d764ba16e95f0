/*
 * Checks the client model wrapper for the mod's baked models: apart from block models under
 * block/red_marble, each loaded model must be a YOffsetAwareBakedModel. The wrapper reads the
 * block below a position and puts a support fraction into ModelData, or none when there is nothing
 * to shift. getQuads then returns the faces moved down by that fraction, all unculled. Every test
 * builds the state below in the client level first, asks getModelData, and only then passes that
 * data to getQuads. The order matters because the quads depend only on the data they are given.
 */
package net.cyvitor.believemodforge.block.client.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import net.cyvitor.believemodforge.BelieveModForge;
import net.cyvitor.believemodforge.TestGame;
import net.cyvitor.believemodforge.block.config.YOffsetToggleStore;
import net.cyvitor.believemodforge.block.custom.parent_blocks.ParentCenterArchTopBlock;
import net.cyvitor.believemodforge.block.custom.parent_blocks.ParentHorizontalSlabBlock;
import net.cyvitor.believemodforge.block.custom.parent_blocks.ParentVerticalCornerSlabBlock;
import net.cyvitor.believemodforge.block.families.BuildingBlocksFamily;
import net.cyvitor.believemodforge.block.families.BuildingShape;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Half;
import net.minecraftforge.client.model.data.ModelData;
import org.junit.jupiter.api.Test;

/** The baked mod models are wrapped and lower their quads by the support of the block below. */
class YOffsetModelTest {
    /**
     * A seeded source, so any random pick that getQuads makes is the same on every run.
     */
    private static final RandomSource RAND = RandomSource.create(1);
    /**
     * JUnit makes a new instance for each test method, so each test has its own game and client
     * level.
     */
    private final TestGame game = new TestGame();

    /**
     * The key is the mod namespace plus a path such as "block/red_brick". A path that was never
     * loaded gives null.
     */
    private static BakedModel model(String path) {
        return TestGame.LOADED.models().get(new ResourceLocation(BelieveModForge.MOD_ID, path));
    }

    /**
     * The vertex data holds 8 ints per vertex, with y at offset 1. Vertex 2, for example, reads
     * index 17, and its bits are read back as a float.
     */
    private static float y(BakedQuad quad, int vertex) {
        return Float.intBitsToFloat(quad.m_111303_()[vertex * 8 + 1]);
    }

    /** The support fraction the model hands the renderer for a block at pos over `below` (null: none, no shift). */
    private Float fraction(BakedModel model, BlockPos pos, BlockState below) {
        // The block below is written first because the wrapper reads it from the level. The stone
        // state passed for pos itself plays no part in the fraction.
        game.clientLevel.m_7731_(pos.m_7495_(), below, 3);
        // Null means the wrapper put no fraction into the data. Zero means a fraction is present
        // but nothing is lowered.
        return model.getModelData(game.clientLevel, pos, Blocks.f_50069_.m_49966_(), ModelData.EMPTY)
                .get(YOffsetAwareBakedModel.SUPPORT_FRACTION);
    }

    @Test
    void bakedModelsAreWrappedAndTheirQuadsLoweredByTheSupportBelow() {
        // Counts the wrapped models so that an empty or partly loaded model map cannot pass the
        // loop without checking anything.
        int wrapped = 0;
        for (Map.Entry<ResourceLocation, BakedModel> e : TestGame.LOADED.models().entrySet()) {
            // The skip covers only the block/red_marble prefix, so the red_marble item models are
            // still counted and must be wrapped.
            if (e.getKey().m_135827_().equals(BelieveModForge.MOD_ID) && !e.getKey().m_135815_().startsWith("block/red_marble")) {
                assertTrue(e.getValue() instanceof YOffsetAwareBakedModel, e.getKey() + " is wrapped");
                wrapped++;
            }
        }
        // The lower bound shows that the loop covered the mod's whole model set.
        assertTrue(wrapped > 9000, "block and item models: " + wrapped);

        BakedModel model = model("block/red_brick");
        BlockState state = Blocks.f_50069_.m_49966_();
        BlockState slab = BuildingBlocksFamily.getBlock("red_brick", BuildingShape.HORIZONTAL_SLAB).m_49966_()
                .m_61124_(ParentHorizontalSlabBlock.LAYER, 4);
        BlockPos pos = new BlockPos(0, 70, 0);
        ModelData data = model.getModelData(game.clientLevel, pos, state, ModelData.EMPTY);
        // Air below still yields a fraction, 0, not a missing value.
        assertEquals(0f, data.get(YOffsetAwareBakedModel.SUPPORT_FRACTION), "air below");
        game.clientLevel.m_7731_(pos.m_7495_(), slab, 3);
        data = model.getModelData(game.clientLevel, pos, state, ModelData.EMPTY);
        // Layer 4 out of the LAYER maximum of 8 gives 4 / 8 = 0.5.
        assertEquals(0.5f, data.get(YOffsetAwareBakedModel.SUPPORT_FRACTION), "4 of 8 layers below");

        // Lowered faces no longer meet their cull neighbours: every face comes unculled, none under a side.
        assertTrue(model.getQuads(state, Direction.UP, RAND, data, null).isEmpty());
        // A null side asks for the unculled quads. With the data applied, all six faces come back
        // here.
        List<BakedQuad> all = model.getQuads(state, null, RAND, data, null);
        assertEquals(6, all.size(), "the cube's six faces");
        // The top face starts at y 1 and is lowered by 0.5, so all four of its vertices should
        // read 0.5.
        BakedQuad up = all.stream().filter(q -> q.m_111306_() == Direction.UP).findFirst().orElseThrow();
        for (int v = 0; v < 4; v++) assertEquals(0.5f, y(up, v), 1e-6, "top face lowered by half a block");
        // The wrapper builds shifted copies. If it wrote into the base model's vertex data, this
        // quad would read 0.5 as well.
        BakedQuad base = ((YOffsetAwareBakedModel) model).getBase().getQuads(state, Direction.UP, RAND, ModelData.EMPTY, null).get(0);
        assertEquals(1f, y(base, 0), "the base model's quad is left as it was");
        BakedQuad down = all.stream().filter(q -> q.m_111306_() == Direction.DOWN).findFirst().orElseThrow();
        // The bottom face moves from y 0 to 0 - 0.5 = -0.5, which reaches into the block below.
        assertEquals(-0.5f, y(down, 0), 1e-6);
    }

    @Test
    void supportFractionOfLayersSlabHalvesAndFullBlocks() {
        BakedModel model = model("block/red_brick");
        BlockState horizontal = BuildingBlocksFamily.getBlock("red_brick", BuildingShape.HORIZONTAL_SLAB).m_49966_();
        BlockState corner = BuildingBlocksFamily.getBlock("red_brick", BuildingShape._VERTICAL_CORNER_SLAB).m_49966_();
        BlockState archTop = BuildingBlocksFamily.getBlock("red_brick", BuildingShape.CENTER_ARCH_TOP).m_49966_();
        BlockPos pos = new BlockPos(20, 70, 20);
        // Layers count against the property's own maximum (8 here, 3 for the corner slab), whatever the half.
        assertEquals(0.375f, fraction(model, pos, horizontal.m_61124_(ParentHorizontalSlabBlock.LAYER, 3)));
        // The top half gives the same result as a bottom one: 6 of 8 layers is 0.75.
        assertEquals(0.75f, fraction(model, pos, horizontal.m_61124_(ParentHorizontalSlabBlock.LAYER, 6)
                .m_61124_(ParentHorizontalSlabBlock.TYPE_UPDOWN, Half.TOP)));
        // The corner slab's maximum is 3, so layer 1 gives 1/3. A float tolerance is used because
        // 1/3 cannot be held exactly.
        assertEquals(1f / 3f, fraction(model, pos, corner.m_61124_(ParentVerticalCornerSlabBlock.LAYER, 1)), 1e-6);
        // A full count of 3 of 3 means full support, and full support is reported as no fraction
        // at all rather than 1.
        assertNull(fraction(model, pos, corner.m_61124_(ParentVerticalCornerSlabBlock.LAYER, 3)));
        // A bottom half supports half a block; a top half and a full block support fully.
        assertEquals(0.5f, fraction(model, pos, archTop.m_61124_(ParentCenterArchTopBlock.TYPE_UPDOWN, Half.BOTTOM)));
        // A top half arch counts as full support, like the plain stone block on the next line, so
        // neither leaves a fraction.
        assertNull(fraction(model, pos, archTop.m_61124_(ParentCenterArchTopBlock.TYPE_UPDOWN, Half.TOP)));
        assertNull(fraction(model, pos, Blocks.f_50069_.m_49966_()));

        // No data: the quads are the base model's own.
        BlockState state = Blocks.f_50069_.m_49966_();
        // With empty data the wrapper hands back the base model's own list object, not a copy.
        assertSame(((YOffsetAwareBakedModel) model).getBase().getQuads(state, Direction.UP, RAND, ModelData.EMPTY, null),
                model.getQuads(state, Direction.UP, RAND, ModelData.EMPTY, null));
    }

    @Test
    void excludedPrefixesAndPositionsSwitchedOffAreNotLowered() {
        // Nothing is set at y 69 here, so the block below pos is air and the unexcluded model
        // gives 0.
        BlockPos pos = new BlockPos(40, 70, 40); // air below
        assertEquals(0f, fraction(model("block/red_brick"), pos, Blocks.f_50016_.m_49966_()));
        // The test pack's y_offset_model_exclude.json lists believemodforge:block/red_marble (a prefix).
        assertTrue(YOffsetModelLoadingPlugin.isExcluded("believemodforge:block/red_marble_stair"));
        // The item path does not start with block/red_marble, so it is not excluded.
        assertFalse(YOffsetModelLoadingPlugin.isExcluded("believemodforge:item/red_marble"));
        // The excluded block model is not wrapped, so its data carries no fraction. Its item model
        // is wrapped and gives 0 over air.
        assertNull(fraction(model("block/red_marble_stair"), pos, Blocks.f_50016_.m_49966_()));
        assertEquals(0f, fraction(model("item/red_marble_stair"), pos, Blocks.f_50016_.m_49966_()));

        // Switching one position off in the client store removes the fraction for that position
        // even over air.
        YOffsetToggleStore.setClient(pos, false);
        assertNull(fraction(model("block/red_brick"), pos, Blocks.f_50016_.m_49966_()));
        // The store is static, so the position is switched back on for the other tests in this
        // JVM.
        YOffsetToggleStore.setClient(pos, true);
    }
}
