package unnamed;

/** The keep-alive guide's topics; refreshPermissionStates probes battery, overlay and notifications. */
public enum PermissionState {
   AUTOSTART("\u81ea\u542f\u52a8"),
   BATTERY("\u7535\u6c60\u4f18\u5316"),
   TASK_LOCK("\u540e\u53f0\u9501\u5b9a"),
   OVERLAY("\u60ac\u6d6e\u7a97"),
   NOTIFICATION("\u901a\u77e5\u4e0e\u524d\u53f0\u670d\u52a1");

   public static final y82 ENTRIES = new y82(values());
   public final String label;

   PermissionState(String label) {
      this.label = label;
   }
}
