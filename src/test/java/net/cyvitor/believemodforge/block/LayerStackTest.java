/*
 * Places layered and stackable blocks, uses more of the same item on them, and checks the named
 * properties, the stack count and the number of items a break gives back. The get helper reads a
 * property by its name, so one helper works for block classes that declare different property
 * objects. Every placement moves x on by 2, so each block has its own floor and never touches
 * another. Counts follow one rule: each layer or piece added takes one item, and a break returns
 * one item per layer.
 */
package net.cyvitor.believemodforge.block;

import static net.cyvitor.believemodforge.TestGame.block;
import static net.minecraft.core.Direction.*;
import static org.junit.jupiter.api.Assertions.assertEquals;

import net.cyvitor.believemodforge.TestGame;
import net.cyvitor.believemodforge.block.custom.parent_blocks.BaseLintelBlock;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.properties.Half;
import org.junit.jupiter.api.Test;

/** Using a block's own item on it adds a layer (or a piece above, below or beside); it drops its layers. */
class LayerStackTest {
    private final TestGame game = new TestGame();
    /**
     * Advanced by 2 for each block, including the lintel tests that set blocks directly.
     */
    private int x;

    /** Places the block of stack with it on stone at (x, 0, 0) and returns where it stands. */
    private BlockPos place(ItemStack stack) {
        BlockPos floor = new BlockPos(x += 2, 0, 0);
        game.level.m_7731_(floor, Blocks.f_50069_.m_49966_(), 3);
        game.use(floor, UP, InteractionHand.MAIN_HAND, stack);
        return floor.m_7494_();
    }

    private void use(BlockPos pos, Direction face, ItemStack stack) {
        game.use(pos, face, InteractionHand.MAIN_HAND, stack);
    }

    private Object get(BlockPos pos, String name) {
        var state = game.level.m_8055_(pos);
        // Looks the property up by name among the state's properties, and orElseThrow fails the
        // test if the block has none of that name.
        return state.m_61143_(state.m_61147_().stream().filter(p -> p.m_61708_().equals(name)).findFirst().orElseThrow());
    }

    private int breakAndCountDrops(BlockPos pos) {
        // Earlier entities are cleared first, so the sum counts only what this break drops.
        game.level.entities.clear();
        game.player.f_8941_.destroyBlock(pos);
        // Stack counts are summed rather than entities, since several layers can come out as one
        // entity with a larger count, and every entity is cast to ItemEntity.
        return game.level.entities.stream().mapToInt(e -> ((ItemEntity) e).getItem().getCount()).sum();
    }

    @Test
    void aVerticalSlabThickensWithItsItemAndDropsItsLayers() {
        ItemStack stack = new ItemStack(block("cobblestone_vertical_slab"), 64);
        BlockPos pos = place(stack);
        use(pos, SOUTH, stack);
        use(pos, EAST, stack);
        assertEquals(3, get(pos, "layer"));
        // 64 - 3 = 61: the placement and the two uses each took one item.
        assertEquals(61, stack.getCount());
        assertEquals(3, breakAndCountDrops(pos));
    }

    @Test
    void everyLayeredShapeFillsToItsTopAndGivesEveryLayerBack() {
        for (String shape : new String[]{"quarter_slab", "cube_slab", "vertical_corner", "horizontal_corner", "pillar",
                "vertical_quarter_slab", "vertical_corner_slab", "horizontal_slab"}) {
            ItemStack stack = new ItemStack(block("cobblestone_" + shape), 64);
            BlockPos pos = place(stack);
            // vertical_corner_slab tops out at 3 layers and the others at 8; placing gives layer
            // 1, so the loop adds max - 1 more.
            int max = shape.equals("vertical_corner_slab") ? 3 : 8;
            // Horizontal slabs thicken from the top face, and the other shapes from the south
            // face.
            for (int i = 1; i < max; i++) use(pos, shape.equals("horizontal_slab") ? UP : SOUTH, stack);
            assertEquals(max, get(pos, "layer"), shape);
            assertEquals(64 - max, stack.getCount(), shape);
            assertEquals(max, breakAndCountDrops(pos), shape);
        }
        // On a pillar the top face starts a new pillar above.
        ItemStack pillars = new ItemStack(block("cobblestone_pillar"), 64);
        BlockPos pillar = place(pillars);
        use(pillar, UP, pillars);
        // Both pillars read layer 1, so the top-face use made a second pillar rather than a second
        // layer.
        assertEquals(1, get(pillar, "layer"));
        assertEquals(1, get(pillar.m_7494_(), "layer"));
    }

    @Test
    void lintelCornersAndCornerRailingsStackAPieceAboveOrBelow() {
        for (String id : new String[]{"oak_wood_planks_lintel_corner", "oak_wood_planks_corner_railing"}) {
            ItemStack stack = new ItemStack(block(id), 64);
            BlockPos pos = new BlockPos(x += 2, 3, 0);
            // The default state is set directly rather than placed, so no item is spent before the
            // count below.
            game.level.m_7731_(pos, block(id).m_49966_(), 3);
            use(pos, UP, stack);
            use(pos, DOWN, stack);
            assertEquals(Half.BOTTOM, get(pos.m_7494_(), "type"), id);
            assertEquals(Half.TOP, get(pos.m_7495_(), "type"), id);
            // 64 - 2 = 62: one piece above and one below.
            assertEquals(62, stack.getCount(), id);
        }
    }

    @Test
    void aLintelUsedWithItsOwnItemPutsALintelFacingTheSameWayBesideTheClickedFace() {
        ItemStack stack = new ItemStack(block("oak_wood_planks_lintel"), 64);
        BlockPos pos = new BlockPos(x += 2, 3, 0);
        // FACING is set to EAST, so the check below shows that the new lintel copies the clicked
        // lintel's facing.
        game.level.m_7731_(pos, block("oak_wood_planks_lintel").m_49966_().m_61124_(BaseLintelBlock.FACING, EAST), 3);
        use(pos, SOUTH, stack);
        assertEquals(EAST, get(pos.m_122019_(), "facing"));
        assertEquals(Half.BOTTOM, get(pos.m_122019_(), "type"));
        assertEquals(63, stack.getCount());
    }
}
