package unnamed;

/** An entry LogStore.record takes (the first commit holds only casts to it). */
public interface StoreEntry {
}
