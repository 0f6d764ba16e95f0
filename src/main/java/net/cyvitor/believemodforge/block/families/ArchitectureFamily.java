/*
 * Declares the mod's architecture blocks as static registry handles and groups some of them into
 * named families. Each field passes a registry name and a block-building lambda to one of two
 * private helpers, which forward to ModBlocks.registerBlock or ModBlocks.registerCycledBlock. The
 * lambda is not run here, so no Block object exists until whoever holds the supplier calls it.
 * registerFamily then hands lists of those handles to ModBlocks.registerFamilyObjects under string
 * keys. The handles are assigned by the class's static initializer, so they exist as soon as any
 * member of the class is first used, registerFamily included.
 */
package net.cyvitor.believemodforge.block.families;

import java.util.List;
import java.util.function.Supplier;

import net.cyvitor.believemodforge.block.custom.architecture.DiagonalTopBeamBlock;
import net.cyvitor.believemodforge.block.custom.architecture.GoldCoinsBlock;
import net.cyvitor.believemodforge.block.custom.architecture.GreenRomanDoorBlock;
import net.cyvitor.believemodforge.block.custom.architecture.HeavyOakDoorBlock;
import net.cyvitor.believemodforge.block.custom.architecture.KneelingStatueBlock;
import net.cyvitor.believemodforge.block.custom.architecture.LongSupportBlock;
import net.cyvitor.believemodforge.block.custom.architecture.OakDoorBlock;
import net.cyvitor.believemodforge.block.custom.architecture.RoofCap22Block;
import net.cyvitor.believemodforge.block.custom.architecture.SupportBeam225Block;
import net.cyvitor.believemodforge.block.custom.architecture.SupportBeam22Block;
import net.cyvitor.believemodforge.block.custom.architecture.SupportBeam45Block;
import net.cyvitor.believemodforge.block.custom.architecture.TrapSpikesBlock;
import net.cyvitor.believemodforge.block.custom.parent_blocks.CornerRailingShapes;
import net.cyvitor.believemodforge.block.custom.parent_blocks.DiagonalRailing;
import net.cyvitor.believemodforge.block.custom.parent_blocks.FlatRailing;
import net.cyvitor.believemodforge.block.custom.parent_blocks.HFB;
import net.cyvitor.believemodforge.block.custom.parent_blocks.ParentBalusterBlock;
import net.cyvitor.believemodforge.block.custom.parent_blocks.ParentBeam;
import net.cyvitor.believemodforge.block.custom.parent_blocks.ParentBelieveStair;
import net.cyvitor.believemodforge.block.custom.parent_blocks.ParentCrossBeam;
import net.cyvitor.believemodforge.block.custom.parent_blocks.ParentDiagonalBeam;
import net.cyvitor.believemodforge.block.custom.parent_blocks.ParentHorizontalBeam;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds only static state. Every field is assigned once, in declaration order, when the class
 * initializes, and each register call happens at that moment. The order of these declarations is
 * therefore the order in which names reach ModBlocks.
 */
public class ArchitectureFamily {

