package unnamed;

/**
 * Stand-in for Material3's NavigationBarItemColors under its obfuscated name (UI host): the selected icon, text and
 * indicator, the unselected icon and text, the disabled icon and text colours.
 */
public final class hu4 {
   public final long a;
   public final long b;
   public final long c;
   public final long d;
   public final long e;
   public final long f;
   public final long g;

   public hu4(long selectedIcon, long selectedText, long indicator, long unselectedIcon, long unselectedText, long disabledIcon,
         long disabledText) {
      this.a = selectedIcon;
      this.b = selectedText;
      this.c = indicator;
      this.d = unselectedIcon;
      this.e = unselectedText;
      this.f = disabledIcon;
      this.g = disabledText;
   }
}
