package unnamed;

/** Stand-in for Compose's FontWeight under a further renamed name (UI host): [ql2] is one; its constants. */
public interface AppFontWeight {
   AppFontWeight MEDIUM = new ql2(500);
   AppFontWeight SEMI_BOLD = ql2.X;
   AppFontWeight BOLD = new ql2(700);
}