    /**
     * Groups handles that are already registered under family keys and creates no blocks itself.
     * Calling it forces class initialization first, so every constant referenced below is assigned
     * even though it is declared further down. List.of throws NullPointerException on a null
     * element, so if ModBlocks returned null for any handle the failure would surface here.
     */
    public static void registerFamily() {
        
        // Fifteen entries: the base pipe, nine numbered pipes, three 225 variants and two 45
        // variants, all plain HFB blocks with the same properties chain. A new pipe field joins
        // this family only if it is also added to this list.
        ModBlocks.registerFamilyObjects("copper_pipes", List.of(
                COPPER_PIPE,
                COPPER_PIPE1, COPPER_PIPE2, COPPER_PIPE3, COPPER_PIPE4,
                COPPER_PIPE5, COPPER_PIPE6, COPPER_PIPE7, COPPER_PIPE8, COPPER_PIPE9,
                COPPER_PIPE225, COPPER_PIPE225_1, COPPER_PIPE225_2,
                COPPER_PIPE45, COPPER_PIPE45_1
        ));

        // Five entries. It is the only stone group here that includes a baluster; the white
        // limestone group below has four.
        ModBlocks.registerFamilyObjects("limestone_railings", List.of(
                LIMESTONE_CAPITAL, LIMESTONE_RAILING, LIMESTONE_CORNER_RAILING, DIAGONAL_LIMESTONE_RAILING, LIMESTONE_BALUSTER
        ));

        // Mixes the three railing shapes with a ParentBelieveStair, so a family key is not tied to
        // one block class.
        ModBlocks.registerFamilyObjects("sandstone", List.of(
                SANDSTONE_CAPITAL, SANDSTONE_RAILING, SANDSTONE_CORNER_RAILING, DIAGONAL_SANDSTONE_RAILING, SANDSTONE_STAIR
        ));

        // The same shape set as the limestone group minus the baluster, with properties starting
        // from f_50069_ instead of f_50222_.
        ModBlocks.registerFamilyObjects("white_limestone_railings", List.of(
                WHITE_LIMESTONE_CAPITAL, WHITE_LIMESTONE_RAILING, WHITE_LIMESTONE_CORNER_RAILING, DIAGONAL_WHITE_LIMESTONE_RAILING
        ));

        // Each wood group lists the four beam variants in the same order: ParentBeam,
        // ParentHorizontalBeam, ParentDiagonalBeam, ParentCrossBeam. Every handle in these four
        // groups was created through registerCycled.
        ModBlocks.registerFamilyObjects("amber_beam", List.of(
                AMBER_WOOD_PLANKS_BEAM, AMBER_WOOD_PLANKS_HORIZONTAL_BEAM, AMBER_WOOD_PLANKS_DIAGONAL_BEAM, AMBER_WOOD_PLANKS_CROSS_BEAM
        ));

        // Same four-variant layout as the amber group; only the handles differ.
        ModBlocks.registerFamilyObjects("hard_maple_beam", List.of(
                HARD_MAPLE_BEAM, HARD_MAPLE_HORIZONTAL_BEAM, HARD_MAPLE_DIAGONAL_BEAM, HARD_MAPLE_CROSS_BEAM
        ));

        ModBlocks.registerFamilyObjects("oak_wood_beam", List.of(
                OAK_WOOD_BEAM, OAK_WOOD_HORIZONTAL_BEAM, OAK_WOOD_DIAGONAL_BEAM, OAK_WOOD_CROSS_BEAM
        ));

        ModBlocks.registerFamilyObjects("tarred_oak_wood_beam", List.of(
                TARRED_OAK_WOOD_BEAM, TARRED_OAK_WOOD_HORIZONTAL_BEAM, TARRED_OAK_WOOD_DIAGONAL_BEAM, TARRED_OAK_WOOD_CROSS_BEAM
        ));
    }

    /**
     * The stone entries start here. Each takes a Blocks constant and then the same three chained
     * Properties calls, so only the constant, the block class and the name vary from field to
     * field.
     */
    public static final RegistryObject<Block> LIMESTONE_CAPITAL = register(
            "limestone_capital", () ->new HFB(BlockBehaviour.Properties.m_60926_(Blocks.f_50222_).m_60955_().m_60978_(1f)));

    /**
     * The three railing classes FlatRailing, CornerRailingShapes and DiagonalRailing recur once
     * for each stone material below, in the same order as here.
     */
    public static final RegistryObject<Block> LIMESTONE_RAILING = register(
            "limestone_railing", () ->new FlatRailing(BlockBehaviour.Properties.m_60926_(Blocks.f_50222_).m_60955_().m_60978_(1f)));

    public static final RegistryObject<Block> LIMESTONE_CORNER_RAILING = register(
            "limestone_corner_railing", () ->new CornerRailingShapes(BlockBehaviour.Properties.m_60926_(Blocks.f_50222_).m_60955_().m_60978_(1f)));

    public static final RegistryObject<Block> DIAGONAL_LIMESTONE_RAILING = register(
            "diagonal_limestone_railing", () ->new DiagonalRailing(BlockBehaviour.Properties.m_60926_(Blocks.f_50222_).m_60955_().m_60978_(1f)));

