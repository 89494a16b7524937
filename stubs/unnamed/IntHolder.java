package unnamed;

/** Stand-in for kotlin's Ref.IntRef under a renamed name. */
public final class IntHolder {
   public int value;
}
