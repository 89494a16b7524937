package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** Stand-in for R8 outlines of Compose node and group code under an obfuscated name (UI host). */
public final class s5 {
   private s5() {
   }

   // set(SetModifier, modifier) on the open node, then the weight element for its child
   public static sw3 e(gr2 composer, so4 modifier, ez setModifier, float weight, boolean fill) {
      oy2.K(setModifier, composer, modifier);
      return new sw3(weight, fill);
   }

   // a group with key, closed, then the `when` that matched no branch
   public static NoWhenBranchMatchedException d(gr2 composer, int key, boolean isNode) {
      composer.e0(key);
      composer.r(isNode);
      return new NoWhenBranchMatchedException();
   }

   // a group with key around Color(argb)
   public static long b(int key, long argb, gr2 composer, boolean isNode) {
      composer.e0(key);
      long color = uihost.Colors.of(argb);
      composer.r(isNode);
      return color;
   }

   // a group with key around stringResource(id)
   public static String j(gr2 composer, int key, int id, gr2 resources, boolean isNode) {
      composer.e0(key);
      String text = ft2.q0(id, resources);
      composer.r(isNode);
      return text;
   }

   // an outlined map step: the part trimmed, added to out
   public static void t(String part, java.util.Collection out) {
      out.add(kotlin.text.StringsKt.trim((CharSequence) part).toString());
   }

   // TaskContinuation: an outlined JSON step, map.put(key, JsonPrimitive(value))
   public static void i(String value, String key, java.util.Map map) {
      map.put(key, kotlinx.serialization.json.JsonElementKt.JsonPrimitive(value));
   }

   // the outline of builder.append(text).append(end).toString()
   public static String m(StringBuilder builder, String text, char end) {
      return builder.append(text).append(end).toString();
   }
}
