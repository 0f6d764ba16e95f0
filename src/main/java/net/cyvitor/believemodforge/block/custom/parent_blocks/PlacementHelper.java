package net.cyvitor.believemodforge.block.custom.parent_blocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.state.properties.Half;

import org.jetbrains.annotations.NotNull;

/**
 * Stateless helpers that turn a placement context's clicked face and hit position, measured as
 * offsets from a block position, into a Half or a Direction.
 */
public class PlacementHelper {


    // Bottom half unless clicking a block's underside or the upper half of a side
    @NotNull
    public static Half getHalf(BlockPlaceContext placeContext, BlockPos pos){
        // The offset compared is f_82480_ of the hit minus pos.m_123342_. It only decides faces
        // other than DOWN (always TOP) and UP (always BOTTOM): 0.7 gives TOP, while 0.3 and
        // exactly 0.5 give BOTTOM because the test is strict.
        return placeContext.m_43719_() != Direction.DOWN && (placeContext.m_43719_() == Direction.UP || !(placeContext.m_43720_().f_82480_ - pos.m_123342_() > 0.5D)) ? Half.BOTTOM : Half.TOP;
    }

    // Picks facing or its clockwise neighbour depending on which horizontal half was hit
    public static Direction getHitVecHorizontalAxisDirection(Direction facing, BlockPos pos, BlockPlaceContext context) {
        Direction direction;
        // NORTH and EAST keep facing when the offset is above 0.5, while SOUTH and the default
        // branch keep it when the offset is below 0.5, so mirrored faces keep the original
        // direction on opposite halves. An offset of exactly 0.5 takes facing.m_122427_() in every
        // branch.
        switch (facing) {
            case NORTH:
                direction = context.m_43720_().f_82479_ - pos.m_123341_() > 0.5D ? facing : facing.m_122427_();
                break;
            case SOUTH:
                direction = context.m_43720_().f_82479_ - pos.m_123341_() < 0.5D ? facing : facing.m_122427_();
                break;
            case EAST:
                direction = context.m_43720_().f_82481_ - pos.m_123343_() > 0.5D ? facing : facing.m_122427_();
                break;
            default:
                // WEST and any other value land here and use the same z offset as EAST, with the
                // comparison reversed.
                direction = context.m_43720_().f_82481_ - pos.m_123343_() < 0.5D ? facing : facing.m_122427_();
                break;
        }
        return direction;
    }


}
