/*
 * A lamp block that cycles through brightness steps each time it is used. It stores the step in
 * CLICK_COUNT and derives LIGHT_LEVEL and LIT from it. The light emitted is read straight from
 * LIGHT_LEVEL. Placement records whether the block below has a sturdy top face, which chooses
 * between a standing shape and a hanging one.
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

public class LampUpDown extends Block {

    public static final IntegerProperty LIGHT_LEVEL = IntegerProperty.m_61631_("light_level", 0, 15);
    /**
     * The property allows 0–9, but the cycle below only ever reaches 0–4.
     */
    public static final IntegerProperty CLICK_COUNT = IntegerProperty.m_61631_("click_count", 0, 9);
    public static final BooleanProperty IS_GROUND = BooleanProperty.m_61465_("is_ground");
    public static final BooleanProperty LIT = BooleanProperty.m_61465_("lit");

    private static final int MAX_CLICKS = 5;

    public LampUpDown(BlockBehaviour.Properties properties) {
        // The emission function reads LIGHT_LEVEL from each state, so changing that property alone
        // changes the light.
        super(properties.m_60955_()
                .m_60953_(st -> st.m_61143_(LIGHT_LEVEL)));
        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(IS_GROUND, true)
                .m_61124_(LIGHT_LEVEL, 0)
                .m_61124_(LIT, false)
                .m_61124_(CLICK_COUNT, 0));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(IS_GROUND, LIGHT_LEVEL, CLICK_COUNT, LIT);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext ctx) {
        var level = ctx.m_43725_();
        var pos = ctx.m_8083_();
        var belowPos = pos.m_7495_();
        var belowState = level.m_8055_(belowPos);
        // IS_GROUND is true only when the block below offers a sturdy upward face. Placing it
        // against air or a thin block gives the hanging form.
        var isGround = belowState.m_60783_(level, belowPos, Direction.UP);

        return this.m_49966_()
                .m_61124_(IS_GROUND, isGround)
                .m_61124_(LIGHT_LEVEL, 0)
                .m_61124_(LIT, false)
                .m_61124_(CLICK_COUNT, 0);
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter view, BlockPos pos, CollisionContext context) {
        // The standing lamp is an 8×12×8 box from the floor (y 0–12). The hanging lamp is the same
        // box raised to touch the ceiling (y 4–16).
        if (state.m_61143_(IS_GROUND)) {
            return Block.m_49796_(4, 0, 4, 12, 12, 12);
        } else {
            return Block.m_49796_(4, 4, 4, 12, 16, 12);
        }
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        if (!level.f_46443_) {
            int currentClickCount = state.m_61143_(CLICK_COUNT);
            // The count wraps modulo 5: 0→1→2→3→4→0. Each step gives light 0, 3, 6, 9 or 12; at 4
            // the next click returns it to 0 and unlit.
            int newClickCount = (currentClickCount + 1) % MAX_CLICKS;

            int newLightLevel = newClickCount * 3;

            boolean newLit = newLightLevel > 0;

            // Flag 3 notifies neighbours and sends the change to clients. All three properties are
            // set in a single update.
            level.m_7731_(pos, state.m_61124_(CLICK_COUNT, newClickCount)
                    .m_61124_(LIGHT_LEVEL, newLightLevel)
                    .m_61124_(LIT, newLit), 3);
        }
        return InteractionResult.SUCCESS;
    }


    @Override
    public List<ItemStack> m_49635_(BlockState state, LootParams.Builder builder) {
        return Collections.singletonList(new ItemStack(this));
    }
}
