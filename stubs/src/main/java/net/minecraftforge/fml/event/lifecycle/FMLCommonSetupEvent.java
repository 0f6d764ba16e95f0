// Stand-in for Forge's FMLCommonSetupEvent: posted on the mod bus after the registry events.
package net.minecraftforge.fml.event.lifecycle;

public class FMLCommonSetupEvent extends ParallelDispatchEvent {
}
