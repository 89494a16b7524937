/*
 * Contract for drawing on a root layout node; isVisible defaults to true for every call, while the
 * other members must be implemented.
 */
package unnamed;

import java.util.Set;

public interface DrawListener {
    boolean accepts(ListenerCall listenerCall);

    boolean canHandle(Set set, RootLayoutNode layoutNode);

    void draw(RootLayoutNode layoutNode, long j, Set set, int i, boolean z);

    int getLimit();

    default boolean isVisible(ListenerCall listenerCall) {
        return true;
    }

    boolean isSupported(RootLayoutNode layoutNode);
}
