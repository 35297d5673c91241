// Stand-in of the game's start (what Minecraft and FML do): loads the mod, runs a world with one player, takes typed input.
package net.minecraft.client.main;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.Tesselator;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.stream.Stream;

import javax.imageio.ImageIO;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.Bootstrap;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ComputeFovModifierEvent;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RegisterColorHandlersEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public class Main {
    private static final UUID PLAYER_ID = UUID.nameUUIDFromBytes("Player".getBytes());
    private static final Minecraft MC = Minecraft.m_91087_();
    public static Path gameDir;
    public static String modId;
    public static final CommandDispatcher<CommandSourceStack> DISPATCHER = new CommandDispatcher<>();
    public static final List<KeyMapping> KEYS = new ArrayList<>();
    public static MinecraftServer server;
    public static ServerPlayer player;

    public static void main(String[] args) throws Exception {
        boot(Path.of(""));
        printLoaded();
        openWorld();
        System.out.println("Player joined " + player.m_9236_().m_46472_().m_135782_() + " at " + player.m_20183_() + ". Type a line (quit ends).");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            try {
                if (!run(line.trim())) return;
            } catch (RuntimeException e) {
                System.out.println("Error: " + (e.getMessage() != null ? e.getMessage() : e));
            }
        }
        run("save");
    }

    public static void boot(Path dir) throws Exception {
        if (modId != null) return;
        gameDir = dir;
        Bootstrap.m_135870_();
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        Path root = Path.of(Objects.requireNonNull(Main.class.getResource("/META-INF/mods.toml")).toURI()).getParent().getParent();
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path f : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                String name = root.relativize(f).toString().replace(File.separatorChar, '.');
                classes.add(Class.forName(name.substring(0, name.length() - 6), false, Main.class.getClassLoader()));
            }
        }
        for (Class<?> c : classes) {
            if (c.isAnnotationPresent(Mod.class)) {
                modId = ModLoadingContext.activeModId = c.getAnnotation(Mod.class).value();
                c.getConstructor().newInstance();
            }
        }
        for (Class<?> c : classes) {
            Mod.EventBusSubscriber s = c.getAnnotation(Mod.EventBusSubscriber.class);
            if (s != null && List.of(s.value()).contains(Dist.CLIENT)) (s.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
        }
        for (String r : new String[]{"block", "item", "block_entity_type", "menu", "creative_mode_tab"}) {
            modBus.post(new RegisterEvent(ForgeRegistry.of(new ResourceLocation(r))));
        }
        loadConfigs();
        modBus.post(new FMLClientSetupEvent());
        RegisterKeyMappingsEvent keys = new RegisterKeyMappingsEvent();
        modBus.post(keys);
        KEYS.addAll(keys.mappings);
        modBus.post(new RegisterColorHandlersEvent.Item());
        ForgeRegistry<CreativeModeTab> tabs = ForgeRegistry.of(Registries.f_279569_.m_135782_());
        tabs.entries.forEach((id, tab) -> {
            tab.buildContents();
            modBus.post(new BuildCreativeModeTabContentsEvent(tab, ResourceKey.m_135785_(Registries.f_279569_, id)));
        });
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(DISPATCHER));
    }

    public static void loadConfigs() {
        for (ModConfig config : ModLoadingContext.get().configs) {
            config.spec().load(gameDir.resolve("config").resolve(config.getFileName()));
            FMLJavaModLoadingContext.get().getModEventBus().post(new ModConfigEvent.Loading(config));
        }
    }

    private static void printLoaded() throws Exception {
        System.out.println("Loaded mod " + modId);
        for (String r : new String[]{"block", "item", "block_entity_type", "menu"}) {
            System.out.println(r + ": " + ForgeRegistry.of(new ResourceLocation(r)).entries.keySet().stream().filter(k -> k.m_135827_().equals(modId)).sorted().toList());
        }
        ForgeRegistry.<CreativeModeTab>of(Registries.f_279569_.m_135782_()).entries.forEach((id, tab) ->
                System.out.println("creative tab " + id + " \"" + tab.title.getString() + "\": " + tab.displayItems.stream().map(s -> ForgeRegistries.ITEMS.getKey(s.m_41720_())).toList()));
        for (ModConfig config : ModLoadingContext.get().configs) {
            Path file = gameDir.resolve("config").resolve(config.getFileName());
            System.out.println("config " + file + ": " + Files.readAllLines(file).stream().filter(l -> l.contains("=")).map(String::trim).toList());
        }
        System.out.println("key mappings: " + KEYS.stream().map(k -> k.m_90860_() + " (" + Component.m_237115_(k.m_90860_()).getString() + ")").toList());
        System.out.println("commands: " + DISPATCHER.roots.keySet());
    }

    public static void openWorld() {
        server = new MinecraftServer(gameDir.resolve("world"));
        ServerLevel level = server.m_129783_();
        player = new ServerPlayer(server, level, PLAYER_ID);
        MC.f_91073_ = level;
        MC.f_91074_ = player;
        MC.f_91072_ = new MultiPlayerGameMode();
        MC.m_91152_(null);
        MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(player, level));
    }

    private static BlockPos pos(String[] a, int i) {
        return new BlockPos(Integer.parseInt(a[i]), Integer.parseInt(a[i + 1]), Integer.parseInt(a[i + 2]));
    }

    public static boolean run(String line) throws Exception {
        String[] a = line.split("\\s+");
        ServerLevel level = player.m_284548_();
        AbstractContainerMenu menu = player.f_36096_;
        switch (a[0]) {
            case "setblock" -> level.m_7731_(pos(a, 1), BlockState.parse(a[4]), 3);
            case "give" -> player.m_150109_().m_36054_(new ItemStack(Objects.requireNonNull(ForgeRegistries.ITEMS.getValue(new ResourceLocation(a[1])),
                    "unknown item " + a[1]), a.length > 2 ? Integer.parseInt(a[2]) : 1));
            case "select" -> player.m_150109_().selected = Integer.parseInt(a[1]);
            case "tp" -> player.m_264318_(a.length > 6 ? server.m_129880_(ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation(a[6]))) : level,
                    Double.parseDouble(a[1]), Double.parseDouble(a[2]), Double.parseDouble(a[3]),
                    java.util.Set.of(), a.length > 4 ? Float.parseFloat(a[4]) : player.m_146908_(), a.length > 5 ? Float.parseFloat(a[5]) : player.m_146909_());
            case "sneak" -> player.shiftKeyDown = a[1].equals("on");
            case "gamemode" -> player.creative = a[1].equals("creative");
            case "use" -> player.f_8941_.m_7179_(player, level, player.m_21205_(), InteractionHand.MAIN_HAND, new BlockHitResult(pos(a, 1), Direction.UP));
            case "useitem" -> player.f_8941_.m_6261_(player, level, player.m_21205_(), InteractionHand.MAIN_HAND);
            case "break" -> {
                MC.f_91072_.setDestroyProgress(a.length > 4 ? Float.parseFloat(a[4]) : 0);
                if (a.length < 5) player.f_8941_.m_9280_(pos(a, 1));
            }
            case "key" -> {
                KeyMapping key = KEYS.stream().filter(k -> k.m_90860_().endsWith("." + a[1])).findFirst().orElseThrow();
                key.m_7249_(!a[2].equals("up"));
                if (a[2].equals("press")) key.m_7249_(false);
            }
            case "tick" -> {
                for (int i = 0; i < (a.length > 1 ? Integer.parseInt(a[1]) : 1); i++) tick();
            }
            case "scroll" -> {
                double delta = Double.parseDouble(a[1]);
                MinecraftForge.EVENT_BUS.post(MC.f_91080_ == null ? new InputEvent.MouseScrollingEvent(delta) : new ScreenEvent.MouseScrolled.Pre(MC.f_91080_, delta));
            }
            case "hover" -> ((AbstractContainerScreen<?>) MC.f_91080_).hoveredSlot = menu.f_38839_.get(Integer.parseInt(a[1]));
            case "click", "shift" -> {
                int slot = Integer.parseInt(a[1]);
                int button = a.length > 2 ? Integer.parseInt(a[2]) : 0;
                if (MC.f_91080_ instanceof AbstractContainerScreen<?> screen) screen.hoveredSlot = menu.f_38839_.get(slot);
                if (MC.f_91080_ == null || !MinecraftForge.EVENT_BUS.post(new ScreenEvent.MouseButtonPressed.Pre(MC.f_91080_, button))) {
                    MC.f_91072_.m_171799_(menu.f_38840_, slot, button, a[0].equals("shift") ? ClickType.QUICK_MOVE : ClickType.PICKUP, player);
                }
            }
            case "close" -> player.m_6915_();
            case "show" -> show();
            case "tooltip" -> player.m_21205_().m_41651_(player, TooltipFlag.f_256752_).forEach(c -> System.out.println(c.getString().replaceAll("§.", "")));
            case "fov" -> {
                ComputeFovModifierEvent event = new ComputeFovModifierEvent(1.0F);
                MinecraftForge.EVENT_BUS.post(event);
                System.out.printf("fov modifier %.3f%n", event.getNewFovModifier());
            }
            case "render" -> render(gameDir.resolve(a[1]).toFile());
            case "save" -> server.levels.values().forEach(ServerLevel::save);
            case "quit" -> {
                run("save");
                return false;
            }
            case "" -> { }
            default -> {
                if (!line.startsWith("/")) {
                    System.out.println("Unknown input: " + line);
                    break;
                }
                try {
                    DISPATCHER.execute(line.substring(1), new CommandSourceStack(player));
                } catch (CommandSyntaxException e) {
                    System.out.println(e.getMessage());
                }
            }
        }
        return true;
    }

    private static void tick() {
        for (TickEvent.Phase phase : TickEvent.Phase.values()) {
            MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(phase));
            MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(phase, player));
        }
        if (player.f_36096_ != null && !player.f_36096_.m_6875_(player)) player.m_6915_();
    }

    private static void show() {
        System.out.printf("%s at %.1f %.1f %.1f yaw %.1f pitch %.1f%s%n", player.m_9236_().m_46472_().m_135782_(), player.m_20185_(), player.m_20186_(),
                player.m_20189_(), player.m_146908_(), player.m_146909_(), player.creative ? " (creative)" : "");
        for (int i = 0; i < 36; i++) {
            ItemStack stack = player.m_150109_().m_8020_(i);
            if (!stack.m_41619_()) System.out.println("inventory " + i + (i == player.m_150109_().selected ? " (held)" : "") + ": " + stack);
        }
        AbstractContainerMenu menu = player.f_36096_;
        if (menu != null) {
            System.out.println("open menu " + (menu.getClass().isAnonymousClass() ? menu.getClass().getSuperclass() : menu.getClass()).getSimpleName() + " (" + menu.f_38839_.size() + " slots), carried: " + menu.m_142621_());
            for (int i = 0; i < menu.f_38839_.size(); i++) {
                if (menu.f_38839_.get(i).m_6657_()) System.out.println("  slot " + i + ": " + menu.f_38839_.get(i).m_7993_());
            }
        }
        if (MC.f_91080_ instanceof AbstractContainerScreen<?> screen) System.out.println("screen " + screen.getClass().getSimpleName() + " result: " + screen.m_6262_().f_38839_.get(0).m_7993_());
        player.m_9236_().entities.forEach(e -> {
            if (e instanceof ItemEntity item) System.out.printf("item entity %s at %.1f %.1f %.1f%n", item.m_32055_(), e.m_20185_(), e.m_20186_(), e.m_20189_());
        });
        System.out.println("known recipes: " + player.knownRecipes);
    }

    private static void render(File file) throws Exception {
        BufferedImage image = new BufferedImage(640, 360, BufferedImage.TYPE_INT_ARGB);
        GuiGraphics graphics = new GuiGraphics(image);
        graphics.m_280509_(0, 0, 640, 360, 0xFF78A7FF);
        MC.f_91077_ = player.m_19907_(5, 0, false);
        MC.m_91290_().f_114358_.position = new net.minecraft.world.phys.Vec3(player.m_20185_(), player.m_20186_() + 1.62, player.m_20189_());
        Tesselator.m_85913_().marks.clear();
        MinecraftForge.EVENT_BUS.post(new RenderLevelStageEvent(RenderLevelStageEvent.Stage.AFTER_TRANSLUCENT_BLOCKS, new PoseStack()));
        Tesselator.m_85913_().marks.forEach((colour, n) -> System.out.printf("overlay marks %08X: %d%n", colour, n));
        for (VanillaGuiOverlay overlay : VanillaGuiOverlay.values()) MinecraftForge.EVENT_BUS.post(new RenderGuiOverlayEvent.Post(graphics, overlay));
        if (MC.f_91080_ != null) MC.f_91080_.m_88315_(graphics, 0, 0, 0);
        ImageIO.write(image, "png", file);
        System.out.println("texts: " + graphics.texts);
        System.out.println("wrote " + file);
    }
}
