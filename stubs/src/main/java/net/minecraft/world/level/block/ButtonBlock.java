// Stand-in for Minecraft's ButtonBlock: a small button on a floor, wall or ceiling.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.AttachFace;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * The block set type, press time and arrow flag are ignored, so nothing here presses, powers,
 * releases or plays sounds. Placement goes by the clicked face alone and never checks support,
 * whereas the game tries the player's looking directions and keeps the first that survives. A
 * button never pops off when its support goes.
 */
public class ButtonBlock extends HorizontalDirectionalBlock {
    public static final EnumProperty<AttachFace> FACE = BlockStateProperties.f_61376_;
    public static final BooleanProperty POWERED = BlockStateProperties.POWERED;
    public ButtonBlock(BlockBehaviour.Properties properties, BlockSetType type, int ticksToStayPressed, boolean arrowsCanPress) {
        super(properties);
        m_49959_(f_49792_.m_61090_().m_61124_(f_54117_, Direction.NORTH).m_61124_(POWERED, false).m_61124_(FACE, AttachFace.WALL));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(f_54117_, POWERED, FACE);
    }

    /** On top of a block it lies on the floor, under one on the ceiling, else on the wall facing out of the clicked face. */
    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        Direction face = context.m_43719_();
        if (face.m_122434_() == Direction.Axis.Y) {
            return m_49966_().m_61124_(FACE, face == Direction.UP ? AttachFace.FLOOR : AttachFace.CEILING).m_61124_(f_54117_, context.m_8125_());
        }
        return m_49966_().m_61124_(FACE, AttachFace.WALL).m_61124_(f_54117_, face);
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        double depth = state.m_61143_(POWERED) ? 1 : 2;
        Direction facing = state.m_61143_(f_54117_);
        AttachFace face = state.m_61143_(FACE);
        if (face == AttachFace.WALL) {
            return switch (facing) {
                case EAST -> m_49796_(0, 6, 5, depth, 10, 11);
                case WEST -> m_49796_(16 - depth, 6, 5, 16, 10, 11);
                case SOUTH -> m_49796_(5, 6, 0, 11, 10, depth);
                default -> m_49796_(5, 6, 16 - depth, 11, 10, 16);
            };
        }
        double y0 = face == AttachFace.FLOOR ? 0 : 16 - depth, y1 = face == AttachFace.FLOOR ? depth : 16;
        return facing.m_122434_() == Direction.Axis.X ? m_49796_(6, y0, 5, 10, y1, 11) : m_49796_(5, y0, 6, 11, y1, 10);
    }
}
