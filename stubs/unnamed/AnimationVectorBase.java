package unnamed;

/** Stand-in for Compose animation's AnimationVector under a renamed name. */
public abstract class AnimationVectorBase {
   public abstract float getComponent(int index);

   public abstract int getSize();

   public abstract AnimationVectorBase copy();

   public abstract void reset();

   public abstract void setComponent(int index, float value);
}
