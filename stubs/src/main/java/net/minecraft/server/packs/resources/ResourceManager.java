// Stand-in of Minecraft's resource manager: reads the JSON files of one kind from every pack on the class path.
package net.minecraft.server.packs.resources;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URL;
import java.nio.file.FileSystemNotFoundException;
import java.nio.file.FileSystems;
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
                Path base;
                try {
                    base = Path.of(url.toURI());
                } catch (FileSystemNotFoundException e) {
                    base = FileSystems.newFileSystem(url.toURI(), Map.of()).getPath(root);
                }
                try (Stream<Path> files = Files.walk(base)) {
                    for (Path file : files.filter(f -> f.toString().endsWith(".json")).toList()) {
                        Path rel = base.relativize(file);
                        if (rel.getNameCount() > 2 && rel.getName(1).toString().equals(folder)) {
                            String path = rel.subpath(2, rel.getNameCount()).toString().replace('\\', '/');
                            found.put(new ResourceLocation(rel.getName(0).toString(), path.substring(0, path.length() - 5)),
                                    JsonParser.parseString(Files.readString(file)).getAsJsonObject());
                        }
                    }
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("cannot read " + root + "/*/" + folder, e);
        }
        return found;
    }
}
