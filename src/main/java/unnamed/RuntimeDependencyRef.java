/*
 * Pairs a tool id with a runtime id in final fields that are set once and read through plain
 * getters.
 */
package unnamed;

/** A row of runtime_dependency_ref. */
public final class RuntimeDependencyRef {
   public final String toolId;
   public final String runtimeId;

   /**
    * Keeps both ids exactly as given; neither is checked for null or emptiness.
    */
   public RuntimeDependencyRef(String toolId, String runtimeId) {
      this.toolId = toolId;
      this.runtimeId = runtimeId;
   }

   public final String getToolId() {
      return this.toolId;
   }

   public final String getRuntimeId() {
      return this.runtimeId;
   }
}
