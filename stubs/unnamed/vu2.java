package unnamed;

import uihost.HostState;
import uihost.TextUnits;

/** Stand-in for an R8-merged holder of Compose members under its obfuscated name (UI host). */
public final class vu2 {
   private vu2() {
   }

   // mutableStateOf(value)
   public static cs4 y(Object value) {
      return new HostState<>(value);
   }

   // Int.sp: a TextUnit in sp
   public static long t(int value) {
      return TextUnits.sp((float) value);
   }

   // OutlinedTextField(value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon,
   // trailingIcon, supportingText, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines,
   // minLines, interactionSource, shape); bit 8 of defaults: enabled
   public static void a(String value, kotlin.jvm.functions.Function1 onValueChange, so4 modifier, boolean enabled, boolean readOnly, Object textStyle,
         kotlin.jvm.functions.Function2 label, kotlin.jvm.functions.Function2 placeholder, kotlin.jvm.functions.Function2 leadingIcon,
         kotlin.jvm.functions.Function2 trailingIcon, kotlin.jvm.functions.Function2 supportingText, boolean isError, ue8 transformation,
         cq3 keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object interactionSource, Object shape,
         gr2 composer, int changed, int changed1, int defaults) {
      uihost.Material.INSTANCE.outlinedTextField(composer, value, text -> {
         onValueChange.invoke(text);
         return kotlin.Unit.INSTANCE;
      }, modifier, (defaults & 8) != 0 || enabled, readOnly, label, placeholder, trailingIcon, supportingText, isError, transformation,
            singleLine, minLines);
   }

   // rememberUpdatedState(value): one remembered state that takes each new value
   public static cs4 C(Object value, gr2 composer) {
      Object held = composer.Q();
      if (held == w81.a) {
         held = y(value);
         composer.n0(held);
      }
      cs4 state = (cs4) held;
      state.setValue(value);
      return state;
   }

   // TextUnit(value, type): the type in the high 32 bits (1L << 32 is sp), the float in the low
   public static long A(float value, long type) {
      return type | (Float.floatToRawIntBits(value) & 0xffffffffL);
   }

   // Double.sp: the TextUnit of the value in sp
   public static long s(double value) {
      return TextUnits.sp((float) value);
   }

   // TaskContinuation: the context's frame clock (monotonicFrameClock)
   public static FrameClocks.Clock r(kotlin.coroutines.CoroutineContext context) {
      return FrameClocks.of(context);
   }
}
