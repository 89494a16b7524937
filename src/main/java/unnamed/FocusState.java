/*
 * Three constants declared in the order Focused, UnfocusedEmpty, UnfocusedNotEmpty, with ordinals
 * 0 to 2.
 */
package unnamed;

public enum FocusState {
    Focused,
    UnfocusedEmpty,
    UnfocusedNotEmpty
}
