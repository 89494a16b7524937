/*
 * Holds one page of results, namely the item list, a total count, the page number and the key for
 * the next page, and exposes them through ItemPage getters.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PagedItems implements ItemPage {
    public final ArrayList items;
    public final int total;
    public final int page;
    public final String nextKey;

    public PagedItems(ArrayList items, int total, int page, String nextKey) {
        this.items = items;
        this.total = total;
        this.page = page;
        this.nextKey = nextKey;
    }

    public final int getTotal() {
        return this.total;
    }

    public final List getItems() {
        // Returns the stored ArrayList itself rather than a copy, so a caller that changes the
        // returned list changes this page's items.
        return this.items;
    }

    public final String getNextKey() {
        return this.nextKey;
    }

    public final int getPage() {
        return this.page;
    }
}
