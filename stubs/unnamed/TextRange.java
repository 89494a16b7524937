package unnamed;

/** Stand-in for Compose's ResolvedTextDirection under a renamed name. */
public enum TextRange {
   Ltr,
   Rtl;
}
