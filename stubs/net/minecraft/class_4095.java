// Stand-in for Minecraft's Brain.
package net.minecraft;

public class class_4095<E> {
	/**
	 * A public map, whereas Minecraft keeps a brain's memories private.
	 */
	public final java.util.Map<class_4140, Object> memories = new java.util.HashMap<>();
	public void method_18875(class_4140 type) { memories.remove(type); }
}
