/*
 * Implements a waterloggable thin slab that stands against one edge of its block and thickens in
 * up to four layers of two pixels each. FACING selects which edge it sits against, and LAYER
 * selects its thickness from a precomputed table. LAYER also sets how many items drop. Placement
 * always starts at layer 1. After that, m_6227_ lets a player holding the block's item either put
 * a new layer-1 slab on top or thicken the clicked slab by clicking its FACING face. Each action
 * spends one item unless f_35937_ is set on the player's abilities.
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
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class ParentCorniceVerticalSlabBlock extends Block implements SimpleWaterloggedBlock {

    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    public static final IntegerProperty LAYER = IntegerProperty.m_61631_("layer", 1, 4);
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;

    // First index: 0 = east, 1 = west, 2 = south, 3 = north facing; second index: layer - 1
    private static final VoxelShape[][] SHAPES = new VoxelShape[4][4];

    static {
        for (int i = 0; i < 4; i++) {
            // Thickness is 2 pixels per layer. Layer 3 (i = 2) gives 6, so the east-facing box
            // spans x 0 to 6 and the north-facing box spans z 10 to 16.
            int pixelWidth = (i + 1) * 2;
            SHAPES[0][i] = Block.m_49796_(0, 0, 0, pixelWidth, 16, 16);
            // West and north boxes are anchored at the far edge (16 - pixelWidth), while east and
            // south boxes start at 0. Each slab therefore sits against the side opposite its
            // FACING and grows toward FACING.
            SHAPES[1][i] = Block.m_49796_(16 - pixelWidth, 0, 0, 16, 16, 16);
            SHAPES[2][i] = Block.m_49796_(0, 0, 0, 16, 16, pixelWidth);
            SHAPES[3][i] = Block.m_49796_(0, 0, 16 - pixelWidth, 16, 16, 16);
        }
    }

    public ParentCorniceVerticalSlabBlock(BlockBehaviour.Properties properties) {
        super(properties);
        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(FACING, Direction.NORTH)
                .m_61124_(LAYER, 1)
                .m_61124_(WATERLOGGED, false)
        );
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(FACING, LAYER, WATERLOGGED);
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // LAYER runs from 1 to 4, so layer - 1 is always a valid second index.
        int layer = state.m_61143_(LAYER);
        Direction facing = state.m_61143_(FACING);

        VoxelShape shape = switch (facing) {
            case EAST -> SHAPES[0][layer - 1];
            case WEST -> SHAPES[1][layer - 1];
            case SOUTH -> SHAPES[2][layer - 1];
            case NORTH -> SHAPES[3][layer - 1];
            // Any FACING value other than the four listed gets a full cube.
            default -> Shapes.m_83144_();
        };

        return shape;
    }

    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        ItemStack heldStack = player.m_21120_(hand);

        // Check if the player is holding an item that matches the block
        if (!heldStack.m_41619_() && heldStack.m_150930_(this.m_5456_())) {
            Direction clickedFace = hit.m_82434_();
            Direction blockFacing = state.m_61143_(FACING);
            BlockPos placePos = pos.m_121945_(clickedFace);
            BlockState existingBlockState = level.m_8055_(placePos);
            int currentLayer = state.m_61143_(LAYER);

            // A click on the top face only places a new layer-1 slab above, and it returns PASS if
            // the space there fails m_60795_.
            if (clickedFace == Direction.UP) {
                // Place a new base block above
                if (existingBlockState.m_60795_()) {
                    // The new slab's facing is the player's direction passed through m_122424_,
                    // the same rule m_5573_ uses. The clicked slab's facing is not copied.
                    Direction facing = player.m_6350_().m_122424_();
                    boolean isWaterlogged = level.m_6425_(placePos).m_76152_() == Fluids.f_76193_;
                    BlockState newBaseState = this.m_49966_().m_61124_(FACING, facing).m_61124_(LAYER, 1).m_61124_(WATERLOGGED, isWaterlogged);
                    level.m_7731_(placePos, newBaseState, 3);

                    if (!player.m_150110_().f_35937_) {
                        heldStack.m_41774_(1);
                    }
                    return InteractionResult.SUCCESS;
                }
            } else if (clickedFace == blockFacing) {
                // Increment the layer on the clicked block if below max layer
                if (currentLayer < 4) {
                    // Only a click on the slab's FACING face, the side its shape grows toward,
                    // thickens it. For example, a layer 2 east-facing slab clicked on its east
                    // face becomes layer 3 and spans x 0 to 6. Clicks on other side faces or DOWN,
                    // and clicks at layer 4, all end in PASS.
                    level.m_7731_(pos, state.m_61124_(LAYER, currentLayer + 1), 3);

                    // No item is used when the player's abilities have f_35937_ set.
                    if (!player.m_150110_().f_35937_) {
                        heldStack.m_41774_(1);
                    }
                    return InteractionResult.SUCCESS;
                }
            }
        }
        // Returned when the held item differs, the space above is occupied, the wrong face was
        // clicked, or the slab is already at layer 4.
        return InteractionResult.PASS;
    }

    public BlockState m_5573_(BlockPlaceContext pContext) {
        boolean waterlogged = pContext.m_43725_().m_6425_(pContext.m_8083_()).m_76152_() == Fluids.f_76193_;
        // Every placement starts at layer 1, with the facing derived through m_122424_ from the
        // context's direction. The slab is waterlogged only if the fluid at the position is of
        // type Fluids.f_76193_.
        return this.m_49966_().m_61124_(LAYER, 1).m_61124_(FACING, pContext.m_8125_().m_122424_()).m_61124_(WATERLOGGED, waterlogged);
    }

    @Override
    public FluidState m_5888_(BlockState pState) {
        return pState.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(pState);
    }

    @Override
    public List<ItemStack> m_49635_(BlockState state, LootParams.Builder params) {
        // Drops LAYER items: one for the placement plus one for each added layer.
        return Collections.singletonList(new ItemStack(this.m_5456_(), state.m_61143_(LAYER)));
    }

    public float m_7749_(BlockState pState, BlockGetter pLevel, BlockPos pPos) {
        return 1.0F;
    }

    @Override
    public BlockState m_7417_(BlockState pState, Direction pDirection, BlockState pNeighborState, LevelAccessor pLevel, BlockPos pCurrentPos, BlockPos pNeighborPos) {
        // A waterlogged slab passes Fluids.f_76193_ and the m_6718_ value to m_186469_ at its own
        // position on every neighbor change, and only then returns the superclass result.
        if (pState.m_61143_(WATERLOGGED)) {
            pLevel.m_186469_(pCurrentPos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(pLevel));
        }

        return super.m_7417_(pState, pDirection, pNeighborState, pLevel, pCurrentPos, pNeighborPos);
    }
}
