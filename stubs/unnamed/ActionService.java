package unnamed;

import android.view.textclassifier.TextClassification;
import android.graphics.drawable.Drawable;
import java.util.List;

/** A cached text classification as the smart actions read it: the classification and its actions' icons. */
public interface ActionService {
   TextClassification getTextClassification();

   List<Drawable> getIcons();
}
