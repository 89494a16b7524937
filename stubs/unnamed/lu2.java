package unnamed;

/** Stand-in for Compose foundation's selection Handle under its obfuscated name. */
public enum lu2 {
   Cursor,
   SelectionStart,
   SelectionEnd
}
