// Stand-in of Minecraft's ServerLevel: a dimension, its blocks saved as JSON.
package net.minecraft.server.level;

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
    private final Path file;
    private final DimensionDataStorage dataStorage;

    // blocks.json: "x y z" -> {state, nbt of its block entity}
    public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension, Path folder) {
        super(server, dimension);
        file = folder.resolve("blocks.json");
        dataStorage = new DimensionDataStorage(folder.resolve("data"));
        try {
            if (!Files.exists(file)) return;
            // Every block loads in the constructor here; Minecraft loads chunks from region files
            // as needed.
            CompoundTag saved = CompoundTag.fromJson(JsonParser.parseString(Files.readString(file)).getAsJsonObject());
            for (String key : saved.keySet()) {
                String[] xyz = key.split(" ");
                BlockPos pos = new BlockPos(Integer.parseInt(xyz[0]), Integer.parseInt(xyz[1]), Integer.parseInt(xyz[2]));
                CompoundTag block = saved.m_128469_(key);
                m_7731_(pos, BlockState.parse(block.m_128461_("state")), 2);
                if (block.m_128441_("nbt")) m_7702_(pos).m_142466_(block.m_128469_("nbt"));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public DimensionDataStorage m_8895_() { return dataStorage; }

    public void save() {
        CompoundTag saved = new CompoundTag();
        blocks.forEach((pos, state) -> {
            CompoundTag block = new CompoundTag();
            block.m_128359_("state", state.toString());
            BlockEntity blockEntity = m_7702_(pos);
            if (blockEntity != null) block.put("nbt", blockEntity.m_187482_());
            saved.put(pos.toString(), block);
        });
        try {
            Files.createDirectories(file.getParent());
            Files.writeString(file, saved.toJson().toString());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        dataStorage.save();
    }
}
