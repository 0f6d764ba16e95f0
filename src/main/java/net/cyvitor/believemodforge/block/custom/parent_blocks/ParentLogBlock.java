/*
 * Makes a pillar block whose axis follows the face it is placed against, with a vertical axis by
 * default.
 */
package net.cyvitor.believemodforge.block.custom.parent_blocks;

import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

public class ParentLogBlock extends RotatedPillarBlock {
    // Constructor for log blocks, sets default axis
    public ParentLogBlock(BlockBehaviour.Properties properties) {
        super(properties);
        this.m_49959_(this.m_49966_().m_61124_(BlockStateProperties.f_61365_, Direction.Axis.Y));
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext ctx) {
        BlockState state = super.m_5573_(ctx);
        // A null from the parent means placement was refused, so it is passed on unchanged.
        if (state == null) return null;

        Direction face = ctx.m_43719_();
        // A top or bottom face gives axis Y, an east or west face gives X, and a north or south
        // face gives Z.
        return state.m_61124_(BlockStateProperties.f_61365_, face.m_122434_());
    }
}
