/*
 * Defines a waterloggable pillar block whose thickness grows in eight steps. Each state carries a
 * LAYER from 1 to 8, a facing and a waterlogged flag. The outline is picked by LAYER from a table
 * of eight centred boxes. Right-clicking with the same item either stacks a new layer-1 pillar on
 * top or thickens this one, and breaking the block drops one item per layer. Placing and stacking
 * both set facing opposite to the player's horizontal direction and record whether the target cell
 * held water.
 */
package net.cyvitor.believemodforge.block.custom.parent_blocks;

import java.util.Collections;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class ParentPillarBlock extends HorizontalDirectionalBlock implements SimpleWaterloggedBlock {
    /**
     * LAYER runs 1 to 8. It serves as the SHAPES index after subtracting one, and as the drop
     * count.
     */
    public static final IntegerProperty LAYER = IntegerProperty.m_61631_("layer", 1, 8);
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    /**
     * One outline per layer at index LAYER - 1, filled once by the static block below and shared
     * by every state.
     */
    private static final VoxelShape[] SHAPES = new VoxelShape[8];

    static {
        for (int i = 0; i < 8; i++) {
            // Each step widens the square by one unit on every side around the centre. i = 0 gives
            // 7 to 9 (2 wide) and i = 7 gives 0 to 16, a full block width, while the height is
            // always the full 16.
            int offset = 7 - i;
            int end = 9 + i;
            SHAPES[i] = Block.m_49796_(offset, 0.0, offset, end, 16.0, end);
        }
    }

    public ParentPillarBlock(BlockBehaviour.Properties properties) {
        super(properties);
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(LAYER, 1).m_61124_(WATERLOGGED, false).m_61124_(FACING, Direction.NORTH));
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(new Property[]{LAYER, WATERLOGGED, FACING});
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // LAYER is never below 1, so the index stays within 0 to 7.
        return SHAPES[state.m_61143_(LAYER) - 1];
    }

    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        ItemStack held = player.m_21120_(hand);
        // Only a non-empty held stack of this block's own item triggers the custom behaviour;
        // anything else returns PASS.
        if (!held.m_41619_() && held.m_150930_(this.m_5456_())) {
            Direction clickedFace = hit.m_82434_();
            BlockPos targetPos = pos.m_121945_(clickedFace);
            BlockState targetState = level.m_8055_(targetPos);
            int currentLayer = state.m_61143_(LAYER);
            
            // Clicking the top face stacks a new pillar in the cell above instead of thickening
            // this one. If that cell is not air, nothing is changed and PASS is returned.
            if (clickedFace == Direction.UP) {
                if (targetState.m_60795_()) {
                    Direction playerFacing = player.m_6350_().m_122424_();
                    // The new pillar is waterlogged only when the fluid already in the target cell
                    // is water.
                    boolean waterlogged = level.m_6425_(targetPos).m_76152_() == Fluids.f_76193_;
                    level.m_7731_(targetPos, this.m_49966_().m_61124_(FACING, playerFacing).m_61124_(LAYER, 1).m_61124_(WATERLOGGED, waterlogged), 3);
                    // Creative players keep the item; others spend one item per pillar placed or
                    // layer added.
                    if (!player.m_150110_().f_35937_) {
                        held.m_41774_(1);
                    }
                    return InteractionResult.SUCCESS;
                }
            } else if (currentLayer < 8) {
                level.m_7731_(pos, state.m_61124_(LAYER, currentLayer + 1), 3);
                if (!player.m_150110_().f_35937_) {
                    held.m_41774_(1);
                }
                return InteractionResult.SUCCESS;
            }
        }
        return InteractionResult.PASS;
    }

    public BlockState m_5573_(BlockPlaceContext context) {
        boolean waterlogged = context.m_43725_().m_6425_(context.m_8083_()).m_76152_() == Fluids.f_76193_;
        return this.m_49966_().m_61124_(LAYER, 1).m_61124_(WATERLOGGED, waterlogged).m_61124_(FACING, context.m_8125_().m_122424_());
    }

    @Override
    public FluidState m_5888_(BlockState state) {
        return state.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
    }

    @Override
    public List<ItemStack> m_49635_(BlockState state, LootParams.Builder builder) {
        // A layer-5 pillar drops a stack of 5, matching the items used to build it up.
        return Collections.singletonList(new ItemStack(this.m_5456_(), state.m_61143_(LAYER)));
    }

    public float m_7749_(BlockState state, BlockGetter level, BlockPos pos) {
        return 1.0F;
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        // A waterlogged pillar schedules a water tick at its own position on every neighbour
        // change, so the water keeps updating.
        if (state.m_61143_(WATERLOGGED)) {
            level.m_186469_(pos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(level));
        }
        return super.m_7417_(state, direction, neighborState, level, pos, neighborPos);
    }
}
