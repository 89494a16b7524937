package unnamed;

/** Stand-in for Compose graphics' Adaptation under a renamed name: U its 3x3 matrix (column first). */
public final class ChromaticAdaptation {
   // Adaptation.Bradford
   public static final ChromaticAdaptation BRADFORD = new ChromaticAdaptation(new float[]{0.8951F, -0.7502F, 0.0389F, 0.2664F, 1.7135F, -0.0685F, -0.1614F, 0.0367F, 1.0296F});
   public final Object U;

   public ChromaticAdaptation(float[] matrix) {
      this.U = matrix;
   }
}
