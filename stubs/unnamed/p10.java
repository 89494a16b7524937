package unnamed;

/** Stand-in for Compose's Arrangement.Horizontal under its obfuscated name. */
public interface p10 {
   // arrange(density, totalSize, sizes, layoutDirection, outPositions)
   void e(mq1 density, int totalSize, int[] sizes, iv3 layoutDirection, int[] outPositions);
}
