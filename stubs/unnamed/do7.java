package unnamed;

/** Stand-in for Compose foundation's process-text item click under its obfuscated name; kind 6: the app picked gets the selected text (read-only when the field is not editable). */
public final class do7 implements ip2 {
   private final ks7 controller;
   private final kotlinx.coroutines.CoroutineScope scope;
   private final android.content.Context context;
   private final int kind;

   public do7(ks7 controller, kotlinx.coroutines.CoroutineScope scope, android.content.Context context, int kind) {
      this.controller = controller;
      this.scope = scope;
      this.context = context;
      this.kind = kind;
   }

   @Override
   public Object invoke(Object picked) {
      if (this.kind == 5) {
         return new NotInFirstCommit("the text field's press handler").invoke(picked);
      }
      android.content.pm.ActivityInfo activity = ((android.content.pm.ResolveInfo) picked).activityInfo;
      uihost.TextFieldValue value = controller.a.f();
      long range = value.W;
      int start = Math.min((int) (range >> 32), (int) range);
      int end = Math.max((int) (range >> 32), (int) range);
      android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_PROCESS_TEXT).setType("text/plain")
            .setClassName(activity.packageName, activity.name)
            .putExtra(android.content.Intent.EXTRA_PROCESS_TEXT, value.V.substring(start, end).toString())
            .putExtra(android.content.Intent.EXTRA_PROCESS_TEXT_READONLY, !controller.n())
            .addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
      context.startActivity(intent);
      return kotlin.Unit.INSTANCE;
   }

   // TaskContinuation: kind 5, the text field's press handler (its body is not in the first commit)
   public do7(Object target, ks7 controller, Object callback, int kind) {
      this.controller = controller;
      this.scope = null;
      this.context = null;
      this.kind = kind;
   }
}
