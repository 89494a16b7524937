/*
 * Holds one storage_mount_bindings row in final fields, each readable directly or through a getter
 * that returns the same field.
 */
package unnamed;

/** A row of storage_mount_bindings. */
public final class MountBindingData {
   public final String id;
   public final String name;
   public final String hostPath;
   public final String guestPath;
   public final boolean enabled;
   public final boolean isSystemDefault;

   /**
    * Stores its arguments as given, with no null or path checks.
    */
   public MountBindingData(String id, String name, String hostPath, String guestPath, boolean enabled, boolean isSystemDefault) {
      this.id = id;
      this.name = name;
      this.hostPath = hostPath;
      this.guestPath = guestPath;
      this.enabled = enabled;
      this.isSystemDefault = isSystemDefault;
   }

   public final String getId() {
      return this.id;
   }

   public final String getName() {
      return this.name;
   }

   public final String getHostPath() {
      return this.hostPath;
   }

   public final String getGuestPath() {
      return this.guestPath;
   }

   public final boolean getEnabled() {
      return this.enabled;
   }

   /**
    * Shares its name with the field, which Java allows; the call and the field access give the
    * same value.
    */
   public final boolean isSystemDefault() {
      return this.isSystemDefault;
   }
}
