// Stand-in for the host: the base of every event posted on an EventBus.
package cpw.mods.fml.common.eventhandler;

public class Event {
	public boolean isCancelable() {
		return false;
	}
}
