package unnamed;

/** Stand-in for okio's Sink under its obfuscated name: hands on to okio's. */
public final class v17 {
   public final okio.Sink sink;

   public v17(okio.Sink sink) {
      this.sink = sink;
   }
}
