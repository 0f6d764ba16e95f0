/*
 * A decoration block built on HFB that overrides only its shape, returning the ArchSlabShapes
 * entry for the state's facing, the same lookup the wheel and cog blocks here use.
 */
package net.cyvitor.believemodforge.block.custom.exterior_decorations;

import net.cyvitor.believemodforge.block.custom.parent_blocks.ArchSlabShapes;
import net.cyvitor.believemodforge.block.custom.parent_blocks.HFB;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class MetalDoorKnockerBlock extends HFB {
    public MetalDoorKnockerBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public VoxelShape m_5940_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
        // FACING comes from HFB or its ancestors; no other state value changes the shape.
        Direction facing = pState.m_61143_(FACING);
        return ArchSlabShapes.getShape(facing);
    }
}
