package unnamed;

/** Stand-in for Compose foundation's process-text menu items under their obfuscated name: an item for each app that takes Android's ACTION_PROCESS_TEXT. */
public final class we5 {
   private we5() {
   }

   // addProcessTextItems(menu, context, editable, text, selection, behaviors, onClick): none while nothing is selected
   public static void a(ho7 menu, android.content.Context context, boolean editable, CharSequence text, wt7 selection, Object behaviors,
         do7 onClick) {
      if (wt7.d(selection.a)) {
         return;
      }
      android.content.pm.PackageManager packages = context.getPackageManager();
      android.content.Intent query = new android.content.Intent(android.content.Intent.ACTION_PROCESS_TEXT).setType("text/plain");
      for (android.content.pm.ResolveInfo info : packages.queryIntentActivities(query, 0)) {
         menu.b(info, String.valueOf(info.loadLabel(packages)), () -> onClick.invoke(info));
      }
   }
}
