// Stand-in for the JavaFX 1.x scene graph (no registry serves it): a plain Swing renderer, only what Nortavan calls.
package javafx.scene.image;

import com.sun.javafx.runtime.location.ObjectVariable;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.net.URL;

import javax.imageio.ImageIO;

public class Image implements Image$Intf {
    public final ObjectVariable<String> $javafx$scene$image$Image$url = ObjectVariable.make();

    BufferedImage picture;

    public Image(boolean dummy) {
    }

    public static Image fromBufferedImage(BufferedImage picture) {
        if (picture == null) {
            return null;
        }
        Image image = new Image(true);
        image.picture = picture;
        return image;
    }

    public ObjectVariable<String> get$javafx$scene$image$Image$url() {
        return $javafx$scene$image$Image$url;
    }

    // loads the picture from its url; one that cannot be read draws nothing
    public void initialize$() {
        String url = $javafx$scene$image$Image$url.get();
        if (url != null) {
            try {
                picture = ImageIO.read(new URL(url));
            } catch (IOException e) {
                System.err.println("cannot load image " + url + ": " + e);
            }
        }
    }
}
