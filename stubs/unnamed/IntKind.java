package unnamed;

/** Stand-in for a library value picked by an int (TextFieldLineLimits' kinds beside LayoutKind's) under a renamed name. */
public final class IntKind {
   public final int kind;

   public IntKind(int kind) {
      this.kind = kind;
   }
}
