package unnamed;

/** Stand-in for an unidentified library callback base (BooleanStateUpdater's): its two callbacks. */
public abstract class c62 {
   public abstract void a();

   public abstract void b();
}
