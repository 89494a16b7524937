package unnamed;

import uihost.Modifiers;
import uihost.SizeElement;

/** Stand-in for Compose's size modifiers (foundation SizeKt) under a renamed name (UI host). */
public final class SizeModifiers {
   // Modifier.fillMaxSize()
   public static final rf2 FILL_MAX_SIZE = g27.c;
   // fillMaxSize() under the connection panel's name
   public static final rf2 fillMaxSize = g27.c;

   private SizeModifiers() {
   }

   // Modifier.fillMaxWidth(fraction)
   public static so4 fillMaxWidth(Object modifier, float fraction) {
      return Modifiers.INSTANCE.then((so4) modifier, new rf2(fraction, 0.0F));
   }

   // Modifier.height(dp)
   public static so4 height(Object modifier, float height) {
      return Modifiers.INSTANCE.then((so4) modifier, new SizeElement(-1.0F, height));
   }

   // Modifier.size(dp)
   public static so4 size(Object modifier, float size) {
      return Modifiers.INSTANCE.then((so4) modifier, new SizeElement(size, size));
   }

   // Modifier.heightIn$default(min, max, mask): bit 0 leaves min free, bit 1 max
   public static so4 heightIn(Object modifier, float min, float max, int mask) {
      return Modifiers.INSTANCE.then((so4) modifier, new uihost.HeightInElement((mask & 1) != 0 ? -1.0F : min, (mask & 2) != 0 ? -1.0F : max));
   }

   // Modifier.fillMaxWidth()
   public static so4 fillMaxWidth(Object modifier) {
      return fillMaxWidth(modifier, 1.0F);
   }

   // fillMaxWidth(fraction)
   public static so4 fillWidth(Object modifier, float fraction) {
      return fillMaxWidth(modifier, fraction);
   }

   public static so4 width(Object modifier, float width) {
      return g27.p((so4) modifier, width);
   }

   // Modifier.size(width, height)
   public static so4 sizeWH(Object modifier, float width, float height) {
      return Modifiers.INSTANCE.then((so4) modifier, new SizeElement(width, height));
   }
}
