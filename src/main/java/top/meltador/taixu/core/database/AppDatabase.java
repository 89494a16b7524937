/*
 * Declares, as abstract methods, the DAO accessors this database offers, one per DAO kind. Each
 * takes no arguments and returns that DAO, and a subclass decides how and when each one is built.
 */
package top.meltador.taixu.core.database;

import unnamed.AppListCleaner;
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
import unnamed.PinnedMessageDao;
import unnamed.ProfileStore;
import unnamed.RecordDao;
import unnamed.ReminderDao;
import unnamed.RoomDao;
import unnamed.RoomDatabase;

/** The app's database, taixu.db, version 47; AppDatabase_Impl is the implementation the builder loads. */
public abstract class AppDatabase extends RoomDatabase {
   public abstract InstallLogDao installLogDao();

   public abstract AppListCleaner appListCleaner();

   public abstract MuteSettings muteSettings();

   /**
    * Returns a MessageDao under the name accountDao; an override must keep this exact name and
    * return type.
    */
   public abstract MessageDao accountDao();

   public abstract MessageQueryDao messageQueryDao();

   public abstract ReminderDao reminderDao();

   public abstract ChannelDao channelDao();

   public abstract GroupDao groupDao();

   public abstract RoomDao roomDao();

   public abstract ContactDao contactDao();

   public abstract DraftDao draftDao();

   public abstract ChatRoomDao chatRoomDao();

   public abstract ContactSyncDao contactSyncDao();

   public abstract ForwardDao forwardDao();

   public abstract PinnedMessageDao pinnedMessageDao();

   public abstract LogDao logDao();

   public abstract EntryDao entryDao();

   public abstract RecordDao recordDao();

   public abstract ItemDao itemDao();

   public abstract ProfileStore profileStore();

   /**
    * Adding a DAO means a new abstract method here and a matching override in every concrete
    * subclass.
    */
   public abstract PageLoader pageLoader();
}
