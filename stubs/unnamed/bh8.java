package unnamed;

/** Stand-in for Compose foundation's WindowInsets under its obfuscated name: its left (d), right (b), bottom (c) and top (a) in px. */
public interface bh8 {
   int d(mq1 density, iv3 layoutDirection);

   int b(mq1 density, iv3 layoutDirection);

   int c(mq1 density);

   int a(mq1 density);
}
