package com.dalrilor;

import static org.junit.Assert.*;

import java.io.*;
import net.minecraft.server.MinecraftServer;
import org.junit.Test;

// Runs with the stubs jar as Java agent, which loads the mod.
public class SmarterNetherPortalsTest {
    /**
     * Overworld 8000 wide at 100,100, Nether 1000 at 0,0, so 1:8 about the centres: 900 gives
     * (900-100)/8 = 100; 8100 gives 1000, held at 499, back at 499*8+100 = 4092.
     */
    @Test
    public void exitFollowsTheBorders() {
        // 1:8 would give 112; 8100 lies beyond the Nether border.
        assertEquals("900 64 900 -> 100 64 100 -> 900 64 900\n8100 64 100 -> 499 64 0 -> 4092 64 100\n",
                MinecraftServer.travel(8000, 100, 100, 1000, 0, 0, 900, 64, 900, 8100, 64, 100));
        // A Nether of half the size searches 64 blocks, not 16.
        assertEquals("900 64 900 -> 400 64 400 -> 900 64 900\n1000 64 900 -> 400 64 400 -> 900 64 900\n",
                MinecraftServer.travel(8000, 100, 100, 4000, 0, 0, 900, 64, 900, 1000, 64, 900));
    }

    @Test
    public void initializerLogs() {
        PrintStream err = System.err;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setErr(new PrintStream(out, true));
        new SmarterNetherPortals().onInitialize();
        System.setErr(err);
        assertTrue(out.toString().contains("smarternetherportals: Now patching Nether Portals!"));
    }
}
