/*
 * Plays a started game the way a player does. Keys are tapped through Game.tap, which fires the
 * overlay's key handlers and waits for the game to settle. Each test then checks her position,
 * grid cells, the carried block, which texts are shown and the colours painted in the window.
 * Painted colours are compared with the top-left pixel of the level images read from the
 * classpath. Level changes are awaited by polling the level and won flags on the event thread.
 */
package nortavan;

import static javafx.scene.input.KeyCode.VK_DOWN;
import static javafx.scene.input.KeyCode.VK_LEFT;
import static javafx.scene.input.KeyCode.VK_RIGHT;
import static javafx.scene.input.KeyCode.VK_SPACE;
import static javafx.scene.input.KeyCode.VK_UP;
import static nortavan.Game.onEdt;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** One test a job of JOBS.md, each on a game started through Main.main. */
class JobsTest {
    private Game game;

    @BeforeEach
    void start() throws Exception {
        game = Game.start();
    }

    @AfterEach
    void close() throws Exception {
        game.close();
    }

    private static int colourOf(String picture) throws Exception {
        // Reads only pixel 0,0 of the image. The colour checks hold only where that pixel matches
        // the one colourAt samples at the cell's centre; for cell 2,11 that is 2 * 57 + 28 = 142,
        // 11 * 46 + 23 = 529.
        return ImageIO.read(Main.class.getResource("levels/images/" + picture)).getRGB(0, 0);
    }

    @Test
    void startShowsLevelOneWithHerOnItsStartTile() throws Exception {
        onEdt(() -> {
            assertTrue(game.frame.isShowing());
            // The view is 13 columns of 57 pixels (741) by 13 rows of 46 pixels (598), the cell
            // size colourAt uses.
            assertEquals(741, game.view.getWidth());
            assertEquals(598, game.view.getHeight());
            return null;
        });
        assertEquals("Level 1", onEdt(() -> game.main.get$nortavan$Main$levelDisplay().get$content().get()));
        assertEquals("2,11", game.at());
        // the girl stands on the start tile, level 1's wood block two cells to her right
        assertEquals(colourOf("HornGirl_right.png"), game.colourAt(2, 11));
        assertEquals(colourOf("wood.png"), game.colourAt(4, 11));
        assertEquals(colourOf("stone.png"), game.colourAt(7, 10));
    }

    @Test
    void walkTurnsFirstThenStepsOneCell() throws Exception {
        // She starts facing right, so LEFT only turns her. She stays at 2,11.
        game.tap(VK_LEFT);
        assertEquals("2,11", game.at());
        assertEquals(Player.$LEFT.getAsInt(), game.player.get$personDirection().getAsInt());
        // The first RIGHT turns her back, and the second steps her to 3,11. realX is then 3 * 57 =
        // 171.
        game.tap(VK_RIGHT, VK_RIGHT);
        assertEquals("3,11", game.at());
        assertEquals(3 * 57.0, game.player.get$nortavan$Player$realX().getAsDouble());
    }

    @Test
    void spaceClimbsOntoTheWoodInFront() throws Exception {
        // RIGHT brings her to 3,11, facing the wood at 4,11. SPACE then puts her on top of it at
        // 4,10, where realY is 10 * 46 = 460.
        game.tap(VK_RIGHT, VK_SPACE);
        assertEquals("4,10", game.at());
        assertEquals(10 * 46.0, game.player.get$nortavan$Player$realY().getAsDouble());
    }

    @Test
    void upLiftsTheWoodInFrontOntoHerHead() throws Exception {
        game.tap(VK_RIGHT, VK_UP);
        assertEquals(GameGrid.BLOCK, game.player.get$block().getAsInt());
        assertEquals(GameGrid.EMPTY, game.cell(4, 11));
        // The lifted wood is painted one row above her, at 3,10. After the step it follows her to
        // 4,10.
        assertEquals(colourOf("wood.png"), game.colourAt(3, 10));
        game.tap(VK_RIGHT);
        assertEquals("4,11", game.at());
        assertEquals(colourOf("wood.png"), game.colourAt(4, 10));
        assertEquals(colourOf("HornGirl_right.png"), game.colourAt(4, 11));
    }

    @Test
    void downDropsTheBlockIntoTheEmptyCellInFront() throws Exception {
        // The keys walk to 3,11, lift the wood, walk through 4,11 to 5,11 and drop the block into
        // 6,11.
        game.tap(VK_RIGHT, VK_UP, VK_RIGHT, VK_RIGHT, VK_DOWN);
        assertEquals(GameGrid.EMPTY, game.player.get$block().getAsInt());
        assertEquals(GameGrid.BLOCK, game.cell(6, 11));
    }

