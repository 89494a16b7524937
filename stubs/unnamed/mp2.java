package unnamed;

import kotlin.jvm.functions.Function2;

/** Stand-in for kotlin.jvm.functions.Function2 under its obfuscated name. */
public interface mp2 extends Function2<Object, Object, Object> {
}
