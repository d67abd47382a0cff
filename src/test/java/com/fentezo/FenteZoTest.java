/*
 * Tests a mod's villager hooks. One test starts a separate JVM with Knot as the system class
 * loader and checks the error output for the greeting. The others call canGather, loot and
 * interactMob on villagers made by villager() and check stack counts, memories, gossips,
 * profession and the held stack, all against the shared SERVER world.
 */
package com.fentezo;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.*;
import org.junit.jupiter.api.Test;

class FenteZoTest {
	static final class_3218 SERVER = new class_3218(false);

	/**
	 * Puts every class_4140 constant (4) into the brain and every class_4139 constant (5) into the
	 * gossips, so each new villager starts with 9 entries, the total the nitwit must keep.
	 */
	static class_1646 villager(class_3852 profession) {
		class_1646 villager = new class_1646();
		villager.method_7195(new class_3850(profession));
		for (class_4140 memory : class_4140.values()) villager.method_18868().memories.put(memory, memory);
		villager.method_21651().heard.addAll(java.util.List.of(class_4139.values()));
		return villager;
	}

	@Test
	void startGreetsOnceWithTheHooksInPlace() throws Exception {
		Process game = new ProcessBuilder("java", "-Djava.system.class.loader=net.fabricmc.loader.Knot",
				"-cp", System.getProperty("java.class.path"), "net.minecraft.class_310").start();
		// Stderr is read to its end before waitFor so that a full pipe cannot stall the child
		// process.
		String log = new String(game.getErrorStream().readAllBytes());
		assertEquals(0, game.waitFor());
		// Two pieces means the greeting occurs exactly once with more text after it, since split
		// drops trailing empty strings.
		assertEquals(2, log.split("fentezo01 - Hello Fabric world!  New Stew For You!").length);
	}

	@Test
	void adultsGatherSuspiciousStew() {
		class_1646 villager = villager(class_3852.field_17051);
		class_1799 stew = new class_1799(class_1802.field_8766, 1);
		assertTrue(villager.canGather(SERVER, stew));
		villager.baby = true;
		assertFalse(villager.canGather(SERVER, stew));
	}

	@Test
	void lootingStewTakesOneAndClearsAllButANitwit() {
		class_1646 villager = villager(class_3852.field_17051), nitwit = villager(class_3852.field_17062);
		class_1542 stew = new class_1542(new class_1799(class_1802.field_8766, 3));
		villager.loot(SERVER, stew);
		nitwit.loot(SERVER, stew);
		// Two loots from a stack of 3 must leave 1, so each villager takes exactly one.
		assertEquals(1, stew.method_6983().method_7947());
		assertEquals(0, villager.method_18868().memories.size() + villager.method_21651().heard.size());
		assertEquals(9, nitwit.method_18868().memories.size() + nitwit.method_21651().heard.size());
	}

	@Test
	void blazeRodMakesANitwitProfessionlessOnTheServer() {
		class_1646 nitwit = villager(class_3852.field_17062);
		class_1657 player = new class_1657(SERVER);
		player.method_6122(class_1268.field_5808, new class_1799(class_1802.field_8894, 1));
		assertEquals(class_1269.field_21466, nitwit.interactMob(player, class_1268.field_5808));
		assertEquals(class_3852.field_17051, nitwit.method_7231().method_16924());
		assertSame(class_1799.field_8037, player.method_5998(class_1268.field_5808));
	}
}
