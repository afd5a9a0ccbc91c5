/*
 * Turns a tile map loaded from an XML file into a grid of integer cell types that other code can
 * read and edit. loadFromXML, which loadFromChosenFile reaches after a file dialog, opens the
 * Tilemap and links four tileset images to cell types in both directions. It then scans the grid
 * for the start tile. getCell maps a tile's image back to a type, setCell places a tile built from
 * a type's master, and the image and offset getters read the same type map. Every method other
 * than the two loaders and the start getters needs a successful load first.
 */
package nortavan;

import java.awt.FileDialog;
import java.awt.Frame;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import tilelib.tilemap.Tilemap;
import tilelib.tileset.Tileset;

/**
 * Represents a level of the game.  Can load the xml via loadFromXML.
 * 
 */
public class GameGrid {

    /**
     * Cell types that getCell returns; INVALID marks coordinates outside the grid and is never
     * stored in either map.
     */
    public static final int INVALID = -1;
    public static final int EMPTY = 0;
    public static final int FLOOR = 1;
    public static final int BLOCK = 2;
    public static final int EXIT = 3;
    /**
     * START is stored only as a tile: getCell reports that cell as EMPTY, and its position is read
     * through getLevelStartX and getLevelStartY.
     */
    public static final int START = 4;
    
    /**
     * Position of the start tile found by a load; it is overwritten only when a START tile is
     * found, and it is 0,0 before that.
     */
    private int levelStartX = 0;
    private int levelStartY = 0;

    /**
     * Null until loadFromXML succeeds, so the size getters, getCell and setCell all need a loaded
     * level.
     */
    private Tilemap tilemap;

    /**
     * The range checks come first, so the tile map is never asked for a cell outside it; on a 10x8
     * grid, getCell(10, 3) and getCell(0, -1) both return INVALID.
     */
    public int getCell(int x, int y) {
        if (x < 0) { return INVALID; }
        if (x >= this.getWidth()) { return INVALID; }
        if (y < 0) { return INVALID; }
        if (y >= this.getHeight()) { return INVALID; }

        Tilemap.Tile tile = tilemap.getTile(x,y);
        if (tile == null) {
            return EMPTY;
        }
        else {
            // An image that loadFromXML did not register counts as EMPTY, the same as a missing
            // tile.
            Integer type = imageMap.get(tile.getImg());
            if (type == null) {
                return EMPTY;
            }
            else if (type == START) {
                return EMPTY;
            }
            else {
                return type;
            }
        }
    }
    
    /**
     * Replaces whatever is at (x, y) by removing the old tile before adding one built from the
     * type's master; EMPTY maps to null, so setCell(x, y, EMPTY) only clears the cell, and so does
     * a type with no entry.
     */
    public void setCell(int x, int y, int type) {
        Tilemap.Tile tile = tilemap.getTile(x,y);
        if (tile != null) {
            tilemap.remove(tile);
        }
        Tileset.Tile master =  filenameMap.get(type);
        if (master != null) { 
            tile = tilemap.createTile(x, y, master);
            tilemap.add(tile);
        }
    }

    public int getWidth() { return tilemap.getGridWidth(); }
    public int getHeight() { return tilemap.getGridHeight(); }

