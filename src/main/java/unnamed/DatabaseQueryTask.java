/*
 * Runs one of three callbacks, chosen by the variant field, when invoked with a single argument.
 * Variant 0 reads agent memories from a Database, variant 1 reads a branch of harness entries from
 * a Database, and any other variant places an OffsetPlaceable using an Agent's scroll state. The
 * first constructor supplies the variant plus two strings and a row limit for the query cases. The
 * second fixes the variant at 2 and stores an Agent and ExecutionContext. p1, p2 and p3 change
 * meaning with the variant, and invoke casts them and its argument to match, so a mismatched
 * argument fails with a ClassCastException.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;

public final class DatabaseQueryTask implements SuspendFunction1 {
    /**
     * Selects the branch in invoke: 0 and 1 run queries, and every other value runs the placement
     * code.
     */
    public final int variant;
    public final Object p1;
    public final Object p2;
    /**
     * Row limit for both queries, or the cap on the placement shift for the other variant.
     */
    public final int p3;

    /**
     * first and second are the project and session ids for variant 0, or the entry id and session
     * id for variant 1.
     */
    public DatabaseQueryTask(int limit, int variant, String first, String second) {
        this.variant = variant;
        this.p1 = first;
        this.p2 = second;
        this.p3 = limit;
    }

    /**
     * i becomes p3, which caps how far the placeable is shifted.
     */
    public DatabaseQueryTask(Agent agent, int i, ExecutionContext executionContext) {
        this.variant = 2;
        this.p1 = agent;
        this.p3 = i;
        this.p2 = executionContext;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0: {
                String projectId = (String) this.p1;
                String sessionId = (String) this.p2;
                Database database = (Database) obj;
                // Global rows always match, while project and session rows match only when the
                // matching id is non-empty, so each id is bound twice: once for the emptiness test
                // and once for the owner comparison. Example: projectId "" with a session id
                // returns global and session memories only, newest updatedAt first, up to the
                // limit.
                Cursor2 query = database.query("\n        SELECT * FROM agent_memories\n        WHERE (scope = 'global' AND ownerId = '')\n           OR (? != '' AND scope = 'project' AND ownerId = ?)\n           OR (? != '' AND scope = 'session' AND ownerId = ?)\n        ORDER BY updatedAt DESC\n        LIMIT ?\n    ");
                ArrayList<AgentMemory> arrayList;
                try {
                    query.bindString(1, projectId);
                    query.bindString(2, projectId);
                    query.bindString(3, sessionId);
                    query.bindString(4, sessionId);
                    query.bindLong(this.p3, 5);
                    // Column positions are resolved by name once, before iterating, so the row
                    // reads don't depend on the column order of SELECT *.
                    int idIndex = ContinuationIntercepts.columnIndex(query, "id");
                    int scopeIndex = ContinuationIntercepts.columnIndex(query, "scope");
                    int ownerIdIndex = ContinuationIntercepts.columnIndex(query, "ownerId");
                    int kindIndex = ContinuationIntercepts.columnIndex(query, "kind");
                    int keyIndex = ContinuationIntercepts.columnIndex(query, "key");
                    int valueIndex = ContinuationIntercepts.columnIndex(query, "value");
                    int subjectKeyIndex = ContinuationIntercepts.columnIndex(query, "subjectKey");
                    int revisionIndex = ContinuationIntercepts.columnIndex(query, "revision");
                    int pinnedIndex = ContinuationIntercepts.columnIndex(query, "pinned");
                    int expiresAtIndex = ContinuationIntercepts.columnIndex(query, "expiresAt");
                    int lastVerifiedAtIndex = ContinuationIntercepts.columnIndex(query, "lastVerifiedAt");
                    int volatilityIndex = ContinuationIntercepts.columnIndex(query, "volatility");
                    int createdAtIndex = ContinuationIntercepts.columnIndex(query, "createdAt");
                    int updatedAtIndex = ContinuationIntercepts.columnIndex(query, "updatedAt");
                    arrayList = new ArrayList<>();
                    // step advances one row and returns false after the last one, so no match
                    // leaves an empty list.
                    while (query.step()) {
                        String id = query.getString(idIndex);
                        String scope = query.getString(scopeIndex);
                        String ownerId = query.getString(ownerIdIndex);
                        String kind = query.getString(kindIndex);
                        String key = query.getString(keyIndex);
                        String value = query.getString(valueIndex);
                        String subjectKey = query.getString(subjectKeyIndex);
                        int revision = (int) query.getLong(revisionIndex);
                        // pinned is stored as an integer, where any non-zero value means true;
                        // revision above is narrowed to int.
                        boolean pinned = (int) query.getLong(pinnedIndex) != 0;
                        // expiresAt is nullable, so SQL NULL stays null instead of reading as 0.
                        Long expiresAt = query.isNull(expiresAtIndex) ? null : Long.valueOf(query.getLong(expiresAtIndex));
                        long lastVerifiedAt = query.getLong(lastVerifiedAtIndex);
                        String volatility = query.getString(volatilityIndex);
                        long createdAt = query.getLong(createdAtIndex);
                        long updatedAt = query.getLong(updatedAtIndex);
                        arrayList.add(new AgentMemory(id, scope, ownerId, kind, key, value, subjectKey, revision, pinned, expiresAt, lastVerifiedAt, volatility, createdAt, updatedAt));
                    }
                } finally {
                    // Closing in finally releases the cursor even when binding or reading throws.
                    query.close();
                }
                return arrayList;
            }
            case 1: {
                String str3 = (String) this.p1;
                String str4 = (String) this.p2;
                Database database2 = (Database) obj;
                // The recursive CTE starts at the entry with the given id and follows parentId
                // links upward, staying within the session. The inner query keeps the highest
                // sequences up to the limit, and the outer query puts them back in ascending
                // order. Example: a chain with sequences 1 to 5 and limit 3 gives 5, 4, 3 inside,
                // then returns 3, 4, 5.
                Cursor2 query = database2.query("\n        WITH RECURSIVE branch AS (\n            SELECT * FROM harness_entries WHERE id = ? AND sessionId = ?\n            UNION ALL\n            SELECT parent.* FROM harness_entries AS parent\n            JOIN branch AS child ON parent.id = child.parentId\n            WHERE parent.sessionId = ?\n        )\n        SELECT * FROM (\n            SELECT * FROM branch ORDER BY sequence DESC LIMIT ?\n        ) ORDER BY sequence\n    ");
                try {
                    query.bindString(1, str3);
                    query.bindString(2, str4);
                    // The session id is bound a second time, for the condition applied on every
                    // parent step.
                    query.bindString(3, str4);
                    query.bindLong(this.p3, 4);
                    int columnIndex = ContinuationIntercepts.columnIndex(query, "sequence");
                    int columnIndex2 = ContinuationIntercepts.columnIndex(query, "id");
                    int columnIndex3 = ContinuationIntercepts.columnIndex(query, "sessionId");
                    int columnIndex4 = ContinuationIntercepts.columnIndex(query, "parentId");
                    int columnIndex5 = ContinuationIntercepts.columnIndex(query, "createdAt");
                    int columnIndex6 = ContinuationIntercepts.columnIndex(query, "entryType");
                    int columnIndex7 = ContinuationIntercepts.columnIndex(query, "customType");
                    int columnIndex8 = ContinuationIntercepts.columnIndex(query, "payloadJson");
                    ArrayList<EntityRequest> arrayList2 = new ArrayList<>();
                    while (query.step()) {
                        // parentId and customType may be NULL and map to null; the other columns
                        // are read directly.
                        arrayList2.add(new EntityRequest(query.getLong(columnIndex), query.getLong(columnIndex5), query.getString(columnIndex2), query.getString(columnIndex3), query.isNull(columnIndex4) ? null : query.getString(columnIndex4), query.getString(columnIndex6), query.isNull(columnIndex7) ? null : query.getString(columnIndex7), query.getString(columnIndex8)));
                    }
                    return arrayList2;
                } finally {
                    query.close();
                }
            }
            default: {
                Agent agent = (Agent) this.p1;
                ExecutionContext executionContext = (ExecutionContext) this.p2;
                OffsetPlaceable placeable = (OffsetPlaceable) obj;
                // The shift is the value from getEmptyList, floored at 0, capped at p3, then
                // negated. Example: 40 with p3 25 gives -25, and -5 gives 0.
                int emptyList = agent.scroll.range.getEmptyList();
                if (emptyList < 0) {
                    emptyList = 0;
                }
                int i = -(emptyList <= this.p3 ? emptyList : this.p3);
                boolean reversed = agent.reversed;
                // Reversed layouts shift along y and others along x, and the other axis stays 0.
                int x = reversed ? 0 : i;
                int y = !reversed ? 0 : i;
                // isPlacing is true only for the duration of the placement call.
                placeable.isPlacing = true;
                OffsetPlaceable.placeRelativeWithLayer(placeable, executionContext, x, y, null, 12);
                placeable.isPlacing = false;
                return Unit.INSTANCE;
            }
        }
    }
}
