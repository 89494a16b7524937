package unnamed;

/** Stand-in for Compose graphics' DrawTransform under its obfuscated name: u(degrees, pivot) rotates. */
public interface v6 {
   void u(float degrees, long pivot);
}
