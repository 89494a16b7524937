package unnamed;

/** Stand-in for OkHttp's RoutePlanner.Plan under a renamed name: the TCP connect step, which gives its result. */
public interface Work {
   WorkResult run();
}
