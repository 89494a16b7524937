/*
 * Holds one side of a password-based pairing. The constructor hashes the password with a fresh
 * random salt through a PairingContext. handlePeerMessage combines the peer's 32-byte curve point
 * with the context's secrets into a SHA-512 transcript hash, then expands that hash with HKDF into
 * the 16-byte derivedKey. processGcm runs GCM block processing keyed with derivedKey. In the code
 * shown, only handlePeerMessage writes derived bytes into that key, so it has to succeed first.
 * destroy zeroes the key and destroys the context, after which processGcm returns null and
 * handlePeerMessage returns false.
 */
package unnamed;

import java.lang.reflect.Array;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import javax.security.auth.Destroyable;

public final class PairingAuthenticator implements Destroyable {
    public final PairingContext context;
    /**
     * Written by handlePeerMessage and zeroed by destroy; its length also sets the GCM tag length
     * in processGcm.
     */
    public final byte[] derivedKey;
    public boolean destroyed = false;
    /**
     * Result of PairingContext.hashPassword over the password and a one-time salt.
     */
    public final byte[] passwordHash;
    public long receiveSequence;
    public long sendSequence;

    /**
     * Rejects an empty password, or one longer than 65536 bytes, before any hashing.
     */
    public PairingAuthenticator(PairingContext pairingContext, byte[] password) {
        this.context = pairingContext;
        if (password.length == 0) {
            CoroutineErrors.illegalArgument("Invalid password input.");
            throw null;
        }
        if (password.length > 65536) {
            CoroutineErrors.illegalArgument("Password too large.");
            throw null;
        }
        // A new 64-byte salt is drawn from the context's random source on each construction and
        // zeroed in finally, whether or not hashing succeeds.
        byte[] salt = new byte[64];
        pairingContext.random.nextBytes(salt);
        byte[] hash;
        try {
            hash = pairingContext.hashPassword(password, salt);
        } finally {
            Arrays.fill(salt, (byte) 0);
        }
        this.passwordHash = hash;
        this.derivedKey = new byte[16];
    }

