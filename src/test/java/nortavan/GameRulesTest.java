/*
 * Checks the grid and move rules on a freshly started game. Each test edits cells, the player's
 * position or her carried block on the Swing event thread, then calls one GameLogic key method
 * directly and waits for the game to settle before it checks positions and cells. Because act
 * bypasses the overlay's key handlers, these tests reach the moves without the key holding that
 * Game.tap does.
 */
package nortavan;

import static nortavan.Game.onEdt;
import static nortavan.GameGrid.BLOCK;
import static nortavan.GameGrid.EMPTY;
import static nortavan.GameGrid.FLOOR;
import static nortavan.GameGrid.INVALID;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.function.Consumer;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The rules the jobs rest on, on level 1 of a started game (start 2,11 facing right, wood at 4,11, wall at 7). */
class GameRulesTest {
    private Game game;

    @BeforeEach
    void start() throws Exception {
        // Each test opens its own window, so cells edited in one test never carry into the next.
        game = Game.start();
    }

    @AfterEach
    void close() throws Exception {
        game.close();
    }

    private void set(int x, int y, int type) throws Exception {
        // Grid edits run through onEdt so they happen on the Swing event thread and are finished
        // before the next move is made.
        onEdt(() -> {
            game.grid.setCell(x, y, type);
            return null;
        });
    }

    private void place(int x, int y, int block) throws Exception {
        onEdt(() -> {
            // The position is set first and the carried block second. The tests use this to start
            // a move anywhere, with or without wood on her head.
            game.player.placeAt(x, y);
            game.player.get$block().setAsInt(block);
            return null;
        });
    }

    // a key's move, as the main loop makes it, waited out
    private void act(Consumer<GameLogic$Intf> move) throws Exception {
        // The move method runs once on the event thread, and waitIdle then blocks until the state
        // has stayed unchanged for over 300 ms, so any fall the move starts has ended.
        onEdt(() -> {
            move.accept(game.logic);
            return null;
        });
        game.waitIdle();
    }

    @Test
    void cellsOutsideTheGridAreInvalidTheStartTileIsEmptyAndSetCellReplaces() throws Exception {
        // -1 and 13 on either axis read as INVALID.
        assertEquals(INVALID, game.cell(-1, 5));
        assertEquals(INVALID, game.cell(13, 5));
        assertEquals(INVALID, game.cell(5, -1));
        assertEquals(INVALID, game.cell(5, 13));
        assertEquals(EMPTY, game.cell(2, 11));
        set(5, 5, FLOOR);
        assertEquals(FLOOR, game.cell(5, 5));
        set(5, 5, BLOCK);
        assertEquals(BLOCK, game.cell(5, 5));
        set(5, 5, EMPTY);
        assertEquals(EMPTY, game.cell(5, 5));
    }

    @Test
    void aBlockStopsHerAndCarryingNeedsRoomAboveTheCell() throws Exception {
        act(GameLogic$Intf::pressedRight);
        // The first press steps from 2,11 to 3,11. The second is stopped by the wood at 4,11.
        act(GameLogic$Intf::pressedRight);
        assertEquals("3,11", game.at());
        act(GameLogic$Intf::pressedUp);
        act(GameLogic$Intf::pressedRight);
        assertEquals("4,11", game.at());
        set(5, 10, FLOOR);
        act(GameLogic$Intf::pressedRight);
        assertEquals("4,11", game.at());
    }

    @Test
    void pickUpIsRefusedWithSomethingOnTheBlockOrWhileCarrying() throws Exception {
        act(GameLogic$Intf::pressedRight);
        set(4, 10, BLOCK);
        // The wood at 4,11 has a block on top of it, so the lift is refused and nothing changes.
        act(GameLogic$Intf::pressedUp);
        assertEquals(EMPTY, game.player.get$block().getAsInt());
        assertEquals(BLOCK, game.cell(4, 11));
        set(4, 10, EMPTY);
        act(GameLogic$Intf::pressedUp);
        set(4, 11, BLOCK);
        act(GameLogic$Intf::pressedUp);
        assertEquals(BLOCK, game.player.get$block().getAsInt());
        assertEquals(BLOCK, game.cell(4, 11));
    }

    @Test
    void putDownStacksOnWoodInFrontDropsToTheGroundOrDoesNothing() throws Exception {
        place(3, 11, BLOCK);
        set(4, 11, BLOCK);
        // Facing the wood at 4,11 from 3,11, she puts her block down on top of it, at 4,10.
        act(GameLogic$Intf::pressedDown);
        assertEquals(EMPTY, game.player.get$block().getAsInt());
        assertEquals(BLOCK, game.cell(4, 10));

        place(7, 9, BLOCK);
        // From the top of the wall at 7,9, the cell in front (8,10) is empty, so the block drops
        // to the ground at 8,11.
        act(GameLogic$Intf::pressedDown);
        assertEquals(EMPTY, game.player.get$block().getAsInt());
        assertEquals(EMPTY, game.cell(8, 10));
        assertEquals(BLOCK, game.cell(8, 11));

        place(6, 11, BLOCK);
        // At 6,11 the wall fills the cell in front, so the block stays on her head.
        act(GameLogic$Intf::pressedDown);
        assertEquals(BLOCK, game.player.get$block().getAsInt());
        assertEquals(EMPTY, game.cell(6, 10));
    }

    @Test
    void walkingOffAnEdgeSheFallsOntoTheWoodBelow() throws Exception {
        set(8, 11, BLOCK);
        place(7, 9, EMPTY);
        act(GameLogic$Intf::pressedRight);
        assertEquals("8,10", game.at());
        // realY is the row times the 46-pixel row height: 10 * 46 = 460.
        assertEquals(10 * 46.0, game.player.get$nortavan$Player$realY().getAsDouble());
    }

    @Test
    void climbingNeedsAStepInFrontAndRoomAboveIt() throws Exception {
        // Nothing stands at 3,11 to climb onto, so she stays at 2,11.
        act(GameLogic$Intf::pressedSpace);
        assertEquals("2,11", game.at());
        act(GameLogic$Intf::pressedRight);
        set(4, 10, FLOOR);
        // Wood is at 4,11, but FLOOR at 4,10 leaves no room above it, so she stays at 3,11.
        act(GameLogic$Intf::pressedSpace);
        assertEquals("3,11", game.at());
    }
}