    static void solveLevelOne(Game game) throws Exception {
        // The first five keys are those of the drop test and leave wood at 6,11. Two climbs and
        // two steps right then finish the level.
        game.tap(VK_RIGHT, VK_UP, VK_RIGHT, VK_RIGHT, VK_DOWN, VK_SPACE, VK_SPACE, VK_RIGHT, VK_RIGHT);
    }

    private void waitForLevelTwo() throws Exception {
        long end = System.currentTimeMillis() + 10000;
        // Loops while the level is not yet 2 or the won flag is still set, so it returns only once
        // both have changed. It fails after 10 s, checking every 50 ms.
        while (onEdt(() -> game.main.get$level().getAsInt() != 2 || game.logic.get$won().getAsBoolean())) {
            assertTrue(System.currentTimeMillis() < end, "level 2 never loaded");
            Thread.sleep(50);
        }
    }

    @Test
    void reachingTheDoorSpinsThenLoadsLevelTwo() throws Exception {
        solveLevelOne(game);
        // These texts are already visible when the last tap returns, before the level changes.
        assertTrue(game.main.get$nortavan$Main$wonText().get$visible().getAsBoolean());
        assertTrue(game.main.get$levelSpinner().get().get$visible().getAsBoolean());
        // The time is taken after the solving taps, so the more than 3000 ms measured covers only
        // the wait for the next level.
        long won = System.currentTimeMillis();
        waitForLevelTwo();
        assertTrue(System.currentTimeMillis() - won > 3000, "the spinner spins for about 4 s");
        assertEquals("Level 2", onEdt(() -> game.main.get$nortavan$Main$levelDisplay().get$content().get()));
        assertFalse(game.main.get$levelSpinner().get().get$visible().getAsBoolean());
        assertFalse(game.main.get$nortavan$Main$wonText().get$visible().getAsBoolean());
        // 3,11 and the floor at 8,9 come from level 2's layout.
        assertEquals("3,11", game.at());
        assertEquals(GameGrid.FLOOR, game.cell(8, 9));
    }

    @Test
    void reachingTheLastDoorWinsTheGameAndStopsTheKeys() throws Exception {
        solveLevelOne(game);
        waitForLevelTwo();
        game.tap(VK_UP, VK_RIGHT, VK_RIGHT, VK_SPACE, VK_DOWN, VK_LEFT, VK_LEFT, VK_LEFT, VK_LEFT, VK_LEFT, VK_UP,
                VK_RIGHT, VK_RIGHT, VK_RIGHT, VK_RIGHT, VK_SPACE, VK_DOWN, VK_SPACE, VK_SPACE, VK_RIGHT, VK_RIGHT);
        assertEquals("10,11", game.at());
        assertTrue(game.main.get$nortavan$Main$wonGameText().get$visible().getAsBoolean());
        // After the game is won, the keys neither move nor turn her. Each tap gives up and
        // releases its key after 500 ms when nothing changes.
        game.tap(VK_LEFT, VK_LEFT);
        assertEquals("10,11", game.at());
        assertEquals(Player.$RIGHT.getAsInt(), game.player.get$personDirection().getAsInt());
    }

    @Test
    void loadingAChosenFileDrawsItsLevelAndANonLevelLeavesItAsItWas(@TempDir Path dir) throws Exception {
        // Collects every record that GameGrid's logger publishes during the two loads.
        List<LogRecord> logged = new ArrayList<LogRecord>();
        Handler handler = new Handler() {
            public void publish(LogRecord record) {
                logged.add(record);
            }

            public void flush() {
            }

            public void close() {
            }
        };
        Logger.getLogger(GameGrid.class.getName()).addHandler(handler);
        File levelTwo = new File(Main.class.getResource("levels/Level2.xml").toURI());
        onEdt(() -> {
            // Level2.xml is loaded over level 1 by its file URI. The start column of 3 and the
            // floor at 8,9 show that its grid replaced the old one.
            game.grid.loadFromXML(levelTwo.toURI().toString());
            return null;
        });
        assertEquals(3, game.grid.getLevelStartX());
        assertEquals(GameGrid.FLOOR, game.cell(8, 9));

        // A well-formed XML file that is not a level. Its load must log a SEVERE record first and
        // leave level 2's start and cells unchanged.
        Path notALevel = Files.writeString(dir.resolve("notes.xml"), "<notes>not a level</notes>");
        onEdt(() -> {
            game.grid.loadFromXML(notALevel.toUri().toString());
            return null;
        });
        Logger.getLogger(GameGrid.class.getName()).removeHandler(handler);
        assertEquals(Level.SEVERE, logged.get(0).getLevel());
        assertEquals(3, game.grid.getLevelStartX());
        assertEquals(GameGrid.FLOOR, game.cell(8, 9));
    }
}
