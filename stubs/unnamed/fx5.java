package unnamed;

/** Stand-in for kotlin-reflect's ReflectKotlinClass (a the Java class, b its header) under its obfuscated name; never reached (see kt). */
public abstract class fx5 {
   public Class a;
   public j23 b;
}
