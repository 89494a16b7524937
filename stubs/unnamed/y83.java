package unnamed;

/** Stand-in for an unidentified library value holding a flag (BooleanStateUpdater.b's). */
public final class y83 {
   public final boolean a;

   public y83(boolean a) {
      this.a = a;
   }
}
