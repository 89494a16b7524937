/*
 * Exposes a ByteSource as a java.io.InputStream. available and both read methods first ask the
 * isClosed callback and report an illegal state when it returns true; otherwise they delegate to
 * the source.
 */
package unnamed;

import java.io.InputStream;

public final class SourceInputStream extends InputStream {
    public final Callback isClosed;
    public final ByteSource source;

    public SourceInputStream(Callback callback, ByteSource byteSource) {
        this.isClosed = callback;
        this.source = byteSource;
    }

    @Override // java.io.InputStream
    public final int available() {
        if (((Boolean) this.isClosed.invoke()).booleanValue()) {
            CoroutineErrors.illegalState("Underlying source is closed.");
            return 0;
        }
        // Clamps the buffered byte count to int range; 3,000,000,000 buffered bytes report
        // 2147483647.
        return (int) Math.min(this.source.buffer().size, 2147483647L);
    }

    @Override // java.io.InputStream, java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
        // Closes the source without consulting the callback.
        this.source.close();
    }

    @Override // java.io.InputStream
    public final int read() {
        if (((Boolean) this.isClosed.invoke()).booleanValue()) {
            CoroutineErrors.illegalState("Underlying source is closed.");
            return 0;
        }
        if (this.source.exhausted()) {
            return -1;
        }
        // Masking with 255 maps the signed byte to 0-255 (byte -1 becomes 255), so -1 means only
        // end of stream.
        return this.source.readByte() & 255;
    }

    @Override // java.io.InputStream
    public final int read(byte[] bArr, int i, int i2) {
        bArr.getClass();
        if (((Boolean) this.isClosed.invoke()).booleanValue()) {
            CoroutineErrors.illegalState("Underlying source is closed.");
            return 0;
        }
        // Offset and length are checked against the array before the source fills indices from i
        // up to i + i2.
        ArrayChecks.checkRange(bArr.length, i, i2);
        return this.source.readInto(bArr, i, i + i2);
    }

    public final String toString() {
        return this.source + ".asInputStream()";
    }
}
