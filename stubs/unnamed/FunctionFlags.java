package unnamed;

/** Stand-in for a callable's modifier flags under a renamed name: whether it is inline or external. */
public final class FunctionFlags {
   public final boolean inline;
   public final boolean external;

   public FunctionFlags(boolean inline, boolean external) {
      this.inline = inline;
      this.external = external;
   }
}
