/*
 * A Runnable that applies a stored Typeface and style to a stored TextView when run, so the change
 * can be handed off and applied later.
 */
package unnamed;

import android.graphics.Typeface;
import android.widget.TextView;

public final class TypefaceApplier implements Runnable {
   public final TextView $textView;
   public final Typeface $typeface;
   public final int $style;

   public TypefaceApplier(TextView textView, Typeface typeface, int i) {
      this.$textView = textView;
      this.$typeface = typeface;
      this.$style = i;
   }

   @Override
   public final void run() {
      Typeface typeface = this.$typeface;
      int style = this.$style;
      this.$textView.setTypeface(typeface, style);
   }
}
