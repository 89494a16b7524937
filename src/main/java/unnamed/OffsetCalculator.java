/*
 * Declares a count together with an index lookup from two positions within bounds.
 */
package unnamed;

public interface OffsetCalculator {
    int count();
    int indexOf(Position from, Position to, Bounds bounds);
}
