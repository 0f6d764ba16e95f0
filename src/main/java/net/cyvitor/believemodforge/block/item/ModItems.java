/*
 * Declares this mod's items in a DeferredRegister for the believemodforge namespace. Each
 * RegistryObject is a handle whose supplier builds the item only when the registry is filled, and
 * register must be given the mod event bus before any handle can resolve.
 */
package net.cyvitor.believemodforge.block.item;

import net.cyvitor.believemodforge.block.config.BelieveBrush;
import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "believemodforge");

    /**
     * m_41487_(1) is applied to the brush, the stick and the radial block item; rope, vine and
     * hanging flags keep plain default Properties.
     */
    public static final RegistryObject<Item> BELIEVEBRUSH = ITEMS.register("believebrush",
            () -> new BelieveBrush(new Item.Properties().m_41487_(1)));

    public static final RegistryObject<Item> ROPE = ITEMS.register("rope",
            () -> new RopeItem(new Item.Properties()));

    public static final RegistryObject<Item> VINE = ITEMS.register("vine",
            () -> new VineItem(new Item.Properties()));

    public static final RegistryObject<Item> HANGING_FLAGS = ITEMS.register("hanging_flags",
            () -> new HangingFlagsItem(new Item.Properties()));

    public static final RegistryObject<Item> BELIEVE_STICK = ITEMS.register("believe_stick",
            () -> new BelieveStick(new Item.Properties().m_41487_(1)));

    /**
     * A plain Item with no behaviour of its own.
     */
    public static final RegistryObject<Item> RADIAL_BLOCK_ITEM = ITEMS.register("radial_block_item",
            () -> new Item(new Item.Properties().m_41487_(1)));

    /**
     * Private so the class is used only for its static handles.
     */
    private ModItems() { }

    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
