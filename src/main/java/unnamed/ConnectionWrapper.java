package unnamed;

/** A connection that hands its work on to another. */
public interface ConnectionWrapper extends ConnectionNode {
   ConnectionNode getDelegate();
}
