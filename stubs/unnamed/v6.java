package unnamed;

/** Stand-in for Compose graphics' DrawTransform under its obfuscated name: u(degrees, pivot) rotates; V is Adaptation.Bradford. */
public interface v6 {
   // Adaptation.Bradford, which R8 merged into this name (ColorSpaceConverter)
   ChromaticAdaptation V = ChromaticAdaptation.BRADFORD;

   void u(float degrees, long pivot);
}
