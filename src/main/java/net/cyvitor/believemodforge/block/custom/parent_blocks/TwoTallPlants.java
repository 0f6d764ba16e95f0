/*
 * A plant-like block with three state properties: a facing direction, a HEIGHT of 1 or 2, and a
 * waterlogged flag. Placement always starts it at HEIGHT 1, takes its facing from the placement
 * context, and sets waterlogged from the fluid already at the position. Using a stack of this
 * block's own item on the top face raises HEIGHT to 2. The other methods read those same
 * properties: HEIGHT decides which of two shapes is returned, and WATERLOGGED decides both the
 * reported fluid and whether a fluid tick is scheduled on neighbour updates.
 */
package net.cyvitor.believemodforge.block.custom.parent_blocks;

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
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class TwoTallPlants extends Block implements SimpleWaterloggedBlock {

    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    /**
     * HEIGHT allows only the values 1 and 2, so the use handler only ever steps from 1 to 2 and
     * never further.
     */
    public static final IntegerProperty HEIGHT = IntegerProperty.m_61631_("height", 1, 2);
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;

    /**
     * The two shapes match in every argument except the fifth (16 versus 32), so the tall variant
     * keeps the same footprint and extends it upward.
     */
    private static final VoxelShape SHORT_SHAPE = Block.m_49796_(4, 0, 4, 12, 16, 12);
    private static final VoxelShape TALL_SHAPE = Block.m_49796_(4, 0, 4, 12, 32, 12);

    public TwoTallPlants(Properties properties) {
        super(properties);
        // The default state sets each of the three properties that m_7926_ registers.
        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(FACING, Direction.NORTH)
                .m_61124_(HEIGHT, 1)
                .m_61124_(WATERLOGGED, false));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        pBuilder.m_61104_(FACING, HEIGHT, WATERLOGGED);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // HEIGHT is always 1 on placement. WATERLOGGED is true only when the fluid type at the
        // target position equals Fluids.f_76193_.
        return this.m_49966_()
                .m_61124_(FACING, context.m_8125_())
                .m_61124_(HEIGHT, 1)
                .m_61124_(WATERLOGGED, context.m_43725_().m_6425_(context.m_8083_()).m_76152_() == Fluids.f_76193_);
    }

    @Override
    public FluidState m_5888_(BlockState state) {
        return state.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        ItemStack stack = player.m_21120_(hand);
        if (stack.m_150930_(this.m_5456_()) && hit.m_82434_() == Direction.UP) {
            if (state.m_61143_(HEIGHT) == 1) {
                // The state write and stack change happen only when f_46443_ is false. SUCCESS is
                // still returned on either side.
                if (!level.f_46443_) {
                    level.m_7731_(pos, state.m_61124_(HEIGHT, 2), 3);
                    // One item is taken from the stack unless the player's f_35937_ ability flag
                    // is set.
                    if (!player.m_150110_().f_35937_) {
                        stack.m_41774_(1);
                    }
                }
                return InteractionResult.SUCCESS;
            }
        }
        return InteractionResult.PASS;
    }

    @Override
    public BlockState m_6843_(BlockState state, Rotation rotation) {
        return state.m_61124_(FACING, rotation.m_55954_(state.m_61143_(FACING)));
    }

    @Override
    public BlockState m_6943_(BlockState state, Mirror mirror) {
        return state.m_60717_(mirror.m_54846_(state.m_61143_(FACING)));
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction facing, BlockState facingState, LevelAccessor level, BlockPos pos, BlockPos facingPos) {
        if (state.m_61143_(WATERLOGGED)) {
            level.m_186469_(pos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(level));
        }
        return super.m_7417_(state, facing, facingState, level, pos, facingPos);
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // HEIGHT 2 selects TALL_SHAPE and the only other value, 1, selects SHORT_SHAPE. FACING has
        // no effect on the shape.
        return state.m_61143_(HEIGHT) == 2 ? TALL_SHAPE : SHORT_SHAPE;
    }

    @Override
    public float m_7749_(BlockState state, BlockGetter level, BlockPos pos) {
        // Returns a constant 1.0 for every state and position.
        return 1.0f;
    }
}
