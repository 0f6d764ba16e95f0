package net.cyvitor.believemodforge.block.custom.interior_decorations;

import net.cyvitor.believemodforge.block.custom.parent_blocks.CenterBlockShapes;
import net.cyvitor.believemodforge.block.custom.parent_blocks.HFB_LIT;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * Lamp whose LIT flag is flipped by main-hand use, from HFB_LIT. The registration's light
 * function reads ForgeBlock.LIT, a property of the same name "lit", from this block's state and
 * gives 12 while it is set.
 */
public class OilLampBlock extends HFB_LIT {

    public OilLampBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        Direction facing = state.m_61143_(FACING);
        return CenterBlockShapes.getShape(facing);
    }
}
