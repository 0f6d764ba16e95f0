// Stand-in for Minecraft's Blocks: air, water and the vanilla blocks the mod names, registered as minecraft:<name>.
package net.minecraft.world.level.block;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * Cocoa, flower pot, peony, bamboo, glass, grass block, amethyst cluster and copper block are
 * plain Block instances here, so none of the game's growth, spreading, pot contents, two-block
 * height or facing behaviour exists. Water is a plain Block with an empty shape, a still water
 * fluid state and no drops, not the game's LiquidBlock. The copper block gets the metal sound
 * rather than the game's copper sound.
 */
public class Blocks {
    public static final Block f_50016_ = register("air", new Block(Properties.of().m_60910_().air().replaceable()) {
        @Override
        public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
            return Shapes.m_83040_();
        }
    });
    public static final Block f_49990_ = register("water", new Block(Properties.of().m_60910_().replaceable().m_60978_(100.0F)) {
        @Override
        public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
            return Shapes.m_83040_();
        }

        @Override
        public FluidState m_5888_(BlockState state) {
            return Fluids.f_76193_.m_76068_(false);
        }

        @Override
        public List<ItemStack> m_49635_(BlockState state, LootParams.Builder builder) {
            return new ArrayList<>();
        }
    });
    public static final Block f_50069_ = register("stone", new Block(Properties.of().m_60978_(1.5F)));
    public static final Block f_50062_ = register("sandstone", new Block(Properties.of().m_60978_(0.8F)));
    public static final Block f_50440_ = register("grass_block", new Block(Properties.of().m_60978_(0.6F)));
    public static final Block f_50705_ = register("oak_planks", new Block(Properties.of().m_60978_(2.0F)));
    public static final Block f_50011_ = register("oak_wood", new RotatedPillarBlock(Properties.of().m_60978_(2.0F)));
    public static final Block f_50058_ = register("glass", new Block(Properties.of().m_60978_(0.3F).m_60955_()));
    public static final Block f_50075_ = register("iron_block", new Block(Properties.of().m_60978_(5.0F).m_60918_(SoundType.f_56743_)));
    public static final Block f_50222_ = register("stone_bricks", new Block(Properties.of().m_60978_(1.5F)));
    public static final Block f_50262_ = register("cocoa", new Block(Properties.of().m_60978_(0.2F).m_60955_()));
    public static final Block f_50276_ = register("flower_pot", new Block(Properties.of().m_60955_()));
    public static final Block f_50352_ = register("terracotta", new Block(Properties.of().m_60978_(1.25F)));
    public static final Block f_50358_ = register("peony", new Block(Properties.of().m_60910_()));
    public static final Block f_50497_ = register("gray_concrete", new Block(Properties.of().m_60978_(1.8F)));
    public static final Block f_50505_ = register("black_concrete", new Block(Properties.of().m_60978_(1.8F)));
    public static final Block f_50571_ = register("bamboo", new Block(Properties.of().m_60978_(1.0F).m_60955_()));
    public static final Block f_152492_ = register("amethyst_cluster", new Block(Properties.of().m_60978_(1.5F).m_60955_().m_60953_(state -> 5)));
    public static final Block f_152504_ = register("copper_block", new Block(Properties.of().m_60978_(3.0F).m_60918_(SoundType.f_56743_)));
    public static final Block f_50124_ = register("stone_button",
            new ButtonBlock(Properties.of().m_60910_().m_60978_(0.5F), BlockSetType.f_271479_, 20, false));

    private static Block register(String name, Block block) {
        return Registry.m_122965_(BuiltInRegistries.f_256975_, new ResourceLocation("minecraft", name), block);
    }
}
