package unnamed;

/** Stand-in for a library singleton under a renamed name, whose INSTANCE a caller reads to run its static initialization. */
public final class SingletonHolder {
   public static final SingletonHolder INSTANCE = new SingletonHolder();

   private SingletonHolder() {
   }
}
