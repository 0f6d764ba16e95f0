// Stand-in for Minecraft's BlockBehaviour: a block's overridable behaviour, its Properties, and the state base class.
package net.minecraft.world.level.block.state;

import java.util.ArrayList;
import java.util.List;
import java.util.function.ToIntFunction;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * Keeps a small part of Minecraft's BlockBehaviour: Properties holds only collision, occlusion,
 * air, replaceable, strength, sound and light emission. The state base reads those straight from
 * its block's Properties and hands each call to the block, with itself as the state.
 */
public abstract class BlockBehaviour {
    protected final Properties properties;

    public BlockBehaviour(Properties properties) {
        this.properties = properties;
    }

    public abstract Item m_5456_();

    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        return true;
    }

    public void m_7892_(BlockState state, Level level, BlockPos pos, Entity entity) {
    }

    /** The stand-in's loot rule: a block drops one of its own item (nothing if it has none). */
    public List<ItemStack> m_49635_(BlockState state, LootParams.Builder builder) {
        List<ItemStack> drops = new ArrayList<>();
        ItemStack stack = new ItemStack(m_5456_());
        if (!stack.m_41619_()) drops.add(stack);
        return drops;
    }

    public FluidState m_5888_(BlockState state) {
        return Fluids.EMPTY.defaultFluidState();
    }

    public float m_7749_(BlockState state, BlockGetter level, BlockPos pos) {
        return state.getCollisionShape(level, pos).isFullBlock() ? 0.2F : 1.0F;
    }

    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return Shapes.m_83144_();
    }

    public VoxelShape getCollisionShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // Passes the caller's context on to m_5940_, whereas Minecraft's version asks the state
        // for its shape with an empty context.
        return properties.hasCollision ? m_5940_(state, level, pos, context) : Shapes.m_83040_();
    }

    public BlockState m_6943_(BlockState state, Mirror mirror) {
        return state;
    }

    public BlockState m_6843_(BlockState state, Rotation rotation) {
        return state;
    }

    public void m_6861_(BlockState state, Level level, BlockPos pos, Block neighborBlock, BlockPos neighborPos, boolean moving) {
    }

    public boolean m_6104_(BlockState state, BlockState adjacent, Direction direction) {
        return false;
    }

    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        return state;
    }

    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        return InteractionResult.PASS;
    }

    public void m_6807_(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean moving) {
    }

    /**
     * Empty here, while Minecraft's version removes the block entity at pos when the state has one
     * and the new state belongs to another block.
     */
    public void onRemove(BlockState state, Level level, BlockPos pos, BlockState newState, boolean moving) {
    }

    public static class Properties {
        private boolean hasCollision = true;
        private boolean canOcclude = true;
        private boolean isAir;
        private boolean replaceable;
        private float destroyTime;
        private float explosionResistance;
        /**
         * Stays null unless m_60918_ sets it; Minecraft's Properties starts with the stone sound.
         */
        private SoundType soundType;
        private ToIntFunction<BlockState> lightEmission = state -> 0;

        private Properties() {
        }

        public static Properties of() {
            return new Properties();
        }

        public static Properties m_60926_(BlockBehaviour block) {
            Properties from = block.properties, copy = new Properties();
            copy.hasCollision = from.hasCollision;
            copy.canOcclude = from.canOcclude;
            copy.isAir = from.isAir;
            copy.replaceable = from.replaceable;
            copy.destroyTime = from.destroyTime;
            copy.explosionResistance = from.explosionResistance;
            copy.soundType = from.soundType;
            copy.lightEmission = from.lightEmission;
            return copy;
        }

        public Properties m_60910_() {
            hasCollision = false;
            canOcclude = false;
            return this;
        }

        public Properties m_60955_() {
            canOcclude = false;
            return this;
        }

        public Properties m_60953_(ToIntFunction<BlockState> lightEmission) {
            this.lightEmission = lightEmission;
            return this;
        }

        public Properties m_60918_(SoundType soundType) {
            this.soundType = soundType;
            return this;
        }

        public Properties m_60978_(float strength) {
            destroyTime = strength;
            explosionResistance = strength;
            return this;
        }

        public Properties air() {
            isAir = true;
            return this;
        }

        public Properties replaceable() {
            replaceable = true;
            return this;
        }
    }

    public abstract static class BlockStateBase extends StateHolder<Block, BlockState> {
        private static final Direction[] UPDATE_SHAPE_ORDER = {Direction.WEST, Direction.EAST, Direction.NORTH, Direction.SOUTH, Direction.DOWN, Direction.UP};
        private final int lightEmission;

        protected BlockStateBase(Block owner, StateDefinition<Block, BlockState> definition, int index) {
            super(owner, definition, index);
            this.lightEmission = owner.properties.lightEmission.applyAsInt(asState());
        }

        protected abstract BlockState asState();

        public Block m_60734_() {
            return owner;
        }

        public boolean m_60713_(Block block) {
            return owner == block;
        }

        public boolean m_60795_() {
            return owner.properties.isAir;
        }

        public int getLightEmission() {
            return lightEmission;
        }

        public boolean canBeReplaced() {
            return owner.properties.replaceable;
        }

        public boolean canOcclude() {
            return owner.properties.canOcclude;
        }

        public VoxelShape m_60808_(BlockGetter level, BlockPos pos) {
            return getShape(level, pos, CollisionContext.empty());
        }

        public VoxelShape getShape(BlockGetter level, BlockPos pos, CollisionContext context) {
            return owner.m_5940_(asState(), level, pos, context);
        }

        public VoxelShape getCollisionShape(BlockGetter level, BlockPos pos) {
            return owner.getCollisionShape(asState(), level, pos, CollisionContext.empty());
        }

        /** A face is sturdy when the collision shape fills it completely. */
        public boolean m_60783_(BlockGetter level, BlockPos pos, Direction direction) {
            return getCollisionShape(level, pos).faceCovers(direction, 0.0D, 1.0D);
        }

        public boolean m_60804_(BlockGetter level, BlockPos pos) {
            return canOcclude() && m_60808_(level, pos).isFullBlock();
        }

        public BlockState m_60717_(Rotation rotation) {
            return owner.m_6843_(asState(), rotation);
        }

        public BlockState mirror(Mirror mirror) {
            return owner.m_6943_(asState(), mirror);
        }

        public FluidState getFluidState() {
            return owner.m_5888_(asState());
        }

        public List<ItemStack> getDrops(LootParams.Builder builder) {
            return owner.m_49635_(asState(), builder);
        }

        public boolean m_60710_(LevelReader level, BlockPos pos) {
            return owner.m_7898_(asState(), level, pos);
        }

        public InteractionResult use(Level level, Player player, InteractionHand hand, BlockHitResult hit) {
            return owner.m_6227_(asState(), level, hit.m_82425_(), player, hand, hit);
        }

        public void entityInside(Level level, BlockPos pos, Entity entity) {
            owner.m_7892_(asState(), level, pos, entity);
        }

        public BlockState updateShape(Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
            return owner.m_7417_(asState(), direction, neighborState, level, pos, neighborPos);
        }

        /** Tells the six neighbours (Minecraft's order) that this state is now at pos. */
        public void updateNeighbourShapes(LevelAccessor level, BlockPos pos, int flags, int recursionLeft) {
            for (Direction d : UPDATE_SHAPE_ORDER) {
                level.neighborShapeChanged(d.m_122424_(), asState(), pos.m_121945_(d), pos, flags, recursionLeft);
            }
        }

        public void neighborChanged(Level level, BlockPos pos, Block neighborBlock, BlockPos neighborPos, boolean moving) {
            owner.m_6861_(asState(), level, pos, neighborBlock, neighborPos, moving);
        }

        public void m_6807_(Level level, BlockPos pos, BlockState oldState, boolean moving) {
            owner.m_6807_(asState(), level, pos, oldState, moving);
        }

        public void onRemove(Level level, BlockPos pos, BlockState newState, boolean moving) {
            owner.onRemove(asState(), level, pos, newState, moving);
        }

        public boolean onDestroyedByPlayer(Level level, BlockPos pos, Player player, boolean willHarvest, FluidState fluid) {
            return owner.onDestroyedByPlayer(asState(), level, pos, player, willHarvest, fluid);
        }
    }
}
