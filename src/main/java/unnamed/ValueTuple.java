/*
 * Mutable holder of two strings and a list with value-based equality and hashing over all three
 * fields.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class ValueTuple {
    public String first;
    public String second;
    public List items;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ValueTuple)) {
            return false;
        }
        ValueTuple that = (ValueTuple) other;
        // Objects.equals treats two nulls as equal, so tuples whose fields are all null are equal
        // and hash alike.
        return Objects.equals(first, that.first) &&
               Objects.equals(second, that.second) &&
               Objects.equals(items, that.items);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(first, second, items);
    }
}
