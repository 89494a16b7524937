package unnamed;

import android.app.PendingIntent;

/** Stand-in for R8-merged Android helpers under a renamed name (UI host's text classification). */
public final class ViewParentsUtils {
   private ViewParentsUtils() {
   }

   // PendingIntent.send(), whose checked exception Kotlin callers do not declare
   public static void send(PendingIntent intent) {
      try {
         intent.send();
      } catch (PendingIntent.CanceledException e) {
         throw new IllegalStateException(e);
      }
   }

   // ApplicationInfo.loadLabel(packageManager) as text
   public static String loadLabel(android.content.pm.ApplicationInfo info, android.content.Context context) {
      return info.loadLabel(context.getPackageManager()).toString();
   }

   // the provider's OpenableColumns.DISPLAY_NAME of uri, null when it gives none
   public static String queryDisplayName(android.content.Context context, android.net.Uri uri) {
      try (android.database.Cursor cursor = context.getContentResolver().query(uri,
            new String[]{android.provider.OpenableColumns.DISPLAY_NAME}, null, null, null)) {
         return cursor != null && cursor.moveToFirst() ? cursor.getString(0) : null;
      }
   }

   // the app's multi-choice dialog (ComposeLambda2 kind 3): one row per item, checked when selectedItems holds it; a tap on a row
   // hands the item to onSelect, its check box's change to onChange; confirm runs onConfirm, cancel and a tap beside it onDismiss
   public static void selectionList(java.util.List items, java.util.List selectedItems, kotlin.jvm.functions.Function1 onSelect,
         kotlin.jvm.functions.Function1 onChange, kotlin.jvm.functions.Function0 onConfirm, kotlin.jvm.functions.Function0 onDismiss, gr2 composer,
         int changed) {
      uihost.Ui ui = uihost.Ui.INSTANCE;
      uihost.Controls controls = uihost.Controls.INSTANCE;
      b41 scheme = ui.colors(composer);
      uihost.TextLook look = new uihost.TextLook(15.0F, 400, false, Integer.MAX_VALUE);
      controls.dialog(composer, null, () -> {
         onDismiss.invoke();
         return kotlin.Unit.INSTANCE;
      }, () -> {
         for (Object item : items) {
            composer.e0(item.hashCode());
            ui.row(composer, ui.fillMaxWidth().F(ui.clickable(true, () -> {
               onSelect.invoke(item);
               return kotlin.Unit.INSTANCE;
            })), new uihost.Spacing(8.0F, uihost.Spacing.START), ui.getCenterVertically(), () -> {
               uihost.Material.INSTANCE.checkbox(composer, selectedItems.contains(item), checked -> {
                  onChange.invoke(item);
                  return kotlin.Unit.INSTANCE;
               }, null, true);
               controls.text(composer, String.valueOf(item), null, scheme.q, look);
               return kotlin.Unit.INSTANCE;
            });
            composer.r(false);
         }
         ui.row(composer, ui.fillMaxWidth(), new uihost.Spacing(8.0F, uihost.Spacing.END), ui.getCenterVertically(), () -> {
            ui.button(composer, () -> {
               onDismiss.invoke();
               return kotlin.Unit.INSTANCE;
            }, po4.e, true, false, () -> {
               controls.text(composer, "\u53d6\u6d88", null, uihost.Colors.UNSPECIFIED, look);
               return kotlin.Unit.INSTANCE;
            });
            ui.button(composer, () -> {
               onConfirm.invoke();
               return kotlin.Unit.INSTANCE;
            }, po4.e, true, true, () -> {
               controls.text(composer, "\u786e\u5b9a", null, uihost.Colors.UNSPECIFIED, look);
               return kotlin.Unit.INSTANCE;
            });
            return kotlin.Unit.INSTANCE;
         });
         return kotlin.Unit.INSTANCE;
      });
   }

   // ChatContentLambda: loadLabel under its name
   public static String appLabel(android.content.pm.ApplicationInfo info, android.content.Context context) {
      return loadLabel(info, context);
   }

   // ChatScreenContent: the chat's memory dialog, an app composable R8 put here (ChatPanels)
   public static void m(java.util.List scratchpads, java.util.List memories, ip2 onDeleteMemory, ip2 onSend, xo2 onClear, xo2 onClose,
         gr2 composer, int changed) {
      ChatPanels.INSTANCE.memories(scratchpads, memories, onDeleteMemory, onSend, onClear, onClose, composer);
   }
}
