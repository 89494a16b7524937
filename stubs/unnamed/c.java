package unnamed;

/** Stand-in for okio's internal Path helpers under their obfuscated name: hands on to okio's Path. */
public final class c {
   private c() {
   }

   // commonResolve(parent, child, normalize)
   public static va5 a(va5 parent, va5 child, boolean normalize) {
      return new va5(parent.path.resolve(child.path, normalize));
   }

   // Buffer.toPath(normalize)
   public static va5 d(xh0 buffer, boolean normalize) {
      return new va5(okio.Path.get(buffer.buffer.readUtf8(), normalize));
   }
}
