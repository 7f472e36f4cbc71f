// Stand-in for the host: the order in which an EventBus calls its listeners, highest first.
package cpw.mods.fml.common.eventhandler;

public enum EventPriority {
	HIGHEST, HIGH, NORMAL, LOW, LOWEST
}
