/*
 * Holds one shared runtime's five string values as final fields, set once by the constructor and
 * never changed. Each getter returns its field as it is, so callers can read either the public
 * fields or the getters.
 */
package unnamed;

/** A row of shared_runtimes. */
public final class SharedRuntimeEntity {
   public final String id;
   public final String name;
   public final String version;
   public final String executablePath;
   public final String state;

   /**
    * Stores the arguments in the order the fields are declared, with no null checks.
    */
   public SharedRuntimeEntity(String id, String name, String version, String executablePath, String state) {
      this.id = id;
      this.name = name;
      this.version = version;
      this.executablePath = executablePath;
      this.state = state;
   }

   public final String getId() {
      return this.id;
   }

   public final String getName() {
      return this.name;
   }

   public final String getVersion() {
      return this.version;
   }

   public final String getExecutablePath() {
      return this.executablePath;
   }

   public final String getState() {
      return this.state;
   }
}
