/*
 * Receives menu events, given either a menu item object or an Android MenuItem.
 */
package unnamed;

import android.view.MenuItem;

public interface MenuActionListener {
    void onMenuEvent(fk4 menu, kk4 item);

    void onMenuItemClick(fk4 menu, MenuItem item);
}
