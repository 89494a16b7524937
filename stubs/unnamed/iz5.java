package unnamed;

/** Stand-in for Coil's RealImageLoader under its obfuscated name (the frame ResumeContinuation keeps). */
public interface iz5 extends rt5 {
}
