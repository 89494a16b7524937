package unnamed;

/** Compose window-inset modifiers under a renamed holder (UI host). */
public final class ModifierOps {
   private ModifierOps() {
   }

   // imePadding(): the host has no soft keyboard insets to pad by.
   public static Modifier prepare(Modifier modifier) {
      return modifier;
   }

   // RectangleShape
   public static final RoundedShape rectangleShape = new RoundedShape(0.0F);

   // padding$default(modifier, horizontal, vertical, mask): bit 0 leaves horizontal 0, bit 1 vertical
   public static UiModifier padding(UiModifier modifier, float horizontal, float vertical, int mask) {
      float h = (mask & 1) != 0 ? 0.0F : horizontal;
      float v = (mask & 2) != 0 ? 0.0F : vertical;
      return modifier.then(new uihost.PaddingElement(h, v, h, v));
   }

   // clip(shape)
   public static UiModifier clip(UiModifier modifier, RoundedShape shape) {
      return modifier.then(new uihost.ClipElement(shape.cornerDp));
   }

   // clickable$default(modifier, enabled, onClickLabel, onClick, mask): bit 0 leaves it enabled
   public static UiModifier clickable(UiModifier modifier, boolean enabled, String onClickLabel, ActionCallback onClick, int mask) {
      return modifier.then(new uihost.ClickableElement((mask & 1) != 0 || enabled, () -> {
         onClick.invoke();
         return kotlin.Unit.INSTANCE;
      }));
   }

   // Intrinsics.areEqual
   public static boolean areEqual(Object first, Object second) {
      return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
   }
}
