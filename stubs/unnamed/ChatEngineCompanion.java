package unnamed;

/** Stand-in for androidx.lifecycle's CreationExtras.Key under a renamed name: a key of creation extras, named for reading. */
public final class ChatEngineCompanion {
   public final String name;

   public ChatEngineCompanion(String name) {
      this.name = name;
   }

   @Override
   public String toString() {
      return this.name;
   }
}
