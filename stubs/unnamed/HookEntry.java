package unnamed;

/** Stand-in for kotlin-reflect's KCallableImpl under a renamed name: a class's members. */
public interface HookEntry extends kotlin.reflect.KCallable {
}
