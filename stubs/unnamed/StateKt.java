package unnamed;

import uihost.AnimatedValue;
import uihost.InfiniteTransition;

/** Stand-in for Compose animation members under a renamed holder (UI host); no animation timing. */
public final class StateKt {
   private StateKt() {
   }

   // rememberInfiniteTransition(label)
   public static InfiniteTransition rememberInfiniteTransition(String label, gr2 composer, int changed) {
      // Unlike Compose, which remembers the transition in the composition, this makes a new one on
      // each call and ignores composer and changed.
      return new InfiniteTransition(label);
   }

   // InfiniteTransition.animateFloat(initialValue, targetValue, animationSpec, label): stays at initialValue.
   public static AnimatedValue animateFloat(InfiniteTransition transition, float initialValue, float targetValue, Object animationSpec, String label,
         gr2 composer, int changed, int defaults) {
      // targetValue, animationSpec and label are ignored, and each call gives a new value object.
      return new AnimatedValue(initialValue);
   }

   // OutlinedTextField(value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon,
   // trailingIcon, supportingText, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines,
   // minLines, interactionSource, shape), as vu2.a
   public static void outlinedTextField(String value, kotlin.jvm.functions.Function1 onValueChange, Object modifier, boolean enabled, boolean readOnly,
         Object textStyle, kotlin.jvm.functions.Function2 label, kotlin.jvm.functions.Function2 placeholder, kotlin.jvm.functions.Function2 leadingIcon,
         kotlin.jvm.functions.Function2 trailingIcon, kotlin.jvm.functions.Function2 supportingText, boolean isError, Object transformation,
         Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object interactionSource, Object shape,
         gr2 composer, int changed, int changed1, int defaults) {
      vu2.a(value, onValueChange, (so4) modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon, trailingIcon, supportingText, isError,
            (ue8) transformation, (cq3) keyboardOptions, keyboardActions, singleLine, maxLines, minLines, interactionSource, shape, composer, changed,
            changed1, defaults);
   }

   // mutableStateOf(value)
   public static cs4 mutableStateOf(Object value) {
      return vu2.y(value);
   }

   // OutlinedTextField under the name SubagentSettingsContent calls
   public static void outlinedField(String value, kotlin.jvm.functions.Function1 onValueChange, Object modifier, boolean enabled, boolean readOnly,
         Object textStyle, kotlin.jvm.functions.Function2 label, kotlin.jvm.functions.Function2 placeholder, kotlin.jvm.functions.Function2 leadingIcon,
         kotlin.jvm.functions.Function2 trailingIcon, kotlin.jvm.functions.Function2 supportingText, boolean isError, Object transformation,
         Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object interactionSource, Object shape,
         gr2 composer, int changed, int changed1, int defaults) {
      outlinedTextField(value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon, trailingIcon, supportingText,
            isError, transformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines, interactionSource, shape, composer, changed,
            changed1, defaults);
   }

   // Updater.set(setter, composer, value) and Updater.init(composer, block) under the names ComposeLambda2 calls
   public static void update(Object setter, gr2 composer, Object value) {
      uihost.Nodes.set((ez) setter, composer, value);
   }

   public static void applyKey(gr2 composer, Object block) {
      uihost.Nodes.init(composer, (ez) block);
   }

   // ScreenContent: rowMeasurePolicy(horizontalArrangement, verticalAlignment)
   public static RowPolicy rowMeasurePolicy(Object arrangement, VerticalAlignment alignment, Composer composer, int changed) {
      // Unlike Compose, which remembers the row policy, this builds a new one each call and
      // ignores composer and changed.
      return new d56((uihost.Spacing) arrangement, new ka0(alignment.vertical));
   }
}
