/*
 * Holds one server entry's settings as public final fields that the constructor sets once and
 * nothing changes afterwards. The argument and environment values are kept as the ciphertext
 * strings they arrive as. Three flags record whether the entry is enabled, built in, and toggled
 * by the user.
 */
package unnamed;

/** A row of mcp_servers. */
public final class PendingState {
   public final String id;
   public final String name;
   public final String description;
   public final String transportType;
   public final String command;
   public final String argsCiphertext;
   public final String envCiphertext;
   public final String serverUrl;
   public final boolean isEnabled;
   public final boolean isBuiltin;
   public final boolean userToggled;

   /**
    * Takes every value by position in field order without checks, so a null string goes straight
    * into its field.
    */
   public PendingState(String id, String name, String description, String transportType, String command, String argsCiphertext,
         String envCiphertext, String serverUrl, boolean isEnabled, boolean isBuiltin, boolean userToggled) {
      this.id = id;
      this.name = name;
      this.description = description;
      this.transportType = transportType;
      this.command = command;
      this.argsCiphertext = argsCiphertext;
      this.envCiphertext = envCiphertext;
      this.serverUrl = serverUrl;
      this.isEnabled = isEnabled;
      this.isBuiltin = isBuiltin;
      this.userToggled = userToggled;
   }
}
