package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * What a terminal session does on a size change: (cols, rows, continuation).
 */
public interface s44 extends Function3<Object, Object, Object, Object> {
}
