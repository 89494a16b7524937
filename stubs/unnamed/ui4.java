package unnamed;

/** Stand-in for Compose ui's Measurable under its obfuscated name: getParentData() is what its modifiers tell its parent (a Box child's own alignment). */
public interface ui4 {
   Object getParentData();

   // measure(constraints): the UI host measures with Android's views, never through a measurable
   default md5 s(long constraints) {
      throw new UnsupportedOperationException("the UI host measures no Compose layout");
   }
}
