/*
 * Coops pair up two at a time into side-by-side halves, and CONNECTION marks a block as the LEFT
 * half, the RIGHT half or unpaired. At placement a block picks its half from an unpaired neighbour
 * that faces the same way. onPlace then marks that neighbour as the matching half. Neighbour
 * changes undo broken pairs and form new ones, and a player breaking a block also breaks any
 * adjacent coop that isPartner marks as its matching half. isPartner is the one test behind every
 * pairing decision, and mirroring swaps the halves.
 */
package net.cyvitor.believemodforge.block.custom.workstations;

import net.cyvitor.believemodforge.block.LeftRightConnectionType;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;

public class OpenChickenCoopBlock extends HorizontalDirectionalBlock {
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    /**
     * LEFT and RIGHT are as seen from FACING: a LEFT half sits counter-clockwise of its RIGHT
     * partner. For two coops facing NORTH, the LEFT half is the western one.
     */
    public static final EnumProperty<LeftRightConnectionType> CONNECTION = EnumProperty.m_61587_("connection", LeftRightConnectionType.class);

    public OpenChickenCoopBlock(BlockBehaviour.Properties props) {
        super(props);
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH).m_61124_(CONNECTION, LeftRightConnectionType.NONE));
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // The coop faces opposite the placer's horizontal looking direction, and left and right
        // are then taken from that facing.
        Direction facing = context.m_8125_().m_122424_();
        Level level = context.m_43725_();
        BlockPos pos = context.m_8083_();

        BlockPos leftPos = pos.m_121945_(facing.m_122428_());
        BlockPos rightPos = pos.m_121945_(facing.m_122427_());

        BlockState leftState = level.m_8055_(leftPos);
        BlockState rightState = level.m_8055_(rightPos);

        // The left neighbour is tried first: it becomes LEFT and this block RIGHT. It must be
        // unpaired and face the same way.
        if (isPartner(leftState, LeftRightConnectionType.NONE, facing)) {
            // The neighbour is written in onPlace, once this block itself is set.
            return this.m_49966_().m_61124_(FACING, facing).m_61124_(CONNECTION, LeftRightConnectionType.RIGHT);
        }

        // The right cell is tried only when the left cell has no unpaired partner. In that case
        // this block becomes the LEFT half.
        if (isPartner(rightState, LeftRightConnectionType.NONE, facing)) {
            return this.m_49966_().m_61124_(FACING, facing).m_61124_(CONNECTION, LeftRightConnectionType.LEFT);
        }

        // With no unpaired coop facing the same way on either side, the block is placed on its
        // own.
        return this.m_49966_().m_61124_(FACING, facing).m_61124_(CONNECTION, LeftRightConnectionType.NONE);
    }

    @Override
    public void m_6807_(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean isMoving) {
        super.m_6807_(state, level, pos, oldState, isMoving);
        // The partner is marked only once this block is actually in the world.
        Direction facing = state.m_61143_(FACING);
        // The neighbour is checked again before it is written, so a neighbour that is already a
        // half is left as it is.
        if (state.m_61143_(CONNECTION) == LeftRightConnectionType.RIGHT) {
            BlockPos leftPos = pos.m_121945_(facing.m_122428_());
            BlockState leftState = level.m_8055_(leftPos);
            if (isPartner(leftState, LeftRightConnectionType.NONE, facing)) {
                level.m_7731_(leftPos, leftState.m_61124_(CONNECTION, LeftRightConnectionType.LEFT), 3);
            }
        } else if (state.m_61143_(CONNECTION) == LeftRightConnectionType.LEFT) {
            BlockPos rightPos = pos.m_121945_(facing.m_122427_());
            BlockState rightState = level.m_8055_(rightPos);
            if (isPartner(rightState, LeftRightConnectionType.NONE, facing)) {
                level.m_7731_(rightPos, rightState.m_61124_(CONNECTION, LeftRightConnectionType.RIGHT), 3);
            }
        }
    }

    @Override
    public void m_6861_(BlockState state, Level level, BlockPos pos, Block block, BlockPos fromPos, boolean isMoving) {
        Direction facing = state.m_61143_(FACING);
        BlockPos leftPos = pos.m_121945_(facing.m_122428_());
        BlockPos rightPos = pos.m_121945_(facing.m_122427_());

        BlockState leftState = level.m_8055_(leftPos);
        BlockState rightState = level.m_8055_(rightPos);

        // Example: a NORTH coop is RIGHT and its western partner is broken. The left cell is no
        // longer a LEFT coop, so this block drops to NONE. If an unpaired NORTH coop stands to the
        // east, the block then pairs with it as LEFT.
        LeftRightConnectionType connection = state.m_61143_(CONNECTION);
        // A half whose partner is gone, however it was removed, becomes unpaired again.
        if ((connection == LeftRightConnectionType.RIGHT && !isPartner(leftState, LeftRightConnectionType.LEFT, facing))
                || (connection == LeftRightConnectionType.LEFT && !isPartner(rightState, LeftRightConnectionType.RIGHT, facing))) {
            // The reset is written to the level and also kept in the local state, so the pairing
            // step below sees NONE.
            state = state.m_61124_(CONNECTION, LeftRightConnectionType.NONE);
            level.m_7731_(pos, state, 3);
        }

        // An unpaired coop tries the left cell first and then the right, the same order as
        // placement. The neighbour is written before this block.
        if (state.m_61143_(CONNECTION) == LeftRightConnectionType.NONE) {
            if (isPartner(leftState, LeftRightConnectionType.NONE, facing)) {
                level.m_7731_(leftPos, leftState.m_61124_(CONNECTION, LeftRightConnectionType.LEFT), 3);
                level.m_7731_(pos, state.m_61124_(CONNECTION, LeftRightConnectionType.RIGHT), 3);
            } else if (isPartner(rightState, LeftRightConnectionType.NONE, facing)) {
                level.m_7731_(rightPos, rightState.m_61124_(CONNECTION, LeftRightConnectionType.RIGHT), 3);
                level.m_7731_(pos, state.m_61124_(CONNECTION, LeftRightConnectionType.LEFT), 3);
            }
        }
    }

    @Override
    public void m_5707_(Level level, BlockPos pos, BlockState state, Player player) {
        Direction facing = state.m_61143_(FACING);
        BlockPos leftPos = pos.m_121945_(facing.m_122428_());
        BlockPos rightPos = pos.m_121945_(facing.m_122427_());

        BlockState leftState = level.m_8055_(leftPos);
        BlockState rightState = level.m_8055_(rightPos);

        // A LEFT coop facing the same way on the left side is taken as this block's partner;
        // likewise a RIGHT coop on the right side.
        if (isPartner(leftState, LeftRightConnectionType.LEFT, facing)) {
            // Passing true makes the partner drop its items as if it had been broken normally.
            level.m_46961_(leftPos, true);
        }

        if (isPartner(rightState, LeftRightConnectionType.RIGHT, facing)) {
            level.m_46961_(rightPos, true);
        }

        // The partner is removed before the usual break handling for this block runs.
        super.m_5707_(level, pos, state, player);
    }

    private boolean isPartner(BlockState state, LeftRightConnectionType connection, Direction facing) {
        // A coop facing the given way whose CONNECTION matches the given half.
        return state.m_60734_() instanceof OpenChickenCoopBlock && state.m_61143_(CONNECTION) == connection && state.m_61143_(FACING) == facing;
    }

    @Override
    public BlockState m_6843_(BlockState state, Rotation rotation) {
        // Rotation turns FACING only. The halves keep their labels, because rotating does not swap
        // left and right.
        return state.m_61124_(FACING, rotation.m_55954_(state.m_61143_(FACING)));
    }

    @Override
    public BlockState m_6943_(BlockState state, Mirror mirror) {
        BlockState mirrored = state.m_60717_(mirror.m_54846_(state.m_61143_(FACING)));
        LeftRightConnectionType connection = state.m_61143_(CONNECTION);
        // Mirroring reverses left and right, so a paired half swaps LEFT for RIGHT. With no
        // mirror, or for an unpaired coop, only FACING changes.
        if (mirror == Mirror.NONE || connection == LeftRightConnectionType.NONE) return mirrored;
        return mirrored.m_61124_(CONNECTION, connection == LeftRightConnectionType.LEFT ? LeftRightConnectionType.RIGHT : LeftRightConnectionType.LEFT);
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(FACING, CONNECTION);
    }
}
