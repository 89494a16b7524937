package unnamed;

/** Stand-in for OkHttp's web socket ping task under its obfuscated name; the served OkHttp's own runs web sockets in this app. */
public final class gu5 implements Runnable {
   public final ju5 socket;
   public final long intervalNanos;

   public gu5(ju5 socket, long intervalNanos) {
      this.socket = socket;
      this.intervalNanos = intervalNanos;
   }

   @Override
   public void run() {
      throw new UnsupportedOperationException("OkHttp's web socket internals: the served OkHttp runs web sockets in this app");
   }
}
