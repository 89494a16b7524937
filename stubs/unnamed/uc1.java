package unnamed;

/** Stand-in for Compose graphics' Connector under its obfuscated name: its colour spaces and transform; a converts a colour. */
public abstract class uc1 {
   public final ColorSpaceDef transformSource;
   public final ColorSpaceDef source;
   public final ColorSpaceDef destination;
   public final float[] transform;

   public uc1(ColorSpaceDef transformSource, ColorSpaceDef source, ColorSpaceDef destination, float[] transform) {
      this.transformSource = transformSource;
      this.source = source;
      this.destination = destination;
      this.transform = transform;
   }

   public abstract long a(long color);
}
