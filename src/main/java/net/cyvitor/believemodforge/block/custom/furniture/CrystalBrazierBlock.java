/*
 * Brazier block that brightens in steps of three light levels each time a player uses it and goes
 * dark again on the use after full brightness. Emitted light is read from LIGHT_LEVEL through the
 * function installed in the constructor, so the use handler only has to replace the block state on
 * the server. Placement faces the player, rotation and mirroring change FACING only, and breaking
 * always yields a single item of the block.
 */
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
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.BlockHitResult;

public class CrystalBrazierBlock extends HorizontalDirectionalBlock {
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    public static final IntegerProperty LIGHT_LEVEL = IntegerProperty.m_61631_("light_level", 0, 15);
    /**
     * CLICK_COUNT ranges from 0 to 5 and sets LIGHT_LEVEL, which clicks only leave at 0, 3, 6, 9,
     * 12 or 15.
     */
    public static final IntegerProperty CLICK_COUNT = IntegerProperty.m_61631_("click_count", 0, 5);

    public CrystalBrazierBlock(BlockBehaviour.Properties properties) {
        // Light emission is tied to LIGHT_LEVEL before the parent constructor builds the block.
        super(properties.m_60953_(state -> state.m_61143_(LIGHT_LEVEL)));
        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(FACING, Direction.NORTH)
                .m_61124_(LIGHT_LEVEL, 0)
                .m_61124_(CLICK_COUNT, 0));
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(new Property[]{FACING, LIGHT_LEVEL, CLICK_COUNT});
    }

    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // Only the server mutates the state. The client skips this block and only reports the
        // result.
        if (!level.f_46443_) {
            int currentClickCount = state.m_61143_(CLICK_COUNT);

            // Example: at count 4 the next use gives count 5 and light 15, and the use after that
            // drops both back to 0. Flag 3 notifies neighbours and syncs clients.
            if (currentClickCount >= 5) {
                level.m_7731_(pos, state.m_61124_(LIGHT_LEVEL, 0).m_61124_(CLICK_COUNT, 0), 3);
            } else {
                int newClickCount = Math.min(currentClickCount + 1, 5);
                int newLightLevel = Math.min(newClickCount * 3, 15);

                level.m_7731_(pos, state.m_61124_(LIGHT_LEVEL, newLightLevel).m_61124_(CLICK_COUNT, newClickCount), 3);
            }

            // A game event is raised for the player on each server-side use, including a reset.
            level.m_142346_(player, GameEvent.f_157792_, pos);
        }
        // Success on the client, consume on the server.
        return InteractionResult.m_19078_(level.f_46443_);
    }

    public BlockState m_5573_(BlockPlaceContext context) {
        // The block faces opposite to the player's horizontal direction, unlit and with no clicks
        // counted.
        return this.m_49966_()
                .m_61124_(FACING, context.m_8125_().m_122424_())
                .m_61124_(LIGHT_LEVEL, 0)
                .m_61124_(CLICK_COUNT, 0);
    }

    public BlockState m_6843_(BlockState state, Rotation rotation) {
        return state.m_61124_(FACING, rotation.m_55954_(state.m_61143_(FACING)));
    }

    public BlockState m_6943_(BlockState state, Mirror mirror) {
        return state.m_60717_(mirror.m_54846_(state.m_61143_(FACING)));
    }

    @Override
    public List<ItemStack> m_49635_(BlockState state, LootParams.Builder builder) {
        // Drops exactly one item of this block, without consulting the loot parameters.
        return Collections.singletonList(new ItemStack(this));
    }
}
