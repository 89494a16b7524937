package unnamed;

/** A row of tools. */
public final class InstalledPackage {
   public final String distroId;
   public final String id;
   public final String name;
   public final String description;
   public final String dependencies;
   public final String launchType;
   public final String state;
   public final String manifestVersion;
   public final String installedVersion;
   public final String publisher;
   public final String category;
   public final String permissions;
   public final String homepage;
   public final String updateStrategy;
   public final String latestVersion;
   // the install state under the name the tool pages read
   public final String status;
   // the installed version under CaseDispatchFunction's name
   public final String version;

   public InstalledPackage(String distroId, String id, String name, String description, String dependencies, String launchType,
         String state, String manifestVersion, String installedVersion, String publisher, String category, String permissions,
         String homepage, String updateStrategy, String latestVersion) {
      this.distroId = distroId;
      this.id = id;
      this.name = name;
      this.description = description;
      this.dependencies = dependencies;
      this.launchType = launchType;
      this.state = state;
      this.manifestVersion = manifestVersion;
      this.installedVersion = installedVersion;
      this.version = installedVersion;
      this.publisher = publisher;
      this.category = category;
      this.permissions = permissions;
      this.homepage = homepage;
      this.updateStrategy = updateStrategy;
      this.latestVersion = latestVersion;
      this.status = state;
   }

   public final String getDistroId() {
      return this.distroId;
   }

   public final String getId() {
      return this.id;
   }

   public final String getName() {
      return this.name;
   }

   public final String getDescription() {
      return this.description;
   }

   public final String getDependencies() {
      return this.dependencies;
   }

   public final String getLaunchType() {
      return this.launchType;
   }

   public final String getState() {
      return this.state;
   }

   public final String getManifestVersion() {
      return this.manifestVersion;
   }

   public final String getInstalledVersion() {
      return this.installedVersion;
   }

   public final String getPublisher() {
      return this.publisher;
   }

   public final String getCategory() {
      return this.category;
   }

   public final String getPermissions() {
      return this.permissions;
   }

   public final String getHomepage() {
      return this.homepage;
   }

   public final String getUpdateStrategy() {
      return this.updateStrategy;
   }

   public final String getLatestVersion() {
      return this.latestVersion;
   }

   // ActionDispatcher's name for the version the tool's manifest gives
   public final String getVersion() {
      return this.manifestVersion;
   }

   /** The name the tool pages show. */
   public final String getDisplayName() {
      return this.name;
   }

   /** The tool's id, under the name the tool info panel reads. */
   public final String getToolId() {
      return this.id;
   }
}
