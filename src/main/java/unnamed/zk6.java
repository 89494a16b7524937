package unnamed;

/**
 * Options of a terminal session: b() tells whether size changes are passed on to the shell.
 */
public final class zk6 {
   public final boolean sizeReport;

   public zk6(boolean sizeReport) {
      this.sizeReport = sizeReport;
   }

   public final boolean b() {
      return this.sizeReport;
   }
}
