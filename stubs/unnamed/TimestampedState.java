package unnamed;

/**
 * What TimestampSync keeps a timestamp in (it names it WeightedLruCache, a class of other members here): lru is the
 * entry it stamps. The first commit holds neither its class nor its owner.
 */
public final class TimestampedState {
   public Object lru;
}
