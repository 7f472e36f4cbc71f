/*
 * No-op defaults for the proxy hooks; ClientProxy overrides all three.
 */
package net.welmevex.mod.proxies;

public class CommonProxy {
	public void registerRenderers() {
	}

	public void registerClientEvents() {
	}

	public void registerKeyBindings() {
	}
}
