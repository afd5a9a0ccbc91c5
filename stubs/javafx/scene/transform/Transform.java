// Stand-in for the JavaFX 1.x scene graph (no registry serves it): a plain Swing renderer, only what Nortavan calls.
package javafx.scene.transform;

import java.awt.geom.AffineTransform;

public abstract class Transform implements Transform$Intf {
    private final AffineTransform affine;

    Transform(AffineTransform affine) {
        this.affine = affine;
    }

    public AffineTransform impl_affine() {
        return affine;
    }

    public static Translate$Intf translate(double x, double y) {
        return new Translate(x, y);
    }

    // angle in degrees, about the pivot
    public static Rotate$Intf rotate(double angle, double pivotX, double pivotY) {
        return new Rotate(angle, pivotX, pivotY);
    }

    private static class Translate extends Transform implements Translate$Intf {
        Translate(double x, double y) {
            super(AffineTransform.getTranslateInstance(x, y));
        }
    }

    private static class Rotate extends Transform implements Rotate$Intf {
        Rotate(double angle, double pivotX, double pivotY) {
            super(AffineTransform.getRotateInstance(Math.toRadians(angle), pivotX, pivotY));
        }
    }
}
