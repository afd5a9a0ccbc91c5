/*
 * Holds one block's image and vertical offset as JavaFX runtime variables. The no-argument
 * constructor runs initialize$, which applies each default only when needDefault() is true for it:
 * setDefault for the image and 0 for yoffset. It then calls the empty init hooks and finishes both
 * variables.
 */
package nortavan;

@com.sun.javafx.runtime.annotation.Public()
public  class MasterBlock implements nortavan.MasterBlock$Intf, com.sun.javafx.runtime.FXObject     {

    @com.sun.javafx.runtime.annotation.Public() @com.sun.javafx.runtime.annotation.SourceName("image")
    final public com.sun.javafx.runtime.location.ObjectVariable<javafx.scene.image.Image$Intf> $image = com.sun.javafx.runtime.location.ObjectVariable.make();

    @com.sun.javafx.runtime.annotation.Public()
    public com.sun.javafx.runtime.location.ObjectVariable<javafx.scene.image.Image$Intf> get$image()      {
        return $image;
    }

    /**
     * Becomes 0 when nothing was assigned to it before initialize$ ran.
     */
    @com.sun.javafx.runtime.annotation.Public() @com.sun.javafx.runtime.annotation.SourceName("yoffset")
    final public com.sun.javafx.runtime.location.IntVariable $yoffset = com.sun.javafx.runtime.location.IntVariable.make();

    @com.sun.javafx.runtime.annotation.Public()
    public com.sun.javafx.runtime.location.IntVariable get$yoffset()      {
        return $yoffset;
    }


  



    /**
     * No triggers: neither variable has a listener.
     */
    public static void addTriggers$(final nortavan.MasterBlock$Intf receiver) {
    }

    public MasterBlock() {
        this(false);
        initialize$();
    }

    /**
     * Leaves both variables without defaults; initialize$ must run before they hold them.
     */
    public MasterBlock(final boolean dummy) {
    }

    public static void userInit$(final nortavan.MasterBlock$Intf receiver) {
    }

    public static void postInit$(final nortavan.MasterBlock$Intf receiver) {
    }

    public void initialize$() {
        nortavan.MasterBlock.addTriggers$(this);
        if ($image.needDefault()) {
            nortavan.MasterBlock.applyDefaults$image(this);
        }

        if ($yoffset.needDefault()) {
            nortavan.MasterBlock.applyDefaults$yoffset(this);
        }

        nortavan.MasterBlock.userInit$(this);
        nortavan.MasterBlock.postInit$(this);
        com.sun.javafx.runtime.InitHelper.finish(new com.sun.javafx.runtime.location.AbstractVariable[]{$image, $yoffset});
    }

    public static void applyDefaults$image(final nortavan.MasterBlock$Intf receiver) {
        ((receiver)).get$image().setDefault();
    }

    public static void applyDefaults$yoffset(final nortavan.MasterBlock$Intf receiver) {
        ((receiver)).get$yoffset().setAsInt(0);
    }

    /**
     * Running this class directly throws NoMainException.
     */
    public static void main(final java.lang.String[] dummy) throws java.lang.Throwable {
        throw new com.sun.javafx.runtime.NoMainException("MasterBlock");
    }

}
