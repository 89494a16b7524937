/*
 * Immutable value holding a minimum, maximum and default size, a label and a fixed flag, each
 * returned by a same-named accessor. The constructor does no checks, so defaultSize need not lie
 * between minSize and maxSize.
 */
package unnamed;

public final class SizeSpec {
    public final int defaultSize;
    public final boolean isFixed;
    public final String label;
    public final int maxSize;
    public final int minSize;

    public SizeSpec(int minSize, int maxSize, int defaultSize, String label, boolean isFixed) {
        this.minSize = minSize;
        this.maxSize = maxSize;
        this.defaultSize = defaultSize;
        this.label = label;
        this.isFixed = isFixed;
    }

    public final int defaultSize() {
        return this.defaultSize;
    }

    public final int maxSize() {
        return this.maxSize;
    }

    public final String label() {
        return this.label;
    }

    public final int minSize() {
        return this.minSize;
    }

    public final boolean isFixed() {
        return this.isFixed;
    }
}
