/*
 * An item that, used on a block, flips a per-position Y-offset toggle held by YOffsetToggleStore
 * and then tells clients through YOffsetNetworking: first the new toggle value for that position,
 * then a rebuild for it. The tooltip holds only a fixed usage hint.
 */
package net.cyvitor.believemodforge.block.item;

import java.util.List;

import javax.annotation.Nullable;

import net.cyvitor.believemodforge.block.config.YOffsetNetworking;
import net.cyvitor.believemodforge.block.config.YOffsetToggleStore;
import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;

public class BelieveStick extends Item {

    public BelieveStick(Properties settings) {
        super(settings);
    }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        Level world = context.m_43725_();
        BlockPos pos = context.m_8083_();
        // When f_46443_ is set the method returns SUCCESS at once, so the toggle, sync and message
        // happen only on the branch that treats the level as a ServerLevel.
        if (world.f_46443_) return InteractionResult.SUCCESS;

        ServerLevel serverLevel = (ServerLevel) world;
        // toggleServer returns the new state, and that one value feeds both the sync and the
        // action-bar text.
        boolean enabled = YOffsetToggleStore.toggleServer(serverLevel, pos);
        YOffsetNetworking.syncToggle(serverLevel, pos, enabled);
        YOffsetNetworking.broadcastRebuild(serverLevel, pos);

        if (context.m_43723_() != null) {
            context.m_43723_().m_5661_(Component.m_237113_("Y-offset " + (enabled ? "enabled" : "disabled")), true);
        }
        return InteractionResult.CONSUME;
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level world, List<Component> tooltip, TooltipFlag context) {
        tooltip.add(Component.m_237113_("Right-click a block to toggle Y-offset placement").m_130940_(ChatFormatting.GRAY));
    }
}
