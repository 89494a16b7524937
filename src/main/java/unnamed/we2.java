/*
 * Holds a `File` with an atomic closed flag. `close` only sets the flag to true and leaves the
 * file itself untouched.
 */
package unnamed;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

public class we2 implements c21 {
    public final File a;
    public final AtomicBoolean b;

    public we2(File file) {
        this.a = file;
        b = new AtomicBoolean(false);
    }

    @Override
    public final void close() {
        b.set(true);
    }
}
