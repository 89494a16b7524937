package unnamed;

/** Stand-in for androidx.datastore's Preferences.Key under a renamed name: a preference's name. */
public final class EntryKey {
   public final String name;

   public EntryKey(String name) {
      this.name = name;
   }
}
