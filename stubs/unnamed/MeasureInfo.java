package unnamed;

/** Stand-in for Compose's LayoutDirection under a renamed name. */
public enum MeasureInfo implements iv3 {
   Ltr,
   Rtl
}
