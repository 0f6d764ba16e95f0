/*
 * Connects two clicked block faces with a VineEntity across two uses, holding point one in the
 * stack's NBT under Vine-prefixed keys. When f_46443_ is false, each use derives a bounded attach
 * offset first. If the player's m_6144_ is true, it cycles tension on a vine found by
 * findVineConnectedTo. Otherwise it stores point one, refuses a repeat of it, or spawns the vine
 * and drops the stored keys.
 */
package net.cyvitor.believemodforge.block.item;

import java.util.List;

import net.cyvitor.believemodforge.block.entity.VineEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

public class VineItem extends Item {

    /**
     * NBT_START_POS alone marks a pair in progress. The three offset keys always travel with it,
     * being set and removed alongside it.
     */
    private static final String NBT_START_POS = "VineStartPos";
    private static final String NBT_START_OFFSET_X = "VineSOx";
    private static final String NBT_START_OFFSET_Y = "VineSOy";
    private static final String NBT_START_OFFSET_Z = "VineSOz";

    public VineItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        Level level = context.m_43725_();
        if (level.f_46443_) return InteractionResult.SUCCESS;

        ItemStack stack = context.m_43722_();
        CompoundTag nbt = stack.m_41784_();

        BlockPos clickedPos = context.m_8083_();
        Player player = context.m_43723_();

        Vec3 hitPos = context.m_43720_();
        Vec3 attachOffset = hitPos.m_82546_(Vec3.m_82528_(clickedPos));
        // m_14008_ bounds every axis by 0.001 and 0.999, so no stored offset leaves that range,
        // whatever the hit position was.
        attachOffset = new Vec3(
                Mth.m_14008_(attachOffset.f_82479_, 0.001, 0.999),
                Mth.m_14008_(attachOffset.f_82480_, 0.001, 0.999),
                Mth.m_14008_(attachOffset.f_82481_, 0.001, 0.999)
        );

        // The sneaking branch exits before the stack NBT is consulted, so a pending point one is
        // left untouched. Without a player, the use goes straight on to point selection.
        if (player != null && player.m_6144_()) {
            VineEntity vine = findVineConnectedTo(level, clickedPos);
            if (vine != null) {
                vine.cycleTensionLevel();
                player.m_5661_(Component.m_237113_("Vine tension: " + vine.getTensionName()), true);
                return InteractionResult.SUCCESS;
            } else {
                player.m_5661_(Component.m_237113_("No vine found on this anchor."), true);
                return InteractionResult.FAIL;
            }
        }

        // Storing through float casts trims precision, so an offset of 0.3 reads back as roughly
        // 0.30000001.
        if (!nbt.m_128441_(NBT_START_POS)) {
            nbt.m_128356_(NBT_START_POS, clickedPos.m_121878_());
            nbt.m_128350_(NBT_START_OFFSET_X, (float) attachOffset.f_82479_);
            nbt.m_128350_(NBT_START_OFFSET_Y, (float) attachOffset.f_82480_);
            nbt.m_128350_(NBT_START_OFFSET_Z, (float) attachOffset.f_82481_);

            if (player != null) {
                player.m_5661_(Component.m_237113_("Point 1 set! Select Point 2!"), true);
            }
            return InteractionResult.SUCCESS;
        }

        BlockPos startPos = BlockPos.m_122022_(nbt.m_128454_(NBT_START_POS));
        Vec3 startOffset = new Vec3(
                nbt.m_128457_(NBT_START_OFFSET_X),
                nbt.m_128457_(NBT_START_OFFSET_Y),
                nbt.m_128457_(NBT_START_OFFSET_Z)
        );

        // A tolerance of 1.0e-6 on m_82557_ absorbs that float loss where exact equality would
        // not. A FAIL here keeps point one stored, so only the second click needs redoing.
        if (startPos.equals(clickedPos) && startOffset.m_82557_(attachOffset) < 1.0e-6) {
            if (player != null) {
                player.m_5661_(Component.m_237113_("Pick a different second point."), true);
            }
            return InteractionResult.FAIL;
        }

        VineEntity vine = new VineEntity(level, startPos, startOffset, clickedPos, attachOffset);
        level.m_7967_(vine);

        // Dropping the position key lets the following use begin a fresh pair.
        nbt.m_128473_(NBT_START_POS);
        nbt.m_128473_(NBT_START_OFFSET_X);
        nbt.m_128473_(NBT_START_OFFSET_Y);
        nbt.m_128473_(NBT_START_OFFSET_Z);

        if (player != null) {
            player.m_5661_(Component.m_237113_("Vine connected!"), true);
        }
        return InteractionResult.SUCCESS;
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(Component.m_237113_("Place hanging vine between two points."));
        tooltip.add(Component.m_237113_("Sneak-right-click an anchor to cycle tension."));
    }

    /**
     * Collects VineEntity instances within a box widened by 6.0 about the anchor. It picks the
     * first whose start or end equals the anchor or passes m_123314_ with 1.5. It gives null if
     * none qualify, and the caller then answers FAIL.
     */
    private static VineEntity findVineConnectedTo(Level level, BlockPos anchor) {
        AABB searchBox = new AABB(anchor).m_82400_(6.0);
        List<VineEntity> vineList = level.m_45976_(VineEntity.class, searchBox);

        for (VineEntity vine : vineList) {
            BlockPos start = vine.getStart();
            BlockPos end = vine.getEnd();
            if (anchor.equals(start) || anchor.equals(end) ||
                    start.m_123314_(anchor, 1.5) || end.m_123314_(anchor, 1.5)) {
                return vine;
            }
        }
        return null;
    }
}
