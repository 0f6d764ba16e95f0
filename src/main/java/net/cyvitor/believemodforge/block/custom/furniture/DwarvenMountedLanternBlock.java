/*
 * Horizontally facing block whose state holds FACING, LIGHT_LEVEL and CLICK_COUNT. Each
 * interaction advances CLICK_COUNT through six steps and looks up LIGHT_LEVEL in a fixed table.
 * The constructor passes the properties through unchanged and sets a default of north with both
 * counters at 0. Placement resets both counters, rotation and mirror work from FACING, and
 * breaking drops one plain item, so the current step is lost.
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
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class DwarvenMountedLanternBlock extends HorizontalDirectionalBlock {
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    /**
     * Declared range is 0–15, but this class only ever writes 0 or one of the table values 3, 7,
     * 9, 13 and 15.
     */
    public static final IntegerProperty LIGHT_LEVEL = IntegerProperty.m_61631_("light_level", 0, 15);
    /**
     * Index into the light table in m_6227_. Its 0–5 range matches the table's six entries.
     */
    public static final IntegerProperty CLICK_COUNT = IntegerProperty.m_61631_("click_count", 0, 5);

    public DwarvenMountedLanternBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // Default state faces north with both counters at 0, the first entry of the light table.
        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(FACING, Direction.NORTH)
                .m_61124_(LIGHT_LEVEL, 0)
                .m_61124_(CLICK_COUNT, 0));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // All three properties must be registered, or the default state and the setValue calls on
        // them fail.
        builder.m_61104_(FACING, LIGHT_LEVEL, CLICK_COUNT);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // Placement always restarts at step 0 with light 0. Only FACING comes from the context.
        return this.m_49966_()
                .m_61124_(FACING, context.m_8125_().m_122424_())
                .m_61124_(LIGHT_LEVEL, 0)
                .m_61124_(CLICK_COUNT, 0);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level world, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // The update runs only while f_46443_ is false. Otherwise the state is left alone and only
        // the result is returned.
        if (!world.f_46443_) {
            int currentClickCount = state.m_61143_(CLICK_COUNT);
            int newClickCount = (currentClickCount + 1) % 6; // cycles 0-5 then back to 0

            // Light levels: 0 (off), 3, 7, 9, 13, 15 (full)
            int[] lightValues = {0, 3, 7, 9, 13, 15};
            // After the modulo the index is always 0–5, inside the table. For example, count 2
            // becomes 3 with light 9, and count 5 wraps to 0 with light 0. Adding table entries
            // needs both the modulo and CLICK_COUNT's maximum raised, otherwise new entries are
            // never reached or setting the count fails.
            int newLightLevel = lightValues[newClickCount];

            // Count and light are written in a single state update, so the stored light always
            // matches the table entry for the stored count. No game event is emitted here.
            world.m_7731_(pos, state.m_61124_(CLICK_COUNT, newClickCount).m_61124_(LIGHT_LEVEL, newLightLevel), 3);
        }
        // The result is derived from the same f_46443_ flag that gated the update above.
        return InteractionResult.m_19078_(world.f_46443_);
    }

    /**
     * The shape depends only on FACING. The light and click values never change it.
     */
    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return CenterBlockShapes.getShape(state.m_61143_(FACING));
    }

    /**
     * Only FACING is rotated, and the light step and click count carry over unchanged.
     */
    @Override
    public BlockState m_6843_(BlockState state, Rotation rotation) {
        return state.m_61124_(FACING, rotation.m_55954_(state.m_61143_(FACING)));
    }

    /**
     * The current FACING and the mirror yield the value that m_60717_ applies to the state.
     */
    @Override
    public BlockState m_6943_(BlockState state, Mirror mirror) {
        return state.m_60717_(mirror.m_54846_(state.m_61143_(FACING)));
    }
    /**
     * Always returns a single plain item of this block, so the lighting step is not preserved.
     */
    @Override
    public List<ItemStack> m_49635_(BlockState state, LootParams.Builder params) {
        return Collections.singletonList(new ItemStack(this));
    }
}
