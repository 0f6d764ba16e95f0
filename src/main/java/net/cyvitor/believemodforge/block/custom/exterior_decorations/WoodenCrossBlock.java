/*
 * A decorative block built on HFB whose single change is to take its shape from CenterBlockShapes,
 * keyed by the facing held in the state.
 */
package net.cyvitor.believemodforge.block.custom.exterior_decorations;

import net.cyvitor.believemodforge.block.custom.parent_blocks.CenterBlockShapes;
import net.cyvitor.believemodforge.block.custom.parent_blocks.HFB;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class WoodenCrossBlock extends HFB {
    public WoodenCrossBlock(Properties properties) {
        super(properties);
    }

    /**
     * The shape depends on facing alone, so two crosses facing the same direction always share a
     * shape, wherever they are placed.
     */
    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return CenterBlockShapes.getShape(state.m_61143_(FACING));
    }

}
