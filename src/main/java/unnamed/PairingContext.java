package unnamed;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.security.auth.Destroyable;

/**
 * The pairing client's SPAKE2 context over edwards25519, as adbd runs it (BoringSSL's SPAKE2 with
 * this side as alice): the own message masks a random point with the password times M, the peer's
 * is unmasked with N. State 1 is fresh, 2 after hashPassword made the own message, 3 after
 * PairingAuthenticator.handlePeerMessage took the peer's.
 */
public final class PairingContext implements Destroyable {
    /** The order l of the prime-order subgroup; the curve's group has 8 * l points. */
    static final BigInteger ORDER = BigInteger.ONE.shiftLeft(252).add(new BigInteger("27742317777372353535851937790883648493"));
    static final BigInteger GROUP_ORDER = ORDER.shiftLeft(3);
    /** The base point B (y = 4/5). */
    static final ECPoint GENERATOR = point("5866666666666666666666666666666666666666666666666666666666666666");
    /** BoringSSL's M, which masks alice's message. */
    static final ECPoint MASK = point("5ada7e4bf6ddd9adb6626d32131c6b5c51a1e347a3478f53cfcf441b88eed12e");
    /** BoringSSL's N, which masks bob's message: the peer's here. */
    public static final ECPoint basePoint = point("10e3df0ae37d8e7a99b5fe74b44672103dbddcbd06af680d71329a11693bc778");

    public final SecureRandom random;
    /** This side's name, hashed first. */
    public final byte[] ownPublic;
    /** The peer's name, hashed second. */
    public final byte[] ownKey;
    /** This side's 32-byte message. */
    public byte[] identity;
    /** SHA-512 of the password, hashed last. */
    public byte[] info;
    /** The private scalar, a multiple of 8 so that the peer point's small-order part drops out. */
    public BigInteger scalar;
    /** The group order minus the password scalar: multiplying N by it takes the peer's mask off. */
    public BigInteger secret;
    public int state = 1;
    public boolean destroyed;

    public PairingContext(byte[] ownName, byte[] peerName, SecureRandom random) {
        this.ownPublic = ownName.clone();
        this.ownKey = peerName.clone();
        this.random = random;
    }

    /**
     * Makes this side's message from 64 random bytes and the password, and returns a copy of it:
     * (random mod l) * 8 * B + w * M, where w is SHA-512(password) mod l moved to a multiple of 8 by
     * adding multiples of l, as BoringSSL does.
     */
    public byte[] hashPassword(byte[] password, byte[] randomBytes) {
        if (destroyed) {
            throw new IllegalStateException("The context was destroyed.");
        }
        if (state != 1) {
            throw new IllegalStateException("Invalid state: " + state);
        }
        scalar = littleEndian(randomBytes).mod(ORDER).shiftLeft(3);
        MessageDigest sha512;
        try {
            sha512 = MessageDigest.getInstance("SHA-512");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalArgumentException("SHA-512 algorithm is not supported.", e);
        }
        info = sha512.digest(password);
        BigInteger passwordScalar = littleEndian(info).mod(ORDER);
        for (int bit = 0; bit < 3; bit++) {
            if (passwordScalar.testBit(bit)) {
                passwordScalar = passwordScalar.add(ORDER.shiftLeft(bit));
            }
        }
        secret = GROUP_ORDER.subtract(passwordScalar);
        identity = multiply(GENERATOR, scalar).add(multiply(MASK, passwordScalar)).normalize().encoded;
        state = 2;
        return identity.clone();
    }

    public static ECPoint multiply(ECPoint point, BigInteger k) {
        return point.multiply(k);
    }

    /** Hashes the length as 8 bytes little-endian, then the bytes. */
    public static void updateDigest(MessageDigest digest, byte[] data, int length) {
        long value = length;
        for (int i = 0; i < 8; i++) {
            digest.update((byte) value);
            value >>>= 8;
        }
        digest.update(data, 0, length);
    }

    /** Clears the secrets; the names and messages stay. */
    public void wipe() {
        scalar = BigInteger.ZERO;
        secret = BigInteger.ZERO;
        if (info != null) {
            Arrays.fill(info, (byte) 0);
        }
    }

    @Override
    public void destroy() {
        wipe();
        destroyed = true;
    }

    @Override
    public boolean isDestroyed() {
        return destroyed;
    }

    static BigInteger littleEndian(byte[] bytes) {
        byte[] be = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            be[i] = bytes[bytes.length - 1 - i];
        }
        return new BigInteger(1, be);
    }

    private static ECPoint point(String hex) {
        byte[] bytes = new byte[32];
        for (int i = 0; i < 32; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        try {
            return new PointDecoder(bytes).decode();
        } catch (InvalidPointException e) {
            throw new IllegalStateException(e);
        }
    }
}
