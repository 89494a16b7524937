package top.meltador.taixu.core.database;

import unnamed.AppListCleaner;
import unnamed.InstallLogDao;
import unnamed.MuteSettings;
import unnamed.RoomDatabase;

/** The app's database, taixu.db, version 47; AppDatabase_Impl is the implementation the builder loads. */
public abstract class AppDatabase extends RoomDatabase {
   public abstract InstallLogDao installLogDao();

   public abstract AppListCleaner appListCleaner();

   public abstract MuteSettings muteSettings();
}
