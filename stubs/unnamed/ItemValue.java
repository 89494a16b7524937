package unnamed;

/** Stand-in for a renamed item class (the first commit holds only casts to it). */
public final class ItemValue {
}
