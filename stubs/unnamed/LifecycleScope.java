package unnamed;

/** Stand-in for kotlin.reflect's KFunction under a renamed name: function references are cast to it. */
public interface LifecycleScope extends kotlin.reflect.KFunction {
}
