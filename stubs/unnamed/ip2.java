package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for kotlin.jvm.functions.Function1 under its obfuscated name. */
public interface ip2 extends Function1<Object, Object> {
}
