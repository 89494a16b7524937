package unnamed;

/** Function1 under a renamed name (an item kind, DeferredAction kind 1); the same type as ip2. */
public interface ItemKindCallback extends ip2 {
}
