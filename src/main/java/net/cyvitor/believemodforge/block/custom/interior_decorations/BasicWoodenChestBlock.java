/*
 * Gives the chest the same BackQuarterShapes shape that the ammo crate uses, chosen by the FACING
 * value in the block state; everything else stays in the Cycle2Shapes parent.
 */
package net.cyvitor.believemodforge.block.custom.interior_decorations;

import net.cyvitor.believemodforge.block.custom.parent_blocks.BackQuarterShapes;
import net.cyvitor.believemodforge.block.custom.parent_blocks.Cycle2Shapes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * Single-block chest. Only the shape is specific here; the rest comes from Cycle2Shapes.
 */
public class BasicWoodenChestBlock extends Cycle2Shapes {

    public BasicWoodenChestBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    /**
     * No property but FACING is read, so two chests with equal FACING report the same shape
     * regardless of CYCLE or WATERLOGGED, at any position.
     */
    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        Direction facing = state.m_61143_(FACING);
        return BackQuarterShapes.getShape(facing);
    }
}
