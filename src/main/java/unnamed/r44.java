package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * What a terminal session does when its process ends: (continuation).
 */
public interface r44 extends Function1<Object, Object> {
}
