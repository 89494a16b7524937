package unnamed;

/** Stand-in for Compose animation's AnimationVector2D under its name: two components, v1 and v2. */
public final class AnimationVector2D extends AnimationVectorBase {
   public float v1;
   public float v2;

   public AnimationVector2D(float v1, float v2) {
      this.v1 = v1;
      this.v2 = v2;
   }

   @Override
   public float getComponent(int index) {
      return index == 0 ? this.v1 : index == 1 ? this.v2 : 0.0f;
   }

   @Override
   public int getSize() {
      return 2;
   }

   @Override
   public AnimationVectorBase copy() {
      // This stub's copy gives zeros, unlike Compose's copy, which keeps v1 and v2.
      return new AnimationVector2D(0.0f, 0.0f);
   }

   @Override
   public void reset() {
      this.v1 = 0.0f;
      this.v2 = 0.0f;
   }

   @Override
   public void setComponent(int index, float value) {
      if (index == 0) {
         this.v1 = value;
      } else if (index == 1) {
         this.v2 = value;
      }
   }
}
