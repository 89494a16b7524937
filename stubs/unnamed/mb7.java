package unnamed;

/**
 * Stand-in for OkHttp's RealWebSocket.Streams under its obfuscated name: V the buffered source, W the buffered sink of a socket.
 * R8 merged Compose text's pending font load into it: a typeface result and the load before it; B its current typeface.
 */
public final class mb7 {
   public final ft5 V;
   public final et5 W;

   private final Object result;
   private final mb7 previous;

   public mb7(Object result, mb7 previous) {
      this.V = null;
      this.W = null;
      this.result = result;
      this.previous = previous;
   }

   // the pending load's typeface: not in the first commit
   public Object B() {
      return new NotInFirstCommit("the pending font load's typeface").invoke();
   }

   public mb7(okio.Socket socket) {
      this.result = null;
      this.previous = null;
      this.V = new ft5(okio.Okio.buffer(socket.getSource()));
      this.W = new et5(new v17(socket.getSink()));
   }
}
