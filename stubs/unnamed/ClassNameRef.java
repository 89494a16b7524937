package unnamed;

/** Stand-in for a library class-name reference under a renamed name: the qualified name. */
public final class ClassNameRef {
   public final String name;

   public ClassNameRef(String name) {
      this.name = name;
   }
}
