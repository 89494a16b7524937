package unnamed;

/** Stand-in for androidx.lifecycle's MutableCreationExtras under its name: extras that start as a copy of another's. */
public final class MutableCreationExtras extends CreationExtras {
   public MutableCreationExtras(CreationExtras initial) {
      this.extras.putAll(initial.extras);
   }
}
