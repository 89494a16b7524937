package unnamed;

/** Stand-in for Compose foundation's InsetsPaddingValues under its obfuscated name: insets as padding in dp; a the bottom, d the top. */
public final class fc3 {
   public final bh8 insets;
   public final mq1 density;

   public fc3(bh8 insets, mq1 density) {
      this.insets = insets;
      this.density = density;
   }

   public float a() {
      return this.density.g0(this.insets.c(this.density));
   }

   public float d() {
      return this.density.g0(this.insets.a(this.density));
   }

   public float start(iv3 layoutDirection) {
      return this.density.g0(layoutDirection == MeasureInfo.Ltr ? this.insets.d(this.density, layoutDirection) : this.insets.b(this.density, layoutDirection));
   }

   public float end(iv3 layoutDirection) {
      return this.density.g0(layoutDirection == MeasureInfo.Ltr ? this.insets.b(this.density, layoutDirection) : this.insets.d(this.density, layoutDirection));
   }
}
