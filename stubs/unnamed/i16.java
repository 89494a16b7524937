package unnamed;

/** Stand-in for Compose graphics' DoubleFunction under its obfuscated name: d applies it (a transfer function). */
public interface i16 {
   double d(double x);
}
