/*
 * Defines a waterloggable quarter slab whose square cross-section grows in eight steps and can sit
 * in the lower or upper half of its cell. The outline is rebuilt on each call. The box for the
 * current LAYER is taken from the precomputed table and lifted for the top half. It is then turned
 * about the vertical axis so it rests against the side opposite FACING. Right-clicking with the
 * same item adds a layer up to 8, and breaking the block drops one item per layer.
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
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.Half;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.Nullable;

public class ParentQuarterSlabBlock extends Block implements SimpleWaterloggedBlock {
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    public static final IntegerProperty LAYER = IntegerProperty.m_61631_("layer", 1, 8);
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;
    /**
     * Registered under the name "type". It decides whether the box rests on the floor of the cell
     * or is pushed up to touch its ceiling.
     */
    public static final EnumProperty<Half> TYPE_UPDOWN = EnumProperty.m_61587_("type", Half.class);
    private static final VoxelShape[] SHAPES = new VoxelShape[8];

    static {
        double pixel = 0.0625;
        for (int i = 0; i < 8; i++) {
            // Multiplying by 16 cancels the pixel factor, so layer i + 1 is 2 + 2i units square in
            // x and y. i = 0 gives 2 by 2 and i = 7 gives 16 by 16, while z always spans the full
            // 16.
            double size = (2 + i * 2) * pixel;
            SHAPES[i] = Block.m_49796_(0, 0, 0, size * 16, size * 16, 16.0);
        }
    }

    public ParentQuarterSlabBlock(BlockBehaviour.Properties properties) {
        super(properties);
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH).m_61124_(LAYER, 1).m_61124_(TYPE_UPDOWN, Half.BOTTOM).m_61124_(WATERLOGGED, false));
    }

    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        BlockPos blockPos = context.m_8083_();
        // The half comes from PlacementHelper. FACING is set opposite the player's horizontal
        // direction, and the box rests against the side opposite FACING, so it lands on the side
        // of the cell away from the player.
        Half half = PlacementHelper.getHalf(context, blockPos);
        boolean waterlogged = context.m_43725_().m_6425_(blockPos).m_76152_() == Fluids.f_76193_;
        return (this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_()).m_61124_(LAYER, 1).m_61124_(TYPE_UPDOWN, half).m_61124_(WATERLOGGED, waterlogged));
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // The lift for the top half is applied before rotation, which is harmless because rotation
        // only changes x and z.
        int layer = state.m_61143_(LAYER) - 1;
        VoxelShape shape = SHAPES[layer];
        shape = adjustForHalf(shape, state.m_61143_(TYPE_UPDOWN));
        return rotateShape(shape, state.m_61143_(FACING));
    }

    private static VoxelShape adjustForHalf(VoxelShape shape, Half half) {
        AABB box = shape.m_83215_();
        // Sizes here are in block units. Layer 3 is 0.375 tall, so a top-half slab is moved up by
        // 0.625 and spans 0.625 to 1.0.
        double height = box.f_82292_ - box.f_82289_;
        return half == Half.TOP ? shape.m_83216_(0.0, 1.0 - height, 0.0) : shape;
    }

    /**
     * The unrotated box hugs the west side, so EAST needs no turn and each other facing turns it
     * until it lies against the face opposite FACING. For layer 2 (0.25 thick), NORTH yields z
     * from 0.75 to 1.
     */
    public static VoxelShape rotateShape(VoxelShape shape, Direction facing) {
        VoxelShape rotated;
        switch (facing) {
            case NORTH:
                rotated = rotateY(shape, 270);
                break;
            case EAST:
                rotated = rotateY(shape, 0);
                break;
            case SOUTH:
                rotated = rotateY(shape, 90);
                break;
            case WEST:
                rotated = rotateY(shape, 180);
                break;
            default:
                rotated = shape;
        }
        return rotated;
    }

    private static VoxelShape rotateY(VoxelShape shape, int angle) {
        // Starts from the empty shape and joins in each turned box, so a shape made of several
        // boxes keeps all its parts.
        VoxelShape result = Shapes.m_83040_();
        for (AABB box : shape.m_83299_()) {
            result = Shapes.m_83110_(result, Shapes.m_83064_(rotateBoxY(box, angle)));
        }
        return result;
    }

    /**
     * Angles other than 90, 180 and 270 return the box unchanged. Each case mirrors coordinates as
     * 1 - v, which relies on the block-unit range 0 to 1, and the box constructor sorts each
     * min/max pair so the swapped order is fine.
     */
    private static AABB rotateBoxY(AABB box, int angle) {
        AABB aabb;
        switch (angle) {
            case 90:
                // At 90 degrees the new x comes from mirrored z and the new z from x. A box with x
                // from 0 to 0.25 and full z becomes full x with z from 0 to 0.25.
                aabb = new AABB(1 - box.f_82293_, box.f_82289_, box.f_82288_, 1 - box.f_82290_, box.f_82292_, box.f_82291_);
                break;
            case 180:
                aabb = new AABB(1 - box.f_82291_, box.f_82289_, 1 - box.f_82293_, 1 - box.f_82288_, box.f_82292_, 1 - box.f_82290_);
                break;
            case 270:
                aabb = new AABB(box.f_82290_, box.f_82289_, 1 - box.f_82291_, box.f_82293_, box.f_82292_, 1 - box.f_82288_);
                break;
            default:
                aabb = box;
        }
        return aabb;
    }

    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        ItemStack held = player.m_21120_(hand);
        if (!held.m_41619_() && held.m_150930_(this.m_5456_())) {
            int currentLayer = state.m_61143_(LAYER);
            // Any clicked face thickens the slab by one layer; at layer 8 the click returns PASS.
            if (currentLayer < 8) {
                level.m_7731_(pos, state.m_61124_(LAYER, currentLayer + 1), 3);
                if (!player.m_150110_().f_35937_) {
                    held.m_41774_(1);
                }
                return InteractionResult.SUCCESS;
            }
        }
        return InteractionResult.PASS;
    }

    @Override
    public List<ItemStack> m_49635_(BlockState state, LootParams.Builder builder) {
        // One item per layer, so a layer-4 slab drops 4.
        return Collections.singletonList(new ItemStack(this.m_5456_(), state.m_61143_(LAYER)));
    }

    @Override
    public float m_7749_(BlockState state, BlockGetter level, BlockPos pos) {
        // Constant 1.0 for every state and position; it does not vary with layer or half.
        return 1.0F;
    }

    @Override
    public FluidState m_5888_(BlockState state) {
        return state.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(new Property[]{FACING, LAYER, TYPE_UPDOWN, WATERLOGGED});
    }
}
