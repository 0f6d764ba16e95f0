/*
 * Builds block Properties by copying a vanilla block's properties through copyOf and chaining
 * further builder calls onto the copy. Every public method calls m_60955_ on its copy; each
 * NoCollision variant repeats its partner's chain exactly and appends m_60910_, and the wood and
 * terracotta pairs alone also pass 1.0F to m_60978_. Because each method runs copyOf again on
 * every call, callers get the result of a separate call rather than a shared field.
 */
package net.cyvitor.believemodforge.block.util;

import net.minecraft.world.level.block.Blocks;

public class BlockSettings {
    /**
     * Wraps the static m_60926_ factory so that every settings method starts from the properties
     * of the block it names.
     */
    private static net.minecraft.world.level.block.state.BlockBehaviour.Properties copyOf(net.minecraft.world.level.block.Block block) {
        return net.minecraft.world.level.block.state.BlockBehaviour.Properties.m_60926_(block);
    }

    public static net.minecraft.world.level.block.state.BlockBehaviour.Properties stoneBrickSettings() {
        // Stone brick settings and their no-collision variant both copy Blocks.f_50222_;
        // BlockProfiles.STONE_BRICK uses both for all three of its pairs.
        return copyOf(Blocks.f_50222_).m_60955_();
    }

    public static net.minecraft.world.level.block.state.BlockBehaviour.Properties stoneBrickNoCollisionSettings() {
        // Keep this chain identical to stoneBrickSettings apart from the trailing m_60910_, or the
        // two variants of one profile would differ in more than collision.
        return copyOf(Blocks.f_50222_).m_60955_().m_60910_();
    }

    public static net.minecraft.world.level.block.state.BlockBehaviour.Properties woodSettings() {
        // Wood applies m_60978_(1.0F) before m_60955_ on top of what it copies from
        // Blocks.f_50705_; the no-collision variant must repeat the same value.
        return copyOf(Blocks.f_50705_).m_60978_(1.0F).m_60955_();
    }

    public static net.minecraft.world.level.block.state.BlockBehaviour.Properties woodNoCollisionSettings() {
        return copyOf(Blocks.f_50705_).m_60978_(1.0F).m_60955_().m_60910_();
    }

    public static net.minecraft.world.level.block.state.BlockBehaviour.Properties grassSettings() {
        return copyOf(Blocks.f_50440_).m_60955_();
    }

    public static net.minecraft.world.level.block.state.BlockBehaviour.Properties grassNoCollisionSettings() {
        return copyOf(Blocks.f_50440_).m_60955_().m_60910_();
    }

    /**
     * Unlike every other material here, the column settings have no no-collision counterpart.
     */
    public static net.minecraft.world.level.block.state.BlockBehaviour.Properties columnSettings() {
        return copyOf(Blocks.f_50497_).m_60955_();
    }

    /**
     * The food, flowerpot, bamboo, amethyst and glass pairs follow the same two-step pattern as
     * grass, each copying a different block.
     */
    public static net.minecraft.world.level.block.state.BlockBehaviour.Properties foodSettings() {
        return copyOf(Blocks.f_50262_).m_60955_();
    }

    public static net.minecraft.world.level.block.state.BlockBehaviour.Properties foodNoCollisionSettings() {
        return copyOf(Blocks.f_50262_).m_60955_().m_60910_();
    }

    public static net.minecraft.world.level.block.state.BlockBehaviour.Properties flowerpotSettings() {
        return copyOf(Blocks.f_50276_).m_60955_();
    }

    public static net.minecraft.world.level.block.state.BlockBehaviour.Properties flowerpotNoCollisionSettings() {
        return copyOf(Blocks.f_50276_).m_60955_().m_60910_();
    }

    public static net.minecraft.world.level.block.state.BlockBehaviour.Properties bambooSettings() {
        return copyOf(Blocks.f_50571_).m_60955_();
    }

    public static net.minecraft.world.level.block.state.BlockBehaviour.Properties bambooNoCollisionSettings() {
        return copyOf(Blocks.f_50571_).m_60955_().m_60910_();
    }

    public static net.minecraft.world.level.block.state.BlockBehaviour.Properties amethystSettings() {
        return copyOf(Blocks.f_152492_).m_60955_();
    }

    public static net.minecraft.world.level.block.state.BlockBehaviour.Properties amethystNoCollisionSettings() {
        return copyOf(Blocks.f_152492_).m_60955_().m_60910_();
    }

    public static net.minecraft.world.level.block.state.BlockBehaviour.Properties glassSettings() {
        return copyOf(Blocks.f_50058_).m_60955_();
    }

    public static net.minecraft.world.level.block.state.BlockBehaviour.Properties glassNoCollisionSettings() {
        return copyOf(Blocks.f_50058_).m_60955_().m_60910_();
    }

    public static net.minecraft.world.level.block.state.BlockBehaviour.Properties terracottaSettings() {
        // Terracotta repeats the wood chain, including m_60978_(1.0F), from Blocks.f_50352_;
        // BlockProfiles.PLASTER uses this pair.
        return copyOf(Blocks.f_50352_).m_60978_(1.0F).m_60955_();
    }

    public static net.minecraft.world.level.block.state.BlockBehaviour.Properties terracottaNoCollisionSettings() {
        return copyOf(Blocks.f_50352_).m_60978_(1.0F).m_60955_().m_60910_();
    }
}
