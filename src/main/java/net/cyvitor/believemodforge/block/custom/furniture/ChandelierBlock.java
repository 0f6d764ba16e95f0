/*
 * Defines a light whose brightness is read from LIGHT_LEVEL and stepped by interaction through a
 * fixed cycle tracked by CLICK_COUNT. Each server-side interaction raises CLICK_COUNT by one, up
 * to 5, and looks up the matching level. The interaction after 5 resets both to 0. Either way it
 * then emits a game event. The shape comes from CenterBlockShapes by facing, rotation and
 * mirroring transform FACING, and breaking it drops one item of itself.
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

public class ChandelierBlock extends HorizontalDirectionalBlock {
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    /**
     * Ranges from 0 to 15 and is returned as-is by the light function passed in the constructor.
     */
    public static final IntegerProperty LIGHT_LEVEL = IntegerProperty.m_61631_("light_level", 0, 15);
    /**
     * The position in the brightness cycle, from 0 to 5. Its upper bound has to equal the last
     * index of the lightLevels table in the interaction code.
     */
    public static final IntegerProperty CLICK_COUNT = IntegerProperty.m_61631_("click_count", 0, 5);

    public ChandelierBlock(BlockBehaviour.Properties properties) {
        // The light function reads LIGHT_LEVEL from each state, so writing a new LIGHT_LEVEL is
        // enough to change brightness.
        super(properties.m_60953_(state -> state.m_61143_(LIGHT_LEVEL)));
        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(FACING, Direction.NORTH)
                .m_61124_(LIGHT_LEVEL, 0)
                .m_61124_(CLICK_COUNT, 0));
    }

    @SuppressWarnings("deprecation")
    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // Only the server changes state; the client skips straight to the result.
        if (!level.f_46443_) {
            int currentClickCount = state.m_61143_(CLICK_COUNT);
            // At 5 the cycle wraps, and both properties return to 0.
            if (currentClickCount >= 5) {
                // Reset for next cycle
                level.m_7731_(pos,
                        state.m_61124_(LIGHT_LEVEL, 0)
                                .m_61124_(CLICK_COUNT, 0),
                        3);
            } else {
                // Increment click count and set new light level
                int newClickCount = currentClickCount + 1;
                // Indexed by the new count, so counts 1 to 5 give 3, 7, 9, 13 and 15, and slot 0
                // matches the reset level. For example, from count 2 at level 7, a click sets
                // count 3 and level 9.
                int[] lightLevels = {0, 3, 7, 9, 13, 15};
                level.m_7731_(pos,
                        state.m_61124_(CLICK_COUNT, newClickCount)
                                .m_61124_(LIGHT_LEVEL, lightLevels[newClickCount]),
                        3);
            }
            // The event is emitted after both branches, so the wrap back to 0 is reported as well.
            level.m_142346_(player, GameEvent.f_157792_, pos);
        }
        // The result depends on the side flag, on both client and server.
        return InteractionResult.m_19078_(level.f_46443_);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // Placement sets both counters to 0, matching the constructor defaults, so a placed
        // chandelier starts dark at the beginning of the cycle.
        return this.m_49966_()
                .m_61124_(FACING, context.m_8125_().m_122424_())
                .m_61124_(LIGHT_LEVEL, 0)
                .m_61124_(CLICK_COUNT, 0);
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // The shape varies only by FACING; neither LIGHT_LEVEL nor CLICK_COUNT affects it.
        return CenterBlockShapes.getShape(state.m_61143_(FACING));
    }

    @Override
    public BlockState m_6843_(BlockState state, Rotation rotation) {
        // The rotation changes only FACING, so the light level and cycle position survive it.
        return state.m_61124_(FACING, rotation.m_55954_(state.m_61143_(FACING)));
    }

    @Override
    public BlockState m_6943_(BlockState state, Mirror mirror) {
        return state.m_60717_(mirror.m_54846_(state.m_61143_(FACING)));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // All three properties must be registered here for the constructor, placement and click
        // writes to be accepted.
        builder.m_61104_(FACING, LIGHT_LEVEL, CLICK_COUNT);
    }

    @Override
    public List<ItemStack> m_49635_(BlockState state, LootParams.Builder builder) {
        // Returns one stack of this block, so the light level and click count are not kept on the
        // item.
        return Collections.singletonList(new ItemStack(this));
    }
}
