package unnamed;

/** Stand-in for Coil's ConstraintsSizeResolver under its obfuscated name: the size comes from the layout's constraints. */
public final class hd1 implements i27 {
   public long constraints;

   // setConstraints(constraints)
   public final void b(long constraints) {
      this.constraints = constraints;
   }
}
