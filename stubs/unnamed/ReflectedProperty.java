package unnamed;

import kotlin.reflect.KProperty;

/** Stand-in for kotlin's KProperty under a renamed name. */
public interface ReflectedProperty extends KProperty {
}
