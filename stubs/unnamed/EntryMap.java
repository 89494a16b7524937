package unnamed;

/** Stand-in for a semantics configuration's property map under a renamed name. */
public final class EntryMap extends java.util.LinkedHashMap {
}