    /**
     * Unlike the other limestone entries, its properties start from Blocks.f_50011_, the constant
     * that most of the wooden and metal entries in this class also use.
     */
    public static final RegistryObject<Block> LIMESTONE_BALUSTER = register(
            "limestone_baluster", () ->new ParentBalusterBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60978_(1f)));

    /**
     * Registered here but not placed in any family by registerFamily.
     */
    public static final RegistryObject<Block> WHITE_PLASTER_ARCHITRAVE = register(
            "white_plaster_architrave", () ->new HFB(BlockBehaviour.Properties.m_60926_(Blocks.f_50222_).m_60955_().m_60978_(1f)));
    /**
     * The white limestone set swaps the base constant to f_50069_ and keeps the same classes and
     * builder calls as the limestone set.
     */
    public static final RegistryObject<Block> WHITE_LIMESTONE_CAPITAL = register(
            "white_limestone_capital", () ->new HFB(BlockBehaviour.Properties.m_60926_(Blocks.f_50069_).m_60955_().m_60978_(1f)));
    public static final RegistryObject<Block> WHITE_LIMESTONE_RAILING = register(
            "white_limestone_railing", () ->new FlatRailing(BlockBehaviour.Properties.m_60926_(Blocks.f_50069_).m_60955_().m_60978_(1f)));
    public static final RegistryObject<Block> WHITE_LIMESTONE_CORNER_RAILING = register(
            "white_limestone_corner_railing", () ->new CornerRailingShapes(BlockBehaviour.Properties.m_60926_(Blocks.f_50069_).m_60955_().m_60978_(1f)));

    public static final RegistryObject<Block> DIAGONAL_WHITE_LIMESTONE_RAILING = register(
            "diagonal_white_limestone_railing", () ->new DiagonalRailing(BlockBehaviour.Properties.m_60926_(Blocks.f_50069_).m_60955_().m_60978_(1f)));

    /**
     * Like the architrave, a plain HFB that no family lists, sharing the limestone base constant
     * f_50222_.
     */
    public static final RegistryObject<Block> WHITE_PLASTER_CAPITAL = register(
            "white_plaster_capital", () ->new HFB(BlockBehaviour.Properties.m_60926_(Blocks.f_50222_).m_60955_().m_60978_(1f)));
    /**
     * The sandstone set uses f_50062_ as its base constant for the capital and the three railing
     * shapes.
     */
    public static final RegistryObject<Block> SANDSTONE_CAPITAL = register(
            "sandstone_capital", () ->new HFB(BlockBehaviour.Properties.m_60926_(Blocks.f_50062_).m_60955_().m_60978_(1f)));
    public static final RegistryObject<Block> SANDSTONE_RAILING = register(
            "sandstone_railing", () ->new FlatRailing(BlockBehaviour.Properties.m_60926_(Blocks.f_50062_).m_60955_().m_60978_(1f)));

    public static final RegistryObject<Block> SANDSTONE_CORNER_RAILING = register(
            "sandstone_corner_railing", () ->new CornerRailingShapes(BlockBehaviour.Properties.m_60926_(Blocks.f_50062_).m_60955_().m_60978_(1f)));

    public static final RegistryObject<Block> DIAGONAL_SANDSTONE_RAILING = register(
            "diagonal_sandstone_railing", () ->new DiagonalRailing(BlockBehaviour.Properties.m_60926_(Blocks.f_50062_).m_60955_().m_60978_(1f)));

    /**
     * Built from f_50011_ rather than the sandstone constant, yet it is still listed in the
     * sandstone family.
     */
    public static final RegistryObject<Block> SANDSTONE_STAIR = register(
            "sandstone_stair",
            () ->new ParentBelieveStair(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60978_(1f))
    );
    /**
     * The only entry that sets SoundType.f_154661_, and its base constant f_50358_ appears nowhere
     * else in the class. The builder calls are split over several lines but form one chain, as in
     * the other fields.
     */
    public static final RegistryObject<Block> BONFIRE = register(
            "bonfire",
            () -> new HFB(BlockBehaviour.Properties
                    .m_60926_(Blocks.f_50358_)
                    .m_60918_(SoundType.f_154661_)
                    .m_60955_()
                    .m_60978_(1.0f)
            )
    );

    /**
     * Shares the base constant f_50505_ with the kneeling statue below, but it is a plain HFB
     * rather than a KneelingStatueBlock and gets no light-level lambda.
     */
    public static final RegistryObject<Block> BROKEN_KNEELING_STATUE = register(
            "broken_kneeling_statue", () ->new HFB(BlockBehaviour.Properties.m_60926_(Blocks.f_50505_).m_60955_().m_60978_(1f)));

    public static final RegistryObject<Block> CARVED_NEWELL_BASE = register(
            "carved_newell_base", () ->new HFB(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60978_(1f)));

    /**
     * One of seven entries that add m_60910_ to the chain. The same extra call appears on the gold
     * coins, the long support, the roof cap and the three support beams.
     */
    public static final RegistryObject<Block> DIAGONAL_TOP_BEAM = register(
            "diagonal_top_beam", () ->new DiagonalTopBeamBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60910_().m_60978_(1f)));

    /**
     * The first entry to go through registerCycled. The three support beams, the trap spikes and
     * all sixteen wood beams use it too; everything else uses register.
     */
    public static final RegistryObject<Block> GOLD_COINS = registerCycled(
            "gold_coins", () ->new GoldCoinsBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60918_(SoundType.f_56743_).m_60955_().m_60910_().m_60978_(1f)));

    /**
     * Has its own door class, while the other doors below reuse OakDoorBlock or HeavyOakDoorBlock.
     */
    public static final RegistryObject<Block> GREEN_ROMAN_DOOR = register(
            "green_roman_door", () ->new GreenRomanDoorBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60978_(1f)));

    // Emits light level 11 while lit
    public static final RegistryObject<Block> KNEELING_STATUE = register(
            "kneeling_statue", () ->new KneelingStatueBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50505_).m_60955_().m_60953_(state -> state.m_61143_(KneelingStatueBlock.LIT) ? 11 : 0).m_60978_(1f)));

    /**
     * A plain register entry, even though it carries the same extra m_60910_ call as the cycled
     * support beams.
     */
    public static final RegistryObject<Block> LONG_SUPPORT = register(
            "long_support", () ->new LongSupportBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60910_().m_60978_(1f)));

    /**
     * OakDoorBlock is shared with CASTLE_DOOR, and the two differ only in registry name, so any
     * change to that class affects both.
     */
    public static final RegistryObject<Block> OAK_DOOR = register(
            "oak_door", () ->new OakDoorBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60978_(1f)));

    /**
     * HeavyOakDoorBlock backs three registry names (heavy, crossed and fancy oak doors), each with
     * identical properties.
     */
    public static final RegistryObject<Block> HEAVY_OAK_DOOR = register(
            "heavy_oak_door", () ->new HeavyOakDoorBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60978_(1f)));

    public static final RegistryObject<Block> CROSSED_OAK_DOOR = register(
            "crossed_oak_door", () ->new HeavyOakDoorBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60978_(1f)));

    public static final RegistryObject<Block> FANCY_OAK_DOOR = register(
            "fancy_oak_door", () ->new HeavyOakDoorBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60978_(1f)));

    /**
     * Reuses OakDoorBlock, not HeavyOakDoorBlock, despite sitting after the heavy door variants.
     */
    public static final RegistryObject<Block> CASTLE_DOOR = register(
            "castle_door", () ->new OakDoorBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60978_(1f)));

    /**
     * Uses register rather than registerCycled, although its properties chain matches the support
     * beams that follow.
     */
    public static final RegistryObject<Block> ROOF_CAP22 = register(
            "roof_cap22", () ->new RoofCap22Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60910_().m_60978_(1f)));

    /**
     * The three support beam angles each have their own class, but they share identical properties
     * and all go through registerCycled.
     */
    public static final RegistryObject<Block> SUPPORT_BEAM_22 = registerCycled(
            "support_beam_22", () ->new SupportBeam22Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60910_().m_60978_(1f)));

    public static final RegistryObject<Block> SUPPORT_BEAM_225 = registerCycled(
            "support_beam_225", () ->new SupportBeam225Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60910_().m_60978_(1f)));

    public static final RegistryObject<Block> SUPPORT_BEAM_45 = registerCycled(
            "support_beam_45", () ->new SupportBeam45Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60910_().m_60978_(1f)));

    /**
     * All fifteen copper pipe fields share the HFB class, base f_50011_ and SoundType.f_56743_.
     * They differ only in the registry name string.
     */
    public static final RegistryObject<Block> COPPER_PIPE = register(
            "copper_pipe", () ->new HFB(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60918_(SoundType.f_56743_).m_60955_().m_60978_(1f)));
    public static final RegistryObject<Block> COPPER_PIPE1 = register(
            "copper_pipe1", () ->new HFB(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60918_(SoundType.f_56743_).m_60955_().m_60978_(1f)));
    public static final RegistryObject<Block> COPPER_PIPE2 = register(
            "copper_pipe2", () ->new HFB(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60918_(SoundType.f_56743_).m_60955_().m_60978_(1f)));
    public static final RegistryObject<Block> COPPER_PIPE3 = register(
            "copper_pipe3", () ->new HFB(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60918_(SoundType.f_56743_).m_60955_().m_60978_(1f)));
    public static final RegistryObject<Block> COPPER_PIPE4 = register(
            "copper_pipe4", () ->new HFB(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60918_(SoundType.f_56743_).m_60955_().m_60978_(1f)));
    public static final RegistryObject<Block> COPPER_PIPE5 = register(
            "copper_pipe5", () ->new HFB(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60918_(SoundType.f_56743_).m_60955_().m_60978_(1f)));
    public static final RegistryObject<Block> COPPER_PIPE6 = register(
            "copper_pipe6", () ->new HFB(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60918_(SoundType.f_56743_).m_60955_().m_60978_(1f)));
    public static final RegistryObject<Block> COPPER_PIPE7 = register(
            "copper_pipe7", () ->new HFB(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60918_(SoundType.f_56743_).m_60955_().m_60978_(1f)));
    public static final RegistryObject<Block> COPPER_PIPE8 = register(
            "copper_pipe8", () ->new HFB(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60918_(SoundType.f_56743_).m_60955_().m_60978_(1f)));
    public static final RegistryObject<Block> COPPER_PIPE9 = register(
            "copper_pipe9", () ->new HFB(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60918_(SoundType.f_56743_).m_60955_().m_60978_(1f)));
    /**
     * The 225 and 45 suffixes belong to the registry names and are mirrored in the field names.
     * Both variants appear in the copper_pipes family list.
     */
    public static final RegistryObject<Block> COPPER_PIPE225 = register(
            "copper_pipe225", () ->new HFB(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60918_(SoundType.f_56743_).m_60955_().m_60978_(1f)));
    public static final RegistryObject<Block> COPPER_PIPE225_1 = register(
            "copper_pipe225_1", () ->new HFB(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60918_(SoundType.f_56743_).m_60955_().m_60978_(1f)));
    public static final RegistryObject<Block> COPPER_PIPE225_2 = register(
            "copper_pipe225_2", () ->new HFB(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60918_(SoundType.f_56743_).m_60955_().m_60978_(1f)));
    public static final RegistryObject<Block> COPPER_PIPE45 = register(
            "copper_pipe45", () ->new HFB(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60918_(SoundType.f_56743_).m_60955_().m_60978_(1f)));
    public static final RegistryObject<Block> COPPER_PIPE45_1 = register(
            "copper_pipe45_1", () ->new HFB(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60918_(SoundType.f_56743_).m_60955_().m_60978_(1f)));


    /**
     * Starts from f_152504_, a base constant that no other entry uses, and no family in
     * registerFamily lists it.
     */
    public static final RegistryObject<Block> BREWERY_STILL = register(
            "brewery_still", () ->new HFB(BlockBehaviour.Properties.m_60926_(Blocks.f_152504_).m_60918_(SoundType.f_56743_).m_60955_().m_60978_(1f)));

    /**
     * Uses registerCycled and the same SoundType as the copper pipes, but it is a TrapSpikesBlock
     * and no family lists it.
     */
    public static final RegistryObject<Block> TRAP_SPIKES = registerCycled(
            "trap_spikes", () ->new TrapSpikesBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60918_(SoundType.f_56743_).m_60955_().m_60978_(1f)));

    /**
     * Sixteen beam fields follow: four wood types times four shapes, all through registerCycled
     * with one shared properties chain. Only the class and name change, and each group of four is
     * listed together in registerFamily.
     */
    public static final RegistryObject<Block> AMBER_WOOD_PLANKS_BEAM = registerCycled(
            "amber_wood_planks_beam", () ->new ParentBeam(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60978_(1f)));

    public static final RegistryObject<Block> AMBER_WOOD_PLANKS_HORIZONTAL_BEAM = registerCycled(
            "amber_wood_planks_horizontal_beam", () ->new ParentHorizontalBeam(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60978_(1f)));

    public static final RegistryObject<Block> AMBER_WOOD_PLANKS_DIAGONAL_BEAM = registerCycled(
            "amber_wood_planks_diagonal_beam", () ->new ParentDiagonalBeam(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60978_(1f)));

    public static final RegistryObject<Block> AMBER_WOOD_PLANKS_CROSS_BEAM = registerCycled(
            "amber_wood_planks_cross_beam", () ->new ParentCrossBeam(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60978_(1f)));

    /**
     * The hard maple group repeats the amber layout, with the same class per shape.
     */
    public static final RegistryObject<Block> HARD_MAPLE_BEAM = registerCycled(
            "hard_maple_beam", () ->new ParentBeam(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60978_(1f)));

    public static final RegistryObject<Block> HARD_MAPLE_HORIZONTAL_BEAM = registerCycled(
            "hard_maple_horizontal_beam", () ->new ParentHorizontalBeam(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60978_(1f)));

    public static final RegistryObject<Block> HARD_MAPLE_DIAGONAL_BEAM = registerCycled(
            "hard_maple_diagonal_beam", () ->new ParentDiagonalBeam(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60978_(1f)));

    public static final RegistryObject<Block> HARD_MAPLE_CROSS_BEAM = registerCycled(
            "hard_maple_cross_beam", () ->new ParentCrossBeam(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60978_(1f)));

    /**
     * The oak wood group has the same four shapes and properties as the groups above.
     */
    public static final RegistryObject<Block> OAK_WOOD_BEAM = registerCycled(
            "oak_wood_beam", () ->new ParentBeam(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60978_(1f)));

    public static final RegistryObject<Block> OAK_WOOD_HORIZONTAL_BEAM = registerCycled(
            "oak_wood_horizontal_beam", () ->new ParentHorizontalBeam(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60978_(1f)));

    public static final RegistryObject<Block> OAK_WOOD_DIAGONAL_BEAM = registerCycled(
            "oak_wood_diagonal_beam", () ->new ParentDiagonalBeam(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60978_(1f)));

    public static final RegistryObject<Block> OAK_WOOD_CROSS_BEAM = registerCycled(
            "oak_wood_cross_beam", () ->new ParentCrossBeam(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60978_(1f)));

    /**
     * The tarred oak group is the last block fields in the class; it matches the
     * tarred_oak_wood_beam family entry for entry.
     */
    public static final RegistryObject<Block> TARRED_OAK_WOOD_BEAM = registerCycled(
            "tarred_oak_wood_beam", () ->new ParentBeam(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60978_(1f)));

    public static final RegistryObject<Block> TARRED_OAK_WOOD_HORIZONTAL_BEAM = registerCycled(
            "tarred_oak_wood_horizontal_beam", () ->new ParentHorizontalBeam(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60978_(1f)));

    public static final RegistryObject<Block> TARRED_OAK_WOOD_DIAGONAL_BEAM = registerCycled(
            "tarred_oak_wood_diagonal_beam", () ->new ParentDiagonalBeam(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60978_(1f)));

    public static final RegistryObject<Block> TARRED_OAK_WOOD_CROSS_BEAM = registerCycled(
            "tarred_oak_wood_cross_beam", () ->new ParentCrossBeam(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60978_(1f)));



    /**
     * A thin wrapper that keeps the field declarations short. It returns whatever handle
     * ModBlocks.registerBlock gives back, unchanged, and stays private, so only this class's
     * fields go through it.
     */
    private static RegistryObject<Block> register(String name, Supplier<Block> block) {
        return ModBlocks.registerBlock(name, block);
    }

    /**
     * Same as register but forwards to ModBlocks.registerCycledBlock. Which helper a field calls
     * is the only thing in this class that separates a cycled entry from a plain one.
     */
    private static RegistryObject<Block> registerCycled(String name, Supplier<Block> block) {
        return ModBlocks.registerCycledBlock(name, block);
    }
}
