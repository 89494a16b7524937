package unnamed;

/** Compose's Modifier companion under a renamed name (UI host): the empty modifier, the same object as po4.e. */
public interface Color {
   Color instance = po4.e;
   Color EMPTY = po4.e;
   Color DEFAULT = po4.e;
   Color NONE = po4.e;
   Color empty = po4.e;
}
