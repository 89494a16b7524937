package unnamed;

/** Stand-in for OkHttp's WebSocketExtensions under its obfuscated name: a per-message deflate, b and c the client's window bits and no-context-takeover, d and e the server's, f unknown values. */
public final class uf8 {
   public final boolean a;
   public final Integer b;
   public final boolean c;
   public final Integer d;
   public final boolean e;
   public final boolean f;

   public uf8(boolean perMessageDeflate, Integer clientMaxWindowBits, boolean clientNoContextTakeover, Integer serverMaxWindowBits,
         boolean serverNoContextTakeover, boolean unknownValues) {
      this.a = perMessageDeflate;
      this.b = clientMaxWindowBits;
      this.c = clientNoContextTakeover;
      this.d = serverMaxWindowBits;
      this.e = serverNoContextTakeover;
      this.f = unknownValues;
   }
}
