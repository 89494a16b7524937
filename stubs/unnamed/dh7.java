package unnamed;

/** Stand-in for kotlin-reflect's SubtypePathNode under its obfuscated name: a type and the node it came from. */
public final class dh7 {
   public final vt3 a;
   public final dh7 b;

   public dh7(vt3 type, dh7 previous) {
      this.a = type;
      this.b = previous;
   }
}
