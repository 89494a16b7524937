package unnamed;

/** Stand-in for BouncyCastle's class-checking ObjectInputStream under a renamed name: only the expected class is read. */
public final class ClassCheckingStream extends java.io.ObjectInputStream {
   private final Class expected;
   private boolean found;

   public ClassCheckingStream(Class expected, java.io.InputStream in) throws java.io.IOException {
      super(in);
      this.expected = expected;
   }

   @Override
   protected Class resolveClass(java.io.ObjectStreamClass description) throws java.io.IOException, ClassNotFoundException {
      if (!found) {
         if (!description.getName().equals(expected.getName())) {
            throw new java.io.InvalidClassException("unexpected class: ", description.getName());
         }
         found = true;
      }
      return super.resolveClass(description);
   }
}
