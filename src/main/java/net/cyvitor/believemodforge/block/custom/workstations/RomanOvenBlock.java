/*
 * Joins two ovens that stand side by side and face the same way into one pair, with CONNECTION
 * marking each block's half. Left and right are relative to FACING: left is the counter-clockwise
 * neighbour, right the clockwise one. A new block picks its half during placement, and after
 * placement the server writes the matching half into the neighbour. Neighbour updates unpair a
 * half whose partner is gone and pair an unpaired oven with an unpaired same-facing neighbour.
 * When a player breaks one half, the other half is broken too. Mirroring swaps the halves.
 */
package net.cyvitor.believemodforge.block.custom.workstations;

import java.util.Collections;
import java.util.List;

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
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.storage.loot.LootParams;

public class RomanOvenBlock extends HorizontalDirectionalBlock {
        /**
         * Horizontal facing. The left and right neighbours are derived from it, so it has to be
         * read before any pairing check.
         */
        public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
        /**
         * NONE means unpaired. RIGHT marks the block whose partner is on its left, and LEFT the
         * block whose partner is on its right.
         */
        public static final EnumProperty<LeftRightConnectionType> CONNECTION = EnumProperty.m_61587_("connection", LeftRightConnectionType.class);

        public RomanOvenBlock(BlockBehaviour.Properties properties) {
            super(properties);
            // A fresh oven faces NORTH and is unpaired.
            this.m_49959_(this.f_49792_.m_61090_()
                    .m_61124_(FACING, Direction.NORTH)
                    .m_61124_(CONNECTION, LeftRightConnectionType.NONE));
        }

        @Override
        public BlockState m_5573_(BlockPlaceContext context) {
            // The oven faces the placer: looking east places it facing west.
            Direction facing = context.m_8125_().m_122424_();
            Level level = context.m_43725_();
            BlockPos pos = context.m_8083_();

            // For an oven facing north, the counter-clockwise neighbour is to the west and the
            // clockwise one to the east.
            BlockPos leftPos = pos.m_121945_(facing.m_122428_());
            BlockPos rightPos = pos.m_121945_(facing.m_122427_());

            BlockState leftState = level.m_8055_(leftPos);
            BlockState rightState = level.m_8055_(rightPos);

            // The left neighbour is tried first, so a block placed between two unpaired ovens
            // pairs with the left one. It must face the same way; it is rewritten in the world
            // once this block has been placed.
            if (isPartner(leftState, LeftRightConnectionType.NONE, facing)) {
                // The partner is on the left, so this block is the RIGHT half.
                return this.m_49966_()
                        .m_61124_(FACING, facing)
                        .m_61124_(CONNECTION, LeftRightConnectionType.RIGHT);
            }

            // Only reached when the left side is not an unpaired same-facing oven.
            if (isPartner(rightState, LeftRightConnectionType.NONE, facing)) {
                return this.m_49966_()
                        .m_61124_(FACING, facing)
                        .m_61124_(CONNECTION, LeftRightConnectionType.LEFT);
            }

            // With no unpaired same-facing neighbour the oven stays single; a later neighbour
            // update can still pair it.
            return this.m_49966_()
                    .m_61124_(FACING, facing)
                    .m_61124_(CONNECTION, LeftRightConnectionType.NONE);
        }

        @Override
        public void m_6402_(Level level, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack) {
            // The parent runs first. Pairing the neighbour is server-only, and the client learns
            // of it through flag 3.
            super.m_6402_(level, pos, state, placer, stack);
            if (level.m_5776_()) return;
            Direction facing = state.m_61143_(FACING);
            // Worked case: this oven faces north at x=0 and has become RIGHT, so the oven at x=-1
            // (its left) is set to LEFT.
            if (state.m_61143_(CONNECTION) == LeftRightConnectionType.RIGHT) {
                BlockPos otherPos = pos.m_121945_(facing.m_122428_());
                BlockState other = level.m_8055_(otherPos);
                // isSingle checks only the block type and NONE. Facing was already matched during
                // placement. If the neighbour is no longer unpaired, it is left unchanged.
                if (isSingle(other)) level.m_7731_(otherPos, other.m_61124_(CONNECTION, LeftRightConnectionType.LEFT), 3);
            } else if (state.m_61143_(CONNECTION) == LeftRightConnectionType.LEFT) {
                BlockPos otherPos = pos.m_121945_(facing.m_122427_());
                BlockState other = level.m_8055_(otherPos);
                if (isSingle(other)) level.m_7731_(otherPos, other.m_61124_(CONNECTION, LeftRightConnectionType.RIGHT), 3);
            }
        }

