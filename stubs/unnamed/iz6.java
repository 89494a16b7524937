package unnamed;

/** Stand-in for Compose material3's SheetValue under its obfuscated name: the states of a bottom sheet. */
public enum iz6 {
   Hidden,
   Expanded,
   PartiallyExpanded
}
