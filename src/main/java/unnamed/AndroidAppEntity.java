/*
 * Holds one android_apps row as nine immutable values. The constructor sets them once, and they
 * can be read as public fields or through the getters. AppEntry extends this class, so the rows
 * from the app list sync reach code that takes this type.
 */
package unnamed;

/** A row of android_apps. */
public class AndroidAppEntity {
   public final String packageName;
   public final String label;
   public final int uid;
   public final String apkPath;
   public final boolean isSystemApp;
   public final boolean isEnabled;
   public final boolean isSuspended;
   public final boolean isNetworkRestricted;
   public final long lastSyncedAt;

   /**
    * Stores each argument as given, with no checks, so a null package name, label or APK path
    * passes through unchanged.
    */
   public AndroidAppEntity(String packageName, String label, int uid, String apkPath, boolean isSystemApp, boolean isEnabled,
         boolean isSuspended, boolean isNetworkRestricted, long lastSyncedAt) {
      this.packageName = packageName;
      this.label = label;
      this.uid = uid;
      this.apkPath = apkPath;
      this.isSystemApp = isSystemApp;
      this.isEnabled = isEnabled;
      this.isSuspended = isSuspended;
      this.isNetworkRestricted = isNetworkRestricted;
      this.lastSyncedAt = lastSyncedAt;
   }

   public final String getPackageName() {
      return this.packageName;
   }

   public final String getLabel() {
      return this.label;
   }

   public final int getUid() {
      return this.uid;
   }

   public final String getApkPath() {
      return this.apkPath;
   }

   /**
    * The boolean getters share their fields' names, which Java allows because fields and methods
    * have separate namespaces.
    */
   public final boolean isSystemApp() {
      return this.isSystemApp;
   }

   public final boolean isEnabled() {
      return this.isEnabled;
   }

   public final boolean isSuspended() {
      return this.isSuspended;
   }

   public final boolean isNetworkRestricted() {
      return this.isNetworkRestricted;
   }

   public final long getLastSyncedAt() {
      return this.lastSyncedAt;
   }
}
