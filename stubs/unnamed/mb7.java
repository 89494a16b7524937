package unnamed;

/** Stand-in for OkHttp's RealWebSocket.Streams under its obfuscated name: V the buffered source, W the buffered sink of a socket. */
public final class mb7 {
   public final ft5 V;
   public final et5 W;

   public mb7(okio.Socket socket) {
      this.V = new ft5(okio.Okio.buffer(socket.getSource()));
      this.W = new et5(new v17(socket.getSink()));
   }
}
