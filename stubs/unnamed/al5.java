package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

/**
 * Stand-in for Compose foundation's process-text item action under its obfuscated name: sends the
 * selected text to the activity (Intent.ACTION_PROCESS_TEXT), read-only unless editable.
 */
public final class al5 implements xo2 {
   private final Context context;
   private final ResolveInfo info;
   private final boolean editable;
   private final CharSequence text;
   private final long selection;

   public al5(Context context, ResolveInfo info, boolean editable, CharSequence text, long selection) {
      this.context = context;
      this.info = info;
      this.editable = editable;
      this.text = text;
      this.selection = selection;
   }

   @Override
   public Object invoke() {
      int start = (int) (this.selection >> 32);
      int end = (int) this.selection;
      Intent intent = new Intent(Intent.ACTION_PROCESS_TEXT).setType("text/plain")
            .setClassName(this.info.activityInfo.packageName, this.info.activityInfo.name)
            .putExtra(Intent.EXTRA_PROCESS_TEXT, this.text.subSequence(Math.min(start, end), Math.max(start, end)).toString())
            .putExtra(Intent.EXTRA_PROCESS_TEXT_READONLY, !this.editable)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      this.context.startActivity(intent);
      return kotlin.Unit.INSTANCE;
   }
}
