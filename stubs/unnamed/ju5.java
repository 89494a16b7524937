package unnamed;

/** Stand-in for OkHttp's RealWebSocket under its obfuscated name; the served OkHttp's own runs web sockets in this app, so its methods are never reached. */
public final class ju5 {
   public interface Listener {
      void onOpen(ju5 socket, okhttp3.Response response);
   }

   public Listener a_2;
   public java.util.Random b;
   public long c;
   public uf8 d;
   public long e;
   public em7 i;
   public wf8 j;
   public xf8 k;
   public fm7 l;
   public String m;
   public mb7 n;
   public final java.util.ArrayDeque p = new java.util.ArrayDeque();
   public int s = -1;

   private static RuntimeException notHere() {
      return new UnsupportedOperationException("OkHttp's web socket internals: the served OkHttp runs web sockets in this app");
   }

   // checkUpgradeSuccess(response): the upgraded connection's socket
   public okio.Socket a(okhttp3.Response response) throws java.io.IOException {
      throw notHere();
   }

   // failWebSocket(e, response) with its default mask
   public static void c(ju5 socket, Exception e, okhttp3.Response response, int defaults) {
      throw notHere();
   }

   // close(code, reason)
   public boolean b(int code, String reason) {
      throw notHere();
   }

   // runWriter()
   public void e() {
      throw notHere();
   }

   // finishReader()
   public void d() {
      throw notHere();
   }
}
