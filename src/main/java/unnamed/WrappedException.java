/*
 * Unchecked exception in two variants: message only (variant 0, no wrapped exception) or message
 * plus a wrapped exception (variant 1), which getCause returns.
 */
package unnamed;

import java.io.IOException;

public final class WrappedException extends RuntimeException {

    public final int variant;
    public Exception wrapped;

    public WrappedException(String str) {
        super(str);
        this.variant = 0;
    }

    public WrappedException(Exception exc, String str) {
        super(str);
        this.variant = 1;
        this.wrapped = exc;
    }

    @Override
    public final Throwable getCause() {
        switch (this.variant) {
            case 0:
                // For variant 0, wrapped stays null unless the public field is set, and the cast
                // then requires an IOException.
                return (IOException) this.wrapped;
            default:
                return this.wrapped;
        }
    }
}
