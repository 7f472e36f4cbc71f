// Stand-in for the host: FML's client registry; the host looks tile entity renderers up by class.
package cpw.mods.fml.client.registry;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.tileentity.TileEntity;

public class ClientRegistry {
	public static final Map<Class<? extends TileEntity>, TileEntitySpecialRenderer> renderers = new LinkedHashMap<Class<? extends TileEntity>, TileEntitySpecialRenderer>();
	public static final List<KeyBinding> keyBindings = new ArrayList<KeyBinding>();

	public static void bindTileEntitySpecialRenderer(Class<? extends TileEntity> tileEntityClass, TileEntitySpecialRenderer renderer) {
		// Only stores the pair; unlike FML, the renderer never receives the render dispatcher.
		renderers.put(tileEntityClass, renderer);
	}

	public static void registerKeyBinding(KeyBinding key) {
		keyBindings.add(key);
	}
}
