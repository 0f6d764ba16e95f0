package net.cyvitor.believemodforge.block.custom.workstations;

import java.util.Collections;
import java.util.List;

import net.cyvitor.believemodforge.block.LeftRightConnectionType;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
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

/**
 * A horizontally facing block that pairs with one adjacent RomanOvenBlock. CONNECTION records
 * which half of a pair it is (LEFT or RIGHT), or NONE while it is unpaired.
 */
public class RomanOvenBlock extends HorizontalDirectionalBlock {
        public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
        public static final EnumProperty<LeftRightConnectionType> CONNECTION = EnumProperty.m_61587_("connection", LeftRightConnectionType.class);

        public RomanOvenBlock(BlockBehaviour.Properties properties) {
            super(properties);
            this.m_49959_(this.f_49792_.m_61090_()
                    .m_61124_(FACING, Direction.NORTH)
                    .m_61124_(CONNECTION, LeftRightConnectionType.NONE));
        }

        @Override
        public BlockState m_5573_(BlockPlaceContext context) {
            // Left and right come from the new block's facing: left is counter-clockwise of it and
            // right is clockwise. For example, facing north, left is west and right is east.
            Direction facing = context.m_8125_().m_122424_();
            Level level = context.m_43725_();
            BlockPos pos = context.m_8083_();

            BlockPos leftPos = pos.m_121945_(facing.m_122428_());
            BlockPos rightPos = pos.m_121945_(facing.m_122427_());

            BlockState leftState = level.m_8055_(leftPos);
            BlockState rightState = level.m_8055_(rightPos);

            // The left neighbour is tried first, so a block placed between two unpaired ovens
            // pairs with the left one. The neighbour is rewritten in the world here, before this
            // block is placed.
            if (isSingle(leftState)) {
                level.m_7731_(leftPos, leftState.m_61124_(CONNECTION, LeftRightConnectionType.LEFT), 3);
                return this.m_49966_()
                        .m_61124_(FACING, facing)
                        .m_61124_(CONNECTION, LeftRightConnectionType.RIGHT);
            }

            if (isSingle(rightState)) {
                level.m_7731_(rightPos, rightState.m_61124_(CONNECTION, LeftRightConnectionType.RIGHT), 3);
                return this.m_49966_()
                        .m_61124_(FACING, facing)
                        .m_61124_(CONNECTION, LeftRightConnectionType.LEFT);
            }

            // With no unpaired oven on either side the block stays single. A later neighbour
            // update can still pair it.
            return this.m_49966_()
                    .m_61124_(FACING, facing)
                    .m_61124_(CONNECTION, LeftRightConnectionType.NONE);
        }

        @Override
        public void m_6861_(BlockState state, Level level, BlockPos pos, Block block, BlockPos fromPos, boolean isMoving) {
            Direction facing = state.m_61143_(FACING);
            BlockPos leftPos = pos.m_121945_(facing.m_122428_());
            BlockPos rightPos = pos.m_121945_(facing.m_122427_());

            // Only unpaired blocks look for a partner. A block that is already LEFT or RIGHT is
            // never re-paired or split here.
            if (state.m_61143_(CONNECTION) == LeftRightConnectionType.NONE) {
                BlockState left = level.m_8055_(leftPos);
                BlockState right = level.m_8055_(rightPos);

                // Same order as placement: the left neighbour is checked before the right, and the
                // neighbour is written before this block.
                if (isSingle(left)) {
                    level.m_7731_(leftPos, left.m_61124_(CONNECTION, LeftRightConnectionType.LEFT), 3);
                    level.m_7731_(pos, state.m_61124_(CONNECTION, LeftRightConnectionType.RIGHT), 3);
                } else if (isSingle(right)) {
                    level.m_7731_(rightPos, right.m_61124_(CONNECTION, LeftRightConnectionType.RIGHT), 3);
                    level.m_7731_(pos, state.m_61124_(CONNECTION, LeftRightConnectionType.LEFT), 3);
                }
            }
        }

        @Override
        public void m_5707_(Level level, BlockPos pos, BlockState state, Player player) {
            Direction facing = state.m_61143_(FACING);
            BlockPos leftPos = pos.m_121945_(facing.m_122428_());
            BlockPos rightPos = pos.m_121945_(facing.m_122427_());

            BlockState left = level.m_8055_(leftPos);
            BlockState right = level.m_8055_(rightPos);

            // Both sides are checked without reading this block's own CONNECTION. A RIGHT block's
            // partner sits to its left and is LEFT, and a LEFT block's partner sits to its right
            // and is RIGHT.
            if (left.m_60734_() instanceof RomanOvenBlock &&
                    left.m_61143_(CONNECTION) == LeftRightConnectionType.LEFT) {
                // Passing true makes the partner drop its item, so breaking a pair yields one item
                // per half.
                level.m_46961_(leftPos, true);
            }

            if (right.m_60734_() instanceof RomanOvenBlock &&
                    right.m_61143_(CONNECTION) == LeftRightConnectionType.RIGHT) {
                level.m_46961_(rightPos, true);
            }

            super.m_5707_(level, pos, state, player);
        }

        /**
         * The instanceof test comes first because reading CONNECTION from a state that lacks the
         * property, such as air, throws.
         */
        private boolean isSingle(BlockState state) {
            return state.m_60734_() instanceof RomanOvenBlock &&
                    state.m_61143_(CONNECTION) == LeftRightConnectionType.NONE;
        }

        @Override
        public List<ItemStack> m_49635_(BlockState state, LootParams.Builder builder) {
            ItemStack dropStack = new ItemStack(this);
            return Collections.singletonList(dropStack);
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
        protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
            builder.m_61104_(FACING, CONNECTION);
        }
    }
