/*
 * Pairs a low QuarterBlockShapes shape with the parent's state handling; the override maps the
 * state's FACING value to that shape and nothing else affects it.
 */
package net.cyvitor.believemodforge.block.custom.interior_decorations;

import net.cyvitor.believemodforge.block.custom.parent_blocks.Cycle2Shapes;
import net.cyvitor.believemodforge.block.custom.parent_blocks.QuarterBlockShapes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * Book group piece. The low outline comes from QuarterBlockShapes, everything else from
 * Cycle2Shapes.
 */
public class BooksBlock extends Cycle2Shapes {

    /**
     * The properties are passed straight through and no default state is set here, so the parent's
     * defaults apply.
     */
    public BooksBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    /**
     * BundleOfScrollsBlock uses the same mapping, so a change in QuarterBlockShapes changes both
     * pieces at once.
     */
    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        Direction facing = state.m_61143_(FACING);
        return QuarterBlockShapes.getShape(facing);
    }
}
