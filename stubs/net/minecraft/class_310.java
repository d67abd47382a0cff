// Stand-in for Minecraft's MinecraftClient.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_310 {
	public static void main(String[] args) { new class_310().run(); }
	/**
	 * Only calls an empty loadWorld, unlike Minecraft's client.
	 */
	public void run() { new MinecraftServer().loadWorld(); }
}
