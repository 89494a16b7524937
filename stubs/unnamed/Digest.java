package unnamed;

import org.bouncycastle.crypto.digests.SHA256Digest;

/** Stand-in for BouncyCastle's SHA256Digest under a renamed name. */
public final class Digest extends SHA256Digest {
}
