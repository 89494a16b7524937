/*
 * Handles a click in the dropdown list by selecting that position on the spinner. It forwards the
 * click with the adapter's item id only when the spinner has its own item-click listener, then
 * dismisses the popup.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

public final class DropdownItemClickListener implements AdapterView.OnItemClickListener {
    public final DropdownPopup popup;

    public DropdownItemClickListener(DropdownPopup dropdownPopup) {
        this.popup = dropdownPopup;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        DropdownPopup dropdownPopup = this.popup;
        AdapterView spinner = dropdownPopup.spinner;
        spinner.setSelection(i);
        if (spinner.getOnItemClickListener() != null) {
            spinner.performItemClick(view, i, dropdownPopup.adapter.getItemId(i));
        }
        dropdownPopup.dismiss();
    }
}
