/* Stand-in for Fabric Loader, which no registry serves: only what telnevex calls. */
package net.fabricmc.loader.impl;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.minecraft.locale.Language;

/** Reads every fabric.mod.json on the classpath and calls its entry points, as the loader would. */
public class StandInLoader {
    /** A client start: every mod's main entry points, then its client ones. */
    public static void launchClient() throws IOException, ReflectiveOperationException {
        for (Object main : entrypoints("main"))
            ((ModInitializer) main).onInitialize();
        for (Object client : entrypoints("client"))
            ((ClientModInitializer) client).onInitializeClient();
    }

    /** A data-generation run: the fabric-datagen entry points fill one generator. */
    public static FabricDataGenerator runDataGeneration() throws IOException, ReflectiveOperationException {
        FabricDataGenerator generator = new FabricDataGenerator();
        for (Object entrypoint : entrypoints("fabric-datagen"))
            ((DataGeneratorEntrypoint) entrypoint).onInitializeDataGenerator(generator);
        return generator;
    }

    private static List<Object> entrypoints(String kind) throws IOException, ReflectiveOperationException {
        List<Object> found = new ArrayList<>();
        ClassLoader loader = StandInLoader.class.getClassLoader();
        Enumeration<URL> mods = loader.getResources("fabric.mod.json");
        while (mods.hasMoreElements()) {
            JsonObject entrypoints = Language.read(mods.nextElement().openStream()).getAsJsonObject("entrypoints");
            JsonArray classes = entrypoints == null ? null : entrypoints.getAsJsonArray(kind);
            if (classes != null)
                for (JsonElement name : classes)
                    found.add(Class.forName(name.getAsString(), true, loader).getDeclaredConstructor().newInstance());
        }
        return found;
    }
}
