// Stand-in for the host: a screen that can be open over the game.
package net.minecraft.client.gui;

public class GuiScreen extends Gui {
}
