package unnamed;

/** Stand-in for kotlin-reflect's FqName under its obfuscated name: a its unsafe form, whose a is the dotted name; c is the root. */
public final class em2 {
   public static final em2 c = new em2("");
   public final Unsafe a;

   public em2(String fqName) {
      this.a = new Unsafe(fqName);
   }

   /** kotlin-reflect's FqNameUnsafe: a the dotted name. */
   public static final class Unsafe {
      public final String a;

      public Unsafe(String fqName) {
         this.a = fqName;
      }
   }
}
