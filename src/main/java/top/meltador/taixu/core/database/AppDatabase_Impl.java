package top.meltador.taixu.core.database;

import unnamed.AppDatabaseOpenDelegate;
import unnamed.AppListCleaner;
import unnamed.ChangeTracker;
import unnamed.InstallLogDao;
import unnamed.MuteSettings;
import unnamed.OpenHelper1;

/**
 * The implementation of AppDatabase (what Room's compiler generates): its open-time callbacks, its
 * change tracker over the 33 tables in creation order, and one instance of each DAO.
 */
public final class AppDatabase_Impl extends AppDatabase {
   private InstallLogDao installLogDao;
   private AppListCleaner appListCleaner;
   private MuteSettings muteSettings;

   public AppDatabase_Impl() {
   }

   @Override
   public final OpenHelper1 createOpenHelper() {
      return new AppDatabaseOpenDelegate(this);
   }

   @Override
   public final ChangeTracker createInvalidationTracker() {
      return new ChangeTracker("tools", "install_logs", "install_tasks", "shared_runtimes", "runtime_dependency_ref", "harness_sessions",
            "harness_models", "workspaces", "terminal_sessions", "agent_memories", "agent_plans", "agent_scratchpads", "agent_subagents",
            "agent_subagent_settings", "mcp_servers", "agent_skills", "storage_mount_bindings", "tool_settings", "agent_approval_requests",
            "agent_approval_settings", "quick_phrases", "harness_entries", "harness_lanes", "harness_operations", "harness_queue_items",
            "harness_usage", "harness_lane_results", "android_apps", "build_scripts", "project_build_script_bindings", "agent_tasks", "workflows",
            "workflow_execution_logs");
   }

   @Override
   public final synchronized InstallLogDao installLogDao() {
      if (this.installLogDao == null) {
         this.installLogDao = new InstallLogDao(this);
      }
      return this.installLogDao;
   }

   @Override
   public final synchronized AppListCleaner appListCleaner() {
      if (this.appListCleaner == null) {
         this.appListCleaner = new AppListCleaner(this);
      }
      return this.appListCleaner;
   }

   @Override
   public final synchronized MuteSettings muteSettings() {
      if (this.muteSettings == null) {
         this.muteSettings = new MuteSettings(this);
      }
      return this.muteSettings;
   }
}
