/*
 * Horizontally facing block whose state holds FACING, LIGHT_LEVEL and CLICK_COUNT, with m_6227_
 * stepping the two counters together on each interaction. The constructor attaches a per-state
 * LIGHT_LEVEL function to the properties before handing them to the superclass. Placement sets
 * FACING from the context and resets both counters. Rotation and mirror work from FACING. Breaking
 * always drops one plain item of this block, so the current step is not carried over.
 */
package net.cyvitor.believemodforge.block.custom.furniture;

import java.util.Collections;
import java.util.List;

import net.cyvitor.believemodforge.block.custom.parent_blocks.CenterBlockShapes;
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
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class DwarvenLanternBlock extends HorizontalDirectionalBlock {
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    /**
     * Declared range is 0–15, but m_6227_ and m_5573_ only ever write 0, 3, 6, 9, 12 or 15, which
     * is three times CLICK_COUNT.
     */
    public static final IntegerProperty LIGHT_LEVEL = IntegerProperty.m_61631_("light_level", 0, 15);
    /**
     * Step counter from 0 to 5. m_6227_ resets it to 0 once it reaches 5 instead of incrementing,
     * so it never goes past the property's maximum.
     */
    public static final IntegerProperty CLICK_COUNT = IntegerProperty.m_61631_("click_count", 0, 5);

    public DwarvenLanternBlock(BlockBehaviour.Properties properties) {
        // The LIGHT_LEVEL function has to be attached inside the super call, because that is where
        // the properties are handed to the superclass. With it in place, each state reports its
        // own LIGHT_LEVEL value.
        super(properties.m_60953_(state -> state.m_61143_(LIGHT_LEVEL)));
        // Default state faces north with both counters at 0, the same starting step that m_5573_
        // sets on placement.
        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(FACING, Direction.NORTH)
                .m_61124_(LIGHT_LEVEL, 0)
                .m_61124_(CLICK_COUNT, 0));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // All three properties must be registered here. Reading or setting a property that was not
        // added to the builder fails for this block's states.
        builder.m_61104_(FACING, LIGHT_LEVEL, CLICK_COUNT);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level world, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // The new state is computed and stored only when f_46443_ is false. When it is true,
        // nothing changes and only the result is returned.
        if (!world.f_46443_) {
            int currentClickCount = state.m_61143_(CLICK_COUNT);

            // At count 5 the cycle wraps: count and light both return to 0.
            if (currentClickCount >= 5) {
                world.m_7731_(pos, state.m_61124_(LIGHT_LEVEL, 0).m_61124_(CLICK_COUNT, 0), 3);
            } else {
                // Otherwise the count rises by one and light is three per step. For example, 0→1
                // gives light 3, 3→4 gives 12, and 4→5 gives 15, the property's maximum.
                int newClickCount = Math.min(currentClickCount + 1, 5);
                int newLightLevel = Math.min(newClickCount * 3, 15);
                world.m_7731_(pos, state.m_61124_(LIGHT_LEVEL, newLightLevel).m_61124_(CLICK_COUNT, newClickCount), 3);
            }

            // Emitted with the player as source after either branch, so every state change here is
            // paired with one f_157792_ event.
            world.m_142346_(player, GameEvent.f_157792_, pos);
        }
        // The result comes from the same f_46443_ flag that gated the update, so both values of
        // the flag return a result from this method.
        return InteractionResult.m_19078_(world.f_46443_);
    }

    /**
     * The shape depends only on FACING. Light level and click count never change it.
     */
    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        Direction facing = state.m_61143_(FACING);
        return CenterBlockShapes.getShape(facing);
    }

    /**
     * Placement always restarts the cycle at count 0 and light 0, whatever the default state
     * holds. Only FACING is taken from the context.
     */
    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        return this.m_49966_()
                .m_61124_(FACING, context.m_8125_().m_122424_())
                .m_61124_(LIGHT_LEVEL, 0)
                .m_61124_(CLICK_COUNT, 0);
    }

    /**
     * Only FACING is rotated. LIGHT_LEVEL and CLICK_COUNT are copied unchanged with the rest of
     * the state.
     */
    @Override
    public BlockState m_6843_(BlockState state, Rotation rotation) {
        return state.m_61124_(FACING, rotation.m_55954_(state.m_61143_(FACING)));
    }

    /**
     * The mirror, combined with the current FACING, is converted to the value passed to m_60717_,
     * which is applied to the whole state.
     */
    @Override
    public BlockState m_6943_(BlockState state, Mirror mirror) {
        return state.m_60717_(mirror.m_54846_(state.m_61143_(FACING)));
    }
    /**
     * Returns exactly one item of this block for any state and loot parameters. The light step and
     * click count are not kept on the dropped item.
     */
    @Override
    public List<ItemStack> m_49635_(BlockState state, LootParams.Builder params) {
        return Collections.singletonList(new ItemStack(this));
    }

}
