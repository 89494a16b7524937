package unnamed;

/** What ComponentProvider calls the DAO the app module provides as RecordDao (case 116). */
public interface FilterSource {
}
