package unnamed;

import kotlin.jvm.functions.Function3;

/** Stand-in for kotlin.jvm.functions.Function3 under its obfuscated name. */
public interface np2 extends Function3<Object, Object, Object, Object> {
}
