package unnamed;

import kotlin.Lazy;

/** Stand-in for kotlin.Lazy under a renamed name (a model's lazily made element serializers). */
public interface LazyValue2 extends Lazy {
}
