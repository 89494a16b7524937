package unnamed;

import kotlin.jvm.functions.Function4;

/** Stand-in for kotlin.jvm.functions.Function4 under its obfuscated name. */
public interface op2 extends Function4<Object, Object, Object, Object, Object> {
}
