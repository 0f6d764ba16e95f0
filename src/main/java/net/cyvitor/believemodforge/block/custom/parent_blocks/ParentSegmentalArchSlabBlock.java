/*
 * Defines a waterloggable block that faces one horizontal direction and carries a CYCLE value of 0
 * to 3, a hinge side and a waterlogged flag. The placement method turns it toward the player,
 * works out the hinge from the click point, and waterlogs it in a water source. A main-hand use
 * moves CYCLE to its next value and saves that state in the world; a server-side player in
 * adventure mode gets FAIL instead. The outline follows FACING alone, and rotate and mirror affect
 * only FACING.
 */
package net.cyvitor.believemodforge.block.custom.parent_blocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.DoorHingeSide;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class ParentSegmentalArchSlabBlock extends HorizontalDirectionalBlock implements SimpleWaterloggedBlock {

    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;

    /**
     * Four values, 0 to 3; cycling from 3 returns to 0.
     */
    public static final IntegerProperty CYCLE = IntegerProperty.m_61631_("cycle", 0, 3);
    public static final EnumProperty<DoorHingeSide> HINGE = BlockStateProperties.f_61394_;

    public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;

    public ParentSegmentalArchSlabBlock(Properties pProperties) {
        super(pProperties);

        // Base state only; placement sets all four properties itself.
        this.m_49959_(
                this.m_49966_()
                    .m_61124_(FACING, Direction.NORTH)
                    .m_61124_(CYCLE, 0)
                    .m_61124_(HINGE, DoorHingeSide.LEFT)
                    .m_61124_(WATERLOGGED, false)
        );
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // These four properties make up every state of this block; none can be set unless it is
        // registered here.
        builder.m_61104_(FACING, CYCLE, HINGE, WATERLOGGED);
    }

    @Override
    public VoxelShape m_5940_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
        Direction dir = pState.m_61143_(FACING);
        // Shape lookup uses only FACING, so the other properties never change the outline.
        return ThinVerticalSlabShapes.getShape(dir);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext pContext) {
        // Opposite of the player's facing: a player looking south places a north-facing block.
        Direction opposite = pContext.m_8125_().m_122424_();

        DoorHingeSide hinge = getHingeSide(pContext.m_8083_(), pContext);

        // A water source at the target gives true; flowing water or any other content gives false.
        boolean waterlogged = pContext.m_43725_().m_6425_(pContext.m_8083_()).m_76152_() == Fluids.f_76193_;

        return this.m_49966_()
                .m_61124_(FACING, opposite)
                .m_61124_(CYCLE, 0)
                .m_61124_(HINGE, hinge)
                .m_61124_(WATERLOGGED, waterlogged);
    }

    /**
     * Chooses the hinge by testing which half of the placement position the hit point lies in,
     * along the axis across the player's facing.
     */
    private DoorHingeSide getHingeSide(BlockPos pos, BlockPlaceContext context) {
        Direction direction = context.m_8125_(); // North, East, etc
            int xRel = direction.m_122429_();
            int zRel = direction.m_122431_();

            Vec3 hit = context.m_43720_();
            double xBlock = hit.f_82479_ - pos.m_123341_();
            double zBlock = hit.f_82481_ - pos.m_123343_();
            
            // Example: looking east (xRel = 1) with zBlock = 0.9 gives RIGHT, with 0.1 gives LEFT;
            // looking north (zRel = -1) with xBlock = 0.6 gives RIGHT. Exactly 0.5 matches no test
            // and gives LEFT.
            if((xRel < 0 && zBlock < 0.5D) || (xRel > 0 && zBlock > 0.5D) || (zRel < 0 && xBlock > 0.5D) || (zRel > 0 && xBlock < 0.5D)) {
                return DoorHingeSide.RIGHT;
            }
            else return DoorHingeSide.LEFT;
    }

    @Override
    public FluidState m_5888_(BlockState pState) {
        // Waterlogged states expose a still water source; dry ones defer to the parent.
        return pState.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(pState);
    }

    @Override
    public BlockState m_6943_(BlockState pState, Mirror pMirror) {
        // The mirror is converted into the rotation that sends the current facing to its mirror
        // image, then applied to the state.
        return pState.m_60717_(pMirror.m_54846_(pState.m_61143_(FACING)));
    }

    @Override
    public BlockState m_6843_(BlockState pState, Rotation pRotation) {
        return pState.m_61124_(FACING, pRotation.m_55954_(pState.m_61143_(FACING)));
    }

    @Override
    public InteractionResult m_6227_(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer, InteractionHand pHand, BlockHitResult pHit) {
        // On the client the player is not a ServerPlayer, so this adventure-mode refusal happens
        // only on the server.
        if(!pLevel.f_46443_ && pPlayer instanceof ServerPlayer serverPlayer) {

            if (serverPlayer.f_8941_.m_9290_() == GameType.ADVENTURE) {
                return InteractionResult.FAIL; // no change when adventure mode
            }
        }

        // only the main hand cycles the shape
        if(pHand == InteractionHand.MAIN_HAND) {
            BlockState updateState = pState.m_61122_(CYCLE);
            // Flag 3 notifies neighbours and syncs the change to clients.
            pLevel.m_7731_(pPos, updateState, 3);
            return InteractionResult.SUCCESS;
        }

        // A use with the off hand does nothing.
        return InteractionResult.PASS;
    }
}
