/*
 * A workstation block that faces one of four horizontal directions and has an on/off LIT flag,
 * which the player toggles by using it with the main hand. FACING is set at placement and remapped
 * by rotation and mirroring, and it picks one of four fixed hitboxes. Breaking the block always
 * yields one item of itself.
 */
package net.cyvitor.believemodforge.block.custom.workstations;

import java.util.Collections;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.GameType;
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
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class KneadingTroughBlock extends HorizontalDirectionalBlock {

    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    public static final BooleanProperty LIT = BooleanProperty.m_61465_("lit");

    /**
     * Coordinates are in pixels, with 16 pixels to a block. Each box is 32 wide, 10 tall and 10
     * deep. It sits against the cell side opposite FACING and reaches into the neighbour
     * counter-clockwise from FACING. For NORTH, x runs from -16 to 16, so the box covers the block
     * to the west as well.
     */
    private static final VoxelShape SHAPE_N = Block.m_49796_(-16, 0, 6, 16 , 10, 16);
    private static final VoxelShape SHAPE_W = Block.m_49796_(6, 0, 0, 16, 10, 32); // hitbox spans multiple blocks. 16 of those pixels are actually in the adjacent block
    private static final VoxelShape SHAPE_S = Block.m_49796_(0, 0, 0, 32, 10, 10); // hitbox spans multiple blocks. 16 of those pixels are actually in the adjacent block
    private static final VoxelShape SHAPE_E = Block.m_49796_(0, 0, -16, 10, 10, 16); // hitbox spans multiple blocks. 16 of those pixels are actually in the adjacent block

    public KneadingTroughBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // The default state is NORTH and unlit. Setting a property here only works because both
        // properties are registered by the state-definition method at the end of the class.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH).m_61124_(LIT, false));
    }

    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // Only the server checks the game mode. In adventure mode the player gets FAIL and LIT is
        // left as it is.
        if (!level.f_46443_ && player instanceof ServerPlayer) {
            ServerPlayer serverplayer = (ServerPlayer)player;
            if (serverplayer.f_8941_.m_9290_() == GameType.ADVENTURE) {
                return InteractionResult.FAIL;
            }
        }

        // Only the main-hand call cycles LIT, turning false into true or true into false. Flag 3
        // updates the neighbours and sends the change to clients. The off-hand call passes and
        // changes nothing.
        if (hand == InteractionHand.MAIN_HAND) {
            level.m_7731_(pos, state.m_61122_(LIT), 3);
            return InteractionResult.m_19078_(level.f_46443_);
        } else {
            return InteractionResult.PASS;
        }

    }

    public VoxelShape m_5940_(BlockState state, BlockGetter getter, BlockPos pos, CollisionContext context) {
        switch (state.m_61143_(FACING)) {
            case SOUTH:
                return SHAPE_S;
            case WEST:
                return SHAPE_W;
            case EAST:
                return SHAPE_E;
            case NORTH:
            default:
                return SHAPE_N;
        }
    }

    public BlockState m_5573_(BlockPlaceContext context) {
        // The trough faces opposite the placer's horizontal looking direction, so a player looking
        // north places one that faces south, toward them.
        return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
    }

    public BlockState m_6843_(BlockState state, Rotation rotation) {
        return state.m_61124_(FACING, rotation.m_55954_(state.m_61143_(FACING)));
    }

    public BlockState m_6943_(BlockState state, Mirror mirror) {
        return state.m_60717_(mirror.m_54846_(state.m_61143_(FACING)));
    }

    @Override
    public List<ItemStack> m_49635_(BlockState state, LootParams.Builder builder) {
        // Drops ignore the loot parameters: every break yields exactly one item of this block.
        return Collections.singletonList(new ItemStack(this));
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(FACING, LIT);
    }
}
