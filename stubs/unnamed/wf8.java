package unnamed;

/** Stand-in for OkHttp's WebSocketReader under its obfuscated name; the served OkHttp's own runs web sockets in this app. */
public final class wf8 {
   public final ft5 source;
   public final ju5 callback;
   public final boolean perMessageDeflate;
   public final boolean noContextTakeover;

   public wf8(ft5 source, ju5 callback, boolean perMessageDeflate, boolean noContextTakeover) {
      this.source = source;
      this.callback = callback;
      this.perMessageDeflate = perMessageDeflate;
      this.noContextTakeover = noContextTakeover;
   }

   // processNextFrame()
   public void r() {
      throw new UnsupportedOperationException("OkHttp's web socket internals: the served OkHttp runs web sockets in this app");
   }
}
