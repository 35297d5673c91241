// Stand-in of Minecraft's ServerLevel: a dimension of the world, saved as JSON in its folder with its saved data.
package net.minecraft.server.level;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.DimensionDataStorage;

public class ServerLevel extends Level {
    private final Path folder;
    private final DimensionDataStorage dataStorage;

    public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension, Path folder) {
        super(server, dimension);
        this.folder = folder;
        dataStorage = new DimensionDataStorage(folder.resolve("data"));
        try {
            if (Files.exists(folder.resolve("blocks.json"))) {
                for (var e : JsonParser.parseString(Files.readString(folder.resolve("blocks.json"))).getAsJsonArray()) {
                    JsonObject o = e.getAsJsonObject();
                    String[] xyz = o.get("pos").getAsString().split(" ");
                    BlockPos pos = new BlockPos(Integer.parseInt(xyz[0]), Integer.parseInt(xyz[1]), Integer.parseInt(xyz[2]));
                    m_7731_(pos, BlockState.parse(o.get("state").getAsString()), 2);
                    if (o.has("nbt")) m_7702_(pos).m_142466_(CompoundTag.fromJson(o.getAsJsonObject("nbt")));
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public DimensionDataStorage m_8895_() { return dataStorage; }

    public void save() {
        JsonArray array = new JsonArray();
        blocks.forEach((pos, state) -> {
            JsonObject o = new JsonObject();
            o.addProperty("pos", pos.toString());
            o.addProperty("state", state.toString());
            BlockEntity blockEntity = m_7702_(pos);
            if (blockEntity != null) o.add("nbt", blockEntity.m_187482_().toJson());
            array.add(o);
        });
        try {
            Files.createDirectories(folder);
            Files.writeString(folder.resolve("blocks.json"), array.toString());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        dataStorage.save();
    }
}
