/*
 * A two-block-tall decorative block that faces the player when placed and toggles a LIT flag when
 * right-clicked with the main hand. On the server, adventure-mode players are refused before any
 * toggle happens. Rotation and mirroring change only FACING. Breaking it drops one copy of itself,
 * whatever the loot parameters hold. The constructor's default state is only valid because the
 * state-definition method at the end registers both FACING and LIT.
 */
package net.cyvitor.believemodforge.block.custom.workstations;

import java.util.Collections;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class PracticeDummyBlock extends HorizontalDirectionalBlock {

    /**
     * Horizontal facing only, so the four compass directions are its whole range.
     */
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    /**
     * Starts false, and only a main-hand use flips it.
     */
    public static final BooleanProperty LIT = BooleanProperty.m_61465_("lit");

    /**
     * Block.box coordinates are in pixels, 16 to a block. This box spans 0 to 15 on x and z and 0
     * to 32 on y, so the outline reaches a full block above the dummy's own space and stops one
     * pixel short of the east and south edges.
     */
    private static final VoxelShape SHAPE = Block.m_49796_(0, 0, 0, 15, 32, 15);

    public PracticeDummyBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // The default state faces NORTH and is unlit. Setting these values fails unless FACING and
        // LIT were added to the state definition below.
        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(FACING, Direction.NORTH)
                .m_61124_(LIT, false));
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hitResult) {
        // The game-mode check needs the ServerPlayer's game mode, so it runs only on the server
        // side. On the client the method goes straight to the hand check.
        if (!level.f_46443_) {
            if (player instanceof ServerPlayer serverPlayer &&
                    serverPlayer.f_8941_.m_9290_() == GameType.ADVENTURE) {
                return InteractionResult.FAIL;
            }
        }

        // Use is called once per hand, so limiting the toggle to the main hand keeps one click
        // from flipping LIT twice; the off hand gets PASS. The write uses flag 3, which notifies
        // neighbours and sends the change to clients.
        if (hand == InteractionHand.MAIN_HAND) {
            // Toggle the lit state
            level.m_7731_(pos, state.m_61122_(LIT), 3);
            // Returns SUCCESS on the client and CONSUME on the server.
            return InteractionResult.m_19078_(level.f_46443_);
        }
        return InteractionResult.PASS;
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // Faces the block opposite to where the placer looks horizontally. A player looking north
        // places it facing south, toward them.
        return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
    }

    @Override
    public BlockState m_6843_(BlockState state, Rotation rotation) {
        // Rotation carries FACING along, for example NORTH becomes EAST under a clockwise 90 turn;
        // LIT is kept.
        return state.m_61124_(FACING, rotation.m_55954_(state.m_61143_(FACING)));
    }

    @Override
    public BlockState m_6943_(BlockState state, Mirror mirror) {
        // The mirror is turned into the rotation it applies to the current facing, and the whole
        // state is rotated by that.
        return state.m_60717_(mirror.m_54846_(state.m_61143_(FACING)));
    }

    @Override
    public List<ItemStack> m_49635_(BlockState state, LootParams.Builder builder) {
        // Always a single item of this block, so tool, enchantments and loot-table contents in the
        // builder have no effect.
        ItemStack dropStack = new ItemStack(this);
        return Collections.singletonList(dropStack);
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // Every property set in the constructor or at placement must be listed here.
        builder.m_61104_(FACING, LIT);
    }
}
