/* Stand-in for Fabric Loader, which no registry serves: only what telnevex calls. */
package net.fabricmc.api;

public interface ClientModInitializer {
    void onInitializeClient();
}