        @Override
        public void m_6861_(BlockState state, Level level, BlockPos pos, Block block, BlockPos fromPos, boolean isMoving) {
            // Runs on every neighbour change, not only changes from the sides. Both side states
            // are read once, before any write below.
            Direction facing = state.m_61143_(FACING);
            BlockPos leftPos = pos.m_121945_(facing.m_122428_());
            BlockPos rightPos = pos.m_121945_(facing.m_122427_());
            BlockState left = level.m_8055_(leftPos);
            BlockState right = level.m_8055_(rightPos);

            // A half whose partner is gone, however it was removed, becomes unpaired again.
            LeftRightConnectionType connection = state.m_61143_(CONNECTION);
            if ((connection == LeftRightConnectionType.RIGHT && !isPartner(left, LeftRightConnectionType.LEFT, facing))
                    || (connection == LeftRightConnectionType.LEFT && !isPartner(right, LeftRightConnectionType.RIGHT, facing))) {
                // The local state is reassigned, so the pairing check that follows sees NONE and
                // can re-pair in the same call.
                state = state.m_61124_(CONNECTION, LeftRightConnectionType.NONE);
                level.m_7731_(pos, state, 3);
            }

            // Only unpaired blocks look for a partner. A block that is already LEFT or RIGHT is
            // never re-paired here.
            if (state.m_61143_(CONNECTION) == LeftRightConnectionType.NONE) {
                // The left side wins, as it does at placement. The neighbour is written before
                // this block, and each write uses flag 3, which notifies neighbours and syncs
                // clients.
                if (isPartner(left, LeftRightConnectionType.NONE, facing)) {
                    level.m_7731_(leftPos, left.m_61124_(CONNECTION, LeftRightConnectionType.LEFT), 3);
                    level.m_7731_(pos, state.m_61124_(CONNECTION, LeftRightConnectionType.RIGHT), 3);
                } else if (isPartner(right, LeftRightConnectionType.NONE, facing)) {
                    level.m_7731_(rightPos, right.m_61124_(CONNECTION, LeftRightConnectionType.RIGHT), 3);
                    level.m_7731_(pos, state.m_61124_(CONNECTION, LeftRightConnectionType.LEFT), 3);
                }
            }
        }

        @Override
        public void m_5707_(Level level, BlockPos pos, BlockState state, Player player) {
            // Runs when a player breaks this oven, before it is removed.
            Direction facing = state.m_61143_(FACING);
            BlockPos leftPos = pos.m_121945_(facing.m_122428_());
            BlockPos rightPos = pos.m_121945_(facing.m_122427_());

            BlockState left = level.m_8055_(leftPos);
            BlockState right = level.m_8055_(rightPos);

            // Both sides are checked without reading this block's own CONNECTION. A RIGHT block's
            // partner sits to its left and is LEFT, and a LEFT block's partner sits to its right
            // and is RIGHT; both face the same way.
            if (isPartner(left, LeftRightConnectionType.LEFT, facing)) {
                // The partner is destroyed with drops on, so it drops its own single item through
                // the drop method below.
                level.m_46961_(leftPos, true);
            }

            if (isPartner(right, LeftRightConnectionType.RIGHT, facing)) {
                level.m_46961_(rightPos, true);
            }

            // The parent's break handling runs last, after the partner has been removed.
            super.m_5707_(level, pos, state, player);
        }

        /**
         * Unpaired oven of any facing; callers that care about facing check it themselves.
         */
        private boolean isSingle(BlockState state) {
            return state.m_60734_() instanceof RomanOvenBlock &&
                    state.m_61143_(CONNECTION) == LeftRightConnectionType.NONE;
        }

        private boolean isPartner(BlockState state, LeftRightConnectionType connection, Direction facing) {
            // An oven facing the given way whose CONNECTION matches the given half.
            return state.m_60734_() instanceof RomanOvenBlock && state.m_61143_(CONNECTION) == connection && state.m_61143_(FACING) == facing;
        }

        @Override
        public List<ItemStack> m_49635_(BlockState state, LootParams.Builder builder) {
            // One item per block, so breaking a pair yields two ovens.
            ItemStack dropStack = new ItemStack(this);
            return Collections.singletonList(dropStack);
        }

        @Override
        public BlockState m_6843_(BlockState state, Rotation rotation) {
            // Rotation keeps CONNECTION, because turning both blocks together keeps each one's
            // partner on the same relative side.
            return state.m_61124_(FACING, rotation.m_55954_(state.m_61143_(FACING)));
        }
        @Override
        public BlockState m_6943_(BlockState state, Mirror mirror) {
            // Mirroring reverses left and right, so after the facing is mirrored a LEFT half
            // becomes RIGHT and a RIGHT half becomes LEFT.
            BlockState mirrored = state.m_60717_(mirror.m_54846_(state.m_61143_(FACING)));
            LeftRightConnectionType connection = state.m_61143_(CONNECTION);
            // With no mirror, or an unpaired block, only the facing changes.
            if (mirror == Mirror.NONE || connection == LeftRightConnectionType.NONE) return mirrored;
            return mirrored.m_61124_(CONNECTION, connection == LeftRightConnectionType.LEFT ? LeftRightConnectionType.RIGHT : LeftRightConnectionType.LEFT);
        }

        @Override
        protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
            // Both properties must be registered for the default state and setValue calls above to
            // work.
            builder.m_61104_(FACING, CONNECTION);
        }
    }
