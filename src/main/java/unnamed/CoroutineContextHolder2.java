package unnamed;

/** The database as the DAOs hand it to Builders.runOnDatabase and runInContext; RoomDatabase implements it. */
public interface CoroutineContextHolder2 {
}
