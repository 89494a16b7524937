package unnamed;

/** Stand-in for an R8-merged holder of Compose members under its obfuscated name (UI host). */
public final class ef3 {
   private ef3() {
   }

   // LayoutCoordinates.visibleBounds(): the host makes no LayoutCoordinates (see hv3), so this is never reached
   public static kv5 b0(hv3 coordinates) {
      throw new UnsupportedOperationException("the UI host has no layout coordinates");
   }

   // BoxWithConstraints(modifier, contentAlignment, propagateMinConstraints, content): the host gives no constraints scope
   public static void a(so4 modifier, ah alignment, boolean propagateMinConstraints, kotlin.jvm.functions.Function3 content, gr2 composer, int changed,
         int defaults) {
      uihost.Ui.INSTANCE.box(composer, modifier, alignment, () -> {
         content.invoke(null, composer, 0);
         return kotlin.Unit.INSTANCE;
      });
   }

   // the activities that process text (Intent.ACTION_PROCESS_TEXT)
   public static final kotlin.jvm.functions.Function1 z2 = context -> ((android.content.Context) context).getPackageManager()
         .queryIntentActivities(new android.content.Intent(android.content.Intent.ACTION_PROCESS_TEXT).setType("text/plain"), 0);

   // the reasoning field's label and the import button's icon (ComposableSingletons): not in the first commit
   public static final NotInFirstCommit I0 = new NotInFirstCommit("the reasoning field's label");
   public static final NotInFirstCommit h1 = new NotInFirstCommit("the import button's icon");
}