    /**
     * Builds a fresh GCM state on every call, so nothing carries over between calls, then runs the
     * whole input through it and finishes. Returns null when destroyed or when finish throws
     * AuthFailure.
     */
    public final byte[] processGcm(boolean decrypting, byte[] input, byte[] iv) {
        byte[] source = input;
        if (this.destroyed) {
            return null;
        }
        byte[] key = this.derivedKey;
        ByteWriter keyParameter = new ByteWriter(key, 0);
        // The tag size follows the key length: 16 key bytes give 128 bits. That passes the
        // 32-to-128-bit, multiple-of-8 check and sets macLength to 16.
        int macBits = key.length * 8;
        byte[] ivCopy = ByteUtils.copyOrThrow(iv);
        BlockCipherDispatcher cipher = BlockCipherDispatcher.create();
        GcmState gcmState = new GcmState();
        GcmTable table = new GcmTable();
        gcmState.cipher = cipher;
        gcmState.table = table;
        gcmState.decrypting = decrypting;
        gcmState.expectedTag = null;
        gcmState.initialized = true;
        byte[] ivBytes = ByteUtils.copyOrThrow(ivCopy);
        gcmState.nonce = ByteUtils.copyOrThrow((byte[]) null);
        if (macBits < 32 || macBits > 128 || macBits % 8 != 0) {
            CoroutineErrors.illegalArgument(DurationFormat.format(macBits, "Invalid value for MAC size: "));
            return null;
        }
        int macLength = gcmState.macLength = macBits / 8;
        int outOffset = 16;
        // With the flag false, the buffer holds macLength extra bytes so trailing tag bytes can be
        // held back; with it true, one block is enough.
        gcmState.buffer = new byte[decrypting ? 16 : macLength + 16];
        if (ivBytes == null || ivBytes.length < 1) {
            CoroutineErrors.illegalArgument("IV must be at least 1 byte");
            return null;
        }
        byte[] previousIv;
        byte[] previousKey;
        // Refuses a second use of the same IV and key when the flag is set and both match the
        // values already stored in this state.
        if (decrypting && (previousIv = gcmState.aad) != null && Arrays.equals(previousIv, ivBytes) && (previousKey = gcmState.key) != null && Arrays.equals(previousKey, keyParameter.buffer)) {
            CoroutineErrors.illegalArgument("cannot reuse nonce for GCM encryption");
            return null;
        }
        // The IV is kept in the field named aad, and later steps read it back from there.
        gcmState.aad = ivBytes;
        gcmState.key = keyParameter.buffer;
        cipher.init(keyParameter);
        byte[] subkey = new byte[16];
        gcmState.hashSubkey = subkey;
        // Encrypting the new zero-filled block in place yields the hash subkey used for every
        // GHASH multiplication below.
        cipher.encryptBlock(0, 0, subkey, subkey);
        byte[] hashSubkey = gcmState.hashSubkey;
        // The multiplication table is only rebuilt when the hash subkey changed.
        boolean rebuild = true;
        if (table.first == null) {
            int[] dimensions = new int[]{256, 2};
            table.first = (long[][]) Array.newInstance(long.class, dimensions);
        } else {
            byte[] cachedSubkey = (byte[]) table.second;
            // The difference is OR-accumulated over all 16 bytes, so the comparison doesn't stop
            // early. The expression below gives a non-zero byte only when the difference is
            // exactly 0, which happens when the cached subkey equals the new one.
            int difference = 0;
            for (int i = 0; i < 16; i++) {
                difference |= cachedSubkey[i] ^ hashSubkey[i];
            }
            if ((byte) ((difference - 1 & ~difference) >> 31) != 0) {
                rebuild = false;
            }
        }
        if (rebuild) {
            byte[] subkeyCopy = new byte[16];
            table.second = subkeyCopy;
            for (int i = 0; i < 16; i++) {
                subkeyCopy[i] = hashSubkey[i];
            }
            byte[] storedSubkey = (byte[]) table.second;
            // Row 1 receives the subkey as two 64-bit words, each built from two 32-bit reads,
            // with the first read becoming the high half.
            long[] entry = ((long[][]) table.first)[1];
            int offset = 0;
            for (int i = 0; i < 2; i++) {
                int high = CryptoUtils.readLong(offset, storedSubkey);
                entry[i] = CryptoUtils.readLong(offset + 4, storedSubkey) & 0xffffffffL | (high & 0xffffffffL) << 32;
                offset += 8;
            }
            long[] firstEntry = ((long[][]) table.first)[1];
            long word0 = firstEntry[0];
            long word1 = firstEntry[1];
            // Row 1 is shifted right by 7 bits across both words. The bits that drop off the low
            // end are folded back into the high word by XORing shifted copies of them.
            long carry = word1 << 57;
            firstEntry[0] = word0 >>> 7 ^ carry ^ carry >>> 1 ^ carry >>> 2 ^ carry >>> 7;
            firstEntry[1] = word0 << 57 | word1 >>> 7;
            // Each even row is row i/2 doubled: shifted left one bit, with the 0xe1 reduction
            // constant XORed in when the top bit was set. Each odd row i+1 adds row 1 to it.
            // Example: row 6 doubles row 3, and row 7 is row 6 XOR row 1, so rows 2 to 255 are
            // filled.
            for (int i = 2; i < 256; i += 2) {
                long[][] rows = (long[][]) table.first;
                long[] half = rows[i >> 1];
                long[] doubled = rows[i];
                long half0 = half[0];
                long half1 = half[1];
                long mask = half0 >> 63;
                long doubled0 = doubled[0] = (half0 ^ mask & 0xe100000000000000L) << 1 | half1 >>> 63;
                long doubled1 = doubled[1] = half1 << 1 | -mask;
                long[] base = rows[1];
                long[] next = rows[i + 1];
                next[0] = doubled0 ^ base[0];
                next[1] = doubled1 ^ base[1];
            }
        }
        gcmState.cache = null;
        byte[] preCounter = new byte[16];
        gcmState.preCounter = preCounter;
        byte[] storedIv = gcmState.aad;
        // A 12-byte IV becomes the pre-counter directly, with its last byte set to 1. Any other
        // length is GHASHed in 16-byte chunks, then mixed with a length block that carries the IV
        // length in bits at offset 8. Example: a 20-byte IV is hashed as chunks of 16 and 4 bytes,
        // and 160 goes into the length block.
        if (storedIv.length == 12) {
            System.arraycopy(storedIv, 0, preCounter, 0, storedIv.length);
            gcmState.preCounter[15] = 1;
        } else {
            int ivLength = storedIv.length;
            for (int i = 0; i < ivLength; i += 16) {
                gcmState.ghashPartial(i, Math.min(ivLength - i, 16), preCounter, storedIv);
            }
            byte[] lengthBlock = new byte[16];
            CryptoUtils.writeLong(8, gcmState.aad.length * 8L, lengthBlock);
            byte[] counterBlock = gcmState.preCounter;
            ByteOps.xorInto(counterBlock, lengthBlock);
            gcmState.table.mixBytes(counterBlock);
        }
        gcmState.counter = new byte[16];
        gcmState.keystream = new byte[16];
        gcmState.tagMask = new byte[16];
        gcmState.ghash = new byte[16];
        gcmState.blockPos = 0;
        gcmState.aadLength = 0L;
        gcmState.dataLength = 0L;
        gcmState.initialCounter = ByteUtils.copyOrThrow(gcmState.preCounter);
        gcmState.mode = -2;
        gcmState.bufferedBytes = 0;
        gcmState.totalBytes = 0L;
        byte[] associated = gcmState.nonce;
        if (associated != null) {
            gcmState.absorbData(associated.length, associated);
        }
        int total = input.length + gcmState.bufferedBytes;
        boolean decryptingMode = gcmState.decrypting;
        int tagLength = gcmState.macLength;
        // With the flag true, the output has room for the input plus the tag. With it false, the
        // last macLength bytes are not output, and input shorter than the tag gives an empty
        // array. Example: 40 input bytes and a 16-byte tag give 56 or 24 bytes.
        byte[] output = new byte[decryptingMode ? total + tagLength : total < tagLength ? 0 : total - tagLength];
        int length = input.length;
        gcmState.checkState();
        if (input.length < length) {
            throw new CryptoException("Input buffer too short", 0);
        }
        // When input and output are the same array, in-place writes could overwrite bytes not yet
        // read, so the input is copied first once a full block will be written.
        if (input == output) {
            int pending = gcmState.bufferedBytes + length;
            int processed;
            if (!gcmState.decrypting) {
                int currentTagLength = gcmState.macLength;
                if (pending < currentTagLength) {
                    processed = 0;
                } else {
                    pending -= currentTagLength;
                    processed = pending - pending % 16;
                }
            } else {
                processed = pending - pending % 16;
            }
            if (length > 0 && processed > 0 && processed > 0 && length > 0) {
                source = new byte[length];
                System.arraycopy(output, 0, source, 0, length);
            }
        }
        process:
        {
            // With the flag true, input is consumed in whole 16-byte blocks, first topping up any
            // partly filled buffer. The remainder, under 16 bytes, waits in the buffer for finish.
            // Example: 40 bytes from an empty buffer process the blocks at 0 and 16 and leave 8
            // buffered.
            if (gcmState.decrypting) {
                int buffered = gcmState.bufferedBytes;
                int inOffset;
                if (buffered > 0) {
                    inOffset = 16 - buffered;
                    byte[] buffer = gcmState.buffer;
                    if (length < inOffset) {
                        System.arraycopy(source, 0, buffer, buffered, length);
                        gcmState.bufferedBytes += length;
                        outOffset = 0;
                        break process;
                    }
                    System.arraycopy(source, 0, buffer, buffered, inOffset);
                    gcmState.processDecryptBlock(0, 0, gcmState.buffer, output);
                    length -= inOffset;
                } else {
                    inOffset = 0;
                    outOffset = 0;
                }
                int end = length + inOffset;
                int lastBlockStart = end - 16;
                while (inOffset <= lastBlockStart) {
                    gcmState.processDecryptBlock(inOffset, outOffset, source, output);
                    inOffset += 16;
                    outOffset += 16;
                }
                int remaining = gcmState.bufferedBytes = end - inOffset;
                System.arraycopy(source, inOffset, gcmState.buffer, 0, remaining);
            } else {
                // With the flag false, the buffer is macLength + 16 bytes, and that many trailing
                // bytes are held back, since the tag sits at the end. Example: 40 bytes into a
                // 32-byte buffer fill and process one block, skip the loop because limit is 8, and
                // keep the last 24 bytes for finish, which writes from output offset 16.
                byte[] buffer = gcmState.buffer;
                int bufferLength = buffer.length;
                int buffered = gcmState.bufferedBytes;
                int space = bufferLength - buffered;
                if (length >= space) {
                    int blockOffset;
                    if (buffered >= 16) {
                        gcmState.processEncryptBlock(0, 0, buffer, output);
                        byte[] shifted = gcmState.buffer;
                        System.arraycopy(shifted, 16, shifted, 0, gcmState.bufferedBytes -= 16);
                        if (length < space + 16) {
                            System.arraycopy(source, 0, gcmState.buffer, gcmState.bufferedBytes, length);
                            gcmState.bufferedBytes += length;
                            break process;
                        }
                        blockOffset = 16;
                    } else {
                        blockOffset = 0;
                    }
                    byte[] current = gcmState.buffer;
                    int limit = length - current.length;
                    int currentBuffered = gcmState.bufferedBytes;
                    int inOffset = 16 - currentBuffered;
                    System.arraycopy(source, 0, current, currentBuffered, inOffset);
                    gcmState.processEncryptBlock(0, blockOffset, gcmState.buffer, output);
                    outOffset = blockOffset + 16;
                    while (inOffset <= limit) {
                        gcmState.processEncryptBlock(inOffset, outOffset, source, output);
                        inOffset += 16;
                        outOffset += 16;
                    }
                    byte[] tail = gcmState.buffer;
                    System.arraycopy(source, inOffset, tail, 0, gcmState.bufferedBytes = tail.length + limit - inOffset);
                } else {
                    // Input smaller than the free space is only buffered, and finish handles all
                    // of it from output offset 0.
                    System.arraycopy(source, 0, buffer, buffered, length);
                    gcmState.bufferedBytes += length;
                    outOffset = 0;
                }
            }
        }
        try {
            // finish handles the still-buffered bytes from outOffset, and an AuthFailure becomes a
            // null result rather than an exception.
            gcmState.finish(outOffset, output);
            return output;
        } catch (AuthFailure e) {
            return null;
        }
    }

