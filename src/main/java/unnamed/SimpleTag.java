/*
 * Base for tags that report an integer kind and print as their simple class name.
 */
package unnamed;

public abstract class SimpleTag {
    public abstract int kind();

    @Override
    public final String toString() {
        return getClass().getSimpleName();
    }
}
