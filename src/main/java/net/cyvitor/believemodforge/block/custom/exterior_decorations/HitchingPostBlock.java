/*
 * Defines a post block that faces one horizontal direction. Its CONNECTED value records whether
 * posts of the same class and FACING sit at the offsets FACING.m_122428_() and FACING.m_122427_()
 * from it. Placement sets FACING and derives CONNECTED. Each neighbour change recomputes CONNECTED
 * and writes the block back only if it changed. The class overrides no shape method, drops one
 * item of itself and returns a constant 1.0f from m_7749_.
 */
package net.cyvitor.believemodforge.block.custom.exterior_decorations;

import java.util.Collections;
import java.util.List;

import net.cyvitor.believemodforge.block.LeftRightConnectionType;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.storage.loot.LootParams;

import org.jetbrains.annotations.Nullable;

public class HitchingPostBlock extends Block {
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    public static final EnumProperty<LeftRightConnectionType> CONNECTED = EnumProperty.m_61587_("connected", LeftRightConnectionType.class);


    public HitchingPostBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
        // The default state is FACING NORTH with CONNECTED NONE.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH).m_61124_(CONNECTED, LeftRightConnectionType.NONE));
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        pBuilder.m_61104_(CONNECTED, FACING);
    }

    // Handle placement and set connection state on block place
    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext pContext) {
        BlockState state = this.m_49966_().m_61124_(FACING, pContext.m_8125_().m_122424_());
        Level level = pContext.m_43725_();
        BlockPos pos = pContext.m_8083_();
        // The neighbour positions depend on FACING, so FACING has to be set on the state before
        // updateConnectionState runs, as it is on the line above.
        return updateConnectionState(state, level, pos);
    }

    // Update connection dynamically when neighbors change
    @Override
    public void m_6861_(BlockState pState, Level pLevel, BlockPos pPos, Block pBlock, BlockPos pFromPos, boolean pIsMoving) {
        super.m_6861_(pState, pLevel, pPos, pBlock, pFromPos, pIsMoving);
        // FACING passes through unchanged, so the comparison below detects only a change in
        // CONNECTED, and an unchanged post is not rewritten.
        BlockState updatedState = this.updateConnectionState(pState, pLevel, pPos);
        if (!pState.equals(updatedState)) {
            pLevel.m_7731_(pPos, updatedState, 3);
        }
    }

    // Update the connection state based on neighboring blocks
    private BlockState updateConnectionState(BlockState pState, Level pLevel, BlockPos pPos) {
        // Left and right are relative to FACING, so turning the post changes which two neighbours
        // are checked.
        Direction facing = pState.m_61143_(FACING);
        BlockPos leftPos = pPos.m_121945_(facing.m_122428_());
        BlockPos rightPos = pPos.m_121945_(facing.m_122427_());

        boolean leftConnects = canConnect(pLevel, leftPos, facing, pPos);
        boolean rightConnects = canConnect(pLevel, rightPos, facing, pPos);

        // For example, posts at both leftPos and rightPos facing the same way as this one give
        // BOTH. If only the right one matches, the result is RIGHT.
        if (leftConnects && rightConnects) {
            return pState.m_61124_(CONNECTED, LeftRightConnectionType.BOTH);
        } else if (leftConnects) {
            return pState.m_61124_(CONNECTED, LeftRightConnectionType.LEFT);
        } else if (rightConnects) {
            return pState.m_61124_(CONNECTED, LeftRightConnectionType.RIGHT);
        } else {
            return pState.m_61124_(CONNECTED, LeftRightConnectionType.NONE);
        }
    }

    // Check if the neighboring block can connect based on facing directions and if it's a valid connectable block
    private boolean canConnect(Level pLevel, BlockPos pPos, Direction facing, BlockPos originPos) {
        BlockState state = pLevel.m_8055_(pPos);
        // Both conditions must hold: a post at originPos is skipped, and a post with a different
        // FACING gives false on the next line.
        if (state.m_60734_() instanceof HitchingPostBlock && !pPos.equals(originPos)) {
            return state.m_61143_(FACING) == facing;
        }
        return false;
    }

    @Override
    public List<ItemStack> m_49635_(BlockState pState, LootParams.Builder pParams) {
        // Drops one item of this block whatever the state or loot parameters hold.
        return Collections.singletonList(new ItemStack(this));
    }

    @Override
    public void m_6240_(Level pLevel, Player pPlayer, BlockPos pPos, BlockState pState, @Nullable BlockEntity pBlockEntity, ItemStack pTool) {
        // Passes every argument unchanged to the superclass.
        super.m_6240_(pLevel, pPlayer, pPos, pState, pBlockEntity, pTool);
    }

    @Override
    public float m_7749_(BlockState pState, BlockGetter pWorld, BlockPos pPos) {
        // Returns the same constant for every state and position.
        return 1.0f;
    }

}
