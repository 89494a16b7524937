package unnamed;

/** Stand-in for Compose's FontWeight under a further renamed name (UI host): [ql2] is one; its constants. */
public interface Weights {
   Weights medium = new ql2(500);
   Weights semiBold = ql2.X;
   Weights bold = new ql2(700);
}
