/*
 * Defines a block whose state holds a horizontal FACING direction and an on/off LIT flag.
 * Placement sets FACING from the placement context, and rotation and mirroring transform only
 * FACING. The outline shape comes from CenterBlockShapes for that facing. A main-hand interaction
 * flips LIT and writes the new state back to the level, except for adventure-mode players on the
 * server. Breaking the block yields one item of itself.
 */
package net.cyvitor.believemodforge.block.custom.workstations;

import java.util.Collections;
import java.util.List;

import net.cyvitor.believemodforge.block.custom.parent_blocks.CenterBlockShapes;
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
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.Nullable;

public class ApothecaryBundleBlock extends Block {
    /**
     * Both properties must be registered in m_7926_, or reading or setting them on this block's
     * states fails.
     */
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    public static final BooleanProperty LIT = BooleanProperty.m_61465_("lit");

    public ApothecaryBundleBlock(Properties properties) {
        super(properties);
        // Default state is NORTH and unlit; m_5573_ builds on the default state, so LIT starts
        // false on a newly placed block.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH).m_61124_(LIT, false));
    }

    /**
     * The adventure check runs only when f_46443_ is false and the player is a ServerPlayer, so in
     * any other case the click goes straight to the toggle.
     */
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // Adventure-mode players can't toggle the block
        if (!level.f_46443_ && player instanceof ServerPlayer serverPlayer) {
            if (serverPlayer.f_8941_.m_9290_() == GameType.ADVENTURE) {
                return InteractionResult.FAIL;
            }
        }
        // Only the main hand toggles; the off-hand call returns PASS, so a single click that
        // reaches both hands cannot flip LIT on and then off again.
        if (hand == InteractionHand.MAIN_HAND) {
            // m_61122_ steps LIT to its other value (false to true, true to false); flag 3
            // combines 1, which updates neighbours, and 2, which sends the change to clients.
            level.m_7731_(pos, state.m_61122_(LIT), 3);
            // The result is picked from f_46443_, so each side reports the click as handled.
            return InteractionResult.m_19078_(level.f_46443_);
        } else  return InteractionResult.PASS;
    }

    @Nullable
    public BlockState m_5573_(BlockPlaceContext context) {
        // Only FACING is derived from the context, through m_122424_ of its direction; LIT keeps
        // the unlit default.
        return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
    }

    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // The outline depends on FACING alone, so lit and unlit states share a shape.
        return CenterBlockShapes.getShape(state.m_61143_(FACING));
    }

    /**
     * FACING is mapped through the rotation, and LIT is left as it was.
     */
    public BlockState m_6843_(BlockState state, Rotation rotation) {
        return state.m_61124_(FACING, rotation.m_55954_(state.m_61143_(FACING)));
    }

    public BlockState m_6943_(BlockState state, Mirror mirror) {
        return state.m_60717_(mirror.m_54846_(state.m_61143_(FACING)));
    }

    /**
     * Returns the constant 1.0F for every state and position.
     */
    public float m_7749_(BlockState state, BlockGetter level, BlockPos pos) {
        return 1.0F;
    }

    /**
     * Returns false for every neighbour state and side.
     */
    public boolean m_6104_(BlockState state, BlockState adjacentBlockState, Direction side) {
        return false;
    }

    /**
     * Always drops exactly one item of this block, whatever the loot parameters, so FACING and LIT
     * are not carried onto the item.
     */
    public List<ItemStack> m_49635_(BlockState state, LootParams.Builder builder) {
        return Collections.singletonList(new ItemStack(this));
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(new Property[]{FACING, LIT});
    }
}
