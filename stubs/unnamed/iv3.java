package unnamed;

/** Stand-in for Compose's LayoutDirection under its obfuscated name: the host's MeasureInfo values are it. */
public interface iv3 {
   // LayoutDirection.Ltr
   iv3 Ltr = MeasureInfo.Ltr;
}
