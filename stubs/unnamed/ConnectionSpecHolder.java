package unnamed;

/** Stand-in for OkHttp's default connection specs holder under a renamed name. */
public final class ConnectionSpecHolder {
   public static final ConnectionSpecHolder DEFAULT = new ConnectionSpecHolder();

   private ConnectionSpecHolder() {
   }
}
