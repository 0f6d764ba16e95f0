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
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.BlockHitResult;

/**
 * Horizontal-facing block with five VARIANT values, one picked at placement and then stepped by
 * hand. Placement copies the context's direction into FACING without reversing it, unlike the
 * other blocks here, and draws VARIANT from f_46441_ with bound 5. Use with an empty hand or with
 * this block's own item advances VARIANT by one and wraps around; any other held stack passes.
 * Drops ignore the variant.
 */
public class Rocks extends HorizontalDirectionalBlock {
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    public static final IntegerProperty VARIANT = IntegerProperty.m_61631_("variant", 0, 4);

    public Rocks(BlockBehaviour.Properties properties) {
        super(properties);
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH).m_61124_(VARIANT, 0));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(new Property[]{FACING, VARIANT});
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext ctx) {
        // The 5 here matches the VARIANT bounds 0 to 4 and the modulus in the use handler, so
        // changing the range means changing all three places.
        return this.m_49966_()
                .m_61124_(FACING, ctx.m_8125_())
                .m_61124_(VARIANT, ctx.m_43725_().f_46441_.m_188503_(5));
    }



    @Override
    public BlockState m_6843_(BlockState state, Rotation rotation) {
        return state.m_61124_(FACING, rotation.m_55954_(state.m_61143_(FACING)));
    }

    @Override
    public InteractionResult m_6227_(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer, InteractionHand pHand, BlockHitResult pHit) {
        // cycle with an empty hand or while holding this block's own item
        ItemStack held = pPlayer.m_21120_(pHand);
        // A non-empty stack that is not this block's item returns PASS before the state is read or
        // changed.
        if (!held.m_41619_() && !held.m_150930_(this.m_5456_())) {
            return InteractionResult.PASS;
        }

        if (!pLevel.f_46443_) {
            int current = pState.m_61143_(VARIANT);
            // The value wraps after the last variant: 4 gives (4 + 1) % 5 = 0, and 2 gives 3.
            int next = (current + 1) % 5;
            pLevel.m_7731_(pPos, pState.m_61124_(VARIANT, next), 3);
        }
        // SUCCESS is returned on both sides of the f_46443_ flag, though only the side where it is
        // false writes the new state.
        return InteractionResult.SUCCESS;
    }

    @Override
    public List<ItemStack> m_49635_(BlockState pState, LootParams.Builder pParams) {
        return Collections.singletonList(new ItemStack(this));
    }

}
