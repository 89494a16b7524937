package unnamed;

import kotlin.Lazy;

/** Stand-in for kotlin.Lazy under its obfuscated name (a model's lazily made element serializers). */
public interface uw3 extends Lazy {
}
