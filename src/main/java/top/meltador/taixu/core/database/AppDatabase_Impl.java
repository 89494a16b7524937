/*
 * Implements each abstract DAO accessor of AppDatabase by building that DAO on its first call and
 * caching it in a private field. The DAO's constructor gets this database, and every later call
 * returns the cached one. All accessors are synchronized on this instance, so concurrent first
 * calls still yield a single DAO of each kind. The same instance is also handed to the open
 * delegate and to the change tracker, and the tracker receives its table names up front.
 */
package top.meltador.taixu.core.database;

import unnamed.AppDatabaseOpenDelegate;
import unnamed.AppListCleaner;
import unnamed.ChangeTracker;
import unnamed.ChannelDao;
import unnamed.ChatRoomDao;
import unnamed.ContactDao;
import unnamed.ContactSyncDao;
import unnamed.DraftDao;
import unnamed.EntryDao;
import unnamed.ForwardDao;
import unnamed.GroupDao;
import unnamed.InstallLogDao;
import unnamed.ItemDao;
import unnamed.LogDao;
import unnamed.MessageDao;
import unnamed.MessageQueryDao;
import unnamed.MuteSettings;
import unnamed.PageLoader;
import unnamed.OpenHelper1;
import unnamed.PinnedMessageDao;
import unnamed.ProfileStore;
import unnamed.RecordDao;
import unnamed.ReminderDao;
import unnamed.RoomDao;

/**
 * The implementation of AppDatabase (what Room's compiler generates): its open-time callbacks, its
 * change tracker over the 33 tables in creation order, and one instance of each DAO.
 */
public final class AppDatabase_Impl extends AppDatabase {
   /**
    * One cache field per DAO accessor, null until that accessor's first call; only its accessor
    * below assigns it, and nothing in this class clears it.
    */
   private InstallLogDao installLogDao;
   private AppListCleaner appListCleaner;
   private MuteSettings muteSettings;
   private MessageDao accountDao;
   private MessageQueryDao messageQueryDao;
   private ReminderDao reminderDao;
   private ChannelDao channelDao;
   private GroupDao groupDao;
   private RoomDao roomDao;
   private ContactDao contactDao;
   private DraftDao draftDao;
   private ChatRoomDao chatRoomDao;
   private ContactSyncDao contactSyncDao;
   private ForwardDao forwardDao;
   private PinnedMessageDao pinnedMessageDao;
   private LogDao logDao;
   private EntryDao entryDao;
   private RecordDao recordDao;
   private ItemDao itemDao;
   private PageLoader pageLoader;
   private ProfileStore profileStore;

   /**
    * Creates no DAOs: each is built lazily, so a database whose accessors are never called
    * allocates none of them.
    */
   public AppDatabase_Impl() {
   }

   @Override
   public final OpenHelper1 createOpenHelper() {
      // Builds a new AppDatabaseOpenDelegate on every call, bound to this database; no copy is
      // kept here.
      return new AppDatabaseOpenDelegate(this);
   }

   @Override
   public final ChangeTracker createInvalidationTracker() {
      // Hands the tracker this database plus the table names as varargs; a table left off this
      // list is not among the names the tracker gets, so a new table needs its name added here
      // too.
      return new ChangeTracker(this, "tools", "install_logs", "install_tasks", "shared_runtimes", "runtime_dependency_ref", "harness_sessions",
            "harness_models", "workspaces", "terminal_sessions", "agent_memories", "agent_plans", "agent_scratchpads", "agent_subagents",
            "agent_subagent_settings", "mcp_servers", "agent_skills", "storage_mount_bindings", "tool_settings", "agent_approval_requests",
            "agent_approval_settings", "quick_phrases", "harness_entries", "harness_lanes", "harness_operations", "harness_queue_items",
            "harness_usage", "harness_lane_results", "android_apps", "build_scripts", "project_build_script_bindings", "agent_tasks", "workflows",
            "workflow_execution_logs");
   }

