/*
 * Boxes a value as a successful result and compares and hashes it by that value. The static
 * exceptionOrNull takes any raw result, returns the exception of a FailureWrapper and null for
 * anything else; toString defers to a wrapped FailureWrapper.
 */
package unnamed;

import java.io.Serializable;

public final class SuccessResult implements Serializable {
    public final Object value;

    public SuccessResult(final Object value) {
        this.value = value;
    }

    public static final Throwable exceptionOrNull(final Object result) {
        return (result instanceof FailureWrapper) ? ((FailureWrapper) result).exception : null;
    }

    @Override
    public final boolean equals(final Object obj) {
        return obj instanceof SuccessResult && ObjectUtils.areEqual(this.value, ((SuccessResult)obj).value);
    }

    @Override
    public final int hashCode() {
        if (this.value == null) {
            return 0;
        }
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        final Object value = this.value;
        if (value instanceof FailureWrapper) {
            return ((FailureWrapper)value).toString();
        }
        return "Success(" + value + ")";
    }
}
