// Stand-in for the JavaFX 1.x scene graph (no registry serves it): a plain Swing renderer, only what Nortavan calls.
package javafx.scene.input;

import java.awt.event.KeyEvent;

public enum KeyCode {
    VK_LEFT(KeyEvent.VK_LEFT), VK_RIGHT(KeyEvent.VK_RIGHT), VK_UP(KeyEvent.VK_UP), VK_DOWN(KeyEvent.VK_DOWN),
    VK_SPACE(KeyEvent.VK_SPACE);

    private final int awtCode;

    KeyCode(int awtCode) {
        this.awtCode = awtCode;
    }

    // the code of a Swing key, or null for a key the game does not know
    public static KeyCode impl_fromAwt(int awtCode) {
        for (KeyCode code : values()) {
            if (code.awtCode == awtCode) {
                return code;
            }
        }
        return null;
    }
}
