/*
 * Defines a block that picks one of five QUARTER values from the same-block neighbours around it,
 * so each cell of a 2×2 patch can show a different corner of one larger tile. The quarter is
 * worked out through updateQuarter both when the block is placed and whenever a neighbouring block
 * changes.
 */
package net.cyvitor.believemodforge.block.custom.parent_blocks;

import net.cyvitor.believemodforge.block.TileQuarter;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.EnumProperty;

public class ConnectableTileBlock extends Block {
    public static final EnumProperty<TileQuarter> QUARTER = EnumProperty.m_61587_("quarter", TileQuarter.class);

    public ConnectableTileBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(QUARTER, TileQuarter.SINGLE));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        pBuilder.m_61104_(QUARTER);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext pContext) {
        // Runs against the level before this block is in it, so only neighbours already placed
        // count.
        return this.updateQuarter(pContext.m_43725_(), pContext.m_8083_(), this.m_49966_());
    }

    @Override
    public BlockState m_7417_(BlockState pState, Direction pFacing, BlockState pFacingState, LevelAccessor pLevel, BlockPos pCurrentPos, BlockPos pFacingPos) {
        // Only a full Level is queried; any other accessor gets the current state back unchanged.
        if (pLevel instanceof Level level) {
            return this.updateQuarter(level, pCurrentPos, pState);
        }
        return pState;
    }

    // Quarters are picked from the horizontal neighbours: east/west and north/south
    private BlockState updateQuarter(Level pLevel, BlockPos pPos, BlockState pState) {
        // Besides the two direct neighbours, each case also needs the diagonal cell between them;
        // e.g. TOP_LEFT needs east, south and south-east. In a 2×2 patch the north-west cell gets
        // TOP_LEFT, north-east TOP_RIGHT, south-west BOTTOM_LEFT and south-east BOTTOM_RIGHT.
        boolean isTopLeft = pLevel.m_8055_(pPos.m_122029_()).m_60713_(this) && pLevel.m_8055_(pPos.m_122019_()).m_60713_(this) && pLevel.m_8055_(pPos.m_122019_().m_122029_()).m_60713_(this);
        boolean isTopRight = pLevel.m_8055_(pPos.m_122024_()).m_60713_(this) && pLevel.m_8055_(pPos.m_122019_()).m_60713_(this) && pLevel.m_8055_(pPos.m_122019_().m_122024_()).m_60713_(this);
        boolean isBottomLeft = pLevel.m_8055_(pPos.m_122029_()).m_60713_(this) && pLevel.m_8055_(pPos.m_122012_()).m_60713_(this) && pLevel.m_8055_(pPos.m_122012_().m_122029_()).m_60713_(this);
        boolean isBottomRight = pLevel.m_8055_(pPos.m_122024_()).m_60713_(this) && pLevel.m_8055_(pPos.m_122012_()).m_60713_(this) && pLevel.m_8055_(pPos.m_122012_().m_122024_()).m_60713_(this);

        // The checks run in this fixed order and the first match wins, so a cell inside a 3×3
        // area, which meets all four patterns, becomes TOP_LEFT.
        if (isTopLeft) {
            return pState.m_61124_(QUARTER, TileQuarter.TOP_LEFT);
        }

        if (isTopRight) {
            return pState.m_61124_(QUARTER, TileQuarter.TOP_RIGHT);
        }

        if (isBottomLeft) {
            return pState.m_61124_(QUARTER, TileQuarter.BOTTOM_LEFT);
        }

        if (isBottomRight) {
            return pState.m_61124_(QUARTER, TileQuarter.BOTTOM_RIGHT);
        }

        // With no complete corner pattern, as for a lone block or a straight row, the block falls
        // back to SINGLE.
        return pState.m_61124_(QUARTER, TileQuarter.SINGLE);
    }
}
