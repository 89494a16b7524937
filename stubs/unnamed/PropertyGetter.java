package unnamed;

import kotlin.reflect.KProperty;

/** Stand-in for kotlin's KProperty.Getter under a renamed name. */
public interface PropertyGetter extends KProperty.Getter {
}
