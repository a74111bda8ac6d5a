/*
 * Runs the plug-in end to end through the stub Server: alice and bob join before each test, then
 * text actions (place, break, move, /rpg) are replayed and what players were sent is compared with
 * expected text.
 */
package me.valdelix.blockregion;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class BlockRegionTest {
    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    private Server server;

    @BeforeEach
    void start() throws Exception {
        // Player messages and cancellation notes both print to standard output, so capturing it
        // lets act return what one action produced.
        System.setOut(new PrintStream(bytes, true));
        server = new Server();
        act("join alice");
        act("join bob");
    }

    private String act(String line) throws Exception {
        // Cleared first, so the result holds only this line's output and not earlier actions.
        bytes.reset();
        server.act(line);
        return bytes.toString();
    }

    @Test
    void isInsideIsACubeAroundTheBlockInItsWorld() {
        World world = new World();
        Region region = new Region(UUID.randomUUID(), new Location(world, 10, 64, 10), 15);
        // Each axis is exactly 15 from the centre (25-10, 64-49, 10-(-5)), so the cube's faces are
        // inside, while y 80 below is 16 away.
        assertTrue(region.isInside(new Location(world, 25, 49, -5)));
        assertFalse(region.isInside(new Location(world, 10, 80, 10)));
        // The same coordinates in another World object fail the world check.
        assertFalse(region.isInside(new Location(new World(), 10, 64, 10)));
    }

    @Test
    void regionBlocksClaimTheirRadiusUpToTheLimit() throws Exception {
        assertEquals("[alice] §aТы создал регион радиусом 25\n", act("alice place DIAMOND_ORE 0 64 0"));
        assertEquals("", act("alice place STONE 100 64 0"));
        assertTrue(act("alice place DIAMOND_BLOCK 100 64 0").endsWith(" 15\n"));
        // Her third region is refused and the event is cancelled, so without a limit permission a
        // player gets two regions.
        assertEquals("[alice] §cТы достиг лимита регионов!\n[alice] (cancelled)\n", act("alice place EMERALD_ORE 0 0 0"));
        // Words after the name become permissions. With this one, carol places four regions, each
        // with a radius set by its block type.
        act("join carol blockregion.limit.4");
        assertTrue(act("carol place EMERALD_ORE 0 0 0").endsWith(" 35\n"));
        assertTrue(act("carol place EMERALD_BLOCK 0 0 100").endsWith(" 30\n"));
        act("carol place DIAMOND_ORE 0 0 200");
        assertTrue(act("carol place DIAMOND_ORE 0 0 300").endsWith(" 25\n"));
    }

    @Test
    void othersCannotBreakInARegionAndTheOwnerRemovesIt() throws Exception {
        act("alice place DIAMOND_BLOCK 0 64 0");
        act("alice place DIAMOND_BLOCK 100 64 0");
        assertEquals("[bob] §cТы не владелец региона!\n[bob] (cancelled)\n", act("bob break STONE 15 64 0"));
        // x 16 is one block past radius 15, so bob may break there.
        assertEquals("", act("bob break STONE 16 64 0"));
        act("alice /rpg invite bob");
        // After the invite, bob breaks freely in the region at the origin.
        assertEquals("", act("bob break STONE 1 64 0") + act("alice break STONE 1 64 0"));
        assertEquals("[alice] §eРегион удалён, лимит восстановлен.\n", act("alice break DIAMOND_BLOCK 0 64 0"));
        // This works only because removing the origin region freed one of alice's two slots.
        assertTrue(act("alice place DIAMOND_BLOCK 200 64 0").endsWith(" 15\n"));
    }

    @Test
    void theOwnerIsWarnedOnWalkingOut() throws Exception {
        act("alice place DIAMOND_BLOCK 0 64 0");
        assertEquals("", act("alice move 15 64 0"));
        // bob owns no region, so leaving alice's region prints nothing.
        assertEquals("", act("bob move 16 64 0"));
        assertEquals("[alice] §cТы вышел из своего региона!\n", act("alice move 16 64 0"));
    }

    @Test
    void rpgManagesTheMembersOfTheFirstRegion() throws Exception {
        assertEquals("[alice] §cИспользуй: /rpg <invite|join|remove|list>\n", act("alice /rpg"));
        assertEquals("[alice] §cИспользуй: /rpg invite|remove <игрок>\n", act("alice /rpg invite"));
        assertEquals("[alice] §cИгрок не найден!\n", act("alice /rpg invite nobody"));
        act("alice place DIAMOND_BLOCK 0 64 0");
        act("alice /rpg invite bob");
        // A repeated invite still reports success, but the list below counts bob only once.
        assertEquals("[alice] §aИгрок добавлен!\n", act("alice /rpg invite bob"));
        assertEquals("[alice] §aУчастники: 1\n", act("alice /rpg list"));
        assertEquals("[alice] §eИгрок удалён.\n", act("alice /rpg remove bob"));
        assertEquals("[alice] §aУчастники: 0\n", act("alice /rpg list"));
        for (int i = 0; i < 15; i++) {
            act("join p" + i);
            act("alice /rpg invite p" + i);
        }
        // With 15 members, a further invite is dropped silently and the count stays 15.
        assertEquals("", act("alice /rpg invite bob"));
        assertEquals("[alice] §aУчастники: 15\n", act("alice /rpg list"));
        // A sender that is not a Player and gives no arguments must get no message at all, so
        // onCommand must also return true to avoid the usage text.
        server.getCommand("rpg").execute(message -> fail(message), "rpg", new String[0]);
    }
}
