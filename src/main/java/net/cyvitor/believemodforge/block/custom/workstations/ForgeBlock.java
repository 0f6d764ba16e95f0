/*
 * A forge that faces away from the placement direction and carries a LIT flag, which a main-hand
 * interaction toggles. Its outline spans two blocks, reaching into a neighbouring block on a side
 * chosen by facing, and it drops only itself. A ServerPlayer in adventure mode is refused before
 * any toggle.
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
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class ForgeBlock extends Block {
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    public static final BooleanProperty LIT = BooleanProperty.m_61465_("lit");

    // Two-block-wide shapes
    private static final VoxelShape SHAPE_N = m_49796_(-16.0, 0.0, 0.0, 16.0, 16.0, 16.0);
    /**
     * A block is 16 units wide, so a span of 32 covers two blocks. SHAPE_N runs x from -16 to 16,
     * covering this block and the one at negative x, while SHAPE_S runs x from 0 to 32, reaching
     * the one at positive x.
     */
    private static final VoxelShape SHAPE_W = m_49796_(0.0, 0.0, 0.0, 16.0, 16.0, 32.0);
    /**
     * SHAPE_W reaches into the block at positive z, and SHAPE_E into the block at negative z.
     */
    private static final VoxelShape SHAPE_S = m_49796_(0.0, 0.0, 0.0, 32.0, 16.0, 16.0);
    private static final VoxelShape SHAPE_E = m_49796_(0.0, 0.0, -16.0, 16.0, 16.0, 16.0);

    public ForgeBlock(Properties properties) {
        super(properties);
        // A new forge faces NORTH and is unlit.
        m_49959_(f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH).m_61124_(LIT, false));
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        switch (state.m_61143_(FACING)) {
            case SOUTH:
                return SHAPE_S;
            case WEST:
                return SHAPE_W;
            case EAST:
                return SHAPE_E;
            // NORTH and any facing not listed above both use SHAPE_N.
            default:
                return SHAPE_N;
        }
    }

    public InteractionResult m_6227_(BlockState state, Level world, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // This check applies only when f_46443_ is false and the player is a ServerPlayer; in
        // adventure mode it returns FAIL before LIT is touched.
        if (!world.f_46443_ && player instanceof ServerPlayer serverPlayer) {
            if (serverPlayer.f_8941_.m_9290_() == GameType.ADVENTURE) {
                return InteractionResult.FAIL;
            }
        }

        // Only the main hand toggles; an off-hand call leaves LIT unchanged and returns PASS.
        if (hand == InteractionHand.MAIN_HAND) {
            // m_61122_ flips the boolean, so false becomes true and true becomes false.
            world.m_7731_(pos, state.m_61122_(LIT), 3);
            return InteractionResult.m_19078_(world.f_46443_);
        }
        return InteractionResult.PASS;
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        return m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
    }

    @Override
    public BlockState m_6843_(BlockState state, Rotation rot) {
        // Only FACING rotates; LIT carries over unchanged.
        return state.m_61124_(FACING, rot.m_55954_(state.m_61143_(FACING)));
    }

    @Override
    public BlockState m_6943_(BlockState state, Mirror mirrorIn) {
        // Mirroring changes only the facing; the shape follows through the switch above.
        return state.m_60717_(mirrorIn.m_54846_(state.m_61143_(FACING)));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(FACING, LIT);
    }

    @Override
    public List<ItemStack> m_49635_(BlockState state, LootParams.Builder builder) {
        // One forge item drops whether it is lit or not.
        return Collections.singletonList(new ItemStack(this)); // Only drop itself
    }
}
