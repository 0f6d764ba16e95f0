// Stand-in for Minecraft's CrossCollisionBlock: a post with arms towards the connected horizontal sides.
package net.minecraft.world.level.block;

import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * collisionHeight is ignored, so collision uses the same shape as the outline, unlike the game,
 * which builds a separate collision shape from that height. Rotate and mirror are not overridden,
 * so the side arms stay put when the block is turned or mirrored, where the game swaps them.
 */
public abstract class CrossCollisionBlock extends Block implements SimpleWaterloggedBlock {
    public static final BooleanProperty f_52309_ = BooleanProperty.m_61465_("north");
    public static final BooleanProperty f_52310_ = BooleanProperty.m_61465_("east");
    public static final BooleanProperty f_52311_ = BooleanProperty.m_61465_("south");
    public static final BooleanProperty f_52312_ = BooleanProperty.m_61465_("west");
    public static final BooleanProperty f_52313_ = BlockStateProperties.f_61362_;
    public static final Map<Direction, BooleanProperty> PROPERTY_BY_DIRECTION =
            Map.of(Direction.NORTH, f_52309_, Direction.EAST, f_52310_, Direction.SOUTH, f_52311_, Direction.WEST, f_52312_);
    private final float nodeWidth, extensionWidth, nodeHeight, extensionHeight;

    /** Widths are half-widths in pixels about the block's centre; heights in pixels. */
    protected CrossCollisionBlock(float nodeWidth, float extensionWidth, float nodeHeight, float extensionHeight, float collisionHeight,
                                  BlockBehaviour.Properties properties) {
        super(properties);
        this.nodeWidth = nodeWidth;
        this.extensionWidth = extensionWidth;
        this.nodeHeight = nodeHeight;
        this.extensionHeight = extensionHeight;
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        double n0 = 8 - nodeWidth, n1 = 8 + nodeWidth, e0 = 8 - extensionWidth, e1 = 8 + extensionWidth, h = extensionHeight;
        VoxelShape shape = m_49796_(n0, 0, n0, n1, nodeHeight, n1);
        if (state.m_61143_(f_52309_)) shape = Shapes.m_83110_(shape, m_49796_(e0, 0, 0, e1, h, e1));
        if (state.m_61143_(f_52311_)) shape = Shapes.m_83110_(shape, m_49796_(e0, 0, e0, e1, h, 16));
        if (state.m_61143_(f_52312_)) shape = Shapes.m_83110_(shape, m_49796_(0, 0, e0, e1, h, e1));
        if (state.m_61143_(f_52310_)) shape = Shapes.m_83110_(shape, m_49796_(e0, 0, e0, 16, h, e1));
        return shape;
    }

    @Override
    public FluidState m_5888_(BlockState state) {
        return state.m_61143_(f_52313_) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
    }
}
