package unnamed;

import android.view.textclassifier.TextClassification;
import android.graphics.drawable.Drawable;
import java.util.List;

/** A text classification kept for a text and its selection (Compose foundation's), with the icon of each action (null where none shows). */
public final class TextClassificationResult implements ActionService {
   private final CharSequence text;
   private final long selection;
   private final TextClassification textClassification;
   private final List<Drawable> icons;

   public TextClassificationResult(CharSequence text, long selection, TextClassification textClassification, List<Drawable> icons) {
      this.text = text;
      this.selection = selection;
      this.textClassification = textClassification;
      this.icons = icons;
   }

   public CharSequence getText() {
      return this.text;
   }

   public ActionId getSelection() {
      return new ActionId(this.selection);
   }

   @Override
   public TextClassification getTextClassification() {
      return this.textClassification;
   }

   @Override
   public List<Drawable> getIcons() {
      return this.icons;
   }
}
