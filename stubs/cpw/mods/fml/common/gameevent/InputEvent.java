// Stand-in for the host: the input events FML posts on its bus; KeyInputEvent follows a key press.
package cpw.mods.fml.common.gameevent;

import cpw.mods.fml.common.eventhandler.Event;

public class InputEvent extends Event {
	public static class KeyInputEvent extends InputEvent {
	}
}
