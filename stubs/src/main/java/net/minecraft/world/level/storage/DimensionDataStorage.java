// Stand-in of Minecraft's DimensionDataStorage: saved data as JSON files.
package net.minecraft.world.level.storage;

import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;

public class DimensionDataStorage {
    private final Path folder;
    private final Map<String, SavedData> cache = new HashMap<>();

    public DimensionDataStorage(Path folder) { this.folder = folder; }

    public <T extends SavedData> T m_164861_(Function<CompoundTag, T> load, Supplier<T> create, String name) {
        return (T) cache.computeIfAbsent(name, n -> {
            try {
                // The data is read from JSON files here, while Minecraft reads compressed NBT
                // files.
                return load.apply(CompoundTag.fromJson(JsonParser.parseString(Files.readString(folder.resolve(n + ".json"))).getAsJsonObject()));
            } catch (IOException e) {
                return create.get();
            }
        });
    }

    public void save() {
        cache.forEach((name, data) -> {
            if (!data.dirty) return;
            try {
                Files.createDirectories(folder);
                Files.writeString(folder.resolve(name + ".json"), data.m_7176_(new CompoundTag()).toJson().toString());
                data.dirty = false;
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
    }
}
