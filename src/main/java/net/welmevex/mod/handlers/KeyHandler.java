/*
 * Registers six key bindings and turns their presses into a chosen paint icon (0 to 32) and colour
 * (0 to 15). Both are kept in static fields that GuiPaint reads when it renders. Every key event
 * outside chat refreshes GuiPaint.canRender and, when a painter is held, copies its stored index
 * and colour into GuiPaint's selected fields. The enter binding also sends the current choice to
 * the server as a PacketGui.
 */
package net.welmevex.mod.handlers;

import cpw.mods.fml.client.FMLClientHandler;
import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.InputEvent;

import net.welmevex.mod.Main;
import net.welmevex.mod.gui.GuiPaint;
import net.welmevex.mod.items.ItemPainter;
import net.welmevex.mod.messages.PacketGui;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiChat;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.item.ItemStack;

import org.lwjgl.input.Keyboard;

public class KeyHandler {

	private Minecraft mc = Minecraft.func_71410_x();

	private static int colour = 0;
	private static int icon = 0;
	
	private static final int totalColours = 16;
	private static final int totalIcons = 33;
	
	//These will be added to the key category "key.welmevex.category"
	private static final String[] desc = { "key.scrollback.desc", "key.scrollnext.desc", "key.scrollforward.desc",
			"key.scrollbackward.desc", "key.set.desc", "key.selectedupdate.desc" };
	
	//Default keys
	private static final int[] keyValues = { Keyboard.KEY_LEFT, Keyboard.KEY_RIGHT, Keyboard.KEY_UP, Keyboard.KEY_DOWN, Keyboard.KEY_RETURN, Keyboard.KEY_RCONTROL };
	/**
	 * keys[i] pairs desc[i] with keyValues[i], and onKeyInput relies on that order: keys[0] and
	 * keys[1] step the icon, keys[2] and keys[3] step the colour, keys[4] applies the choice and
	 * keys[5] refreshes the selected display.
	 */
	private final KeyBinding[] keys;

	/*
	 * Register / Create key input
	 */
	public KeyHandler() {

		keys = new KeyBinding[desc.length];
		// The loop runs over desc.length, so keyValues must have at least as many entries.
		for (int i = 0; i < desc.length; ++i) {
			keys[i] = new KeyBinding(desc[i], keyValues[i], "key.welmevex.category");
			ClientRegistry.registerKeyBinding(keys[i]);
		}

	}
	
	/*
	 * Scroll round icon list
	 */
	private void setTextureIndex(int index) {
		
		// Callers only step by one, so a single add or subtract of totalIcons wraps the value: -1
		// becomes 32 and 33 becomes 0.
		if(index < 0) {
			
			icon = totalIcons + index;
		}else {
			if(index >= totalIcons) {
				icon = index - totalIcons;
			}else{
				icon = index;
			}	
		}
	}
	
	/*
	 * Scroll round colour list
	 */
	private void setColourIndex(int index) {
		
		if(index < 0) {
			
			colour = totalColours + index;
		}else {
			if(index >= totalColours) {
				colour = index - totalColours;
			}else{
				colour = index;
			}	
		}
	}
	
	public static int getIconIndex() {
	
		return icon;
	}
	
	public static int getColourIndex() {
	
		return colour;
	}	
	
	public void updateItem() {

		//send packet to update item
		Main.network.sendToServer(new PacketGui(icon, colour));
	}
	
	public void updateSelected() {
		
        //check if holding item
        ItemStack currentItem = this.mc.field_71439_g.field_71071_by.func_70448_g();
      
        // Only a held painter updates the selected fields; otherwise gotSelected and the last
        // copied values stay as they were.
        if (currentItem != null && currentItem.func_77973_b() instanceof ItemPainter) {
        	
        	GuiPaint.gotSelected = true;
        	
        	GuiPaint.selectedColour = currentItem.field_77990_d.func_74762_e("colour");
        	GuiPaint.selectedIconIndex = currentItem.field_77990_d.func_74762_e("index");
        }		
	}
	
	public void updateAll() {
        //check if holding item
        ItemStack currentItem = this.mc.field_71439_g.field_71071_by.func_70448_g();
      
        if (currentItem != null && currentItem.func_77973_b() instanceof ItemPainter) {
        	
        	//enable paint rendering
        	GuiPaint.canRender = true;
        	
        }else {
        	
        	//disable paint rendering
        	GuiPaint.canRender = false;
        }
        
    	updateSelected();
		
	}
	
	/*
	 * Handle the paint keys and refresh the paint display
	 */
	@SubscribeEvent
	public void onKeyInput(InputEvent.KeyInputEvent event) {

		// Presses are ignored while the chat screen is open or while the client's field_71415_G is
		// false, so typing in chat does not move the selection.
		if (!FMLClientHandler.instance().isGUIOpen(GuiChat.class) && FMLClientHandler.instance().getClient().field_71415_G) {			

		    //check key bindings
		    if (keys[0].func_151468_f()) {
		    
		    	setTextureIndex(icon - 1);
		    	updateAll();
		    }
		    
		    if (keys[1].func_151468_f()) {
		    
		    	setTextureIndex(icon + 1);
		    	updateAll();
		    }
		    
		    if (keys[2].func_151468_f()) {
		    
		    	setColourIndex(colour - 1);
		    	updateAll();
		    }
		    
		    if (keys[3].func_151468_f()) {
		    	
		    	setColourIndex(colour + 1);
		    	updateAll();
		    }
		    
		    if (keys[4].func_151468_f()) {
		    	
		    	updateItem();
		    	updateSelected();
		    	updateAll();
		    }
		   
		    if (keys[5].func_151468_f())
		    {
		    	updateSelected();
		    }
		   
		    // Runs on every key event that passes the check, including keys unrelated to painting,
		    // so canRender follows the held item whenever any key is pressed.
		    updateAll();		    
		}
	}	
}
