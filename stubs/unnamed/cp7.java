package unnamed;

/** Stand-in for Compose's TextDeleteType under its obfuscated name. */
public enum cp7 {
   Start,
   End,
   Inner,
   NotByUser;
}
