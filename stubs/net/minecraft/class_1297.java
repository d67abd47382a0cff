// Stand-in for Minecraft's Entity.
package net.minecraft;

public class class_1297 {
	public boolean alive = true;
	public boolean method_5805() { return alive; }
	/**
	 * Coordinates are always zero and method_24515 gives null, unlike Minecraft's entities.
	 */
	public double method_23317() { return 0; }
	public double method_23318() { return 0; }
	public double method_23321() { return 0; }
	public Object method_24515() { return null; }
}
