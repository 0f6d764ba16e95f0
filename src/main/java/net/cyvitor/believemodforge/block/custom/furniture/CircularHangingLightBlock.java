/*
 * Hanging light block whose brightness goes up one step each time a player uses it and goes back
 * to dark after the fifth use. The constructor installs a light function that reads LIGHT_LEVEL,
 * so every brightness change is only a block-state change made by the use handler on the server.
 * Placement turns the block toward the player. Rotation and mirroring act on FACING alone, and
 * breaking always drops one item of this block.
 */
package net.cyvitor.believemodforge.block.custom.furniture;

import java.util.Collections;
import java.util.List;

import net.cyvitor.believemodforge.block.custom.parent_blocks.CenterBlockShapes;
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
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class CircularHangingLightBlock extends HorizontalDirectionalBlock {
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    /**
     * LIGHT_LEVEL spans the full 0 to 15 light range, but clicks only ever set it to a multiple of
     * three. CLICK_COUNT holds the number of uses since the last reset, from 0 to 5.
     */
    public static final IntegerProperty LIGHT_LEVEL = IntegerProperty.m_61631_("light_level", 0, 15);
    public static final IntegerProperty CLICK_COUNT = IntegerProperty.m_61631_("click_count", 0, 5);

    public CircularHangingLightBlock(BlockBehaviour.Properties properties) {
        // The light function goes into the properties before the parent constructor receives them,
        // so emitted light follows LIGHT_LEVEL in every state.
        super(properties.m_60953_(state -> state.m_61143_(LIGHT_LEVEL)));
        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(FACING, Direction.NORTH)
                .m_61124_(LIGHT_LEVEL, 0)
                .m_61124_(CLICK_COUNT, 0));
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // The outline comes from CenterBlockShapes and depends on facing alone, so light level and
        // click count never change the shape.
        return CenterBlockShapes.getShape(state.m_61143_(FACING));
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(new Property[]{FACING, LIGHT_LEVEL, CLICK_COUNT});
    }

    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // Only the server changes the state. The client skips this block and only reports the
        // result.
        if (!level.f_46443_) {
            int currentClickCount = state.m_61143_(CLICK_COUNT);

            // Trace: counts 0, 1, 2, 3 and 4 become 1 to 5 with light 3, 6, 9, 12 and 15. A use at
            // count 5 resets both values to 0. Flag 3 updates neighbours and sends the new state
            // to clients.
            if (currentClickCount >= 5) {
                level.m_7731_(pos, state.m_61124_(LIGHT_LEVEL, 0).m_61124_(CLICK_COUNT, 0), 3);
            } else {
                int newClickCount = Math.min(currentClickCount + 1, 5);
                int newLightLevel = Math.min(newClickCount * 3, 15);

                level.m_7731_(pos, state.m_61124_(LIGHT_LEVEL, newLightLevel).m_61124_(CLICK_COUNT, newClickCount), 3);
            }

            // A game event is emitted for the player on every server-side use, including a reset.
            level.m_142346_(player, GameEvent.f_157792_, pos);
        }
        // Returns success on the client and consume on the server, so the interaction ends here on
        // both sides.
        return InteractionResult.m_19078_(level.f_46443_);
    }

    public BlockState m_5573_(BlockPlaceContext context) {
        // Facing is the opposite of the player's horizontal direction, so the front faces the
        // placer. Every placement starts unlit, with the count at zero.
        return this.m_49966_()
                .m_61124_(FACING, context.m_8125_().m_122424_())
                .m_61124_(LIGHT_LEVEL, 0)
                .m_61124_(CLICK_COUNT, 0);
    }

    public BlockState m_6843_(BlockState state, Rotation rotation) {
        return state.m_61124_(FACING, rotation.m_55954_(state.m_61143_(FACING)));
    }

    public BlockState m_6943_(BlockState state, Mirror mirror) {
        // The mirror becomes a rotation derived from the current facing and is applied to the
        // whole state.
        return state.m_60717_(mirror.m_54846_(state.m_61143_(FACING)));
    }

    @Override
    public List<ItemStack> m_49635_(BlockState state, LootParams.Builder builder) {
        // Ignores loot parameters: one item of this block, whatever the state or tool.
        return Collections.singletonList(new ItemStack(this));
    }
}
