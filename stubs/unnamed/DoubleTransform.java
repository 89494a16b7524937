package unnamed;

/** Stand-in for Compose graphics' DoubleFunction (a colour space transfer function) under a renamed name. */
public interface DoubleTransform {
   double apply(double value);
}
