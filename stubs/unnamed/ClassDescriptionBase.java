package unnamed;

/** Stand-in for an R8-merged library base class under a renamed name (kotlin-reflect's JVM signature markers extend it); none of its members is called by them. */
public abstract class ClassDescriptionBase {

   // Compose ui's requireView on a modifier node (UI host): modifier nodes are applied to views, never attached to a layout node
   public static android.view.View requireView(ro4 node) {
      throw new IllegalStateException("the UI host attaches no modifier node to a layout node");
   }

   // asString() of kotlin-reflect's fake Java annotation constructor signature (MethodSignatureList gives it)
   public String describeConstructors() {
      throw new UnsupportedOperationException("describeConstructors");
   }

   // Text(text, modifier, color, fontSize, fontFamily, letterSpacing, lineHeight, overflow, softWrap, maxLines, minLines,
   // onTextLayout, style) with no weight (TextBlockLambda restarts it), handed to it7.b
   public static void labelText(String text, Modifier modifier, long color, long fontSize, FontFamily fontFamily, long letterSpacing,
         long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, SuspendFunction1 onTextLayout, TextStyleSpec style,
         Composer composer, int changed, int changed1, int defaults) {
      it7.b(text, (so4) modifier, color, fontSize, null, (es2) fontFamily, letterSpacing, null, null, lineHeight, overflow, softWrap,
            maxLines, minLines, onTextLayout, (fu7) style, composer, changed, changed1, defaults);
   }

   // Compose's HorizontalDivider(modifier, thickness, color) as mn0.d, under the name ComposeLambda2 calls
   public static void divider(Object modifier, float thickness, long color, Composer composer, int changed, int defaults) {
      mn0.d((so4) modifier, thickness, color, composer, changed, defaults);
   }

   // the same HorizontalDivider under the name SandboxListContent calls
   public static void horizontalDivider(Object modifier, float thickness, long color, Composer composer, int changed, int defaults) {
      divider(modifier, thickness, color, composer, changed, defaults);
   }
}
