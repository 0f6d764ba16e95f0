// Stand-in for Minecraft's Block: builds its states from createBlockStateDefinition, keeps the default one, drops and breaks.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * Unlike the game's Block, playerDestroy here only drops resources and awards no statistic and
 * causes no food exhaustion, and playerWillDestroy does nothing, with no particles, piglin anger
 * or game event. dropResources builds its loot parameters from the level alone, ignoring the block
 * entity, entity and tool, and never calls spawnAfterBreak. popResource does not check the
 * doTileDrops game rule or set a pickup delay. canSupportCenter tests the collision shape's face
 * instead of the game's isFaceSturdy with the CENTER support type.
 */
public class Block extends BlockBehaviour implements ItemLike {
    protected final StateDefinition<Block, BlockState> f_49792_;
    private BlockState defaultState;

    public Block(BlockBehaviour.Properties properties) {
        super(properties);
        StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>(this);
        m_7926_(builder);
        this.f_49792_ = builder.create(BlockState::new);
        m_49959_(f_49792_.m_61090_());
    }

    /** A box given in pixels (0..16 spans the block). */
    public static VoxelShape m_49796_(double x0, double y0, double z0, double x1, double y1, double z1) {
        return Shapes.box(x0 / 16.0D, y0 / 16.0D, z0 / 16.0D, x1 / 16.0D, y1 / 16.0D, z1 / 16.0D);
    }

    /** Whether the block at pos can hold something at the centre of its given face (a 2x2 pixel square there). */
    public static boolean m_49863_(LevelReader level, BlockPos pos, Direction direction) {
        return level.m_8055_(pos).getCollisionShape(level, pos).faceCovers(direction, 7.0D / 16.0D, 9.0D / 16.0D);
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
    }

    protected final void m_49959_(BlockState state) {
        this.defaultState = state;
    }

    public final BlockState m_49966_() {
        return defaultState;
    }

    public StateDefinition<Block, BlockState> m_49965_() {
        return f_49792_;
    }

    public BlockState m_5573_(BlockPlaceContext context) {
        return m_49966_();
    }

    @Override
    public Item m_5456_() {
        return Item.BY_BLOCK.getOrDefault(this, Items.f_41852_);
    }

    public void m_214162_(BlockState state, Level level, BlockPos pos, RandomSource random) {
    }

    public void m_141947_(Level level, BlockPos pos, BlockState state, Entity entity) {
    }

    public void m_6402_(Level level, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack) {
    }

    public void m_5707_(Level level, BlockPos pos, BlockState state, Player player) {
    }

    public void m_6240_(Level level, Player player, BlockPos pos, BlockState state, BlockEntity blockEntity, ItemStack tool) {
        dropResources(state, level, pos, blockEntity, player, tool);
    }

    /** A player's break (Forge's hook): playerWillDestroy, then the block gives way to its fluid. */
    public boolean onDestroyedByPlayer(BlockState state, Level level, BlockPos pos, Player player, boolean willHarvest, FluidState fluid) {
        m_5707_(level, pos, state, player);
        return level.m_7731_(pos, fluid.createLegacyBlock(), level.f_46443_ ? 11 : 3);
    }

    public static void dropResources(BlockState state, Level level, BlockPos pos, BlockEntity blockEntity, Entity entity, ItemStack tool) {
        if (level instanceof ServerLevel serverLevel) {
            for (ItemStack stack : state.getDrops(new LootParams.Builder(serverLevel))) popResource(level, pos, stack);
        }
    }

    public static void popResource(Level level, BlockPos pos, ItemStack stack) {
        if (level.f_46443_ || stack.m_41619_()) return;
        RandomSource random = level.f_46441_;
        double x = pos.m_123341_() + 0.5D + (random.nextDouble() - 0.5D) * 0.5D;
        double y = pos.m_123342_() + 0.375D + (random.nextDouble() - 0.5D) * 0.5D;
        double z = pos.m_123343_() + 0.5D + (random.nextDouble() - 0.5D) * 0.5D;
        level.m_7967_(new ItemEntity(level, x, y, z, stack));
    }

    /** Puts a neighbour-updated state in place; one that turned to air is destroyed (dropping unless flag 32). */
    public static void updateOrDestroy(BlockState old, BlockState updated, LevelAccessor level, BlockPos pos, int flags, int recursionLeft) {
        if (updated == old) return;
        if (updated.m_60795_()) {
            if (!level.m_5776_()) level.destroyBlock(pos, (flags & 32) == 0, null, recursionLeft);
        } else {
            level.setBlock(pos, updated, flags & -33, recursionLeft);
        }
    }

    @Override
    public String toString() {
        return "Block{" + BuiltInRegistries.f_256975_.m_7981_(this) + "}";
    }
}
