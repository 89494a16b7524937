package unnamed;

/** Stand-in for Compose UI's Path under its obfuscated name (UI host); vn is the host's path. */
public interface jn0 {
   // addPath(path)
   void m(jn0 path);

   // addRect(rect)
   static void q(jn0 path, kv5 rect) {
      ((vn) path).path.addRect(rect.a, rect.b, rect.c, rect.d, android.graphics.Path.Direction.CW);
   }
}
