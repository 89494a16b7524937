package unnamed;

/** Stand-in for Coil's locals under their obfuscated name: a = LocalAsyncImageModelEqualityDelegate, by default equals. */
public final class b64 {
   public static final l22 a = new l22(() -> (o30) java.util.Objects::equals);

   private b64() {
   }
}
