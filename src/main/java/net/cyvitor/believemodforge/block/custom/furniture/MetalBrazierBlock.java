/*
 * Defines a brazier block that faces one of four horizontal directions and keeps FACING, LIT and
 * LIGHT_LEVEL in its state. Placement starts from the default state and sets FACING from the
 * direction read from the placement context, passed through m_122424_. A main-hand interaction
 * flips LIT and writes LIGHT_LEVEL as 13 or 0 to match. An adventure-mode ServerPlayer is refused
 * first, when f_46443_ is false. The rotation and mirror overrides change FACING only and leave
 * the other properties as they are.
 */
package net.cyvitor.believemodforge.block.custom.furniture;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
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
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.BlockHitResult;

public class MetalBrazierBlock extends HorizontalDirectionalBlock {
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    public static final BooleanProperty LIT = BooleanProperty.m_61465_("lit");
    /**
     * The range 0..13 makes 13 a legal value. This class only ever writes 0 or 13 to it.
     */
    public static final IntegerProperty LIGHT_LEVEL = IntegerProperty.m_61631_("light_level", 0, 13);

    public MetalBrazierBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // The default state is NORTH, unlit and light 0, so LIT and LIGHT_LEVEL agree before the
        // first interaction.
        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(FACING, Direction.NORTH)
                .m_61124_(LIT, false)
                .m_61124_(LIGHT_LEVEL, 0));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // Every property that this class sets with m_61124_ has to be registered here for the
        // state to carry it.
        builder.m_61104_(FACING, LIT, LIGHT_LEVEL);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level world, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // The refusal applies only when f_46443_ is false and the player is a ServerPlayer in
        // ADVENTURE. In every other case control falls through to the toggle.
        if (!world.f_46443_) {
            if (player instanceof ServerPlayer serverPlayer && serverPlayer.f_8941_.m_9290_() == GameType.ADVENTURE) {
                return InteractionResult.FAIL;
            }
        }

        // Only the main hand changes the state, and the other hand returns PASS. Example: LIT
        // false with light 0 becomes LIT true with light 13, and the next main-hand use brings it
        // back to false and 0.
        if (hand == InteractionHand.MAIN_HAND) {
            boolean currentLit = state.m_61143_(LIT);
            boolean newLit = !currentLit;
            world.m_7731_(pos, state.m_61124_(LIT, newLit).m_61124_(LIGHT_LEVEL, newLit ? 13 : 0), 3);
            // m_19078_ chooses the result from f_46443_, so the same toggle can report a different
            // result depending on that flag.
            return InteractionResult.m_19078_(world.f_46443_);
        }
        return InteractionResult.PASS;
    }

    @Override
    public BlockState m_6843_(BlockState state, Rotation rotation) {
        // The Rotation maps the current FACING to a new one. LIT and LIGHT_LEVEL carry over
        // unchanged.
        return state.m_61124_(FACING, rotation.m_55954_(state.m_61143_(FACING)));
    }

    @Override
    public BlockState m_6943_(BlockState state, Mirror mirror) {
        // The Mirror turns the current FACING into a value that m_60717_ then applies to the whole
        // state.
        return state.m_60717_(mirror.m_54846_(state.m_61143_(FACING)));
    }
}
