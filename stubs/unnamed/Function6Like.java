package unnamed;

import kotlin.jvm.functions.Function6;

/** Kotlin's Function6 under a renamed name. */
public interface Function6Like extends Function6<Object, Object, Object, Object, Object, Object, Object> {
}
