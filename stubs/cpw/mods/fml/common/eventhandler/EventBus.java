// Stand-in for the host: an event bus that calls the @SubscribeEvent methods whose parameter type matches.
package cpw.mods.fml.common.eventhandler;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class EventBus {
	/**
	 * host: every object registered, in order
	 */
	public final List<Object> listeners = new ArrayList<Object>();

	public void register(Object target) {
		listeners.add(target);
	}

	/**
	 * host: calls each listener method that takes this event, highest priority first
	 */
	public void post(Event event) {
		List<Object[]> calls = new ArrayList<Object[]>();
		for (Object target : listeners) {
			for (Method method : target.getClass().getMethods()) {
				SubscribeEvent mark = method.getAnnotation(SubscribeEvent.class);
				if (mark != null && method.getParameterTypes()[0].isInstance(event)) {
					calls.add(new Object[] { mark.priority(), target, method });
				}
			}
		}
		calls.sort(Comparator.comparing(call -> (EventPriority) call[0]));
		for (Object[] call : calls) {
			try {
				((Method) call[2]).invoke(call[1], event);
			} catch (ReflectiveOperationException e) {
				throw new RuntimeException(e);
			}
		}
	}
}
