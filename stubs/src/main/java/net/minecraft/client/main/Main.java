// Stand-in of the game's start: loads the mod, runs one world and player, reads typed input.
package net.minecraft.client.main;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.Tesselator;
import com.mojang.brigadier.CommandDispatcher;

import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Stream;

import javax.imageio.ImageIO;

import net.minecraft.client.Camera;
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
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.block.Blocks;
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
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;

public class Main {
    private static final Minecraft MC = Minecraft.m_91087_();
    private static final IEventBus MOD_BUS = FMLJavaModLoadingContext.get().getModEventBus();
    private static final ForgeRegistry<CreativeModeTab> TABS = ForgeRegistry.of(Registries.f_279569_.m_135782_());
    public static final CommandDispatcher<CommandSourceStack> DISPATCHER = new CommandDispatcher<>();
    public static final List<KeyMapping> KEYS = new ArrayList<>();
    public static Path gameDir;
    public static ServerPlayer player;
    private static MinecraftServer server;

    /**
     * This is not the game's launcher, which parses options and opens a window. It boots the mod
     * and prints its registries, tabs, configs, keys and commands. Then it plays one world from
     * standard input until input ends or a quit line is read.
     */
    public static void main(String[] args) throws Exception {
        boot(Path.of(""));
        for (String r : new String[]{"block", "item", "block_entity_type", "menu"}) {
            System.out.println(r + ": " + ForgeRegistry.of(new ResourceLocation(r)).entries.keySet().stream().filter(k -> !k.m_135827_().equals("minecraft")).sorted().toList());
        }
        TABS.entries.forEach((id, tab) -> System.out.println("tab " + id + " \"" + tab.title.getString() + "\": " + tab.displayItems));
        for (ModConfig c : ModLoadingContext.get().configs) System.out.println(c.getFileName() + ": " + Files.readAllLines(config(c)).stream().filter(l -> l.contains("=")).toList());
        System.out.println("keys: " + KEYS.stream().map(k -> Component.m_237115_(k.m_90860_()).getString()).toList() + ", commands: " + DISPATCHER.roots.keySet());
        openWorld();
        System.out.println("Player joined at " + player.m_20183_() + ". Type a line (quit ends).");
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

    // What FML and Minecraft do at start, in their order.
    public static void boot(Path dir) throws Exception {
        // A second call returns at once, so the first directory and everything already registered
        // stay.
        if (gameDir != null) return;
        gameDir = dir;
        Objects.hash(Blocks.AIR, Items.AIR, CreativeModeTabs.f_256791_);
        // Mod classes are found by walking the class-path folder above META-INF/mods.toml. Each
        // class file there is loaded without being initialised.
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
                ModLoadingContext.activeModId = c.getAnnotation(Mod.class).value();
                c.getConstructor().newInstance();
            }
        }
        for (Class<?> c : classes) {
            Mod.EventBusSubscriber s = c.getAnnotation(Mod.EventBusSubscriber.class);
            // Only subscribers marked for the client side are registered, on the mod bus or the
            // game bus as their annotation asks.
            if (s != null && List.of(s.value()).contains(Dist.CLIENT)) (s.bus() == Mod.EventBusSubscriber.Bus.MOD ? MOD_BUS : MinecraftForge.EVENT_BUS).register(c);
        }
        for (String r : new String[]{"block", "item", "block_entity_type", "menu", "creative_mode_tab"}) {
            MOD_BUS.post(new ForgeRegistry.RegisterEvent(ForgeRegistry.of(new ResourceLocation(r))));
        }
        loadConfigs();
        MOD_BUS.post(new FMLClientSetupEvent());
        RegisterKeyMappingsEvent keys = new RegisterKeyMappingsEvent();
        MOD_BUS.post(keys);
        KEYS.addAll(keys.mappings);
        MOD_BUS.post(new RegisterColorHandlersEvent.Item());
        TABS.entries.forEach((id, tab) -> {
            tab.buildContents();
            MOD_BUS.post(new BuildCreativeModeTabContentsEvent(tab, ResourceKey.m_135785_(Registries.f_279569_, id)));
        });
        post(new RegisterCommandsEvent(DISPATCHER));
    }

    private static Path config(ModConfig c) { return gameDir.resolve("config").resolve(c.getFileName()); }

    public static void loadConfigs() {
        for (ModConfig c : ModLoadingContext.get().configs) {
            c.spec().load(config(c));
            MOD_BUS.post(new ModConfigEvent.Loading());
        }
    }

    public static void openWorld() {
        server = new MinecraftServer(gameDir.resolve("world"));
        player = new ServerPlayer(server, server.m_129783_(), UUID.nameUUIDFromBytes("Player".getBytes()));
        MC.f_91073_ = server.m_129783_();
        MC.f_91074_ = player;
        MC.f_91072_ = new MultiPlayerGameMode();
        MC.m_91152_(null);
        post(new EntityJoinLevelEvent(player, player.m_9236_()));
    }

    private static boolean post(Event event) { return MinecraftForge.EVENT_BUS.post(event); }

    private static BlockPos pos(String[] a, int i) { return new BlockPos(Integer.parseInt(a[i]), Integer.parseInt(a[i + 1]), Integer.parseInt(a[i + 2])); }

    private static float arg(String[] a, int i, float otherwise) { return a.length > i ? Float.parseFloat(a[i]) : otherwise; }

    // One typed line; false once the player quits.
    public static boolean run(String line) throws Exception {
        String[] a = line.split("\\s+");
        ServerLevel level = player.m_284548_();
        AbstractContainerMenu menu = player.f_36096_;
        switch (a[0]) {
            case "setblock" -> level.m_7731_(pos(a, 1), BlockState.parse(a[4]), 3);
            case "give" -> player.m_150109_().m_36054_(new ItemStack(Objects.requireNonNull(ForgeRegistries.ITEMS.getValue(new ResourceLocation(a[1])),
                    "unknown item " + a[1]), (int) arg(a, 2, 1)));
            case "select" -> player.m_150109_().selected = Integer.parseInt(a[1]);
            case "tp" -> player.m_264318_(a.length > 6 ? server.m_129880_(ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation(a[6]))) : level,
                    arg(a, 1, 0), arg(a, 2, 0), arg(a, 3, 0), Set.of(), arg(a, 4, player.m_146908_()), arg(a, 5, player.m_146909_()));
            case "sneak" -> player.shiftKeyDown = a[1].equals("on");
            case "gamemode" -> player.creative = a[1].equals("creative");
            case "use" -> player.f_8941_.m_7179_(level, InteractionHand.MAIN_HAND, new BlockHitResult(pos(a, 1), Direction.UP));
            case "useitem" -> player.f_8941_.m_6261_(level, InteractionHand.MAIN_HAND);
            case "break" -> {
                MC.f_91072_.setDestroyProgress(arg(a, 4, 0));
                if (a.length < 5) player.f_8941_.m_9280_(pos(a, 1));
            }
            case "key" -> {
                // Key names match on their last dotted part, so "key open down" finds a mapping
                // whose name ends in ".open". "press" sends down and then up, which leaves one
                // click.
                KeyMapping key = KEYS.stream().filter(k -> k.m_90860_().endsWith("." + a[1])).findFirst().orElseThrow();
                key.m_7249_(!a[2].equals("up"));
                if (a[2].equals("press")) key.m_7249_(false);
            }
            case "tick" -> {
                for (int i = 0; i < arg(a, 1, 1); i++) {
                    for (TickEvent.Phase phase : TickEvent.Phase.values()) {
                        post(new TickEvent.ClientTickEvent(phase));
                        post(new TickEvent.PlayerTickEvent(phase, player));
                    }
                    // As the server does, a menu that the player may no longer use is closed after
                    // each tick.
                    if (player.f_36096_ != null && !player.f_36096_.m_6875_(player)) player.m_6915_();
                }
            }
            case "scroll" -> post(MC.f_91080_ == null ? new InputEvent.MouseScrollingEvent(arg(a, 1, 0)) : new ScreenEvent.MouseScrolled.Pre(MC.f_91080_, arg(a, 1, 0)));
            case "hover" -> ((AbstractContainerScreen<?>) MC.f_91080_).hoveredSlot = ((AbstractContainerScreen<?>) MC.f_91080_).m_6262_().f_38839_.get(Integer.parseInt(a[1]));
            case "click", "shift" -> {
                int slot = Integer.parseInt(a[1]);
                int button = (int) arg(a, 2, 0);
                if (MC.f_91080_ instanceof AbstractContainerScreen<?> screen) screen.hoveredSlot = screen.m_6262_().f_38839_.get(slot);
                if (MC.f_91080_ == null || !post(new ScreenEvent.MouseButtonPressed.Pre(MC.f_91080_, button))) {
                    MC.f_91072_.m_171799_(menu.f_38840_, slot, button, a[0].equals("shift") ? ClickType.QUICK_MOVE : ClickType.PICKUP, player);
                }
            }
            case "close" -> player.m_6915_();
            case "show" -> show();
            case "tooltip" -> player.m_21205_().m_41651_(player, TooltipFlag.f_256752_).forEach(c -> System.out.println(c.getString().replaceAll("§.", "")));
            case "fov" -> {
                ComputeFovModifierEvent event = new ComputeFovModifierEvent(1.0F);
                post(event);
                System.out.printf("fov modifier %.3f%n", event.getNewFovModifier());
            }
            case "render" -> render(gameDir.resolve(a[1]).toFile());
            case "save" -> server.levels.values().forEach(ServerLevel::save);
            case "quit" -> {
                // The save line returns true, so quit returns false and ends the input loop.
                return !run("save");
            }
            case "" -> { }
            default -> {
                if (!line.startsWith("/")) throw new IllegalArgumentException("unknown input " + line);
                try {
                    DISPATCHER.execute(line.substring(1), new CommandSourceStack(player));
                } catch (CommandDispatcher.CommandSyntaxException e) {
                    System.out.println(e.getMessage());
                }
            }
        }
        return true;
    }

    private static void show() {
        System.out.printf("%s %.1f %.1f %.1f yaw %.1f pitch %.1f%n", player.m_9236_().m_46472_().m_135782_(), player.m_20185_(), player.m_20186_(), player.m_20189_(),
                player.m_146908_(), player.m_146909_());
        for (int i = 0; i < 36; i++) {
            if (!player.m_150109_().m_8020_(i).m_41619_()) System.out.println("inventory " + i + ": " + player.m_150109_().m_8020_(i));
        }
        AbstractContainerMenu menu = player.f_36096_;
        if (menu != null) {
            System.out.println("menu " + (menu.getClass().isAnonymousClass() ? menu.getClass().getSuperclass() : menu.getClass()).getSimpleName() + " ("
                    + menu.f_38839_.size() + " slots), carried " + menu.m_142621_());
            for (int i = 0; i < menu.f_38839_.size(); i++) if (menu.f_38839_.get(i).m_6657_()) System.out.println("  slot " + i + ": " + menu.f_38839_.get(i).m_7993_());
        }
        if (MC.f_91080_ instanceof AbstractContainerScreen<?> screen) System.out.println("screen result: " + screen.m_6262_().f_38839_.get(0).m_7993_());
        player.m_9236_().entities.forEach(e -> System.out.println("item entity " + ((ItemEntity) e).m_32055_() + " at " + e.m_20183_()));
        System.out.println("known recipes: " + player.knownRecipes);
    }

    // One frame: world stage, HUD overlays, open screen.
    private static void render(File file) throws Exception {
        // The frame is a fixed 640 by 360 image with a flat sky fill. Only the
        // after-translucent-blocks world stage is posted, and each overlay gets only its Post
        // event.
        BufferedImage image = new BufferedImage(640, 360, BufferedImage.TYPE_INT_ARGB);
        GuiGraphics graphics = new GuiGraphics(image);
        graphics.m_280509_(0, 0, 640, 360, 0xFF78A7FF);
        MC.f_91077_ = player.m_19907_(5, 0, false);
        MC.m_91290_().f_114358_.position = new Camera.Vec3(player.m_20185_(), player.m_20186_() + 1.62, player.m_20189_());
        Tesselator.m_85913_().marks.clear();
        post(new RenderLevelStageEvent(RenderLevelStageEvent.Stage.AFTER_TRANSLUCENT_BLOCKS, new PoseStack()));
        Tesselator.m_85913_().marks.forEach((colour, n) -> System.out.printf("overlay marks %08X: %d%n", colour, n));
        for (VanillaGuiOverlay overlay : VanillaGuiOverlay.values()) post(new RenderGuiOverlayEvent.Post(graphics, overlay));
        // The mouse is always at 0,0 and the partial tick is 0, so a hovered slot comes only from
        // hover or click lines.
        if (MC.f_91080_ != null) MC.f_91080_.m_88315_(graphics, 0, 0, 0);
        ImageIO.write(image, "png", file);
        System.out.println("texts: " + graphics.texts);
    }
}
