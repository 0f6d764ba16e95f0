// Stand-in for Forge's RegisterKeyMappingsEvent: adds the mod's key mappings to KeyMapping.ALL.
package net.minecraftforge.client.event;

import net.minecraft.client.KeyMapping;
import net.minecraftforge.eventbus.api.Event;

public class RegisterKeyMappingsEvent extends Event {
    public void register(KeyMapping key) {
        KeyMapping.ALL.add(key);
    }
}
