package unnamed;

/**
 * Stand-in for Compose graphics' ColorSpace under a renamed name: its name, model (packed as ColorModel packs it: 3L shl
 * 32 is RGB) and id; toXy and toZ take a colour's components to XYZ (x and y as float bits packed), fromXyz makes a
 * colour of colorSpace from XYZ.
 */
public abstract class ColorSpaceDef {
   public final String name;
   public final long model;
   public final int id;

   protected ColorSpaceDef(String name, long model, int id) {
      this.name = name;
      this.model = model;
      this.id = id;
   }

   public abstract long toXy(float v0, float v1, float v2);

   public abstract float toZ(float v0, float v1, float v2);

   public abstract long fromXyz(float x, float y, float z, float a, ColorSpaceDef colorSpace);
}
