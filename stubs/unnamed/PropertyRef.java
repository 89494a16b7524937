package unnamed;

/** Stand-in for kotlin.reflect's KProperty under a renamed name. */
public interface PropertyRef extends kotlin.reflect.KProperty {
}
