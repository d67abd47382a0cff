/*
 * Declares the client-side entry point, loaded only in the client environment, for the loader's
 * client initialization.
 */
package com.fentezo;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class FenteZoModClient implements ClientModInitializer {

    @Override
	public void onInitializeClient() {
	}
	
		
}
