// Stand-in for Minecraft's ServerWorld.
package net.minecraft;

public class class_3218 {
	public final boolean field_9236;
	public class_3218(boolean isClient) { field_9236 = isClient; }
	/**
	 * Spawns no particles and always returns 0, and method_8396 plays no sound.
	 */
	public int method_65096(Object particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) { return 0; }
	public void method_8396(class_1657 source, Object pos, Object sound, Object category, float volume, float pitch) {}
}
