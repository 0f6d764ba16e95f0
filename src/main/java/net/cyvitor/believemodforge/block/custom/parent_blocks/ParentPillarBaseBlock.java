/*
 * Defines a horizontal-facing, waterloggable pillar base that can be flipped and that counts up to
 * eight layers without changing its shape. Placement decides the flip from the clicked face or the
 * hit height. Using the block's own item afterwards either places a fresh upright copy in the air
 * above, when the top face is clicked, or adds a layer to the clicked block for any other face.
 * Rotation and mirroring only turn FACING, and drops return one item per layer, so items merged in
 * by layering come back on breaking.
 */
package net.cyvitor.believemodforge.block.custom.parent_blocks;

import java.util.Collections;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.BlockHitResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ParentPillarBaseBlock extends HorizontalDirectionalBlock implements SimpleWaterloggedBlock {
    public static final BooleanProperty UPSIDE_DOWN = BooleanProperty.m_61465_("upside_down");
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;
    /**
     * Counts items merged into this block, from 1 to 8; it is used for drops and the layer limit,
     * not for any shape.
     */
    public static final IntegerProperty LAYER = IntegerProperty.m_61631_("layer", 1, 8);

    public ParentPillarBaseBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // Default state: facing north, dry, one layer, upright.
        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(FACING, Direction.NORTH)
                .m_61124_(WATERLOGGED, false)
                .m_61124_(LAYER, 1)
                .m_61124_(UPSIDE_DOWN, false)
        );
    }

    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext ctx) {
        var clickedFace = ctx.m_43719_();
        boolean isOnCeiling = clickedFace == Direction.DOWN;
        // Hit height relative to the block's floor, from 0 to 1; for example, a click at y 64.7
        // into position 64 gives 0.7.
        double hitY = ctx.m_43720_().f_82480_ - ctx.m_8083_().m_123342_();
        // The block is flipped when placed against a ceiling or when the click lands in the upper
        // half of a side face.
        boolean isUpsideDown = isOnCeiling || hitY > 0.5;
        boolean waterlogged = ctx.m_43725_().m_6425_(ctx.m_8083_()).m_76152_() == Fluids.f_76193_;
        return this.m_49966_().m_61124_(FACING, ctx.m_8125_())
                .m_61124_(WATERLOGGED, waterlogged)
                .m_61124_(LAYER, 1)
                .m_61124_(UPSIDE_DOWN, isUpsideDown);
    }

    @Override
    public @NotNull InteractionResult m_6227_(@NotNull BlockState state, Level level, @NotNull BlockPos pos, @NotNull Player player, @NotNull InteractionHand hand, @NotNull BlockHitResult hit) {
        ItemStack held = player.m_21120_(hand);

        // Anything but this block's own item passes, leaving normal interaction to run.
        if (held.m_41619_() || !held.m_150930_(this.m_5456_())) return InteractionResult.PASS;

        Direction clickedFace = hit.m_82434_();
        // The neighbour in the direction of the clicked face; it is only consulted in the UP
        // branch, where it is the space directly above.
        BlockPos placePos = pos.m_121945_(clickedFace);
        BlockState above = level.m_8055_(placePos);
        int layer = state.m_61143_(LAYER);


        if (clickedFace == Direction.UP) {
            // If that space is occupied the method falls through to PASS, because the UP branch
            // never adds a layer.
            if (above.m_60795_()) {
                // The new block faces back toward the player, the opposite of the player's
                // horizontal facing.
                Direction facing = player.m_6350_().m_122424_();
                boolean waterlogged = level.m_6425_(placePos).m_76152_() == Fluids.f_76193_;
                // The new block always starts upright with one layer, whatever this block's flip
                // state.
                level.m_7731_(placePos, this.m_49966_()
                        .m_61124_(FACING, facing)
                        .m_61124_(WATERLOGGED, waterlogged)
                        .m_61124_(LAYER, 1)
                        .m_61124_(UPSIDE_DOWN, false), 3);

                // Creative players keep the item; others spend one.
                if (!player.m_150110_().f_35937_) held.m_41774_(1);
                return InteractionResult.SUCCESS;
            }
        } else {
            // Any face other than UP, including the sides and the bottom, adds a layer here until
            // the count reaches 8.
            if (layer < 8) {
                level.m_7731_(pos, state.m_61124_(LAYER, layer + 1), 3);
                if (!player.m_150110_().f_35937_) held.m_41774_(1);
                return InteractionResult.SUCCESS;
            }
        }
        return InteractionResult.PASS;
    }

    @Override
    public @NotNull BlockState m_6843_(BlockState state, Rotation rotation) {
        // Rotation acts only on FACING; the flip, water and layer count are kept.
        return state.m_61124_(FACING, rotation.m_55954_(state.m_61143_(FACING)));
    }

    @Override
    public @NotNull BlockState m_6943_(BlockState state, Mirror mirror) {
        // The mirror is turned into the rotation that matches the current facing, and that
        // rotation is applied to the whole state.
        return state.m_60717_(mirror.m_54846_(state.m_61143_(FACING)));
    }

    @Override
    public @NotNull List<ItemStack> m_49635_(@NotNull BlockState state, LootParams.Builder builder) {
        // One item per layer, so an eight-layer block drops eight.
        return Collections.singletonList(new ItemStack(this.m_5456_(), state.m_61143_(LAYER)));
    }


    @Override
    public float m_7749_(@NotNull BlockState pState, @NotNull BlockGetter pPlayer, @NotNull BlockPos pPos) {
        return 1;   // Always allow destruction
    }

    @Override
    public @NotNull FluidState m_5888_(@NotNull BlockState pState) {
        return pState.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(pState);
    }

    @Override
    public @NotNull BlockState m_7417_(@NotNull BlockState pState, @NotNull Direction pDirection, @NotNull BlockState pNeighborState, @NotNull LevelAccessor pLevel, @NotNull BlockPos pCurrentPos, @NotNull BlockPos pNeighborPos) {
        if (pState.m_61143_(WATERLOGGED)) {
            // Waterlogged states schedule a water tick on every neighbour change, so the water can
            // flow out.
            pLevel.m_186469_(pCurrentPos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(pLevel));
        }

        return super.m_7417_(pState, pDirection, pNeighborState, pLevel, pCurrentPos, pNeighborPos);
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // All four properties must be declared here, since the constructor and the placement
        // methods set each of them.
        builder.m_61104_(FACING, WATERLOGGED, LAYER, UPSIDE_DOWN);
    }
}
