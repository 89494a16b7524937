package unnamed;

import android.content.Context;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListPopupWindow;

/** Stand-in for appcompat's AppCompatSpinner.DropdownPopup under a renamed name: a ListPopupWindow with its spinner and adapter. */
public class DropdownPopup extends ListPopupWindow {
   public AdapterView spinner;
   public ListAdapter adapter;

   public DropdownPopup(Context context) {
      super(context);
   }
}
