package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import uihost.Material;

/** Stand-in for an R8-merged holder of Compose members under its obfuscated name (UI host). */
public final class co0 {
   private co0() {
   }

   // Checkbox(checked, onCheckedChange, modifier, enabled, colors); bit 8 of defaults: enabled
   public static void c(boolean checked, Function1 onCheckedChange, so4 modifier, boolean enabled, Object colors, gr2 composer, int changed,
         int defaults) {
      Material.INSTANCE.checkbox(composer, checked, onCheckedChange == null ? null : now -> {
         onCheckedChange.invoke(now);
         return Unit.INSTANCE;
      }, modifier, (defaults & 8) != 0 || enabled);
   }

   // ExceptionsKt.addSuppressed(error, suppressed)
   public static void q(Throwable error, Throwable suppressed) {
      kotlin.ExceptionsKt.addSuppressed(error, suppressed);
   }

   // kotlin-reflect's MemberSignature.fromJvmMemberSignature; never reached (see kt)
   public static uj4 R(Object signature) {
      throw new UnsupportedOperationException("kotlin-reflect's binary class loading is not built in this app");
   }

   // TaskContinuation: JsonObjectBuilder.put(key, String)
   public static void k0(ml builder, String key, String value) {
      builder.f(kotlinx.serialization.json.JsonElementKt.JsonPrimitive(value), key);
   }

   // TaskContinuation: JsonObjectBuilder.putJsonArray(key, fill)
   public static void l0(ml builder, String key, Function1 fill) {
      builder.f(kotlinx.serialization.json.JsonElementBuildersKt.buildJsonArray(fill), key);
   }
}
