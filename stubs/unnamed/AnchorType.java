package unnamed;

/** Stand-in for Compose foundation's Orientation under a renamed name. */
public enum AnchorType {
   Vertical,
   Horizontal
}
