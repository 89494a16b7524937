package unnamed;

/**
 * Stand-in for lifecycle-runtime-compose's lifecycle state holder under its obfuscated name: a the
 * lifecycle state reached. It needs a LifecycleOwner (f64.a), which the host does not provide.
 */
public final class c81 {
   public p14 a;
}
