/*
 * Registers the mod's entity types through a deferred register under the believemodforge
 * namespace. Each entry pairs a registry name with a builder that supplies the factory, category,
 * size and tracking settings. Nothing is added until register attaches the deferred register to an
 * event bus.
 */
package net.cyvitor.believemodforge.block.entity;

import net.cyvitor.believemodforge.block.entity.custom.SeatEntity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEntities {
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "believemodforge");


    /**
     * Seat is 0.5 by 0.5 with a client tracking range of 10.
     */
    public static final RegistryObject<EntityType<SeatEntity>> SEAT_ENTITY =
            ENTITY_TYPES.register("seat", () -> EntityType.Builder.m_20704_(SeatEntity::new, MobCategory.MISC)
                    .m_20699_(0.5f, 0.5f)
                    .m_20702_(10)
                    .m_20712_("seat"));

    /**
     * Rope, vine and hanging-flags types share a 0.05 by 0.05 size, a tracking range of 16 and an
     * update interval of 1, so their updates are sent every tick.
     */
    public static final RegistryObject<EntityType<RopeEntity>> ROPE_ENTITY =
            ENTITY_TYPES.register("rope_entity", () -> EntityType.Builder.<RopeEntity>m_20704_(RopeEntity::new, MobCategory.MISC)
                    .m_20699_(0.05f, 0.05f)
                    .m_20702_(16)
                    .m_20717_(1)
                    .m_20712_("rope_entity"));

    public static final RegistryObject<EntityType<VineEntity>> VINE_ENTITY =
            ENTITY_TYPES.register("vine_entity", () -> EntityType.Builder.<VineEntity>m_20704_(VineEntity::new, MobCategory.MISC)
                    .m_20699_(0.05f, 0.05f)
                    .m_20702_(16)
                    .m_20717_(1)
                    .m_20712_("vine_entity"));

    public static final RegistryObject<EntityType<HangingFlagsEntity>> HANGING_FLAGS_ENTITY =
            ENTITY_TYPES.register("hanging_flags_entity", () -> EntityType.Builder.<HangingFlagsEntity>m_20704_(HangingFlagsEntity::new, MobCategory.MISC)
                    .m_20699_(0.05f, 0.05f)
                    .m_20702_(16)
                    .m_20717_(1)
                    .m_20712_("hanging_flags_entity"));

    public static void register(IEventBus eventBus) {
        // The RegistryObject fields resolve only after this hookup, so calling get() before it, as
        // HangingFlagsEntity's constructor does, fails.
        ENTITY_TYPES.register(eventBus);
        System.out.println("Registered Mod Entities for believemodforge");
    }
}
