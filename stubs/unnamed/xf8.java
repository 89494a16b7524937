package unnamed;

/** Stand-in for OkHttp's WebSocketWriter under its obfuscated name; the served OkHttp's own runs web sockets in this app. */
public final class xf8 {
   public final et5 sink;
   public final java.util.Random random;
   public final boolean perMessageDeflate;
   public final boolean noContextTakeover;
   public final long minimumDeflateSize;

   public xf8(et5 sink, java.util.Random random, boolean perMessageDeflate, boolean noContextTakeover, long minimumDeflateSize) {
      this.sink = sink;
      this.random = random;
      this.perMessageDeflate = perMessageDeflate;
      this.noContextTakeover = noContextTakeover;
      this.minimumDeflateSize = minimumDeflateSize;
   }
}
