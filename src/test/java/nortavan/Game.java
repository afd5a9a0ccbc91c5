package nortavan;

import com.sun.javafx.runtime.sequence.Sequence;

import java.awt.Frame;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import javafx.scene.Group$Intf;
import javafx.scene.input.KeyCode;
import javafx.scene.input.KeyEvent;
import javafx.scene.input.KeyEvent$Intf;
import javafx.stage.Stage;

/**
 * A game started through Main.main, as the README's command starts it, reached through its window.
 * Keys go to the overlay's handlers, as KeyBoardMonitor receives them; the game's own main loop
 * and timelines run them.
 */
final class Game {
    final JFrame frame;
    final Stage.View view;
    final Main$Intf main;
    final Player$Intf player;
    final GameLogic$Intf logic;
    final GameGrid grid;

    /**
     * Runs on the event thread (start calls it through onEdt). Every index below rests on the
     * order of nodes in the scene, so reordering the scene breaks every test.
     */
    private Game(JFrame frame) {
        this.frame = frame;
        view = (Stage.View) frame.getContentPane();
        // the scene holds background, clouds, then the game layer: the screen and the player
        Group$Intf gameLayer = (Group$Intf) list(view.scene.get$content().getAsSequence()).get(2);
        // Index 1, because the screen comes before the player in the game layer.
        player = (Player$Intf) list(gameLayer.get$content().getAsSequence()).get(1);
        main = player.get$main().get();
        logic = main.get$nortavan$Main$logic().get();
        grid = main.get$grid().get();
    }

    /**
     * Fails with the game's own exception if Main.main throws. Otherwise it wraps the first window
     * that was not open before the call.
     */
    static Game start() throws Exception {
        // Windows from earlier tests may still be listed, so the list taken here is what picks out
        // the new one.
        List<Frame> before = Arrays.asList(Frame.getFrames());
        try {
            Main.main(new String[0]);
        } catch (Throwable e) {
            throw new AssertionError("the game did not start", e);
        }
        for (Frame frame : Frame.getFrames()) {
            if (!before.contains(frame)) {
                return onEdt(() -> new Game((JFrame) frame));
            }
        }
        throw new AssertionError("the game opened no window");
    }

    void close() throws Exception {
        onEdt(() -> {
            frame.dispose();
            return null;
        });
    }

    /**
     * Waits for the task on the Swing event thread. The task's exception comes back from get
     * wrapped in an ExecutionException. invokeAndWait throws if called from the event thread
     * itself, so never nest this.
     */
    static <T> T onEdt(Callable<T> task) throws Exception {
        FutureTask<T> future = new FutureTask<T>(task);
        SwingUtilities.invokeAndWait(future);
        return future.get();
    }

    /**
     * Copies the sequence into a list so items can be read by index.
     */
    static <T> List<T> list(Sequence<T> sequence) {
        List<T> items = new ArrayList<T>();
        sequence.forEach(items::add);
        return items;
    }

    /** Taps the keys like a player: each is held until the game acts on it, then the move is waited out. */
    void tap(KeyCode... codes) throws Exception {
        for (KeyCode code : codes) {
            // Taken before the press, so any change to position, facing, block or flags shows the
            // key was acted on.
            String before = onEdt(this::state);
            onEdt(() -> send(code, true));
            // A key the game never acts on, as at a wall, is let go after 500 ms.
            long end = System.currentTimeMillis() + 500;
            boolean released = false;
            while (!released) {
                Thread.sleep(5);
                // let go in the same event-thread step that sees the move start, so it acts only once
                released = onEdt(() -> {
                    if (!state().equals(before) || System.currentTimeMillis() > end) {
                        send(code, false);
                        return true;
                    }
                    return false;
                });
            }
            // The next key goes only after a fall or level change has settled.
            waitIdle();
        }
    }

    /**
     * Sets the code before initialize$, as an object literal does, then calls the overlay's press
     * or release handler. It returns Void so it can serve as an onEdt task.
     */
    private Void send(KeyCode code, boolean pressed) {
        KeyEvent$Intf event = new KeyEvent(true);
        event.get$javafx$scene$input$KeyEvent$code().setFromLiteral(code);
        event.initialize$();
        (pressed ? main.get$nortavan$Main$overlay().get$onKeyPressed()
                : main.get$nortavan$Main$overlay().get$onKeyReleased()).get().invoke(event);
        return null;
    }

    /** Waits until she stands still and nothing has changed for a while (falls and callbacks included). */
    void waitIdle() throws Exception {
        String last = onEdt(this::state);
        long stableSince = System.currentTimeMillis();
        long end = stableSince + 10000;
        // Rest means an unchanged state for over 300 ms, polled every 20 ms, with isAnimating
        // false. Past 10 s the test fails with the last state.
        while (System.currentTimeMillis() < end) {
            Thread.sleep(20);
            String now = onEdt(this::state);
            if (!now.equals(last)) {
                last = now;
                stableSince = System.currentTimeMillis();
            } else if (!player.get$isAnimating().getAsBoolean() && System.currentTimeMillis() - stableSince > 300) {
                return;
            }
        }
        throw new AssertionError("the game never came to rest: " + last);
    }

    /**
     * Everything the tests wait on in one string. Any difference in it counts as the game having
     * acted.
     */
    String state() {
        return player.get$personX().getAsInt() + "," + player.get$personY().getAsInt() + " facing "
                + player.get$personDirection().getAsInt() + " block " + player.get$block().getAsInt()
                + " animating " + player.get$isAnimating().getAsBoolean() + " won " + logic.get$won().getAsBoolean()
                + " wonGame " + logic.get$wonGame().getAsBoolean() + " level " + main.get$level().getAsInt();
    }

    /**
     * Position in cells as "x,y", the form the tests compare with.
     */
    String at() throws Exception {
        return onEdt(() -> player.get$personX().getAsInt() + "," + player.get$personY().getAsInt());
    }

    /** The window's picture, as it paints it now. */
    BufferedImage shot() throws Exception {
        return onEdt(() -> {
            // Paints into an image of the view's size, so the picture is read without a screen
            // capture.
            BufferedImage image = new BufferedImage(view.getWidth(), view.getHeight(), BufferedImage.TYPE_INT_RGB);
            view.paint(image.getGraphics());
            return image;
        });
    }

    /** The colour painted in the middle of the cell. */
    int colourAt(int x, int y) throws Exception {
        // Cells are 57 by 46 pixels, so 13 of them make the 741 by 598 view. The middle of 2,11 is
        // 2*57+28 = 142, 11*46+23 = 529.
        return shot().getRGB(x * 57 + 28, y * 46 + 23);
    }

    int cell(int x, int y) throws Exception {
        return onEdt(() -> grid.getCell(x, y));
    }
}
