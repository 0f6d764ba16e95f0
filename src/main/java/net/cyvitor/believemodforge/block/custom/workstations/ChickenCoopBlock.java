/*
 * Pairs side-by-side coops into two-block units through CONNECTION, where LEFT and RIGHT say which
 * half a coop is, measured against its own FACING. The placement method picks a half when an
 * unpaired coop with the same facing sits beside the new one, and the method taking the placer
 * then relabels that neighbour as the matching half. Neighbour changes reset a half whose partner
 * is gone and re-pair NONE coops. A player breaking one half also destroys the other. Mirroring
 * swaps the halves, while rotation leaves them alone because they are relative to facing.
 */
package net.cyvitor.believemodforge.block.custom.workstations;

import net.cyvitor.believemodforge.block.LeftRightConnectionType;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;

public class ChickenCoopBlock extends HorizontalDirectionalBlock {
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    /**
     * NONE marks an unpaired coop. A LEFT half has its partner at its right position and a RIGHT
     * half has its partner at its left position, which is exactly what the neighbour handler
     * checks with isPartner.
     */
    public static final EnumProperty<LeftRightConnectionType> CONNECTION =
            EnumProperty.m_61587_("connection", LeftRightConnectionType.class);

    public ChickenCoopBlock(Properties properties) {
        super(properties);
        // Every coop starts facing NORTH and unpaired, and keeps these values unless the placement
        // method or a later update sets them.
        m_49959_(f_49792_.m_61090_()
                .m_61124_(FACING, Direction.NORTH)
                .m_61124_(CONNECTION, LeftRightConnectionType.NONE));
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        Direction facing = context.m_8125_().m_122424_();
        Level level = context.m_43725_();
        BlockPos pos = context.m_8083_();

        // Left and right are taken relative to the new coop's facing, so the same world neighbour
        // can be the left one for one facing and the right one for another.
        BlockPos leftPos = pos.m_121945_(facing.m_122428_());
        BlockPos rightPos = pos.m_121945_(facing.m_122427_());

        BlockState leftNeighbor = level.m_8055_(leftPos);
        BlockState rightNeighbor = level.m_8055_(rightPos);

        // Only an unpaired coop with the same facing qualifies, so a coop that is already paired
        // or turned another way is never taken as a second partner.
        boolean isLeftSingle = isPartner(leftNeighbor, LeftRightConnectionType.NONE, facing);
        boolean isRightSingle = isPartner(rightNeighbor, LeftRightConnectionType.NONE, facing);

        // Left is checked first. With unpaired coops on both sides, the new coop becomes RIGHT and
        // pairs leftward, and the coop on its right stays NONE.
        if (isLeftSingle) {
            // Connect to the left side: this one RIGHT, the left block becomes LEFT once placed
            return m_49966_().m_61124_(FACING, facing).m_61124_(CONNECTION, LeftRightConnectionType.RIGHT);
        } else if (isRightSingle) {
            // Connect to the right side: this one LEFT, the right block becomes RIGHT once placed
            return m_49966_().m_61124_(FACING, facing).m_61124_(CONNECTION, LeftRightConnectionType.LEFT);
        }

        // No unpaired neighbor, stay unconnected
        return m_49966_().m_61124_(FACING, facing).m_61124_(CONNECTION, LeftRightConnectionType.NONE);
    }

    @Override
    public void m_6402_(Level level, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack) {
        // This runs once the state chosen at placement is in the world, so all it has to do is
        // finish the pair that state claims.
        super.m_6402_(level, pos, state, placer, stack);
        Direction facing = state.m_61143_(FACING);
        LeftRightConnectionType connection = state.m_61143_(CONNECTION);
        // Example: a coop placed as RIGHT reads its left neighbour, and if that is still an
        // unpaired coop it is rewritten as LEFT. isSingleChickenCoopBlock does not compare facing;
        // it relies on the facing match already made at placement.
        if (connection == LeftRightConnectionType.RIGHT) {
            BlockPos leftPos = pos.m_121945_(facing.m_122428_());
            BlockState leftNeighbor = level.m_8055_(leftPos);
            if (isSingleChickenCoopBlock(leftNeighbor)) {
                level.m_7731_(leftPos, leftNeighbor.m_61124_(CONNECTION, LeftRightConnectionType.LEFT), 3);
            }
        } else if (connection == LeftRightConnectionType.LEFT) {
            BlockPos rightPos = pos.m_121945_(facing.m_122427_());
            BlockState rightNeighbor = level.m_8055_(rightPos);
            if (isSingleChickenCoopBlock(rightNeighbor)) {
                level.m_7731_(rightPos, rightNeighbor.m_61124_(CONNECTION, LeftRightConnectionType.RIGHT), 3);
            }
        }
    }

