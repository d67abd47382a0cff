/*
 * Mod entry point: when the loader initializes the mod, it logs one greeting line through a logger
 * named after MOD_ID.
 */
package com.fentezo;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FenteZo implements ModInitializer {
	public static final String MOD_ID = "fentezo01";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		LOGGER.info("Hello Fabric world!  New Stew For You!");
	}
}
