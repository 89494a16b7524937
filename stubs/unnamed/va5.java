package unnamed;

/** Stand-in for okio's Path under its obfuscated name: hands on to okio. */
public final class va5 {
   // Path.DIRECTORY_SEPARATOR
   public static final String U = okio.Path.DIRECTORY_SEPARATOR;

   public final okio.Path path;

   public va5(okio.Path path) {
      this.path = path;
   }

   // parent(): null at the root
   public va5 c() {
      okio.Path parent = path.parent();
      return parent == null ? null : new va5(parent);
   }

   // name()
   public String b() {
      return path.name();
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof va5 && path.equals(((va5) other).path);
   }

   @Override
   public int hashCode() {
      return path.hashCode();
   }

   @Override
   public String toString() {
      return path.toString();
   }
}
