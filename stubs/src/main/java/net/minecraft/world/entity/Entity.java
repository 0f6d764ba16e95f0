// Stand-in for Minecraft's Entity: type, level, position, box, synched data, riding, ticking and save/load.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

public abstract class Entity {
    private final EntityType<?> type;
    private final Level level;
    protected final SynchedEntityData f_19804_;
    public boolean f_19811_;
    public boolean f_19794_;
    public int f_19797_;
    private Vec3 position = Vec3.f_82478_;
    private Vec3 deltaMovement = Vec3.f_82478_;
    private AABB bb;
    private float yRot;
    private float xRot;
    private boolean shiftKeyDown;
    private boolean removed;
    @Nullable
    private Entity vehicle;
    private final List<Entity> passengers = new ArrayList<>();

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        this.f_19804_ = new SynchedEntityData(this);
        this.m_8097_();
        this.m_6034_(0.0, 0.0, 0.0);
    }

    protected abstract void m_8097_();

    protected abstract void m_7378_(CompoundTag tag);

    protected abstract void m_7380_(CompoundTag tag);

    public EntityType<?> getType() {
        return type;
    }

    public Level m_9236_() {
        return level;
    }

    public void m_8119_() {
        // Counts ticks here; in Minecraft the level's entity ticking, not tick itself, raises this
        // count.
        f_19797_++;
        if (vehicle != null && vehicle.isRemoved()) stopRiding();
    }

    public final Vec3 m_20182_() {
        return position;
    }

    public final void m_146884_(Vec3 pos) {
        m_6034_(pos.f_82479_, pos.f_82480_, pos.f_82481_);
    }

    public void m_6034_(double x, double y, double z) {
        position = new Vec3(x, y, z);
        bb = m_142242_();
    }

    /**
     * Minecraft's move as blocks see it: the entity goes by delta; the block under its feet gets stepOn when the
     * feet rest on its collision shape, then every block the box is in gets entityInside.
     */
    public void move(Vec3 delta) {
        // Shifts straight by delta with no collision against blocks, unlike Minecraft's move.
        m_146884_(position.m_82549_(delta));
        BlockPos on = new BlockPos((int) Math.floor(position.f_82479_), (int) Math.floor(position.f_82480_ - 0.2), (int) Math.floor(position.f_82481_));
        BlockState under = level.m_8055_(on);
        var shape = under.getCollisionShape(level, on);
        if (!shape.m_83281_() && on.m_123342_() + shape.m_83215_().f_82292_ >= position.f_82480_ - 1.0E-7) under.m_60734_().m_141947_(level, on, under, this);
        AABB box = bb.m_82400_(-1.0E-7);
        for (int x = (int) Math.floor(box.f_82288_); x <= (int) Math.floor(box.f_82291_); x++)
            for (int y = (int) Math.floor(box.f_82289_); y <= (int) Math.floor(box.f_82292_); y++)
                for (int z = (int) Math.floor(box.f_82290_); z <= (int) Math.floor(box.f_82293_); z++) {
                    BlockPos p = new BlockPos(x, y, z);
                    level.m_8055_(p).entityInside(level, p, this);
                }
    }

    public Vec3 getDeltaMovement() {
        return deltaMovement;
    }

    public void m_20256_(Vec3 motion) {
        deltaMovement = motion;
    }

    protected AABB m_142242_() {
        double w = type.getWidth() / 2.0;
        double h = type.getHeight();
        return new AABB(new Vec3(position.f_82479_ - w, position.f_82480_, position.f_82481_ - w),
                new Vec3(position.f_82479_ + w, position.f_82480_ + h, position.f_82481_ + w));
    }

    public final AABB m_20191_() {
        return bb;
    }

    public final void m_20011_(AABB box) {
        bb = box;
    }

    public float getYRot() {
        return yRot;
    }

    public void setYRot(float yRot) {
        this.yRot = yRot;
    }

    public float getXRot() {
        return xRot;
    }

    public void setXRot(float xRot) {
        this.xRot = xRot;
    }

    /** The horizontal direction of the yaw: 0 south, 90 west, 180 north, 270 east. */
    public Direction m_6350_() {
        return switch ((int) Math.floor(yRot / 90.0 + 0.5) & 3) {
            case 0 -> Direction.SOUTH;
            case 1 -> Direction.WEST;
            case 2 -> Direction.NORTH;
            default -> Direction.EAST;
        };
    }

    public boolean m_6144_() {
        return shiftKeyDown;
    }

    public void setShiftKeyDown(boolean shiftKeyDown) {
        this.shiftKeyDown = shiftKeyDown;
    }

    public boolean m_20145_() {
        return false;
    }

    public boolean m_6087_() {
        return false;
    }

    public boolean m_271807_() {
        return !removed && m_6087_();
    }

    public boolean m_6000_(double x, double y, double z) {
        double dx = position.f_82479_ - x, dy = position.f_82480_ - y, dz = position.f_82481_ - z;
        double size = ((bb.f_82291_ - bb.f_82288_) + (bb.f_82292_ - bb.f_82289_) + (bb.f_82293_ - bb.f_82290_)) / 3.0;
        if (Double.isNaN(size)) size = 1.0;
        size *= 64.0;
        return dx * dx + dy * dy + dz * dz < size * size;
    }

    public boolean m_6469_(DamageSource source, float amount) {
        return false;
    }

    public InteractionResult m_6096_(Player player, InteractionHand hand) {
        return InteractionResult.PASS;
    }

    public boolean isRemoved() {
        return removed;
    }

    /** Removes the entity: it leaves its vehicle and drops its passengers. */
    public void m_146870_() {
        removed = true;
        stopRiding();
        m_20197_().forEach(Entity::stopRiding);
    }

    public boolean m_20329_(Entity newVehicle) {
        if (newVehicle == this || newVehicle == vehicle || newVehicle.isRemoved()) return false;
        for (Entity v = newVehicle.vehicle; v != null; v = v.vehicle) {
            if (v == this) return false;
        }
        // No canRide or canAddPassenger check as in Minecraft, and the rider jumps to the
        // vehicle's exact position.
        stopRiding();
        vehicle = newVehicle;
        newVehicle.passengers.add(this);
        m_146884_(newVehicle.m_20182_());
        return true;
    }

    public void stopRiding() {
        if (vehicle != null) {
            Entity old = vehicle;
            vehicle = null;
            old.passengers.remove(this);
        }
    }

    @Nullable
    public Entity getVehicle() {
        return vehicle;
    }

    public boolean isPassenger() {
        return vehicle != null;
    }

    public List<Entity> m_20197_() {
        return List.copyOf(passengers);
    }

    @Nullable
    public Entity m_146895_() {
        return passengers.isEmpty() ? null : passengers.get(0);
    }

    public CompoundTag saveWithoutId(CompoundTag tag) {
        CompoundTag pos = new CompoundTag();
        pos.putDouble("X", position.f_82479_);
        pos.putDouble("Y", position.f_82480_);
        pos.putDouble("Z", position.f_82481_);
        // Pos is a compound of X, Y and Z, with rotation in two float keys; Minecraft stores Pos
        // and Rotation as lists and also saves motion, UUID and more, so load reads only this
        // layout.
        tag.put("Pos", pos);
        tag.m_128350_("YRot", yRot);
        tag.m_128350_("XRot", xRot);
        m_7380_(tag);
        return tag;
    }

    public void load(CompoundTag tag) {
        CompoundTag pos = tag.getCompound("Pos");
        yRot = tag.m_128457_("YRot");
        xRot = tag.m_128457_("XRot");
        m_6034_(pos.getDouble("X"), pos.getDouble("Y"), pos.getDouble("Z"));
        m_7378_(tag);
    }
}
