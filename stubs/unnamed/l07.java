package unnamed;

import android.graphics.BitmapFactory;
import android.widget.ImageView;
import java.io.File;

/**
 * Stand-in for Coil's AsyncImage under its obfuscated name (UI host): an ImageView that shows the request's data when it
 * is a file on this device (decoded at once, no cache); other data shows the empty view.
 */
public final class l07 {
   private static final mi3 FACTORY = new mi3(ImageView::new);

   private l07() {
   }

   // AsyncImage(state, contentDescription, modifier, transform, onState, alignment, contentScale, composer, changed, defaults)
   public static void b(z30 state, String contentDescription, so4 modifier, ip2 transform, ip2 onState, uihost.Bias alignment, ge1 contentScale,
         gr2 composer, int changed, int defaults) {
      Object data = state.a instanceof f83 ? ((f83) state.a).a : state.a;
      uihost.Ui.INSTANCE.<ImageView>leaf(composer, FACTORY, modifier != null ? modifier : po4.e, view -> {
         view.setContentDescription(contentDescription);
         view.setScaleType(ImageView.ScaleType.CENTER_CROP);
         view.setImageBitmap(data instanceof File ? BitmapFactory.decodeFile(((File) data).getPath()) : null);
         return kotlin.Unit.INSTANCE;
      });
   }
}
