package unnamed;

/** Stand-in for OkHttp's web socket Task under its obfuscated name: the writer task of a socket, or a named task. */
public final class em7 {
   public final String name;
   public final Object body;

   public em7(ju5 socket) {
      this(socket.m + " writer", socket);
   }

   public em7(String name, Object body) {
      this.name = name;
      this.body = body;
   }
}