    /**
     * Runs when a neighbor changes. A half whose partner has gone becomes NONE again, and only a
     * NONE coop pairs here.
     */
    @Override
    public void m_6861_(BlockState state, Level level, BlockPos pos, Block block, BlockPos fromPos, boolean moving) {
        // Everything is recomputed from the block's own state and its two side neighbours, so the
        // outcome does not depend on which neighbour changed; fromPos and block are not read.
        Direction facing = state.m_61143_(FACING);

        BlockPos leftPos = pos.m_121945_(facing.m_122428_());
        BlockPos rightPos = pos.m_121945_(facing.m_122427_());

        BlockState leftNeighbor = level.m_8055_(leftPos);
        BlockState rightNeighbor = level.m_8055_(rightPos);

        // These reads happen before any write below, so they describe the neighbours as they were
        // when the update arrived.
        boolean isLeftSingle = isPartner(leftNeighbor, LeftRightConnectionType.NONE, facing);
        boolean isRightSingle = isPartner(rightNeighbor, LeftRightConnectionType.NONE, facing);

        LeftRightConnectionType connection = state.m_61143_(CONNECTION);
        // A RIGHT half whose left neighbour is no longer a same-facing LEFT coop, or a LEFT half
        // whose right neighbour is no longer a same-facing RIGHT coop, has lost its partner, for
        // example because the partner was removed or turned.
        if ((connection == LeftRightConnectionType.RIGHT && !isPartner(leftNeighbor, LeftRightConnectionType.LEFT, facing))
                || (connection == LeftRightConnectionType.LEFT && !isPartner(rightNeighbor, LeftRightConnectionType.RIGHT, facing))) {
            // state is reassigned as well as written, so the NONE check below sees the reset and
            // the coop can re-pair in the same call.
            state = state.m_61124_(CONNECTION, LeftRightConnectionType.NONE);
            level.m_7731_(pos, state, 3);
        }

        if (state.m_61143_(CONNECTION) == LeftRightConnectionType.NONE) {
            // As at placement, left wins over right. The neighbour is rewritten first and this
            // coop second, leaving both halves of the new pair labelled.
            if (isLeftSingle) {
                // Neighbor on left, connect to it
                level.m_7731_(leftPos, leftNeighbor.m_61124_(CONNECTION, LeftRightConnectionType.LEFT), 3);
                level.m_7731_(pos, state.m_61124_(CONNECTION, LeftRightConnectionType.RIGHT), 3);
            } else if (isRightSingle) {
                // Neighbor on right, connect to it
                level.m_7731_(rightPos, rightNeighbor.m_61124_(CONNECTION, LeftRightConnectionType.RIGHT), 3);
                level.m_7731_(pos, state.m_61124_(CONNECTION, LeftRightConnectionType.LEFT), 3);
            }
        }
    }

    /**
     * When a player breaks a coop, its partner is destroyed with drops too. A neighbor counts as
     * the partner only if it faces the same way and is labelled for the side it sits on.
     */
    @Override
    public void m_5707_(Level level, BlockPos pos, BlockState state, Player player) {
        // The sides come from this coop's facing, the same way its partner was chosen.
        Direction facing = state.m_61143_(FACING);
        BlockPos leftPos = pos.m_121945_(facing.m_122428_());
        BlockPos rightPos = pos.m_121945_(facing.m_122427_());

        BlockState leftState = level.m_8055_(leftPos);
        BlockState rightState = level.m_8055_(rightPos);

        // Check if the connected block is of type ChickenCoopBlock and has the required connection state
        boolean isLeftConnected = isPartner(leftState, LeftRightConnectionType.LEFT, facing);
        boolean isRightConnected = isPartner(rightState, LeftRightConnectionType.RIGHT, facing);

        // Each side is tested on its own, so a LEFT coop on the left or a RIGHT coop on the right
        // is destroyed whatever this coop's own label is.
        if (isLeftConnected) {
            level.m_46961_(leftPos, true);
        }
        if (isRightConnected) {
            level.m_46961_(rightPos, true);
        }

        // The partner is removed before the parent logic runs for this coop.
        super.m_5707_(level, pos, state, player);
    }

    /**
     * Unlike isPartner, this ignores facing; only the post-placement step uses it.
     */
    private boolean isSingleChickenCoopBlock(BlockState state) {
        return state.m_60734_() instanceof ChickenCoopBlock && state.m_61143_(CONNECTION) == LeftRightConnectionType.NONE;
    }

    /**
     * Example: for a NORTH-facing coop, an EAST-facing coop with the right label still fails,
     * because all three conditions must hold.
     */
    private boolean isPartner(BlockState state, LeftRightConnectionType connection, Direction facing) {
        // A coop facing the given way whose CONNECTION matches the given half.
        return state.m_60734_() instanceof ChickenCoopBlock && state.m_61143_(CONNECTION) == connection && state.m_61143_(FACING) == facing;
    }

    @Override
    public BlockState m_6843_(BlockState state, Rotation rot) {
        // Only FACING turns. Left and right are measured from facing, so both halves of a rotated
        // pair keep their labels and still find each other.
        return state.m_61124_(FACING, rot.m_55954_(state.m_61143_(FACING)));
    }

    @Override
    public BlockState m_6943_(BlockState state, Mirror mirrorIn) {
        BlockState mirrored = state.m_60717_(mirrorIn.m_54846_(state.m_61143_(FACING)));
        LeftRightConnectionType connection = state.m_61143_(CONNECTION);
        // Mirroring moves the partner to the other side, so a LEFT half becomes RIGHT and a RIGHT
        // half becomes LEFT. Mirror.NONE and unpaired coops keep their label.
        if (mirrorIn == Mirror.NONE || connection == LeftRightConnectionType.NONE) return mirrored;
        return mirrored.m_61124_(CONNECTION, connection == LeftRightConnectionType.LEFT ? LeftRightConnectionType.RIGHT : LeftRightConnectionType.LEFT);
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // The default state and every m_61124_ call above rely on both properties being registered
        // here.
        builder.m_61104_(FACING, CONNECTION);
    }
}
