// Stand-in for Minecraft's VillagerEntity.
package net.minecraft;

public class class_1646 extends class_1297 {
	public boolean baby;
	private class_3850 data = new class_3850(class_3852.field_17051);
	private final class_4095<class_1646> brain = new class_4095<>();
	private final class_4136 gossip = new class_4136();
	public boolean method_6109() { return baby; }
	public class_3850 method_7231() { return data; }
	public void method_7195(class_3850 data) { this.data = data; }
	public class_4095<class_1646> method_18868() { return brain; }
	public class_4136 method_21651() { return gossip; }
	/**
	 * These three give false, do nothing and return field_5811, while Minecraft's villager really
	 * gathers, picks up and trades.
	 */
	public boolean canGather(class_3218 world, class_1799 stack) { return false; }
	public void loot(class_3218 world, class_1542 item) {}
	public class_1269 interactMob(class_1657 player, class_1268 hand) { return class_1269.field_5811; }
}
