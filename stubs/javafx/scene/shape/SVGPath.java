// Stand-in for the JavaFX 1.x scene graph (no registry serves it): a plain Swing renderer, only what Nortavan calls.
package javafx.scene.shape;

import com.sun.javafx.runtime.location.ObjectVariable;

import java.awt.geom.Path2D;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SVGPath extends Shape implements SVGPath$Intf {
    public final ObjectVariable<String> $content = ObjectVariable.make();

    public SVGPath(boolean dummy) {
        super(dummy);
    }

    public ObjectVariable<String> get$content() {
        return $content;
    }

    // reads the path's M (move), C (cubic curve) and Z (close) commands, in absolute coordinates
    protected java.awt.Shape outline() {
        Path2D.Double path = new Path2D.Double();
        // Unlike JavaFX, with full SVG path syntax, this stub knows only M, C and Z.
        Matcher tokens = Pattern.compile("[MCZ]|-?[0-9.]+").matcher($content.get());
        double[] numbers = new double[6];
        int count = 0;
        char command = 'M';
        while (tokens.find()) {
            String token = tokens.group();
            if (Character.isLetter(token.charAt(0))) {
                command = token.charAt(0);
                count = 0;
                if (command == 'Z') {
                    path.closePath();
                }
                continue;
            }
            numbers[count++] = Double.parseDouble(token);
            if (command == 'M' && count == 2) {
                path.moveTo(numbers[0], numbers[1]);
                count = 0;
            } else if (command == 'C' && count == 6) {
                path.curveTo(numbers[0], numbers[1], numbers[2], numbers[3], numbers[4], numbers[5]);
                count = 0;
            }
        }
        return path;
    }
}
