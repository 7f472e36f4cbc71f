// Stand-in for the host: the client, with its world, its player and what draws.
package net.minecraft.client;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.particle.EffectRenderer;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.World;

public class Minecraft {
	private static Minecraft instance;

	public TextureManager field_71446_o = new TextureManager();
	public World field_71441_e = new World();
	// In the stand-in the client's player is the integrated server's player too.
	public EntityPlayer field_71439_g = new EntityPlayerMP(field_71441_e);
	public EffectRenderer field_71452_i = new EffectRenderer();
	public boolean field_71415_G = true;
	public GuiScreen field_71462_r;

	/**
	 * host: made once, before the client loads mods; the player stands in the world
	 */
	public Minecraft() {
		instance = this;
		field_71441_e.func_72838_d(field_71439_g);
	}

	public static Minecraft func_71410_x() {
		return instance;
	}
}
