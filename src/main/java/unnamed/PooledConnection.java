package unnamed;

/** A connection taken from a pool. */
public interface PooledConnection extends ConnectionNode {
}
