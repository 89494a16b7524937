/*
 * Holds, reads and writes an HSS public key made of a level count and an LmsPublicKey. parse
 * dispatches on the source type: a DataInputStream is read directly, byte arrays and other streams
 * are turned into one and parsed recursively, and an existing key is returned as is. getEncoded
 * writes the inverse layout, a four-byte big-endian level count followed by the LMS key's
 * encoding. equals and hashCode both use the same two fields.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.InputStream;

public final class HssPublicKey extends KeyParameters {
    /**
     * Number of levels, written as the first four bytes of the encoding.
     */
    public final int levels;
    public final LmsPublicKey lmsKey;

    // Accepts an existing key, a data stream, encoded bytes or any input stream.
    public static HssPublicKey parse(Object source) {
        try {
            if (source instanceof HssPublicKey) {
                return (HssPublicKey) source;
            }
            // Reads a four-byte level count, then the LMS key from the same stream, leaving the
            // stream positioned after the key.
            if (source instanceof DataInputStream) {
                int levels = ((DataInputStream) source).readInt();
                LmsPublicKey lmsKey = LmsPublicKey.parse(source);
                return new HssPublicKey(levels, lmsKey);
            }
            boolean isBytes = source instanceof byte[];
            InputStream stream = null;
            // Byte arrays are wrapped and parsed through the DataInputStream branch; the stream is
            // closed on both success and failure.
            if (isBytes) {
                HssPublicKey key;
                try {
                    stream = new DataInputStream(new ByteArrayInputStream((byte[]) source));
                    key = parse(stream);
                } catch (Throwable e) {
                    if (stream != null) {
                        stream.close();
                    }
                    throw e;
                }
                stream.close();
                return key;
            }
            // Other streams are converted by Streams.toDataStream and parsed recursively.
            if (source instanceof InputStream) {
                return parse(Streams.toDataStream((InputStream) source));
            }
            // Any other type, including null, ends up here.
            CoroutineErrors.fail(StringUtils.concat("cannot parse ", source));
            return null;
        } catch (Throwable thrown) {
            // Checked exceptions such as IOException from readInt propagate unchanged without a
            // throws clause.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        HssPublicKey hssPublicKey = (HssPublicKey) obj;
        if (this.levels != hssPublicKey.levels) {
            return false;
        }
        return this.lmsKey.equals(hssPublicKey.lmsKey);
    }

    // Big-endian level count followed by the encoded LMS key.
    @Override
    public final byte[] getEncoded() {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        int levels = this.levels;
        // Example: levels 2 writes the bytes 00 00 00 02.
        byteArrayOutputStream.write((byte) (levels >>> 24));
        byteArrayOutputStream.write((byte) (levels >>> 16));
        byteArrayOutputStream.write((byte) (levels >>> 8));
        byteArrayOutputStream.write((byte) levels);
        byte[] encodedKey = this.lmsKey.encode();
        try {
            byteArrayOutputStream.write(encodedKey);
        } catch (Exception e) {
            IllegalStateReporter.report(e.getMessage(), e);
            return null;
        }
        return byteArrayOutputStream.toByteArray();
    }

    @Override
    public final int hashCode() {
        // Example: levels 2 adds 62 to the LMS key's hash; equal keys give equal hashes since
        // equals compares the same two fields.
        return this.lmsKey.hashCode() + (this.levels * 31);
    }

    public HssPublicKey(int levels, LmsPublicKey lmsPublicKey) {
        super(false);
        // A null LMS key is reported and the constructor throws, so lmsKey is never null
        // afterwards.
        if (lmsPublicKey == null) {
            IllegalStateReporter.reportNull("lmsPublicKey");
            throw null;
        }
        this.levels = levels;
        this.lmsKey = lmsPublicKey;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred at the call site, so the cast is unchecked and the original Throwable
        // leaves unchanged.
        throw (T) thrown;
    }
}
