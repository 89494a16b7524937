package unnamed;

/** Stand-in for okio's RealBufferedSink under its obfuscated name: hands on to okio's buffer over a sink. */
public final class et5 implements java.io.Closeable {
   public final okio.BufferedSink sink;

   public et5(v17 sink) {
      this.sink = okio.Okio.buffer(sink.sink);
   }

   // write(bytes)
   public void C(byte[] bytes) throws java.io.IOException {
      sink.write(bytes);
   }

   @Override
   public void close() throws java.io.IOException {
      sink.close();
   }
}
