// Stand-in for Minecraft's VillagerGossips.
package net.minecraft;

public class class_4136 {
	public final java.util.Set<class_4139> heard = new java.util.HashSet<>();
	public void method_35121(class_4139 type) { heard.remove(type); }
}
