package unnamed;

/** Stand-in for kotlin-reflect's KotlinClassHeader under its obfuscated name: c its kind (es3), d its metadata version, h the multifile class's name. */
public final class j23 {
   public Object c;
   public pa0 d;
   public Object h;
}
