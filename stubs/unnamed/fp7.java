package unnamed;

/** Stand-in for Compose's TextEditType under its obfuscated name. */
public enum fp7 {
   Insert,
   Delete,
   Replace;
}
