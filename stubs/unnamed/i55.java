package unnamed;

/** Stand-in for kotlin-reflect's DefinitelyNotNullTypeMarker under its obfuscated name. */
public interface i55 extends p16 {

   // kotlin.io's File.deleteRecursively()
   static boolean r(java.io.File file) {
      return kotlin.io.FilesKt.deleteRecursively(file);
   }

   // HorizontalPager(state, ..., pageContent): the UI host has no pager
   static void b(go1 state, Object contentPadding, Object pageSize, Object beyondViewportPageCount, Object pageSpacing, Object alignment,
         boolean userScrollEnabled, Object reverseLayout, Object key, Object nestedScroll, i61 pageContent, gr2 composer, int changed) {
      throw new UnsupportedOperationException("the UI host has no pager");
   }
}
