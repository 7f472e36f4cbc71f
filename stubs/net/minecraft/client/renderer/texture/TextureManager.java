// Stand-in for the host: binds textures, read as PNG from the class path; a missing one throws.
package net.minecraft.client.renderer.texture;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
	// host: the texture bound last and its image
	public ResourceLocation bound;
	public BufferedImage boundImage;

	public void func_110577_a(ResourceLocation location) {
		String path = "/assets/" + location.func_110624_b() + "/" + location.func_110623_a();
		try (InputStream in = TextureManager.class.getResourceAsStream(path)) {
			BufferedImage image = in == null ? null : ImageIO.read(in);
			if (image == null) {
				throw new IllegalStateException("no texture " + path);
			}
			bound = location;
			boundImage = image;
		} catch (IOException e) {
			throw new IllegalStateException("no texture " + path, e);
		}
	}
}
