package unnamed;

/** Stand-in for kotlin-reflect's metadata flags under their obfuscated name; see et1: never reached. */
public final class w40 {
   public static final Object[] a = new Object[53];
   public static final w40 B = new w40();

   private w40() {
   }

   // reads the flag (a[index]) of an element
   public boolean T(Object element, Object flag) {
      throw new UnsupportedOperationException("kotlin-reflect descriptors are not built in this app");
   }
}