   /**
    * Lazy, once-only creation: the lock on this instance makes the null check and the assignment
    * one step, so two threads calling at once get the same InstallLogDao; without it both could
    * see null and each build its own. Every accessor below uses this pattern with the same lock,
    * so one accessor building its DAO briefly holds off calls to every other accessor.
    */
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

   /**
    * Builds a MessageDao although the accessor is named accountDao; the name comes from
    * AppDatabase and must match it for the override.
    */
   @Override
   public final synchronized MessageDao accountDao() {
      if (this.accountDao == null) {
         this.accountDao = new MessageDao(this);
      }
      return this.accountDao;
   }

   @Override
   public final synchronized MessageQueryDao messageQueryDao() {
      if (this.messageQueryDao == null) {
         this.messageQueryDao = new MessageQueryDao(this);
      }
      return this.messageQueryDao;
   }

   @Override
   public final synchronized ReminderDao reminderDao() {
      if (this.reminderDao == null) {
         this.reminderDao = new ReminderDao(this);
      }
      return this.reminderDao;
   }

   @Override
   public final synchronized ChannelDao channelDao() {
      if (this.channelDao == null) {
         this.channelDao = new ChannelDao(this);
      }
      return this.channelDao;
   }

   @Override
   public final synchronized GroupDao groupDao() {
      if (this.groupDao == null) {
         this.groupDao = new GroupDao(this);
      }
      return this.groupDao;
   }

   @Override
   public final synchronized RoomDao roomDao() {
      if (this.roomDao == null) {
         this.roomDao = new RoomDao(this);
      }
      return this.roomDao;
   }

   @Override
   public final synchronized ContactDao contactDao() {
      if (this.contactDao == null) {
         this.contactDao = new ContactDao(this);
      }
      return this.contactDao;
   }

   @Override
   public final synchronized DraftDao draftDao() {
      if (this.draftDao == null) {
         this.draftDao = new DraftDao(this);
      }
      return this.draftDao;
   }

   @Override
   public final synchronized ChatRoomDao chatRoomDao() {
      if (this.chatRoomDao == null) {
         this.chatRoomDao = new ChatRoomDao(this);
      }
      return this.chatRoomDao;
   }

   @Override
   public final synchronized ContactSyncDao contactSyncDao() {
      if (this.contactSyncDao == null) {
         this.contactSyncDao = new ContactSyncDao(this);
      }
      return this.contactSyncDao;
   }

   @Override
   public final synchronized ForwardDao forwardDao() {
      if (this.forwardDao == null) {
         this.forwardDao = new ForwardDao(this);
      }
      return this.forwardDao;
   }

   @Override
   public final synchronized PinnedMessageDao pinnedMessageDao() {
      if (this.pinnedMessageDao == null) {
         this.pinnedMessageDao = new PinnedMessageDao(this);
      }
      return this.pinnedMessageDao;
   }

   @Override
   public final synchronized LogDao logDao() {
      if (this.logDao == null) {
         this.logDao = new LogDao(this);
      }
      return this.logDao;
   }

   @Override
   public final synchronized EntryDao entryDao() {
      if (this.entryDao == null) {
         this.entryDao = new EntryDao(this);
      }
      return this.entryDao;
   }

   @Override
   public final synchronized RecordDao recordDao() {
      if (this.recordDao == null) {
         this.recordDao = new RecordDao(this);
      }
      return this.recordDao;
   }

   @Override
   public final synchronized ItemDao itemDao() {
      if (this.itemDao == null) {
         this.itemDao = new ItemDao(this);
      }
      return this.itemDao;
   }

   @Override
   public final synchronized ProfileStore profileStore() {
      if (this.profileStore == null) {
         this.profileStore = new ProfileStore(this);
      }
      return this.profileStore;
   }

   @Override
   public final synchronized PageLoader pageLoader() {
      if (this.pageLoader == null) {
         this.pageLoader = new PageLoader(this);
      }
      // Nothing in this class resets the field, so every later call, from any thread, returns this
      // same PageLoader.
      return this.pageLoader;
   }
}
