// Stand-in for Minecraft, holding only what this mod calls: the font text is drawn with.
package net.minecraft.client.gui;

public class Font {
}
