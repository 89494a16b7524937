/*
 * Holds one tool_settings row as immutable fields: the distro and tool the row is keyed by, and
 * whether that tool's service starts with the app.
 */
package unnamed;

/** A row of tool_settings. */
public final class ToolSettingsEntity {
   public final String distroId;
   public final String toolId;
   /**
    * toggleAutoStart writes this column as the text "1" or "0".
    */
   public final boolean autoStart;

   public ToolSettingsEntity(String distroId, String toolId, boolean autoStart) {
      this.distroId = distroId;
      this.toolId = toolId;
      this.autoStart = autoStart;
   }

   public final String getDistroId() {
      return this.distroId;
   }

   public final String getToolId() {
      return this.toolId;
   }

   public final boolean getAutoStart() {
      return this.autoStart;
   }
}
