package net.cyvitor.believemodforge.block.custom.parent_blocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * Horizontal-facing block whose state holds FACING and a CYCLE number, with an outline box that
 * hugs one vertical face and reaches further down as CYCLE rises. The constructor and placement
 * both start CYCLE at 0. Each use writes back the state that m_61122_ returns for CYCLE, but only
 * when the level's f_46443_ flag is false. The shape method reads FACING and CYCLE afresh on every
 * call, so the box always follows the stored state and nothing is cached.
 */
public class ParentWoodBeamSlab extends HorizontalDirectionalBlock {
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    /**
     * CYCLE is declared with bounds 0 and 4, which keeps the shape formula below inside the block:
     * the lowest bottom edge is 12 - 4*2 = 4.
     */
    public static final IntegerProperty CYCLE = IntegerProperty.m_61631_("cycle", 0, 4);


    public ParentWoodBeamSlab(BlockBehaviour.Properties pProperties) {
        super(pProperties);
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH).m_61124_(CYCLE, 0));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        pBuilder.m_61104_(new Property[]{FACING, CYCLE});
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext pContext) {
        // FACING comes from the context's direction passed through m_122424_, and CYCLE is reset
        // to 0, so a fresh placement starts with the shortest box.
        return this.m_49966_().m_61124_(FACING, pContext.m_8125_().m_122424_()).m_61124_(CYCLE, 0);
    }

    @Override
    public InteractionResult m_6227_(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer, InteractionHand pHand, BlockHitResult pHit) {
        if (!pLevel.f_46443_) {
            pLevel.m_7731_(pPos, pState.m_61122_(CYCLE), 3);
        }
        return InteractionResult.SUCCESS;
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext ctx) {
        VoxelShape shape;
        Direction direction = state.m_61143_(FACING);
        int cycle = state.m_61143_(CYCLE);


        switch (direction) {
            case NORTH:
                // Each box is one unit thick against the face picked by FACING and always ends at
                // y 16. Its bottom is 12 - cycle*2, so cycle 0 gives a 4-unit-tall box (12 to 16)
                // and cycle 3 gives 10 units (6 to 16).
                shape = Block.m_49796_(0d, 12-cycle*2, 15d, 16d, 16d, 16d);
                return shape;
            case SOUTH:
                shape = Block.m_49796_(0d, 12-cycle*2, 0d, 16d, 16d, 1d);
                return shape;
            case WEST:
                shape = Block.m_49796_(15d, 12-cycle*2, 0d, 16d, 16d, 16d);
                return shape;
            case EAST:
            default:
                // EAST and any value not matched above share this box against the x = 0 side, so
                // every state still gets a shape.
                shape = Block.m_49796_(0d, 12-cycle*2, 0d, 1d, 16d, 16d);
                return shape;
        }
    }
}
