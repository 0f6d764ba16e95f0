/*
 * A stair block that keeps the standard stair state and behaviour, with two changes. It reports
 * full shade brightness, and it sets the waterlogged flag from the fluid at the placement spot. It
 * also schedules a water tick whenever a waterlogged stair gets a neighbour update, before the
 * parent recomputes the stair shape.
 */
package net.cyvitor.believemodforge.block.custom.parent_blocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.Half;
import net.minecraft.world.level.block.state.properties.StairsShape;
import net.minecraft.world.level.material.Fluids;

public class ParentStairBlock extends StairBlock {

    public ParentStairBlock(BlockState pBaseState, BlockBehaviour.Properties pProperties) {
        super(pBaseState, pProperties);

        // The default is a north-facing, bottom-half, straight, dry stair, pinning each of the
        // four stair properties.
        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(f_56841_, Direction.NORTH)
                .m_61124_(f_56842_, Half.BOTTOM)
                .m_61124_(f_56843_, StairsShape.STRAIGHT)
                .m_61124_(f_56844_, false)
        );
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        // Only the inherited stair properties are registered; a property added here would also
        // need a value in the constructor's default.
        super.m_7926_(pBuilder);

    }

    /* Full shade brightness */
    public float m_7749_(BlockState state, BlockGetter world, BlockPos pos)
    {
        // Returns the maximum of 1 for every state and position, so the block adds no
        // ambient-occlusion shading.
        return 1F;
    }

    /* Waterlogging */
    @Override
    public BlockState m_5573_(BlockPlaceContext context)
    {
        BlockState blockState = super.m_5573_(context);

        if(blockState == null)
        {
            // Null means the parent refused placement and must be returned as is.
            return null;
        } else {
            // Only a water source at the clicked position counts; flowing water is a different
            // fluid type and leaves the stair dry.
            blockState = blockState.m_61124_(f_56844_, context.m_43725_().m_6425_(context.m_8083_()).m_76152_() == Fluids.f_76193_);
            return blockState;
        }
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighbor, LevelAccessor level, BlockPos pos, BlockPos neighborPos)
    {
        // Checks the incoming state, before the parent recomputes anything; this waterlogged flag
        // is the same property the stair class uses.
        if (state.m_61143_(BlockStateProperties.f_61362_)) {
            level.m_186469_(pos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(level));
        }

        // The parent recalculates the stair's corner shape from its neighbours.
        return super.m_7417_(state, direction, neighbor, level, pos, neighborPos);
    }
}
