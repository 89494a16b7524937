package unnamed;

/** Stand-in for Compose foundation's bring-into-view bounds lambda under a renamed name: the current bounds, or null. */
public interface BoundsProvider extends kotlin.jvm.functions.Function0<Object> {
}
