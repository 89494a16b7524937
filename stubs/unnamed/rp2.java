package unnamed;

import kotlin.jvm.functions.Function6;

/** Stand-in for kotlin.jvm.functions.Function6 under its obfuscated name. */
public interface rp2 extends Function6<Object, Object, Object, Object, Object, Object, Object> {
}
