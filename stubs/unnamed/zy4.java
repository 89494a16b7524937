package unnamed;

/** Stand-in for a library's asset loader under its obfuscated name: k reads an asset, m0 its flow. */
public interface zy4 {
   byte[] k(String name) throws java.io.IOException;

   wj6 m0();
}
