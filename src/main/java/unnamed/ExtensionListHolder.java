/*
 * Extension type identified by its static KEY; its items list starts empty and is filled by
 * callers.
 */
package unnamed;

import java.util.ArrayList;

public final class ExtensionListHolder implements ExtensionType {
    public static final ExtensionTypeKey KEY = new ExtensionTypeKey(lx5.a.b(ExtensionListHolder.class));
    public final ArrayList items = new ArrayList<>(0);

    @Override
    public final ExtensionTypeKey getType() {
        return KEY;
    }
}
