package com.dalrilor;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The main initializer for the Smarter Nether Portals mod.
 * Because behavior is handled purely through Mixins, this initializer
 * serves primarily to verify the mod is loaded and provide logging utilities.
 */
public class SmarterNetherPortals implements ModInitializer {

    /**
     * MOD_ID also names the shared logger, so changing it changes the logger name in every log
     * line.
     */
    public static final String MOD_ID = "smarternetherportals";
    /**
     * Compile-time constant that is never read here; flipping it has no effect on shown code.
     */
    public static final boolean DEBUG = false;

    // Shared logger for this mod.
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        LOGGER.info("smarternetherportals: Now patching Nether Portals!");
    }
}
