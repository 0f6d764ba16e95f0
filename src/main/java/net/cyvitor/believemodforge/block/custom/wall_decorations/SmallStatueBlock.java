/*
 * Statue block built on HFB that overrides only its shape. The shape is picked by the FACING value
 * through CenterBlockShapes.
 */
package net.cyvitor.believemodforge.block.custom.wall_decorations;

import net.cyvitor.believemodforge.block.custom.parent_blocks.CenterBlockShapes;
import net.cyvitor.believemodforge.block.custom.parent_blocks.HFB;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class SmallStatueBlock extends HFB {

    public SmallStatueBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    /**
     * Reads FACING from the state and returns CenterBlockShapes' shape for that facing. The
     * remaining arguments are ignored, so identical facings always yield identical shapes.
     */
    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        Direction facing = state.m_61143_(FACING);
        return CenterBlockShapes.getShape(facing);
    }
}
