package unnamed;

/** The android_apps row as the app list sync receives it; the insert adapter takes it as AndroidAppEntity. */
public final class AppEntry extends AndroidAppEntity {
   public AppEntry(String packageName, String label, int uid, String apkPath,
         boolean isSystemApp, boolean isEnabled, boolean isSuspended, boolean isNetworkRestricted, long lastSyncedAt) {
      super(packageName, label, uid, apkPath, isSystemApp, isEnabled, isSuspended, isNetworkRestricted, lastSyncedAt);
   }
}
