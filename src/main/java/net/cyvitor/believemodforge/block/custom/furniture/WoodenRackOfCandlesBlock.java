package net.cyvitor.believemodforge.block.custom.furniture;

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
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * Rack of candles whose shape follows IS_GROUND and whose LIGHT_LEVEL steps through six fixed
 * values on each use, as the hanging lantern does.
 */
public class WoodenRackOfCandlesBlock extends Block {
    /**
     * Named "light_level" with range 0 to 15, the same as ChandelierBlock.LIGHT_LEVEL, which the
     * registration reads for the light emitted.
     */
    public static final IntegerProperty LIGHT_LEVEL = IntegerProperty.m_61631_("light_level", 0, 15);
    /**
     * The range 0 to 5 matches the six entries of lightLevels and the modulus of 6 in the use
     * handler.
     */
    public static final IntegerProperty CLICK_COUNT = IntegerProperty.m_61631_("click_count", 0, 5);
    public static final BooleanProperty IS_GROUND = BooleanProperty.m_61465_("is_ground");

    public WoodenRackOfCandlesBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(IS_GROUND, true)
                .m_61124_(LIGHT_LEVEL, 0)
                .m_61124_(CLICK_COUNT, 0));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(IS_GROUND, LIGHT_LEVEL, CLICK_COUNT);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        Level level = context.m_43725_();
        BlockPos blockPos = context.m_8083_();
        BlockPos posBelow = blockPos.m_7495_();
        BlockState stateBelow = level.m_8055_(posBelow);
        // IS_GROUND is decided only here, from the block below.
        boolean isGround = stateBelow.m_60783_(level, posBelow, Direction.UP);

        // A newly placed rack always starts dark, with the click cycle at its first step.
        return this.m_49966_()
                .m_61124_(IS_GROUND, isGround)
                .m_61124_(LIGHT_LEVEL, 0)
                .m_61124_(CLICK_COUNT, 0);
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        if (state.m_61143_(IS_GROUND)) {
            return Block.m_49796_(2, 0, 2, 14, 14, 14);  // Resting on the ground
        } else {
            return Block.m_49796_(2, 2, 2, 14, 16, 14);  // Hanging from above
        }
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // The state is changed only when level.f_46443_ is false.
        if (!level.f_46443_) {
            // The count wraps after the sixth step back to 0, which gives light level 0 again.
            int clickCount = (state.m_61143_(CLICK_COUNT) + 1) % 6;
            int[] lightLevels = {0, 3, 7, 9, 13, 15};
            int newLightLevel = lightLevels[clickCount];

            level.m_7731_(pos, state.m_61124_(CLICK_COUNT, clickCount).m_61124_(LIGHT_LEVEL, newLightLevel), 3);
        }
        return InteractionResult.m_19078_(level.f_46443_);
    }

    /**
     * Always drops one plain item, so the light setting is not kept on the item.
     */
    @Override
    public List<ItemStack> m_49635_(BlockState pState, LootParams.Builder pBuilder) {
        return Collections.singletonList(new ItemStack(this));
    }
}
