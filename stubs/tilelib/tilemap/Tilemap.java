// Stand-in for tilelib (no registry serves it): reads the plain level format of DESIGN.md, only what Nortavan calls.
package tilelib.tilemap;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

import tilelib.tileset.Tileset;

// A grid of tiles read from <tilemap tileset="images" width=".." height=".."> with one
// <tile x=".." y=".." img=".."/> a tile; the tileset is the folder's tileset.xml.
public class Tilemap {
    private final Tileset tileset;
    private final int gridWidth;
    private final int gridHeight;
    private final List<Tile> tiles = new ArrayList<Tile>();

    private Tilemap(Tileset tileset, int gridWidth, int gridHeight) {
        this.tileset = tileset;
        this.gridWidth = gridWidth;
        this.gridHeight = gridHeight;
    }

    // http, file and jar URLs alike; a file that is not a tile map throws
    public static Tilemap open(URI uri) throws IOException, ParserConfigurationException, SAXException {
        URL url = uri.toURL();
        Element root = read(url, "tilemap");
        URL tilesetUrl = new URL(url, root.getAttribute("tileset") + "/tileset.xml");
        Tilemap tilemap = new Tilemap(new Tileset(tilesetUrl, read(tilesetUrl, "tileset")),
                Integer.parseInt(root.getAttribute("width")), Integer.parseInt(root.getAttribute("height")));
        NodeList entries = root.getElementsByTagName("tile");
        for (int i = 0; i < entries.getLength(); i++) {
            Element entry = (Element) entries.item(i);
            tilemap.add(new Tile(Integer.parseInt(entry.getAttribute("x")), Integer.parseInt(entry.getAttribute("y")),
                    tilemap.tileset.getImageForFile(entry.getAttribute("img"))));
        }
        return tilemap;
    }

    private static Element read(URL url, String rootName) throws IOException, ParserConfigurationException, SAXException {
        try (InputStream in = url.openStream()) {
            Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
            if (!root.getTagName().equals(rootName)) {
                throw new IOException("not a " + rootName + ": " + url);
            }
            return root;
        }
    }

    public Tileset getTileset() {
        return tileset;
    }

    public int getGridWidth() {
        return gridWidth;
    }

    public int getGridHeight() {
        return gridHeight;
    }

    // the tile at x, y, or null where there is none
    public Tile getTile(int x, int y) {
        for (Tile tile : tiles) {
            if (tile.x == x && tile.y == y) {
                return tile;
            }
        }
        return null;
    }

    public Tile createTile(int x, int y, Tileset.Tile master) {
        return new Tile(x, y, master.getImage());
    }

    public void add(Tile tile) {
        tiles.add(tile);
    }

    public void remove(Tile tile) {
        tiles.remove(tile);
    }

    public static class Tile {
        private final int x;
        private final int y;
        private final BufferedImage img;

        Tile(int x, int y, BufferedImage img) {
            this.x = x;
            this.y = y;
            this.img = img;
        }

        public BufferedImage getImg() {
            return img;
        }
    }
}
