package unnamed;

/**
 * Stand-in for a Compose animation under its obfuscated name: d.c its repeatable spec (r95), o()
 * a duration in nanoseconds, k() the fraction of the current iteration played.
 */
public abstract class m85 {
   public Holder d;

   public abstract long o();

   public abstract double k();

   /** The animation's spec holder: c the spec. */
   public static final class Holder {
      public Object c;
   }
}
