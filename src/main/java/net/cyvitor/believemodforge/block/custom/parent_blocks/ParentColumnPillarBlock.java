/*
 * Implements a waterloggable column that thickens in up to four layers. LAYER selects one of four
 * precomputed centered shapes and also sets how many items drop. Placement always starts a column
 * at layer 1. After that, m_6227_ lets a player holding this block's own item either start a new
 * layer-1 column on top or add a layer to the clicked one. Each action spends one item unless
 * f_35937_ is set on the player's abilities. Since each added layer costs one item and a broken
 * column drops LAYER items, every item put in comes back.
 */
package net.cyvitor.believemodforge.block.custom.parent_blocks;

import java.util.Collections;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class ParentColumnPillarBlock extends HorizontalDirectionalBlock implements SimpleWaterloggedBlock {
    public static final IntegerProperty LAYER = IntegerProperty.m_61631_("layer", 1, 4);
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;

    /**
     * Indexed by LAYER - 1. The static block below fills it once, and all instances share it.
     */
    private static final VoxelShape[] SHAPES = new VoxelShape[4];

    // Centered square columns, 2 pixels wide on layer 1 and growing by 4 pixels per layer
    static {
        for (int i = 0; i < 4; i++) {
            // For i = 2 (layer 3), offset is 3 and end is 13, giving a 10-pixel column. For i = 3
            // the column runs from 1 to 15, so it never reaches the block edges.
            int offset = 7 - (i * 2);
            int end = 9 + (i * 2);
            SHAPES[i] = Block.m_49796_(offset, 0, offset, end, 16.0D, end);
        }
    }

    public ParentColumnPillarBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(LAYER, 1)
                .m_61124_(WATERLOGGED, false)
                .m_61124_(FACING, Direction.NORTH)
        );
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        pBuilder.m_61104_(LAYER, WATERLOGGED, FACING);
    }

    @Override
    public VoxelShape m_5940_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
        // LAYER ranges from 1 to 4, so subtracting one always gives an index from 0 to 3 into
        // SHAPES.
        return SHAPES[pState.m_61143_(LAYER) - 1];
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        ItemStack heldStack = player.m_21120_(hand);

        // Check if the player is holding an item that matches the block
        if (!heldStack.m_41619_() && heldStack.m_150930_(this.m_5456_())) {
            // placePos is the neighbor on the clicked face, and it is used only when that face is
            // UP.
            Direction clickedFace = hit.m_82434_();
            BlockPos placePos = pos.m_121945_(clickedFace);
            BlockState existingBlockState = level.m_8055_(placePos);
            int currentLayer = state.m_61143_(LAYER);

            // A click on the top face never grows the column. It only tries to start a new column
            // above, and it returns PASS if the space there fails m_60795_.
            if (clickedFace == Direction.UP) {
                // Place a new base block above
                if (existingBlockState.m_60795_()) {
                    // The new column's facing is the player's direction passed through m_122424_,
                    // the same rule m_5573_ applies to the placement context.
                    Direction facing = player.m_6350_().m_122424_();
                    // Waterlogging is read from the fluid at placePos, not at the clicked block.
                    boolean isWaterlogged = level.m_6425_(placePos).m_76152_() == Fluids.f_76193_;
                    BlockState newBaseState = this.m_49966_().m_61124_(FACING, facing).m_61124_(LAYER, 1).m_61124_(WATERLOGGED, isWaterlogged);
                    level.m_7731_(placePos, newBaseState, 3);

                    // The item is consumed only after the new state is written. Nothing is
                    // consumed when the player's abilities have f_35937_ set.
                    if (!player.m_150110_().f_35937_) {
                        heldStack.m_41774_(1);
                    }
                    return InteractionResult.SUCCESS;
                }
            } else {
                // Increment the layer on the clicked block if below max layer
                if (currentLayer < 4) {
                    // Any face other than UP, including DOWN, adds a layer: a layer 2 column
                    // clicked on its side becomes layer 3. A layer 4 column stays unchanged and
                    // the call falls through to PASS.
                    level.m_7731_(pos, state.m_61124_(LAYER, currentLayer + 1), 3);

                    if (!player.m_150110_().f_35937_) {
                        heldStack.m_41774_(1);
                    }
                    return InteractionResult.SUCCESS;
                }
            }
        }
        // Reached when the hand holds some other item, the space above is occupied, or the column
        // is already at layer 4.
        return InteractionResult.PASS;
    }

    public BlockState m_5573_(BlockPlaceContext pContext) {
        boolean waterlogged = pContext.m_43725_().m_6425_(pContext.m_8083_()).m_76152_() == Fluids.f_76193_;
        return this.m_49966_().m_61124_(LAYER, 1).m_61124_(WATERLOGGED, waterlogged).m_61124_(FACING, pContext.m_8125_().m_122424_());
    }

    @Override
    public FluidState m_5888_(BlockState pState) {
        return pState.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(pState);
    }

    @Override
    public List<ItemStack> m_49635_(BlockState state, LootParams.Builder params) {
        // Drops LAYER items of this block. A layer 4 column therefore returns the four items used
        // to build it: one to place it and three to thicken it.
        return Collections.singletonList(new ItemStack(this.m_5456_(), state.m_61143_(LAYER)));
    }

    public float m_7749_(BlockState pState, BlockGetter pLevel, BlockPos pPos) {
        return 1.0F;
    }

    @Override
    public BlockState m_7417_(BlockState pState, Direction pDirection, BlockState pNeighborState, LevelAccessor pLevel, BlockPos pCurrentPos, BlockPos pNeighborPos) {
        // A waterlogged column passes Fluids.f_76193_ and the m_6718_ value to m_186469_ at its
        // own position on every neighbor change, and only then defers to the superclass.
        if (pState.m_61143_(WATERLOGGED)) {
            pLevel.m_186469_(pCurrentPos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(pLevel));
        }

        return super.m_7417_(pState, pDirection, pNeighborState, pLevel, pCurrentPos, pNeighborPos);
    }
}
