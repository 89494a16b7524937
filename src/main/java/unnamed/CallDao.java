package unnamed;

/** What ComponentProvider calls the DAO the app module provides as ItemDao (case 137). */
public interface CallDao {
}
