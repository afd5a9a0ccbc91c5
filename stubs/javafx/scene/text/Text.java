// Stand-in for the JavaFX 1.x scene graph (no registry serves it): a plain Swing renderer, only what Nortavan calls.
package javafx.scene.text;

import com.sun.javafx.runtime.location.DoubleVariable;
import com.sun.javafx.runtime.location.ObjectVariable;

import java.awt.font.FontRenderContext;

import javafx.scene.shape.Shape;

public class Text extends Shape implements Text$Intf {
    public final DoubleVariable $x = DoubleVariable.make();
    public final DoubleVariable $y = DoubleVariable.make();
    public final ObjectVariable<String> $content = ObjectVariable.make();
    public final ObjectVariable<Font$Intf> $font = ObjectVariable.make();

    public Text(boolean dummy) {
        super(dummy);
    }

    public DoubleVariable get$x() {
        return $x;
    }

    public DoubleVariable get$y() {
        return $y;
    }

    public ObjectVariable<String> get$content() {
        return $content;
    }

    public ObjectVariable<Font$Intf> get$font() {
        return $font;
    }

    // the outline of the text's letters, its baseline starting at x, y
    protected java.awt.Shape outline() {
        Font$Intf font = $font.get();
        float size = font != null ? (float) font.get$javafx$scene$text$Font$size().getAsDouble() : 12f;
        java.awt.Font awtFont = new java.awt.Font(java.awt.Font.SANS_SERIF, java.awt.Font.PLAIN, 1).deriveFont(size);
        String content = $content.get() != null ? $content.get() : "";
        return awtFont.createGlyphVector(new FontRenderContext(null, true, true), content)
                .getOutline((float) $x.getAsDouble(), (float) $y.getAsDouble());
    }
}