    /**
     * Requires the context in state 2 and a 32-byte peer point. Derives the shared point and
     * transcript hash, moves the context to state 3, then fills derivedKey. Returns false only
     * when already destroyed, and throws on invalid state or input.
     */
    public final boolean handlePeerMessage(byte[] message) {
        if (this.destroyed) {
            return false;
        }
        PairingContext pairingContext = this.context;
        byte[] identity = pairingContext.identity;
        byte[] ownKey = pairingContext.ownKey;
        byte[] ownPublic = pairingContext.ownPublic;
        byte[] sharedPoint = null;
        byte[] peerMessage = null;
        byte[] transcriptHash;
        try {
            if (pairingContext.destroyed) {
                throw new IllegalStateException("The context was destroyed.");
            }
            int state = pairingContext.state;
            if (state != 2) {
                throw new IllegalStateException("Invalid state: ".concat(StateNames.describe(state)));
            }
            if (message.length != 32) {
                throw new IllegalArgumentException("Invalid peer message.");
            }
            // A clone is decoded and later zeroed, so the caller's array is left untouched.
            peerMessage = message.clone();
            try {
                // Decoding checks that the bytes are a point on the curve, and a failure becomes
                // an IllegalArgumentException.
                new PointDecoder(peerMessage).decode();
            } catch (InvalidPointException e) {
                throw new IllegalArgumentException("Point received from peer was not on the curve.", e);
            }
            ECPoint peerPoint;
            try {
                peerPoint = new PointDecoder(peerMessage).decode();
            } catch (InvalidPointException e) {
                throw new IllegalArgumentException("Point received from peer was not on the curve.", e);
            }
            // The base point times the context secret is added to the peer point, the sum is
            // multiplied by the context scalar, and the normalized encoding becomes the shared
            // value.
            sharedPoint = PairingContext.multiply(peerPoint.add(PairingContext.multiply(PairingContext.basePoint, pairingContext.secret)), pairingContext.scalar).normalize().encoded;
            MessageDigest sha512;
            try {
                sha512 = MessageDigest.getInstance("SHA-512");
            } catch (NoSuchAlgorithmException e) {
                throw new IllegalArgumentException("SHA-512 algorithm is not supported.", e);
            }
            // The transcript order is own public value, own key, identity, peer message, shared
            // point, then info. Changing any input or the order changes the derived key.
            PairingContext.updateDigest(sha512, ownPublic, ownPublic.length);
            PairingContext.updateDigest(sha512, ownKey, ownKey.length);
            PairingContext.updateDigest(sha512, identity, identity.length);
            PairingContext.updateDigest(sha512, peerMessage, 32);
            PairingContext.updateDigest(sha512, sharedPoint, sharedPoint.length);
            byte[] info = pairingContext.info;
            PairingContext.updateDigest(sha512, info, info.length);
            byte[] digest = sha512.digest();
            transcriptHash = digest.clone();
            Arrays.fill(digest, (byte) 0);
            pairingContext.state = 3;
        } catch (Throwable th) {
            if (sharedPoint != null) {
                Arrays.fill(sharedPoint, (byte) 0);
            }
            if (peerMessage != null) {
                Arrays.fill(peerMessage, (byte) 0);
            }
            pairingContext.wipe();
            pairingContext.destroyed = true;
            throw th;
        }
        // After success the shared point, peer copy and context secrets are zeroed, leaving
        // transcriptHash as the key input.
        Arrays.fill(sharedPoint, (byte) 0);
        Arrays.fill(peerMessage, (byte) 0);
        pairingContext.wipe();
        Digest digest = new Digest();
        Hkdf hkdf = new Hkdf();
        // The PRF is set for 32-byte output and a 64-byte block, matching the HKDF hash length of
        // 32.
        PrfGenerator prfGenerator = new PrfGenerator();
        prfGenerator.digest = digest;
        prfGenerator.outputLength = 32;
        prfGenerator.blockLength = 64;
        prfGenerator.inputBuffer = new byte[64];
        prfGenerator.workBuffer = new byte[96];
        hkdf.prf = prfGenerator;
        hkdf.hashLength = 32;
        byte[] label = Names.toBytes("adb pairing_auth aes-128-gcm key");
        byte[] secretCopy = ByteUtils.copyOrThrow(transcriptHash);
        byte[] labelCopy = ByteUtils.copyOrThrow(label);
        byte[] keyMaterial = ByteUtils.copyOrThrow(secretCopy);
        // Extract step: the PRF is keyed with a zero-filled 32-byte salt and fed the transcript
        // hash. Its output becomes the pseudo-random key, which rekeys the PRF for expansion, with
        // the fixed label as info.
        byte[] zeroSalt = new byte[32];
        prfGenerator.emit(new ByteWriter(zeroSalt, 0));
        digest.update(keyMaterial, 0, keyMaterial.length);
        byte[] pseudoRandomKey = new byte[32];
        prfGenerator.fill(pseudoRandomKey);
        prfGenerator.emit(new ByteWriter(pseudoRandomKey, 0));
        hkdf.info = ByteUtils.copyOrThrow(labelCopy);
        hkdf.pos = 0;
        hkdf.block = new byte[32];
        byte[] keyOut = this.derivedKey;
        int length = keyOut.length;
        // HKDF output is limited to 255 blocks of 32 bytes, which is 8160 bytes.
        if (length > 8160) {
            throw new CryptoException("HKDF may only be used for 255 * HashLen bytes of output", 0);
        }
        // The first block may be read from mid-block when pos isn't a multiple of 32, and later
        // blocks are copied whole until the length is met. Example: for 16 bytes, one 32-byte
        // block is made, 16 bytes are copied, and the loop doesn't run.
        hkdf.nextBlock();
        int blockOffset = hkdf.pos % 32;
        int copied = Math.min(32 - blockOffset, length);
        System.arraycopy((byte[]) hkdf.block, blockOffset, keyOut, 0, copied);
        hkdf.pos += copied;
        int remaining = length - copied;
        while (remaining > 0) {
            hkdf.nextBlock();
            int chunk = Math.min(32, remaining);
            System.arraycopy((byte[]) hkdf.block, 0, keyOut, copied, chunk);
            hkdf.pos += chunk;
            remaining -= chunk;
            copied += chunk;
        }
        return true;
    }

    @Override
    public final void destroy() {
        // The flag is set first so later calls return early, then the key is zeroed and the
        // context destroyed.
        this.destroyed = true;
        Arrays.fill(this.derivedKey, (byte) 0);
        this.context.destroy();
    }

    @Override
    public final boolean isDestroyed() {
        return this.destroyed;
    }
}
