// Stand-in for the host: the chat screen.
package net.minecraft.client.gui;

public class GuiChat extends GuiScreen {
}
