package unnamed;

/** Stand-in for the app's icon set under a renamed name (UI host draws every icon as a solid shape). */
public enum IconGlyph {
   Android;
}
