/*
 * A synced entity that spans two anchor blocks, each with a fractional attach offset, and carries
 * a tension level and a texture variant, all held in the entity's SynchedEntityData and mirrored
 * to NBT under fixed keys. The long constructor fills these values, and m_8097_ supplies defaults
 * in which the packed BlockPos.f_121853_ marks an anchor as unset. Every 20 ticks the entity moves
 * to the midpoint of its two world attach points. On the server it removes itself through
 * m_146870_ when an anchor stays unset past 10 ticks or an anchor block state reports m_60795_.
 * Players remove it by hitting or sneak-using it, and cycle its tension by using it while holding
 * ModItems.VINE.
 */
package net.cyvitor.believemodforge.block.entity;

import net.cyvitor.believemodforge.block.item.ModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class VineEntity extends Entity {

    /**
     * Anchor block positions, packed into longs by BlockPos.m_121878_ and unpacked by
     * BlockPos.m_122022_ in getStart and getEnd. The packed BlockPos.f_121853_ set in m_8097_ is
     * what the tick and m_142242_ treat as an unset anchor.
     */
    private static final EntityDataAccessor<Long> START_POS =
            SynchedEntityData.m_135353_(VineEntity.class, EntityDataSerializers.f_244073_);
    private static final EntityDataAccessor<Long> END_POS =
            SynchedEntityData.m_135353_(VineEntity.class, EntityDataSerializers.f_244073_);

    /**
     * Attach point inside the start block, one float per axis. setStartOffset passes each value
     * through Mth.m_14036_ with bounds 0 and 1, but m_7378_ stores tag values as read, so saved
     * data skips that step.
     */
    private static final EntityDataAccessor<Float> START_OFFSET_X =
            SynchedEntityData.m_135353_(VineEntity.class, EntityDataSerializers.f_135029_);
    private static final EntityDataAccessor<Float> START_OFFSET_Y =
            SynchedEntityData.m_135353_(VineEntity.class, EntityDataSerializers.f_135029_);
    private static final EntityDataAccessor<Float> START_OFFSET_Z =
            SynchedEntityData.m_135353_(VineEntity.class, EntityDataSerializers.f_135029_);

    /**
     * Same layout and rules as the start offsets, for the end block.
     */
    private static final EntityDataAccessor<Float> END_OFFSET_X =
            SynchedEntityData.m_135353_(VineEntity.class, EntityDataSerializers.f_135029_);
    private static final EntityDataAccessor<Float> END_OFFSET_Y =
            SynchedEntityData.m_135353_(VineEntity.class, EntityDataSerializers.f_135029_);
    private static final EntityDataAccessor<Float> END_OFFSET_Z =
            SynchedEntityData.m_135353_(VineEntity.class, EntityDataSerializers.f_135029_);

    /**
     * Level that getTensionName turns into a label. setTensionLevel bounds it with Mth.m_14045_
     * between 0 and 6, while m_7378_ writes the saved int unchanged.
     */
    private static final EntityDataAccessor<Integer> TENSION_LEVEL =
            SynchedEntityData.m_135353_(VineEntity.class, EntityDataSerializers.f_135028_);

    /**
     * Variant 0..3 picks the texture VineRenderer draws. It is chosen at random when the vine is
     * spanned.
     */
    private static final EntityDataAccessor<Integer> VARIANT =
            SynchedEntityData.m_135353_(VineEntity.class, EntityDataSerializers.f_135028_);

    public VineEntity(EntityType<? extends VineEntity> type, Level level) {
        super(type, level);
        this.f_19811_ = true;
    }

    /**
     * Builds a vine with both anchors set. Anchors and offsets go through their setters, and
     * tension starts at 6, the Very Taut label. The position is first taken from startPos via
     * Vec3.m_82512_ and is replaced by the midpoint on the first tick where f_19797_ is a multiple
     * of 20.
     */
    public VineEntity(Level level,
                      BlockPos startPos,
                      Vec3 startOffset,
                      BlockPos endPos,
                      Vec3 endOffset)
    {
        this(ModEntities.VINE_ENTITY.get(), level);
        this.setStart(startPos);
        this.setEnd(endPos);
        this.setStartOffset(startOffset);
        this.setEndOffset(endOffset);
        this.setTensionLevel(6);
        this.f_19804_.m_135381_(VARIANT, level.f_46441_.m_188503_(4));
        this.m_146884_(Vec3.m_82512_(startPos));
    }

    /**
     * Starting values: both anchors at the packed BlockPos.f_121853_, offsets at 0.5 on each axis,
     * tension 6 and variant 0. These values also remain for any key that m_7378_ finds missing
     * from the tag.
     */
    @Override
    protected void m_8097_() {
        this.f_19804_.m_135372_(START_POS, BlockPos.f_121853_.m_121878_());
        this.f_19804_.m_135372_(END_POS, BlockPos.f_121853_.m_121878_());
        this.f_19804_.m_135372_(START_OFFSET_X, 0.5F);
        this.f_19804_.m_135372_(START_OFFSET_Y, 0.5F);
        this.f_19804_.m_135372_(START_OFFSET_Z, 0.5F);
        this.f_19804_.m_135372_(END_OFFSET_X, 0.5F);
        this.f_19804_.m_135372_(END_OFFSET_Y, 0.5F);
        this.f_19804_.m_135372_(END_OFFSET_Z, 0.5F);
        this.f_19804_.m_135372_(TENSION_LEVEL, 6);
        this.f_19804_.m_135372_(VARIANT, 0);
    }

    /**
     * The client always returns true and changes nothing. On the server, only damage whose source
     * is a Player removes the vine; anything else returns false and leaves it in place.
     */
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // Client: do nothing
        if (this.m_9236_().f_46443_) return true;

        // Only server reacts
        if (source.m_7639_() instanceof Player) {
            this.m_146870_();  // Removes vine if hit by player
            return true;
        }

        return false;
    }

    @Override
    public boolean m_6087_() {
        return true;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();

        // Keep the entity at the midpoint between its anchors
        BlockPos start = this.getStart();
        BlockPos end = this.getEnd();
        // Runs on client and server alike, only when both anchors are set and f_19797_ is a
        // multiple of 20. Example: start (0,64,0) and end (4,64,0) with default offsets give
        // attach points (0.5,64.5,0.5) and (4.5,64.5,0.5), so the entity moves to (2.5,64.5,0.5).
        if (!start.equals(BlockPos.f_121853_) && !end.equals(BlockPos.f_121853_) && f_19797_ % 20 == 0) {
            Vec3 startPos = this.getStartWorldPoint();
            Vec3 endPos = this.getEndWorldPoint();

            // Compute the visual midpoint
            Vec3 midpoint = startPos.m_82549_(endPos).m_82490_(0.5);

            // Warp entity to the midpoint
            this.m_146884_(midpoint);
            // Right after the move, m_20256_ is given Vec3.f_82478_, and the box is rebuilt around
            // the new midpoint, the same box that m_142242_ computes.
            this.m_20256_(Vec3.f_82478_);

            // Resize bounding box for collisions/pick
            this.m_20011_(new AABB(midpoint, midpoint).m_82400_(0.25)); // Small hitbox
        }
        // Server-side removal rules. A vine with either anchor unset is left alone while f_19797_
        // is below 10 and is removed after that. With both anchors set, the blocks are only
        // checked when m_46805_ holds for both positions, and nothing is removed otherwise.
        if (!this.m_9236_().f_46443_) {
            BlockPos startBP = this.getStart();
            BlockPos endBP = this.getEnd();
            if ((f_19797_ >= 10) || (!startBP.equals(BlockPos.f_121853_) && !endBP.equals(BlockPos.f_121853_))) {
                if ((!startBP.equals(BlockPos.f_121853_) && !endBP.equals(BlockPos.f_121853_))) {
                    if (this.m_9236_().m_46805_(startBP) && this.m_9236_().m_46805_(endBP)) {
                        // If either anchor block's state reports m_60795_, the vine is removed.
                        if (this.m_9236_().m_8055_(startBP).m_60795_() || this.m_9236_().m_8055_(endBP).m_60795_()) {
                            this.m_146870_();
                        }
                    }
                } else {
                    // Reached only when an anchor is unset and f_19797_ is at least 10.
                    this.m_146870_();

                }
            }
        }
    }

    @Override
    protected AABB m_142242_() {
        // Returns the superclass box while either anchor is unset. Otherwise it builds a box
        // around the current attach-point midpoint, fresh on each call rather than taken from the
        // last 20-tick update.
        BlockPos start = this.getStart();
        BlockPos end = this.getEnd();

        if (start.equals(BlockPos.f_121853_) || end.equals(BlockPos.f_121853_)) {
            return super.m_142242_();
        }

        Vec3 startPos = this.getStartWorldPoint();
        Vec3 endPos = this.getEndWorldPoint();

        Vec3 midpoint = startPos.m_82549_(endPos).m_82490_(0.5);

        // Create a small AABB around the midpoint
        return new AABB(midpoint, midpoint).m_82400_(0.25);
    }

    public void setStart(BlockPos pos) {
        this.f_19804_.m_135381_(START_POS, pos.m_121878_());
    }

    public BlockPos getStart() {
        return BlockPos.m_122022_(this.f_19804_.m_135370_(START_POS));
    }

    public void setEnd(BlockPos pos) {
        this.f_19804_.m_135381_(END_POS, pos.m_121878_());
    }

    public BlockPos getEnd() {
        return BlockPos.m_122022_(this.f_19804_.m_135370_(END_POS));
    }


    public Vec3 getStartOffset() {
        return new Vec3(
                f_19804_.m_135370_(START_OFFSET_X),
                f_19804_.m_135370_(START_OFFSET_Y),
                f_19804_.m_135370_(START_OFFSET_Z)
        );
    }

    public void setStartOffset(Vec3 offset) {
        this.f_19804_.m_135381_(START_OFFSET_X, Mth.m_14036_((float)offset.f_82479_, 0.0F, 1.0F));
        this.f_19804_.m_135381_(START_OFFSET_Y, Mth.m_14036_((float)offset.f_82480_, 0.0F, 1.0F));
        this.f_19804_.m_135381_(START_OFFSET_Z, Mth.m_14036_((float)offset.f_82481_, 0.0F, 1.0F));
    }

    public Vec3 getEndOffset() {
        return new Vec3(
                f_19804_.m_135370_(END_OFFSET_X),
                f_19804_.m_135370_(END_OFFSET_Y),
                f_19804_.m_135370_(END_OFFSET_Z)
        );
    }

    public void setEndOffset(Vec3 offset) {
        this.f_19804_.m_135381_(END_OFFSET_X, Mth.m_14036_((float)offset.f_82479_, 0.0F, 1.0F));
        this.f_19804_.m_135381_(END_OFFSET_Y, Mth.m_14036_((float)offset.f_82480_, 0.0F, 1.0F));
        this.f_19804_.m_135381_(END_OFFSET_Z, Mth.m_14036_((float)offset.f_82481_, 0.0F, 1.0F));
    }

    /**
     * Returns the position where this string should attach to at the start block,
     * with an offset vector applied.
     */
    public Vec3 getStartWorldPoint() {
        BlockPos pos = getStart();
        Vec3 offset = getStartOffset();
        // Adds each offset component to the matching block coordinate. Example: block (10,64,-3)
        // with offset (0.5,1.0,0.0) gives (10.5,65.0,-3.0).
        return new Vec3(pos.m_123341_() + offset.f_82479_, pos.m_123342_() + offset.f_82480_, pos.m_123343_() + offset.f_82481_);
    }

    /**
     * Returns the position where this string should attach to at the end block,
     * with an offset vector applied.
     */
    public Vec3 getEndWorldPoint() {
        BlockPos pos = getEnd();
        Vec3 offset = getEndOffset();
        return new Vec3(pos.m_123341_() + offset.f_82479_, pos.m_123342_() + offset.f_82480_, pos.m_123343_() + offset.f_82481_);
    }

    public int getTensionLevel() {
        return f_19804_.m_135370_(TENSION_LEVEL);
    }

    public int getVariant() {
        return f_19804_.m_135370_(VARIANT);
    }

    public void setTensionLevel(int newLevel) {
        f_19804_.m_135381_(TENSION_LEVEL, Mth.m_14045_(newLevel, 0, 6));
    }

    /**
     * Steps forward and wraps after 6, so 3 becomes 4 and 6 becomes 0. A loaded level outside 0..6
     * also wraps: 9 becomes (9+1)%7 = 3.
     */
    public void cycleTensionLevel() {
        int current = getTensionLevel();
        setTensionLevel((current + 1) % 7); // cycles 0-6
    }

    public String getTensionName() {
        // Level 6 and any value outside 0..5 fall to the default label, including an out-of-range
        // level read by m_7378_.
        return switch (getTensionLevel()) {
            case 0 -> "Very Saggy";
            case 1 -> "Somewhat Saggy";
            case 2 -> "Loose";
            case 3 -> "Medium Loose";
            case 4 -> "Medium";
            case 5 -> "Taut";
            default -> "Very Taut";
        };
    }

    public boolean m_271807_() {
        return true;
    }

    @Override
    public boolean m_6000_(double x, double y, double z) {
        return true;
    }

    @Override
    public InteractionResult m_6096_(Player player, InteractionHand hand) {
        if (hand != InteractionHand.MAIN_HAND) return InteractionResult.PASS;
        if (this.m_9236_().f_46443_) return InteractionResult.SUCCESS;

        // The sneak check comes first, so sneaking while holding a vine removes the entity
        // instead of cycling its tension.
        if (player.m_6144_()) {
            this.m_146870_();
            return InteractionResult.SUCCESS;
        }

        // The message is built after cycleTensionLevel, so it names the new level. It is sent
        // through m_5661_ with true as its second argument.
        if (player.m_21120_(hand).m_150930_(ModItems.VINE.get())) {
            cycleTensionLevel();
            player.m_5661_(Component.m_237113_("Vine Tension: " + getTensionName()), true);
            return InteractionResult.SUCCESS;
        }
        // Any other held item leaves the vine unchanged and passes the interaction on.
        return InteractionResult.PASS;
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
        // Each key is read only if present, so a tag missing some keys keeps the m_8097_ values
        // for those fields. Values are stored without the bounds the setters apply, and the keys
        // must match those written in m_7380_.
        if (tag.m_128441_("Start")) this.f_19804_.m_135381_(START_POS, tag.m_128454_("Start"));
        if (tag.m_128441_("End")) this.f_19804_.m_135381_(END_POS, tag.m_128454_("End"));
        if (tag.m_128441_("SOx")) this.f_19804_.m_135381_(START_OFFSET_X, tag.m_128457_("SOx"));
        if (tag.m_128441_("SOy")) this.f_19804_.m_135381_(START_OFFSET_Y, tag.m_128457_("SOy"));
        if (tag.m_128441_("SOz")) this.f_19804_.m_135381_(START_OFFSET_Z, tag.m_128457_("SOz"));
        if (tag.m_128441_("EOx")) this.f_19804_.m_135381_(END_OFFSET_X, tag.m_128457_("EOx"));
        if (tag.m_128441_("EOy")) this.f_19804_.m_135381_(END_OFFSET_Y, tag.m_128457_("EOy"));
        if (tag.m_128441_("EOz")) this.f_19804_.m_135381_(END_OFFSET_Z, tag.m_128457_("EOz"));
        if (tag.m_128441_("TensionLevel")) this.f_19804_.m_135381_(TENSION_LEVEL, tag.m_128451_("TensionLevel"));
        if (tag.m_128441_("Variant")) this.f_19804_.m_135381_(VARIANT, tag.m_128451_("Variant"));
    }

    @Override
    protected void m_7380_(CompoundTag tag) {
        // Writes all ten values on every save: positions as packed longs, offsets as floats, and
        // tension and variant as ints, under the keys that m_7378_ reads.
        tag.m_128356_("Start", this.f_19804_.m_135370_(START_POS));
        tag.m_128356_("End", this.f_19804_.m_135370_(END_POS));
        tag.m_128350_("SOx", this.f_19804_.m_135370_(START_OFFSET_X));
        tag.m_128350_("SOy", this.f_19804_.m_135370_(START_OFFSET_Y));
        tag.m_128350_("SOz", this.f_19804_.m_135370_(START_OFFSET_Z));
        tag.m_128350_("EOx", this.f_19804_.m_135370_(END_OFFSET_X));
        tag.m_128350_("EOy", this.f_19804_.m_135370_(END_OFFSET_Y));
        tag.m_128350_("EOz", this.f_19804_.m_135370_(END_OFFSET_Z));
        tag.m_128405_("TensionLevel", this.f_19804_.m_135370_(TENSION_LEVEL));
        tag.m_128405_("Variant", this.f_19804_.m_135370_(VARIANT));
    }
}
