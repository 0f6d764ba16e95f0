/*
 * Defines a street lamp that faces one of four horizontal directions. Each interaction moves its
 * brightness one step through six levels. Its outline depends on whether it was placed on a
 * supporting surface. Placement records IS_GROUND by testing the UP face of the block below, and
 * that flag later selects one of two outline boxes. Each interaction where f_46443_ is false
 * advances CLICK_COUNT, looks up LIGHT_LEVEL in a fixed table and derives LIT from it, so these
 * three properties are always written together.
 */
package net.cyvitor.believemodforge.block.custom.furniture;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class MetalStreetLampBlock extends HorizontalDirectionalBlock {
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    public static final BooleanProperty IS_GROUND = BooleanProperty.m_61465_("is_ground");
    public static final BooleanProperty LIT = BooleanProperty.m_61465_("lit");
    /**
     * The range goes up to 15 because the highest entry in the light table is 15.
     */
    public static final IntegerProperty LIGHT_LEVEL = IntegerProperty.m_61631_("light_level", 0, 15);
    /**
     * The range 0..5 matches the six entries of the light table, so every count is a valid index
     * into it.
     */
    public static final IntegerProperty CLICK_COUNT = IntegerProperty.m_61631_("click_count", 0, 5);

    public MetalStreetLampBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // The default count of 0 maps to table entry 0, which agrees with the default of unlit and
        // light 0.
        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(FACING, Direction.NORTH)
                .m_61124_(IS_GROUND, true)
                .m_61124_(LIT, false)
                .m_61124_(LIGHT_LEVEL, 0)
                .m_61124_(CLICK_COUNT, 0));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(FACING, IS_GROUND, LIT, LIGHT_LEVEL, CLICK_COUNT);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        BlockPos belowPos = context.m_8083_().m_7495_();
        // The block below is asked, through m_60783_, about its UP face. The answer becomes
        // IS_GROUND, which is set once at placement and never recomputed by this class.
        boolean isGround = context.m_43725_().m_8055_(belowPos).m_60783_(context.m_43725_(), belowPos, Direction.UP);
        return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_()).m_61124_(IS_GROUND, isGround);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level world, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        if (!world.f_46443_) {
            int currentClicks = state.m_61143_(CLICK_COUNT);
            // The modulo wraps the count around. Counts 0 to 4 step up to 1 to 5, and 5 wraps to
            // 0, so the index stays inside the six-entry table.
            int newClicks = (currentClicks + 1) % 6;
            int[] lightLevels = {0, 3, 7, 9, 13, 15};
            // Example: from CLICK_COUNT 2 the next count is 3, which gives light 9. From 5 the
            // count wraps to 0, which gives light 0.
            int newLightLevel = lightLevels[newClicks];
            // LIT is derived from the light level rather than toggled, so it is false only at
            // table index 0.
            boolean isLit = newLightLevel > 0;
            world.m_7731_(pos, state.m_61124_(CLICK_COUNT, newClicks).m_61124_(LIGHT_LEVEL, newLightLevel).m_61124_(LIT, isLit), 3);
        }
        // Unlike the brazier, there is no hand or game-mode check before the step. m_19078_
        // chooses the result from f_46443_.
        return InteractionResult.m_19078_(world.f_46443_);
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        boolean isGround = state.m_61143_(IS_GROUND);
        // A grounded lamp uses a box from height 0 to 12. Any other lamp uses a box from 4 to 16.
        // Both boxes span 4 to 12 on the two horizontal axes.
        if (isGround) {
            return Block.m_49796_(4.0, 0.0, 4.0, 12.0, 12.0, 12.0);
        } else {
            return Block.m_49796_(4.0, 4.0, 4.0, 12.0, 16.0, 12.0);
        }
    }

    @Override
    public BlockState m_6843_(BlockState state, Rotation rotation) {
        // Only FACING is rotated. The light and click properties carry over unchanged.
        return state.m_61124_(FACING, rotation.m_55954_(state.m_61143_(FACING)));
    }

    @Override
    public BlockState m_6943_(BlockState state, Mirror mirror) {
        // The Mirror maps FACING to a value that m_60717_ applies to the state.
        return state.m_60717_(mirror.m_54846_(state.m_61143_(FACING)));
    }
}
