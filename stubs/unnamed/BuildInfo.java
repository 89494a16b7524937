package unnamed;

/** Stand-in for Material3's HorizontalDivider under a renamed holder (UI host): the same as mn0.d. */
public interface BuildInfo {
   // HorizontalDivider(modifier, thickness, color); bit 1 of defaults: no modifier, bit 2: 1 dp
   static void d(Object modifier, float thickness, long color, gr2 composer, int changed, int defaults) {
      mn0.d((so4) modifier, thickness, color, composer, changed, defaults);
   }
}
