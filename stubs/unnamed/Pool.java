package unnamed;

/** Stand-in for a library lease pool under a renamed name: the open lease count and whether a release waits for it. */
public final class Pool {
   public int count;
   public boolean releasePending;
}
