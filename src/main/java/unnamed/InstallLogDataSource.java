/*
 * Gives coroutine access to install log rows through AppDatabase. clearLogs and insertLog run
 * their work through Builders.withTransaction on the database. observeLogs returns a flow built by
 * FloatMath.createFlow and registered against the install_logs table name.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class InstallLogDataSource {
    public final AppDatabase database;

    public InstallLogDataSource(AppDatabase appDatabase) {
        this.database = appDatabase;
    }

    public final Object clearLogs(String str, String str2, Continuation continuation) {
        Object invoke = Builders.withTransaction(continuation, new ScopedDaoQuery(str, str2, 8), this.database.db, false, true);
        // The suspension marker is passed up unchanged so the caller suspends. Any other result
        // means the work finished and is reported as Unit.
        if (invoke == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return invoke;
        }
        return Unit.INSTANCE;
    }

    public final Object insertLog(InstallLogEntity installLogEntity, Continuation2 continuation) {
        AppDatabase appDatabase = this.database;
        Object invoke = Builders.withTransaction(continuation, new DatabaseAction(24, appDatabase, installLogEntity), appDatabase.db, false, true);
        if (invoke == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return invoke;
        }
        return Unit.INSTANCE;
    }

    public final QueryFlow observeLogs(String str, String str2) {
        AppDatabase appDatabase = this.database;
        // The two strings reach the query lambda as the same pair that clearLogs receives.
        return FloatMath.createFlow(appDatabase.db, new String[]{"install_logs"}, new QueryLambda(5, str, str2));
    }
}
