/*
 * Adapts a Writer to the Android debug log under the "FragmentManager" tag. Characters collect in
 * a buffer, each newline sends the buffered line as one log entry, and flush or close emits any
 * partial line.
 */
package unnamed;

import android.util.Log;

import java.io.Writer;

public final class LogWriter extends Writer {
    public final StringBuilder buffer = new StringBuilder(128);

    @Override
    public void close() {
        flushBuffer();
    }

    @Override
    public void flush() {
        flushBuffer();
    }

    public final void flushBuffer() {
        // An empty buffer is skipped, so consecutive newlines such as "\n\n" produce one entry
        // rather than an extra blank one.
        if (buffer.length() > 0) {
            Log.d("FragmentManager", buffer.toString());
            buffer.delete(0, buffer.length());
        }
    }

    @Override
    public void write(char[] cbuf, int off, int len) {
        for (int i = 0; i < len; i++) {
            char c = cbuf[off + i];
            if (c == '\n') {
                flushBuffer();
            } else {
                buffer.append(c);
            }
        }
    }
}
