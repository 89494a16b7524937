package unnamed;

/** Stand-in for kotlin-reflect's TypeProjection under its obfuscated name. */
public interface d68 {
   // getProjectionKind()
   hb8 a();

   // getType()
   vt3 b();
}
