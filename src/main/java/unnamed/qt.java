/*
 * Interface for an element that exposes its type, a Map and two further values; implementations
 * supply all four.
 */
package unnamed;

import java.util.Map;

public interface qt {
    r67 b();

    Map d();

    em2 c();

    vt3 getType();
}
