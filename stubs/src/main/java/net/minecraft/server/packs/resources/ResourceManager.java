// Stand-in of Minecraft's ResourceManager: the JSON files of one kind in the class path's folders.
package net.minecraft.server.packs.resources;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Stream;

import net.minecraft.resources.ResourceLocation;

public class ResourceManager {
    // root/<namespace>/<folder>/<path>.json, keyed by namespace:path
    public static Map<ResourceLocation, JsonObject> read(String root, String folder) {
        Map<ResourceLocation, JsonObject> found = new TreeMap<>();
        try {
            for (URL url : Collections.list(ResourceManager.class.getClassLoader().getResources(root))) {
                Path base = Path.of(url.toURI());
                try (Stream<Path> files = Files.walk(base)) {
                    for (Path f : files.filter(f -> f.toString().endsWith(".json")).toList()) {
                        String[] p = base.relativize(f).toString().split("/", 3);
                        if (p.length == 3 && p[1].equals(folder)) {
                            // An id found under several class path entries keeps the last one
                            // read; Minecraft orders packs by priority.
                            found.put(new ResourceLocation(p[0], p[2].substring(0, p[2].length() - 5)), JsonParser.parseString(Files.readString(f)).getAsJsonObject());
                        }
                    }
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return found;
    }
}
