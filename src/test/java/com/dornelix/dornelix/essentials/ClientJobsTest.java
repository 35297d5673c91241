/*
 * Exercises the client features through host commands and rendered frames: the block info panel,
 * the held-food panel, the light overlay, zoom, item tints, middle-click sorting, wheel transfers
 * and the mixin config. render saves frame.png in the host folder and loads it for pixel. The
 * render output lists the drawn texts and the overlay mark counts. The host outlives each test, so
 * releaseKeys resets the zoom key, the scroll option and f_92062_ after every test.
 */
package com.dornelix.dornelix.essentials;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dornelix.dornelix.essentials.mixin.MixinLevelRenderer;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.image.BufferedImage;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.imageio.ImageIO;

import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.LevelRenderer;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class ClientJobsTest extends HostTest {
    private BufferedImage frame;

    @AfterEach
    void releaseKeys() throws Exception {
        run("key zoom up", "tick 60");
        Config.mouseTweaksScroll = true;
        Minecraft.m_91087_().f_91066_.f_92062_ = false;
    }

    private String render() throws Exception {
        String out = run("render frame.png");
        frame = ImageIO.read(DIR.resolve("frame.png").toFile());
        return out;
    }

    /**
     * Masks off alpha so colours compare as 0xRRGGBB.
     */
    private int pixel(int x, int y) { return frame.getRGB(x, y) & 0xFFFFFF; }

    private String hudLookingAt(String block) throws Exception {
        // From 0.5 64 0.5 with yaw 0 and pitch 30, the player looks toward +z and down. Eyes at
        // about 65.62 drop about 0.87 over the 1.5 blocks to z 2, hitting 0 64 2 near y 64.75.
        run("setblock 0 64 2 " + block, "tp 0.5 64 0.5 0 30");
        return render();
    }

    @Test
    void blockInfoShowsNameModToolAndGrowth() throws Exception {
        assertTrue(hudLookingAt("minecraft:wheat[age=7]").contains("[Wheat Crops, Minecraft, Outil : Main, 100%]"));
        // At age 7 the growth bar is green at x 370; at age 0 the same row is empty dark grey at x
        // 262.
        assertEquals(0x55FF55, pixel(370, 47));
        assertTrue(hudLookingAt("minecraft:wheat[age=0]").contains("0%"));
        assertEquals(0x333333, pixel(262, 47));
    }

    @Test
    void blockInfoShowsDiggingProgressAndToolTiers() throws Exception {
        // After a dig of 0.5 the bar is orange at x 328 and grey at x 331; a dig of 0 resets it
        // before the tool tier checks.
        run("break 0 64 2 0.5");
        assertTrue(hudLookingAt("minecraft:stone").contains("Outil : Pioche (Bois)"));
        assertEquals(0xFFAA00, pixel(328, 47));
        assertEquals(0x333333, pixel(331, 47));
        run("break 0 64 2 0");
        assertTrue(hudLookingAt("minecraft:iron_ore").contains("Outil : Pioche (Pierre)"));
        assertTrue(hudLookingAt("minecraft:obsidian").contains("Outil : Pioche (Diamant)"));
        assertTrue(hudLookingAt("minecraft:oak_log").contains("Outil : Hache (Bois)"));
        // A mod block shows its namespace, capitalised, as the mod name, and shows no growth
        // percentage.
        assertTrue(hudLookingAt("dornelix_essentials:crafting_station").contains("[Crafting Station, Dornelix_essentials, Outil : Main]"));
    }

    @Test
    void noPanelOverAirOrWithHiddenGui() throws Exception {
        // Pitch -90 looks straight up at air, so no texts are drawn.
        run("tp 0 64 0 0 -90");
        assertTrue(render().contains("texts: []"));
        Minecraft.m_91087_().f_91066_.f_92062_ = true;
        assertTrue(hudLookingAt("minecraft:stone").contains("texts: []"));
    }

    @Test
    void heldFoodShowsItsPanelAndTheHungerBarPreview() throws Exception {
        run("give minecraft:bread", "tp 0 64 0 0 -90");
        assertTrue(render().contains("[Faim: +5, Sat: +6.0]"));
        // The hunger bar preview is yellow at x 405 and blue at x 341, but not blue at x 373.
        assertEquals(0xFFEF00, pixel(405, 325));
        assertEquals(0x78A7FF, pixel(341, 325));
        assertFalse(pixel(373, 325) == 0x78A7FF);
    }

    @Test
    void lightOverlayMarksDarkFloorsRedAndSkyLitFloorsYellow() throws Exception {
        for (int x = -2; x <= 2; x++) for (int z = -2; z <= 2; z++) run("setblock " + x + " 66 " + z + " minecraft:oak_planks");
        // The 5x5 plank roof at y 66 leaves 25 red marks. A torch clears them, and a second key
        // press turns the overlay off.
        run("key light_level press", "tick");
        String out = render();
        assertTrue(out.contains("overlay marks FFFF0000: 25") && out.contains("overlay marks FFFFFF00: 1089"), out);
        run("setblock 0 64 0 minecraft:torch");
        assertFalse(render().contains("FFFF0000"));
        run("key light_level press", "tick");
        assertFalse(render().contains("overlay marks"));
    }

    @Test
    void zoomEasesToItsTargetAndTheWheelStaysWithinLimits() throws Exception {
        // Holding the key eases the factor to 0.35, and one step up takes it to 0.315. Twenty more
        // steps clamp it at 0.105, forty steps down clamp it at 0.875, and release eases it back
        // to 1.000.
        run("key zoom down", "tick 30");
        assertTrue(run("fov").contains("0.35"));
        run("scroll 1", "tick 30");
        assertTrue(run("fov").contains("0.315"));
        for (int i = 0; i < 20; i++) run("scroll 1");
        run("tick 60");
        assertTrue(run("fov").contains("0.105"));
        for (int i = 0; i < 40; i++) run("scroll -1");
        run("tick 60");
        assertTrue(run("fov").contains("0.875"));
        run("key zoom up", "tick 60");
        assertTrue(run("fov").contains("1.000"));
    }

    private void openStationWith(String... gives) throws Exception {
        // The items land in hotbar slots 91 onward and the station opens at 0 64 1. Item i is then
        // carried from slot 91+i to storage slot 20-3i, so slots 20, 17, 14 and so on.
        for (String give : gives) run("give " + give);
        run("setblock 0 64 1 dornelix_essentials:crafting_station", "use 0 64 1");
        for (int i = 0; i < gives.length; i++) run("click " + (91 + i), "click " + (20 - 3 * i));
    }

    @Test
    void copperItemsAreDrawnInTheirTint() throws Exception {
        openStationWith("dornelix_essentials:copper_sword", "dornelix_essentials:emerald_hoe");
        run("hover 0");
        render();
        assertEquals(0xE77C56, pixel(232 + 26 + 4, 38 + 98 + 4));
        assertEquals(0x51E286, pixel(232 + 134 + 4, 38 + 80 + 4));
    }

    @Test
    void middleClickMergesAndSortsTheHoveredSection() throws Exception {
        openStationWith("minecraft:coal 12", "minecraft:apple 2");
        // A right click on 20 picks up 6 of the 12 coal, and a click drops them in 12. A middle
        // click on 14 then merges and sorts the section: 2 apples in slot 10, 12 coal in 11.
        run("click 20 1", "click 12", "click 14 2");
        String out = run("show");
        assertTrue(out.contains("slot 10: 2 minecraft:apple\n  slot 11: 12 minecraft:coal\nscreen"), out);
    }

    @Test
    void middleClickInThePortableTableSortsOnlyTheMainInventory() throws Exception {
        run("give dornelix_essentials:portable_crafting_table", "give minecraft:stone 12", "give minecraft:blaze_powder 3", "useitem");
        run("click 38 1", "click 30", "click 38", "click 20", "click 39", "click 25", "click 25 2");
        String out = run("show");
        // The expected lines keep the table in slot 37, since only the main inventory is sorted.
        assertTrue(out.contains("slot 10: 3 minecraft:blaze_powder\n  slot 11: 12 minecraft:stone\n  slot 37: 1 dornelix_essentials:portable_crafting_table\nscreen"), out);
    }

    @Test
    void theWheelMovesOneItemBetweenStorageAndPlayer() throws Exception {
        openStationWith("minecraft:coal 5");
        // Scrolling down over storage slot 20 sends one coal to player slot 64, and scrolling up
        // brings it back. With mouseTweaksScroll off, nothing moves.
        run("hover 20", "scroll -1");
        assertTrue(run("show").contains("slot 20: 4 minecraft:coal\n  slot 64: 1 minecraft:coal"));
        run("scroll 1");
        assertTrue(run("show").contains("slot 20: 5 minecraft:coal\n"));
        Config.mouseTweaksScroll = false;
        run("scroll -1");
        assertTrue(run("show").contains("slot 20: 5 minecraft:coal\n"));
    }

    private static JsonObject json(String resource) {
        // A missing resource gives a null stream, and the reader then throws NullPointerException.
        return JsonParser.parseReader(new InputStreamReader(ClientJobsTest.class.getResourceAsStream("/" + resource))).getAsJsonObject();
    }

    @Test
    void theWorldBorderMixinTargetsRenderWorldBorder() throws Exception {
        JsonObject config = json("dornelix_essentials.mixins.json");
        assertEquals(MixinLevelRenderer.class.getPackageName(), config.get("package").getAsString());
        assertEquals("MixinLevelRenderer", config.getAsJsonArray("client").get(0).getAsString());
        Set<String> listed = new HashSet<>();
        config.getAsJsonArray("client").forEach(name -> listed.add(name.getAsString() + ".class"));
        // The set comparison fails if a class in the mixin folder is not listed, or if a listed
        // name has no class file.
        try (Stream<Path> classes = Files.list(Path.of(MixinLevelRenderer.class.getResource("").toURI()))) {
            assertEquals(listed, classes.map(file -> file.getFileName().toString()).collect(Collectors.toSet()));
        }
        String mapped = json(config.get("refmap").getAsString()).getAsJsonObject("mappings")
                .getAsJsonObject(MixinLevelRenderer.class.getName().replace('.', '/')).get("renderWorldBorder").getAsString();
        assertTrue(mapped.endsWith("m_173012_(Lnet/minecraft/client/Camera;)V"));
        // Throws NoSuchMethodException, failing the test, if LevelRenderer lacks the mapped
        // method.
        LevelRenderer.class.getDeclaredMethod("m_173012_", Camera.class);
    }
}
