package unnamed;

import java.util.List;

/**
 * What ComponentProvider calls the DAO the app module provides as ItemDao (case 137): the
 * workspace's projects, the table workspaces.
 */
public interface CallDao {
   ProjectRecord findByName(String name);

   List<ProjectRecord> getAll();

   void insert(ProjectRecord record);

   RoomDatabase getDatabase();
}
