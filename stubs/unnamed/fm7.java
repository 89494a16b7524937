package unnamed;

/** Stand-in for OkHttp's TaskQueue under its obfuscated name; the served OkHttp's own runs web sockets in this app. */
public final class fm7 {
   // schedule(task, delayNanos)
   public void d(em7 task, long delayNanos) {
      throw new UnsupportedOperationException("OkHttp's web socket internals: the served OkHttp runs web sockets in this app");
   }
}