    public void loadFromXML(String url) {
        try {
            System.out.println("alt = " + new URL(url));
            System.out.println("alt = " + new URL(url).toURI());
            System.out.println("loading:  " + url); 
            this.tilemap = Tilemap.open(new URL(url).toURI());
            Tileset tileset = tilemap.getTileset();
                  
             // EMPTY gets a null master so that setCell clears cells; every other type is linked
             // both ways, to a master tile for placing and to an image for reading.
             filenameMap.put(EMPTY, null);
             filenameMap.put(FLOOR,  tileset.getTileForFile("stone.png"));
                imageMap.put(tileset.getImageForFile("stone.png"), FLOOR);
             filenameMap.put(BLOCK,  tileset.getTileForFile("wood.png"));
                imageMap.put(tileset.getImageForFile("wood.png"), BLOCK);
             filenameMap.put(EXIT,   tileset.getTileForFile("door.png"));
                imageMap.put(tileset.getImageForFile("door.png"), EXIT);
             filenameMap.put(START,  tileset.getTileForFile("HornGirl_right.png"));
                imageMap.put(tileset.getImageForFile("HornGirl_right.png"), START);
               
            // Scans with x outer and y inner, so when a map holds several start tiles, the last
            // one in that column order sets the start.
            for (int x=0; x < this.tilemap.getGridWidth(); x++) {
                for (int y=0; y < this.tilemap.getGridHeight(); y++) {
                    
                    Tilemap.Tile tile = tilemap.getTile(x,y);
                    
                    if (tile == null) {
                        // nothing to do
                    } else if (imageMap.containsKey(tile.getImg())) {                 
                        if (imageMap.get(tile.getImg()) == START) {
                            System.out.println("found start at " + x + " " + y);
                            this.levelStartX = x;
                            this.levelStartY = y;
                        }                         
                    }
                } 
            }
        } catch (Exception ex) {
            // Failures are logged, not thrown, so callers cannot tell from this method whether a
            // level loaded; if Tilemap.open fails, the previous tile map stays.
            Logger.getLogger(GameGrid.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    public int getLevelStartX() {
        return levelStartX;
    }
    public int getLevelStartY() {
        return levelStartY;
    }

    /**
     * Type to master tile, used to create tiles and to fetch block images and offsets.
     */
    private Map<Integer, Tileset.Tile> filenameMap = new HashMap<Integer, Tileset.Tile>();
    /**
     * Image to type, the reverse of filenameMap, used for reading cells; BufferedImage keys
     * compare by identity, so a lookup matches only the same image object the tileset returned.
     */
    private Map<BufferedImage, Integer>       imageMap = new HashMap<BufferedImage, Integer>();

    /**
     * Returns the master's image unchanged; blockType must be FLOOR, BLOCK, EXIT or START, the
     * types linked to a tile.
     */
    public BufferedImage getBlockImage(int blockType) { 
        BufferedImage img = this.filenameMap.get(blockType).getImage();

        return img;
    }

    /**
     * Draws the master image into a new ARGB image through a scale transform, with sizes
     * truncated: a 64x80 image at 0.5 gives 32x40, and at 0.3 gives 19x24. A scale small enough to
     * make a side 0 makes the BufferedImage constructor throw.
     */
    public BufferedImage getBlockImage(int blockType, double scale) {
        BufferedImage img = this.filenameMap.get(blockType).getImage();

        BufferedImage scaledImage = new BufferedImage((int)(img.getWidth() * scale), (int)(img.getHeight() * scale), BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = scaledImage.createGraphics();
        g.scale(scale, scale);
        g.drawImage(img,0,0,null);
        g.dispose();

        System.out.println("returning image scaled to: " + scale);
        return scaledImage;
    }
    
    /**
     * Vertical offset kept on the type's master tile; it has the same precondition on blockType as
     * getBlockImage.
     */
    public int getBlockYOffset(int blockType) {
        return filenameMap.get(blockType).getYoff();
    }

    private void p(String string) { System.out.println(string); }

    // have the user choose a file and load from that XML file.
    public void loadFromChosenFile() {
        // FileDialog needs a parent Frame; this one is never shown and only owns the dialog.
        Frame frame = new Frame();
        FileDialog fd = new FileDialog(frame);
        // The dialog is modal, so this call returns only after the user picks a file or cancels.
        fd.setVisible(true);
        frame.dispose(); // the dialog has closed: free the hidden frame and the dialog it owns

        // dialog was cancelled
        if (fd.getFile() == null) {
            return;
        }

        // The directory and the file name are joined, then turned into a file: URI string that
        // loadFromXML can parse as a URL.
        File file = new File(fd.getDirectory(), fd.getFile());

        System.out.println("loading: " + file.getAbsolutePath());

        loadFromXML(file.toURI().toString());
    }
}
