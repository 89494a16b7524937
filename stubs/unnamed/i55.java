package unnamed;

/** Stand-in for kotlin-reflect's DefinitelyNotNullTypeMarker under its obfuscated name. */
public interface i55 extends p16 {

   // kotlin.io's File.deleteRecursively()
   static boolean r(java.io.File file) {
      return kotlin.io.FilesKt.deleteRecursively(file);
   }
}
