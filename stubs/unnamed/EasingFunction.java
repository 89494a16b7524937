package unnamed;

/** Stand-in for Compose animation's Easing under a renamed name. */
public interface EasingFunction {
   float transform(float fraction);
}
