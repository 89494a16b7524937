package unnamed;

/** Stand-in for a renamed holder of Compose layout property keys. */
public final class LayoutKeys {
   // ValueMapFunction: the width and the start offset
   public static final Object WIDTH = "width";
   public static final Object START = "start";

   private LayoutKeys() {
   }
}
