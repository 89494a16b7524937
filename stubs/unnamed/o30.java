package unnamed;

/** Stand-in for Coil's AsyncImageModelEqualityDelegate under its obfuscated name. */
public interface o30 {
   boolean a(Object first, Object second);
}
