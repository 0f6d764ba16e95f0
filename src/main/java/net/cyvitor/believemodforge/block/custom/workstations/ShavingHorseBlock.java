/*
 * Pairs two side-by-side workbench blocks that face the same way, with CONNECTION marking which
 * half each is. Left and right are taken relative to FACING: left is the counter-clockwise side,
 * right the clockwise side. Placement chooses this block's half, and a server-side step after
 * placement writes the opposite half into the neighbour. Neighbour updates drop a broken pairing
 * and form a new one. Breaking a half as a player breaks its partner, found from the broken
 * block's own CONNECTION. Mirroring swaps LEFT and RIGHT; rotation leaves them alone.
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

public class ShavingHorseBlock extends HorizontalDirectionalBlock {

        /**
         * Horizontal facing; every left/right position is computed from it.
         */
        public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
        /**
         * NONE is unpaired. LEFT and RIGHT give this block's half, and the partner lies on the
         * opposite side.
         */
        public static final EnumProperty<LeftRightConnectionType> CONNECTION = EnumProperty.m_61587_("connection", LeftRightConnectionType.class);

        public ShavingHorseBlock(BlockBehaviour.Properties properties) {
            super(properties);
            // Unpaired and facing NORTH until placement decides otherwise.
            this.m_49959_(this.f_49792_.m_61090_()
                    .m_61124_(FACING, Direction.NORTH)
                    .m_61124_(CONNECTION, LeftRightConnectionType.NONE));
        }

        @Override
        public BlockState m_5573_(BlockPlaceContext context) {
            // Opposite of the placer's horizontal look, so the horse faces the player.
            Direction facing = context.m_8125_().m_122424_();
            Level level = context.m_43725_();
            BlockPos pos = context.m_8083_();

            // Facing north, left is the west block and right the east block.
            BlockState left = level.m_8055_(pos.m_121945_(facing.m_122428_()));
            BlockState right = level.m_8055_(pos.m_121945_(facing.m_122427_()));

            // The left neighbour wins when both sides hold an unpaired horse. The neighbour's new
            // state is written into the world once the block has been placed.
            if (isSingle(left) && left.m_61143_(FACING) == facing) {
                // The partner is on the left, so this block takes RIGHT. Example: placed facing
                // north at x=5 next to an unpaired north-facing horse at x=4.
                return m_49966_().m_61124_(FACING, facing).m_61124_(CONNECTION, LeftRightConnectionType.RIGHT);
            } else if (isSingle(right) && right.m_61143_(FACING) == facing) {
                return m_49966_().m_61124_(FACING, facing).m_61124_(CONNECTION, LeftRightConnectionType.LEFT);
            } else {
                // No unpaired same-facing neighbour, so the horse stays single.
                return m_49966_().m_61124_(FACING, facing).m_61124_(CONNECTION, LeftRightConnectionType.NONE);
            }
        }

        @Override
        public void m_6861_(BlockState state, Level level, BlockPos pos, Block block, BlockPos fromPos, boolean isMoving) {
            // Called for any adjacent change. The neighbour states are read before this method
            // writes anything.
            Direction facing = state.m_61143_(FACING);
            BlockState left = level.m_8055_(pos.m_121945_(facing.m_122428_()));
            BlockState right = level.m_8055_(pos.m_121945_(facing.m_122427_()));

            // A half whose partner is gone, however it was removed, becomes unpaired again.
            LeftRightConnectionType connection = state.m_61143_(CONNECTION);
            if ((connection == LeftRightConnectionType.RIGHT && !isPartner(left, LeftRightConnectionType.LEFT, facing))
                    || (connection == LeftRightConnectionType.LEFT && !isPartner(right, LeftRightConnectionType.RIGHT, facing))) {
                state = state.m_61124_(CONNECTION, LeftRightConnectionType.NONE);
                // The reassigned local state is what the NONE check below reads.
                level.m_7731_(pos, state, 3);
            }

            // Paired blocks are done here, so only a NONE block can become paired later.
            if (state.m_61143_(CONNECTION) != LeftRightConnectionType.NONE) return;

            // Left is preferred. The neighbour is updated first, then this block, each with flag 3
            // so neighbours and clients see the change.
            if (isSingle(left) && left.m_61143_(FACING) == facing) {
                level.m_7731_(pos.m_121945_(facing.m_122428_()), left.m_61124_(CONNECTION, LeftRightConnectionType.LEFT), 3);
                level.m_7731_(pos, state.m_61124_(CONNECTION, LeftRightConnectionType.RIGHT), 3);
            } else if (isSingle(right) && right.m_61143_(FACING) == facing) {
                level.m_7731_(pos.m_121945_(facing.m_122427_()), right.m_61124_(CONNECTION, LeftRightConnectionType.RIGHT), 3);
                level.m_7731_(pos, state.m_61124_(CONNECTION, LeftRightConnectionType.LEFT), 3);
            }
        }

        @Override
        public void m_6402_(Level level, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack) {
            // After the parent's handling, only the server writes the neighbour's half.
            super.m_6402_(level, pos, state, placer, stack);
            if (level.m_5776_()) return;
            Direction facing = state.m_61143_(FACING);
            // RIGHT means the partner is on the left, which becomes LEFT, matching the half chosen
            // at placement.
            if (state.m_61143_(CONNECTION) == LeftRightConnectionType.RIGHT) {
                BlockPos otherPos = pos.m_121945_(facing.m_122428_());
                BlockState other = level.m_8055_(otherPos);
                // Only an unpaired horse is changed; isSingle does not re-check facing, which
                // placement already required.
                if (isSingle(other)) level.m_7731_(otherPos, other.m_61124_(CONNECTION, LeftRightConnectionType.LEFT), 3);
            } else if (state.m_61143_(CONNECTION) == LeftRightConnectionType.LEFT) {
                BlockPos otherPos = pos.m_121945_(facing.m_122427_());
                BlockState other = level.m_8055_(otherPos);
                // Mirror of the branch above: a LEFT block makes its right neighbour RIGHT.
                if (isSingle(other)) level.m_7731_(otherPos, other.m_61124_(CONNECTION, LeftRightConnectionType.RIGHT), 3);
            }
        }

        @Override
        public void m_5707_(Level level, BlockPos pos, BlockState state, Player player) {
            // Only this block's own CONNECTION decides which side is checked, so an unpaired horse
            // breaks nothing else.
            Direction facing = state.m_61143_(FACING);

            if (state.m_61143_(CONNECTION) == LeftRightConnectionType.LEFT) {
                BlockPos otherPos = pos.m_121945_(facing.m_122427_()); // partner on right side
                BlockState other = level.m_8055_(otherPos);
                // The partner must still be a ShavingHorseBlock facing the same way with the
                // matching opposite half. Otherwise it is left standing.
                if (isPartner(other, LeftRightConnectionType.RIGHT, facing)) {
                    // Breaking with drops on lets the partner drop its own item.
                    level.m_46961_(otherPos, true);
                }
            }
            else if (state.m_61143_(CONNECTION) == LeftRightConnectionType.RIGHT) {
                BlockPos otherPos = pos.m_121945_(facing.m_122428_()); // partner on left side
                BlockState other = level.m_8055_(otherPos);
                // Same check for the left side, where a RIGHT block's partner must be LEFT.
                if (isPartner(other, LeftRightConnectionType.LEFT, facing)) {
                    level.m_46961_(otherPos, true);
                }
            }

            // The parent's break handling runs after the partner is gone.
            super.m_5707_(level, pos, state, player);
        }

        /**
         * Unpaired horse regardless of facing.
         */
        private boolean isSingle(BlockState state) {
            return state.m_60734_() instanceof ShavingHorseBlock && state.m_61143_(CONNECTION) == LeftRightConnectionType.NONE;
        }

        private boolean isPartner(BlockState state, LeftRightConnectionType connection, Direction facing) {
            // A horse facing the given way whose CONNECTION matches the given half.
            return state.m_60734_() instanceof ShavingHorseBlock && state.m_61143_(CONNECTION) == connection && state.m_61143_(FACING) == facing;
        }

        @Override
        public List<ItemStack> m_49635_(BlockState state, LootParams.Builder builder) {
            // Exactly one horse per block, so a broken pair drops two.
            ItemStack dropStack = new ItemStack(this);
            return Collections.singletonList(dropStack);
        }

        @Override
        public BlockState m_6843_(BlockState state, Rotation rotation) {
            // CONNECTION is kept because both halves turn together.
            return state.m_61124_(FACING, rotation.m_55954_(state.m_61143_(FACING)));
        }
        @Override
        public BlockState m_6943_(BlockState state, Mirror mirror) {
            // Mirroring reverses sides, so a paired block swaps LEFT and RIGHT. NONE and
            // Mirror.NONE keep CONNECTION as it was.
            BlockState mirrored = state.m_60717_(mirror.m_54846_(state.m_61143_(FACING)));
            LeftRightConnectionType connection = state.m_61143_(CONNECTION);
            if (mirror == Mirror.NONE || connection == LeftRightConnectionType.NONE) return mirrored;
            return mirrored.m_61124_(CONNECTION, connection == LeftRightConnectionType.LEFT ? LeftRightConnectionType.RIGHT : LeftRightConnectionType.LEFT);
        }

        @Override
        protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
            // Must list both properties or the default state and placement states fail.
            builder.m_61104_(FACING, CONNECTION);
        }
    }
