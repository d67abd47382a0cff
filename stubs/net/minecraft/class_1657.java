// Stand-in for Minecraft's PlayerEntity.
package net.minecraft;

public class class_1657 {
	private final class_3218 world;
	private class_1799 held = class_1799.field_8037;
	public class_1657(class_3218 world) { this.world = world; }
	public class_3218 method_37908() { return world; }
	public class_1799 method_5998(class_1268 hand) { return held; }
	public void method_6122(class_1268 hand, class_1799 stack) { held = stack; }
	/**
	 * Empty here, whereas Minecraft swings the player's arm.
	 */
	public void method_23667(class_1268 hand, boolean fromServer) {}
}
