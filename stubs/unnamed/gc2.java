package unnamed;

/** Stand-in for the drag target PointerDragHandler hands its gesture block, under its obfuscated name; no member of it is called. */
public interface gc2 {
}
