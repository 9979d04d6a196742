package net.fabricmc.api;

// Stand-in of Fabric: a mod's client entrypoint, named in its fabric.mod.json.
public interface ClientModInitializer {
    void onInitializeClient();
}
