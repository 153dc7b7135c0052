/* Stand-in for the game (Minecraft 1.20.1), which no registry serves: only what telnevex calls. */
package net.minecraft.server;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MinecraftServer {
    private static final Logger LOGGER = LoggerFactory.getLogger("MinecraftServer");

    /** Runs the task at once; like the server loop, an exception is logged, not passed on. */
    public void execute(Runnable task) {
        try {
            task.run();
        } catch (Exception e) {
            LOGGER.error("Error executing task on Server", e);
        }
    }
}
