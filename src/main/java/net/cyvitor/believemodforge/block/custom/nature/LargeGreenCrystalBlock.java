/*
 * Defines a crystal block that can sit on a floor, ceiling or wall, can hold water, toggles a lit
 * flag on main-hand use and hurts entities on it. Placement derives FACE and FACING from the
 * clicked side and the player's heading, and WATERLOGGED from the fluid already at the spot. The
 * support check reads FACE and FACING back to find the block the crystal leans on. The
 * neighbour-update method reruns that check and removes the crystal once its support is gone.
 */
package net.cyvitor.believemodforge.block.custom.nature;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.AttachFace;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.BlockHitResult;

public class LargeGreenCrystalBlock extends Block implements SimpleWaterloggedBlock {
    public static final EnumProperty<AttachFace> FACE;
    public static final DirectionProperty FACING;
    public static final BooleanProperty LIT;
    public static final BooleanProperty WATERLOGGED;

    public LargeGreenCrystalBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // The default state is wall-mounted, facing NORTH, unlit and dry; placement overwrites all
        // four values.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACE, AttachFace.WALL).m_61124_(FACING, Direction.NORTH).m_61124_(LIT, false).m_61124_(WATERLOGGED, false));
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // Every property this class sets must be listed here, since a state rejects values for
        // properties it was not built with.
        builder.m_61104_(new Property[]{FACE, FACING, LIT, WATERLOGGED});
    }

    /**
     * Floor and ceiling crystals face away from the player's horizontal heading, so a player
     * looking NORTH gets FACING SOUTH. A wall crystal faces away from the clicked side: clicking a
     * block's EAST side gives FACING WEST, pointing back at that block.
     */
    public BlockState m_5573_(BlockPlaceContext context) {
        Direction clickedFace = context.m_43719_();
        Direction direction = context.m_8125_().m_122424_();
        AttachFace attachFace;
        Direction playerFacing;
        if (clickedFace == Direction.DOWN) {
            attachFace = AttachFace.CEILING;
            playerFacing = direction;
        } else if (clickedFace == Direction.UP) {
            attachFace = AttachFace.FLOOR;
            playerFacing = direction;
        } else {
            attachFace = AttachFace.WALL;
            playerFacing = clickedFace.m_122424_();
        }

        // Only an exact match with Fluids.f_76193_ sets WATERLOGGED; no fluid, or any other fluid
        // type, leaves it false.
        boolean waterlogged = context.m_43725_().m_6425_(context.m_8083_()).m_76152_() == Fluids.f_76193_;
        return this.m_49966_().m_61124_(FACE, attachFace).m_61124_(FACING, playerFacing).m_61124_(LIT, false).m_61124_(WATERLOGGED, waterlogged);
    }

    /**
     * Picks the supporting neighbour from FACE: below for FLOOR, above for CEILING, and one step
     * toward FACING for WALL. It then passes that neighbour's side turned toward this block to
     * Block.m_49863_. In the wall example, FACING WEST checks the block to the west on its EAST
     * side.
     */
    public boolean m_7898_(BlockState blockState, LevelReader levelReader, BlockPos blockPos) {
        Direction direction;
        switch (blockState.m_61143_(FACE)) {
            case FLOOR:
                direction = Direction.DOWN;
                break;
            case CEILING:
                direction = Direction.UP;
                break;
            case WALL:
                direction = blockState.m_61143_(FACING);
                break;
            default:
                throw new IncompatibleClassChangeError();
        }

        BlockPos blockpos = blockPos.m_121945_(direction);
        return Block.m_49863_(levelReader, blockpos, direction.m_122424_());
    }

    @Override
    public BlockState m_7417_(BlockState blockState, Direction direction, BlockState neighborState, LevelAccessor levelAccessor, BlockPos blockPos, BlockPos neighborPos) {
        // A waterlogged crystal schedules a tick for Fluids.f_76193_, using that fluid's own
        // delay, so the water reacts to the neighbour change.
        if (blockState.m_61143_(WATERLOGGED)) {
            levelAccessor.m_186469_(blockPos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(levelAccessor));
        }

        // m_60710_ leads back to the support test above. If it fails, the crystal becomes the
        // default state of Blocks.f_50016_; otherwise the parent decides.
        return !blockState.m_60710_(levelAccessor, blockPos) ? Blocks.f_50016_.m_49966_() : super.m_7417_(blockState, direction, neighborState, levelAccessor, blockPos, neighborPos);
    }

    /**
     * Only FACING turns and FACE is kept, so a floor crystal stays on the floor; a quarter turn
     * clockwise takes NORTH to EAST.
     */
    public BlockState m_6843_(BlockState blockState, Rotation rotation) {
        return blockState.m_61124_(FACING, rotation.m_55954_(blockState.m_61143_(FACING)));
    }

    /**
     * The mirror is turned into a rotation for the current FACING and applied through the state,
     * which calls back into the rotation method.
     */
    public BlockState m_6943_(BlockState blockState, Mirror mirror) {
        return blockState.m_60717_(mirror.m_54846_(blockState.m_61143_(FACING)));
    }

    @Override
    public FluidState m_5888_(BlockState blockState) {
        return blockState.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(blockState);
    }


    /**
     * Main-hand use flips LIT, so unlit becomes lit and a second use turns it off again, while
     * off-hand calls return PASS. The adventure refusal applies only on the server side with a
     * ServerPlayer; client-side calls go straight to the toggle.
     */
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos,
                                     Player player, InteractionHand hand, BlockHitResult hit) {
        // adventure-mode players cannot toggle the crystal
        if (!level.f_46443_ && player instanceof ServerPlayer serverPlayer && serverPlayer.f_8941_.m_9290_() == GameType.ADVENTURE) {
            return InteractionResult.FAIL;
        }

        if(hand == InteractionHand.MAIN_HAND) {
            level.m_7731_(pos, state.m_61122_(LIT), 3);

        } else{
            return InteractionResult.PASS;
        }

        return InteractionResult.m_19078_(level.f_46443_);
    }

    @Override
    public void m_141947_(Level level, BlockPos pos, BlockState state, Entity entity) {
        // Deals 1.0 damage from the level's m_269325_ source on every call, then leaves the rest
        // to the parent.
        entity.m_6469_(level.m_269111_().m_269325_(), 1.0F);
        super.m_141947_(level, pos, state, entity);
    }

    static {
        // LIT is made here under the name "lit", while the others reuse shared property instances.
        // All four are set before any constructor reads them.
        FACE = BlockStateProperties.f_61376_;
        FACING = HorizontalDirectionalBlock.f_54117_;
        LIT = BooleanProperty.m_61465_("lit");
        WATERLOGGED = BlockStateProperties.f_61362_;
    }
}
