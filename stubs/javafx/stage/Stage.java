// Stand-in for the JavaFX 1.x scene graph (no registry serves it): a plain Swing renderer, only what Nortavan calls.
package javafx.stage;

import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.location.BooleanVariable;
import com.sun.javafx.runtime.location.ObjectVariable;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.KeyAdapter;
import java.awt.event.MouseAdapter;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.Timer;

import javafx.scene.Node;
import javafx.scene.Node$Intf;
import javafx.scene.Scene$Intf;
import javafx.scene.input.KeyCode;
import javafx.scene.input.KeyEvent;
import javafx.scene.input.KeyEvent$Intf;
import javafx.scene.input.MouseEvent;

/**
 * initialize$ opens a window only when visible is true, sizes it to the scene's width and height,
 * and repaints it every 20 milliseconds with a Swing timer. View paints a white background and
 * then the content in sequence order. It sends known keys to the focus owner's handler and runs
 * the onMousePressed handler of the node picked under the pointer; picking returns a node only
 * when that handler is set.
 */
public class Stage implements Stage$Intf {
    public final BooleanVariable $visible = BooleanVariable.make();
    public final ObjectVariable<Scene$Intf> $scene = ObjectVariable.make();

    public Stage(boolean dummy) {
    }

    public BooleanVariable get$visible() {
        return $visible;
    }

    public ObjectVariable<Scene$Intf> get$scene() {
        return $scene;
    }

    // opens a window of the scene's size; closing it ends the program
    public void initialize$() {
        if (!$visible.getAsBoolean()) {
            return;
        }
        View view = new View($scene.get());
        JFrame frame = new JFrame();
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.setResizable(false);
        frame.setContentPane(view);
        frame.pack();
        frame.setVisible(true);
        view.requestFocusInWindow();
        new Timer(20, event -> view.repaint()).start();
    }

    // Paints the scene's nodes in order, sends the keys to the node that asked for focus and
    // a mouse press to the top node under the pointer that takes it.
    public static class View extends JComponent {
        public final Scene$Intf scene;

        View(Scene$Intf scene) {
            this.scene = scene;
            setPreferredSize(new Dimension((int) scene.get$javafx$scene$Scene$width().getAsDouble(),
                    (int) scene.get$javafx$scene$Scene$height().getAsDouble()));
            setFocusable(true);
            addKeyListener(new KeyAdapter() {
                public void keyPressed(java.awt.event.KeyEvent e) {
                    sendKey(e, true);
                }

                public void keyReleased(java.awt.event.KeyEvent e) {
                    sendKey(e, false);
                }
            });
            addMouseListener(new MouseAdapter() {
                public void mousePressed(java.awt.event.MouseEvent e) {
                    Node$Intf target = Node.impl_pickTop(scene.get$content().getAsSequence(), e.getPoint());
                    if (target != null) {
                        MouseEvent event = new MouseEvent(true);
                        event.initialize$();
                        target.get$onMousePressed().get().invoke(event);
                    }
                }
            });
        }

        private void sendKey(java.awt.event.KeyEvent e, boolean pressed) {
            KeyCode code = KeyCode.impl_fromAwt(e.getKeyCode());
            Node$Intf owner = Node.impl_getFocusOwner();
            if (code == null || owner == null) {
                return;
            }
            Function1<Void, KeyEvent$Intf> handler = (pressed ? owner.get$onKeyPressed() : owner.get$onKeyReleased()).get();
            if (handler != null) {
                KeyEvent event = new KeyEvent(true);
                event.get$javafx$scene$input$KeyEvent$code().setFromLiteral(code);
                event.initialize$();
                handler.invoke(event);
            }
        }

        protected void paintComponent(Graphics graphics) {
            Graphics2D g = (Graphics2D) graphics.create();
            g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
            g.setColor(java.awt.Color.WHITE);
            g.fillRect(0, 0, getWidth(), getHeight());
            for (Node$Intf node : scene.get$content().getAsSequence()) {
                ((Node) node).impl_paint(g);
            }
            g.dispose();
        }
    }
}
