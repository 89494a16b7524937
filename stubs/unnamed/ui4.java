package unnamed;

/** Stand-in for Compose ui's Measurable under its obfuscated name: getParentData() is what its modifiers tell its parent (a Box child's own alignment). */
public interface ui4 {
   Object getParentData();
}
