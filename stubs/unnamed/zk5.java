package unnamed;

/** Stand-in for Compose foundation's process-text item key under its obfuscated name: the activity's index. */
public final class zk5 {
   public final int a;

   public zk5(int index) {
      this.a = index;
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof zk5 && ((zk5) other).a == this.a;
   }

   @Override
   public int hashCode() {
      return this.a;
   }
}
