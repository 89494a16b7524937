package unnamed;

/** Stand-in for BouncyCastle's Hex.decodeStrict under a renamed name. */
public final class HexCodec {
   private HexCodec() {
   }

   public static byte[] decode(String hex) {
      return org.bouncycastle.util.encoders.Hex.decodeStrict(hex);
   }
}
