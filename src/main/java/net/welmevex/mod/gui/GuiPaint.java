/*
 * Draws two things: the paint icon chosen with the keys at (2, 2), and the icon stored on the held
 * painter at (20, 2) when it is known. Each is a 16-pixel cell of one texture sheet, tinted with
 * the first three values of Main.getRGB. KeyHandler writes the static flags and selected values.
 * canRender gates both drawings and gotSelected gates the second, so the selected values are only
 * read after KeyHandler has copied them from a held painter.
 */
package net.welmevex.mod.gui;

import cpw.mods.fml.common.eventhandler.EventPriority;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import net.welmevex.mod.Main;
import net.welmevex.mod.handlers.KeyHandler;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.RenderGameOverlayEvent;

import org.lwjgl.opengl.GL11;

public class GuiPaint extends Gui {

	private Minecraft mc;

	int iconIndex;
	int colour;
	
	public static boolean canRender;
	
	/**
	 * Stays -1 until KeyHandler.updateSelected sees a held painter, and renderSelected reads it
	 * only once gotSelected is true.
	 */
	public static int selectedIconIndex = -1;
	public static int selectedColour = -1;
	
	//got index
	public static boolean gotSelected = false;
	
	public GuiPaint(Minecraft mc)
	{
		super();
		this.mc = mc;
	}
	
	private static final int ICON_BASE_U_OFFSET = 0;
	private static final int ICON_BASE_V_OFFSET = 0;
	private static final int ICONS_PER_ROW = 16;
	private static final int ICON_SIZE = 16;
	
	/**
	 * Display the paint option currently chosen with the keys in the top left corner
	 */
	@SubscribeEvent(priority = EventPriority.LOWEST)
	public void renderGui(RenderGameOverlayEvent e){
		
		iconIndex = KeyHandler.getIconIndex();
		colour = KeyHandler.getColourIndex();
		
		// Both the type check and the cancelable check must pass, so other overlay elements and
		// cancelable firings draw nothing.
		if(canRender && e.type == RenderGameOverlayEvent.ElementType.ALL && !e.isCancelable())
		{
						
			//render paint slot
	        int xPos = 2;
	        int yPos = 2;		
			
			// Cells are taken row by row, 16 per row: index 17 gives u = (17 % 16) * 16 = 16 and v
			// = (17 / 16) * 16 = 16.
			int textureU = ICON_BASE_U_OFFSET + (iconIndex % ICONS_PER_ROW) * ICON_SIZE;
			int textureV = ICON_BASE_V_OFFSET + (iconIndex / ICONS_PER_ROW) * ICON_SIZE;
			
			float red = Main.getRGB(colour)[0];
			float green = Main.getRGB(colour)[1];
			float blue = Main.getRGB(colour)[2];
			
			GL11.glColor4f(red, green, blue, 1.0F);
			GL11.glDisable(GL11.GL_LIGHTING);
			
	        this.mc.field_71446_o.func_110577_a(new ResourceLocation("welmevex:textures/blocks/paintcollection.png"));		
			
	        this.func_73729_b(xPos, yPos, textureU, textureV, ICON_SIZE, ICON_SIZE);
	        
		}
		
	}
	
	/**
	 * Display the paint option stored on the held painter next to the chosen one
	 */
	@SubscribeEvent(priority = EventPriority.LOWEST)
	public void renderSelected(RenderGameOverlayEvent e){
		
		if(canRender && e.type == RenderGameOverlayEvent.ElementType.ALL && !e.isCancelable())
		{
						
			if(gotSelected)
			{
			int textureU = ICON_BASE_U_OFFSET + (selectedIconIndex % ICONS_PER_ROW) * ICON_SIZE;
			int textureV = ICON_BASE_V_OFFSET + (selectedIconIndex / ICONS_PER_ROW) * ICON_SIZE;
			
			float red = Main.getRGB(selectedColour)[0];
			float green = Main.getRGB(selectedColour)[1];
			float blue = Main.getRGB(selectedColour)[2];
			
			GL11.glColor4f(red, green, blue, 1.0F);
			GL11.glDisable(GL11.GL_LIGHTING);
			
	        this.mc.field_71446_o.func_110577_a(new ResourceLocation("welmevex:textures/blocks/paintcollection.png"));		
			
	        // Sits at x 20, two pixels after the first 16-pixel icon, which ends at x 18.
	        this.func_73729_b(20, 2, textureU, textureV, ICON_SIZE, ICON_SIZE);
			}
		}
		
	}
	
}
