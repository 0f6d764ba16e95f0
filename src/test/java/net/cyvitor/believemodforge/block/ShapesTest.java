package net.cyvitor.believemodforge.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.cyvitor.believemodforge.TestGame;
import net.cyvitor.believemodforge.block.custom.parent_blocks.ParentHorizontalCornerBlock;
import net.cyvitor.believemodforge.block.custom.parent_blocks.ParentQuarterSlabBlock;
import net.cyvitor.believemodforge.block.custom.parent_blocks.ParentVerticalCornerBlock;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Half;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.shapes.VoxelShape;
import org.junit.jupiter.api.Test;

/** Outline and collision shapes follow the state (facing, layer, cycle, floor/wall/ceiling). */
class ShapesTest {
    private final TestGame game = new TestGame();

    @Test
    void placedBlocksShapesTurnWithFacingAndChangeWithLayerCycleAndMount() {
        // Vertical slab: looking north gives FACING south, a slab from z 0; looking east one from x 16.
        Block slab = TestGame.block("wattle_vertical_slab");
        BlockPos s = placeOnStone(0, slab, Direction.NORTH);
        assertEquals(px(0, 0, 0, 16, 16, 2), outline(s).m_83215_());
        game.use(s, Direction.UP, InteractionHand.MAIN_HAND, new ItemStack(slab));
        assertEquals(px(0, 0, 0, 16, 16, 4), outline(s).m_83215_());
        assertEquals(outline(s).m_83299_(), collision(s).m_83299_());
        assertEquals(px(14, 0, 0, 16, 16, 16), outline(placeOnStone(2, slab, Direction.EAST)).m_83215_());

        // Trap spikes (Cycle2DirectionalShapes): floor by facing, ceiling lifted, wall plate against the support.
        Block spikes = TestGame.block("trap_spikes");
        assertEquals(px(1, 0, 2, 15, 4, 14), outline(placeOnStone(4, spikes, Direction.NORTH)).m_83215_());
        assertEquals(px(2, 0, 1, 14, 4, 15), outline(placeOnStone(6, spikes, Direction.EAST)).m_83215_());
        BlockPos roof = stone(new BlockPos(8, 66, 0));
        game.use(roof, Direction.DOWN, InteractionHand.MAIN_HAND, new ItemStack(spikes));
        assertEquals(px(2, 12, 1, 14, 16, 15), outline(roof.m_7495_()).m_83215_());
        BlockPos wall = stone(new BlockPos(10, 64, 0));
        game.use(wall, Direction.EAST, InteractionHand.MAIN_HAND, new ItemStack(spikes));
        assertEquals(px(0, 2, 1, 4, 14, 15), outline(wall.m_122029_()).m_83215_());
        assertEquals(outline(wall.m_122029_()).m_83299_(), collision(wall.m_122029_()).m_83299_());

        // Roman fence corner (Cycle1RomanShapes): the two bars of cycle 0, then the centre cross of cycle 1.
        BlockPos r = placeOnStone(12, TestGame.block("roman_fence_01_corner"), Direction.NORTH);
        assertEquals(List.of(px(0, 0, 0, 4, 16, 16), px(0, 0, 0, 16, 16, 4)), outline(r).m_83299_());
        game.use(r, Direction.UP, InteractionHand.MAIN_HAND, ItemStack.f_41583_);
        assertEquals(List.of(px(6, 0, 6, 10, 16, 16), px(6, 0, 6, 16, 16, 10)), outline(r).m_83299_());

        // The red plaster Roman fence has the shape of its sibling fences.
        assertEquals(outline(placeOnStone(18, TestGame.block("roman_fence_01"), Direction.NORTH)).m_83299_(),
                outline(placeOnStone(20, TestGame.block("red_plaster_roman_fence_01"), Direction.NORTH)).m_83299_());

        // noCollission blocks keep their outline but nothing to bump into.
        BlockPos c = placeOnStone(14, TestGame.block("cattails"), Direction.NORTH);
        assertEquals(px(4, 0, 4, 12, 16, 12), outline(c).m_83215_());
        assertTrue(collision(c).m_83281_());
        BlockPos l = placeOnStone(16, TestGame.block("tilted_ladder"), Direction.NORTH);
        assertTrue(!outline(l).m_83281_() && collision(l).m_83281_());
    }

    @Test
    void cornersTurnWithFacingAndTopHalvesSitAtTheTop() {
        // Every facing of a vertical corner is its own L (the corner once ignored FACING).
        Block corner = TestGame.block("wattle_vertical_corner");
        Set<List<AABB>> ls = new HashSet<>();
        for (Direction d : List.of(Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST)) {
            ls.add(outline(set(0, corner.m_49966_().m_61124_(ParentVerticalCornerBlock.FACING, d))).m_83299_());
        }
        assertEquals(4, ls.size());
        assertEquals(List.of(px(0, 0, 14, 16, 16, 16), px(0, 0, 0, 2, 16, 16)),
                outline(set(0, corner.m_49966_().m_61124_(ParentVerticalCornerBlock.FACING, Direction.EAST))).m_83299_());

        // Top halves end flush with the top: a quarter slab of one layer, a horizontal corner of three.
        BlockState quarter = TestGame.block("wattle_quarter_slab").m_49966_()
                .m_61124_(ParentQuarterSlabBlock.FACING, Direction.EAST).m_61124_(ParentQuarterSlabBlock.TYPE_UPDOWN, Half.TOP);
        assertEquals(px(0, 14, 0, 2, 16, 16), outline(set(2, quarter)).m_83215_());
        BlockState hc = TestGame.block("wattle_horizontal_corner").m_49966_().m_61124_(ParentHorizontalCornerBlock.LAYER, 3)
                .m_61124_(ParentHorizontalCornerBlock.TYPE_UPDOWN, Half.TOP);
        assertEquals(px(0, 10, 0, 16, 16, 16), outline(set(4, hc)).m_83215_());
    }

    private BlockPos stone(BlockPos pos) {
        game.level.m_7731_(pos, Blocks.f_50069_.m_49966_(), 3);
        return pos;
    }

    /** Places block with its item on a stone at x (y 64), the player looking the given way; returns where it went. */
    private BlockPos placeOnStone(int x, Block block, Direction looking) {
        BlockPos below = stone(new BlockPos(x, 64, 0));
        game.place(block, below, looking);
        assertTrue(game.level.m_8055_(below.m_7494_()).m_60713_(block));
        return below.m_7494_();
    }

    private BlockPos set(int x, BlockState state) {
        BlockPos pos = new BlockPos(x, 70, 0);
        game.level.m_7731_(pos, state, 3);
        return pos;
    }

    private VoxelShape outline(BlockPos pos) {
        return game.level.m_8055_(pos).m_60808_(game.level, pos);
    }

    private VoxelShape collision(BlockPos pos) {
        return game.level.m_8055_(pos).getCollisionShape(game.level, pos);
    }

    private static AABB px(double x0, double y0, double z0, double x1, double y1, double z1) {
        return new AABB(x0 / 16, y0 / 16, z0 / 16, x1 / 16, y1 / 16, z1 / 16);
    }
}
