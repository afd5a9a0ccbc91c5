// Stand-in for tilelib (no registry serves it): reads the plain level format of DESIGN.md, only what Nortavan calls.
package tilelib.tileset;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

// The pictures a tile map uses, one picture object per file name.
public class Tileset {
    private final Map<String, Tile> tiles = new HashMap<String, Tile>();

    // reads <tile img="stone.png" yoff="0"/> entries, each picture beside the tileset file
    public Tileset(URL url, Element root) throws IOException {
        NodeList entries = root.getElementsByTagName("tile");
        for (int i = 0; i < entries.getLength(); i++) {
            Element entry = (Element) entries.item(i);
            String file = entry.getAttribute("img");
            BufferedImage image = ImageIO.read(new URL(url, file));
            if (image == null) {
                throw new IOException("not a picture: " + new URL(url, file));
            }
            tiles.put(file, new Tile(image, Integer.parseInt(entry.getAttribute("yoff"))));
        }
    }

    public Tile getTileForFile(String file) {
        return tiles.get(file);
    }

    public BufferedImage getImageForFile(String file) {
        Tile tile = tiles.get(file);
        return tile != null ? tile.getImage() : null;
    }

    public static class Tile {
        private final BufferedImage image;
        private final int yoff;

        Tile(BufferedImage image, int yoff) {
            this.image = image;
            this.yoff = yoff;
        }

        public BufferedImage getImage() {
            return image;
        }

        public int getYoff() {
            return yoff;
        }
    }
}
