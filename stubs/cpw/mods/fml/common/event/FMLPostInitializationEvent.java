// Stand-in for the host: the start event the loader hands the mod's @Mod.EventHandler methods.
package cpw.mods.fml.common.event;

public class FMLPostInitializationEvent {
}
