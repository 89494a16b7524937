/*
 * Runs one of many small operations chosen by an id, each using the two keys given at
 * construction. Ids 0 to 13 take an SQLiteConnection, prepare a single statement, bind the keys
 * and map the rows to entities, Boolean, Integer or Unit. Every statement is closed in a finally
 * block, even when binding or reading throws. Ids 14 and 15 hand the keys and a PluginsTrace to
 * UtilsKt. Id 16 and the default branch edit a WorkflowDefinition: id 16 removes edges between two
 * nodes, and the default branch adds a new edge.
 */
package unnamed;

import io.ktor.util.debug.plugins.PluginsTrace;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;
import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import top.meltador.taixu.core.model.workflow.WorkflowDefinition;
import top.meltador.taixu.core.model.workflow.WorkflowEdge;

public final class ScopedDaoQuery implements Function1 {
    /**
     * Ids 0 to 16 have their own branches. Every other value reaches the default branch, which
     * adds a workflow edge.
     */
    public final int classId;
    /**
     * The role of each key depends on the branch. Examples are scope and owner, session and
     * scratchpad key, session and lane, entry id and session, distro and tool, tool and runtime,
     * and source and target node.
     */
    public final String firstKey;
    public final String secondKey;

    public ScopedDaoQuery(String str, String str2, int i) {
        this.classId = i;
        this.firstKey = str;
        this.secondKey = str2;
    }

    @Override
    public final Object invoke(Object obj) {
        ScratchpadEntry scratchpadEntry;
        int i = this.classId;
        // Returned by the DELETE branches, which have no row to report.
        Unit unit = Unit.INSTANCE;
        String str = this.firstKey;
        String str2 = this.secondKey;
        switch (i) {
            case 0:
                SQLiteConnection _connection = (SQLiteConnection) obj;
                SQLiteStatement prepare = _connection.prepare("SELECT COUNT(*) FROM agent_memories WHERE scope = ? AND ownerId = ?");
                try {
                    prepare.bindText(1, str);
                    prepare.bindText(2, str2);
                    // COUNT(*) always yields one row. The step() check still maps a missing row to
                    // 0, and the long is narrowed to int.
                    return Integer.valueOf(prepare.step() ? (int) prepare.getLong(0) : 0);
                } finally {
                    prepare.close();
                }
            case 1:
                SQLiteConnection _connection2 = (SQLiteConnection) obj;
                SQLiteStatement prepare2 = _connection2.prepare("SELECT * FROM agent_scratchpads WHERE sessionId = ? AND `key` = ? LIMIT 1");
                try {
                    prepare2.bindText(1, str);
                    prepare2.bindText(2, str2);
                    // Column indexes are resolved by name before stepping, so a renamed column
                    // throws even when no row matches.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(prepare2, "sessionId");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(prepare2, "key");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(prepare2, "value");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(prepare2, "updatedAt");
                    if (prepare2.step()) {
                        String text = prepare2.getText(columnIndexOrThrow);
                        String text2 = prepare2.getText(columnIndexOrThrow2);
                        String text3 = prepare2.getText(columnIndexOrThrow3);
                        long j = prepare2.getLong(columnIndexOrThrow4);
                        // The ScratchpadEntry constructor takes updatedAt first, before sessionId,
                        // key and value, which differs from the column order read above.
                        scratchpadEntry = new ScratchpadEntry(j, text, text2, text3);
                    } else {
                        scratchpadEntry = null;
                    }
                    // Null when no scratchpad matches. LIMIT 1 keeps at most one row.
                    return scratchpadEntry;
                } finally {
                    prepare2.close();
                }
            case 2:
                SQLiteConnection _connection3 = (SQLiteConnection) obj;
                // Global pinned memories are always included. Project rows are included only when
                // the first key is non-empty and equals ownerId, and session rows only when the
                // second key is non-empty. For example, keys "" and "s1" return global rows plus
                // the session rows for s1, newest first.
                SQLiteStatement prepare3 = _connection3.prepare("\n        SELECT * FROM agent_memories\n        WHERE pinned = 1\n          AND ((scope = 'global' AND ownerId = '')\n            OR (? != '' AND scope = 'project' AND ownerId = ?)\n            OR (? != '' AND scope = 'session' AND ownerId = ?))\n        ORDER BY updatedAt DESC\n    ");
                try {
                    // Each key is bound twice because the query uses its placeholder twice: once
                    // for the non-empty test and once for the owner match.
                    prepare3.bindText(1, str);
                    prepare3.bindText(2, str);
                    prepare3.bindText(3, str2);
                    prepare3.bindText(4, str2);
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(prepare3, "id");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(prepare3, "scope");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(prepare3, "ownerId");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(prepare3, "kind");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(prepare3, "key");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(prepare3, "value");
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(prepare3, "subjectKey");
                    int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(prepare3, "revision");
                    int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(prepare3, "pinned");
                    int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(prepare3, "expiresAt");
                    int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(prepare3, "lastVerifiedAt");
                    int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(prepare3, "volatility");
                    int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(prepare3, "createdAt");
                    int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(prepare3, "updatedAt");
                    ArrayList arrayList = new ArrayList();
                    while (prepare3.step()) {
                        // pinned is stored as an integer, and any nonzero value maps to true.
                        // expiresAt may be NULL and becomes null, while revision is narrowed from
                        // long to int.
                        arrayList.add(new AgentMemory(prepare3.getText(columnIndexOrThrow5), prepare3.getText(columnIndexOrThrow6), prepare3.getText(columnIndexOrThrow7), prepare3.getText(columnIndexOrThrow8), prepare3.getText(columnIndexOrThrow9), prepare3.getText(columnIndexOrThrow10), prepare3.getText(columnIndexOrThrow11), (int) prepare3.getLong(columnIndexOrThrow12), ((int) prepare3.getLong(columnIndexOrThrow13)) != 0, prepare3.isNull(columnIndexOrThrow14) ? null : Long.valueOf(prepare3.getLong(columnIndexOrThrow14)), prepare3.getLong(columnIndexOrThrow15), prepare3.getText(columnIndexOrThrow16), prepare3.getLong(columnIndexOrThrow17), prepare3.getLong(columnIndexOrThrow18)));
                    }
                    return arrayList;
                } finally {
                    prepare3.close();
                }
            case 3:
                SQLiteConnection _connection4 = (SQLiteConnection) obj;
                SQLiteStatement prepare4 = _connection4.prepare("DELETE FROM agent_scratchpads WHERE sessionId = ? AND `key` = ?");
                try {
                    prepare4.bindText(1, str);
                    prepare4.bindText(2, str2);
                    prepare4.step();
                    return unit;
                } finally {
                    prepare4.close();
                }
            case 4:
                SQLiteConnection _connection5 = (SQLiteConnection) obj;
                // The lane is fixed to "main", so here the second key is the queue type and binds
                // to the third placeholder.
                SQLiteStatement prepare5 = _connection5.prepare("DELETE FROM harness_queue_items WHERE sessionId = ? AND laneName = ? AND queueType = ?");
                try {
                    prepare5.bindText(1, str);
                    prepare5.bindText(2, "main");
                    prepare5.bindText(3, str2);
                    prepare5.step();
                    return unit;
                } finally {
                    prepare5.close();
                }
            case 5:
                SQLiteConnection _connection6 = (SQLiteConnection) obj;
                SQLiteStatement prepare6 = _connection6.prepare("SELECT * FROM harness_lanes WHERE sessionId = ? AND name = ? LIMIT 1");
                try {
                    prepare6.bindText(1, str);
                    prepare6.bindText(2, str2);
                    int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(prepare6, "sessionId");
                    int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(prepare6, "name");
                    int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(prepare6, "leafId");
                    int columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(prepare6, "currentOperationId");
                    int columnIndexOrThrow23 = CursorUtil.getColumnIndexOrThrow(prepare6, "modelId");
                    int columnIndexOrThrow24 = CursorUtil.getColumnIndexOrThrow(prepare6, "thinkingLevel");
                    int columnIndexOrThrow25 = CursorUtil.getColumnIndexOrThrow(prepare6, "faulted");
                    int columnIndexOrThrow26 = CursorUtil.getColumnIndexOrThrow(prepare6, "updatedAt");
                    // leafId, currentOperationId and modelId may be NULL, and faulted maps nonzero
                    // to true. updatedAt is passed first, and the result is null when no lane
                    // matches.
                    return prepare6.step() ? new FileOpOptions(prepare6.getLong(columnIndexOrThrow26), prepare6.getText(columnIndexOrThrow19), prepare6.getText(columnIndexOrThrow20), prepare6.isNull(columnIndexOrThrow21) ? null : prepare6.getText(columnIndexOrThrow21), prepare6.isNull(columnIndexOrThrow22) ? null : prepare6.getText(columnIndexOrThrow22), prepare6.isNull(columnIndexOrThrow23) ? null : prepare6.getText(columnIndexOrThrow23), prepare6.getText(columnIndexOrThrow24), ((int) prepare6.getLong(columnIndexOrThrow25)) != 0) : null;
                } finally {
                    prepare6.close();
                }
            case 6:
                SQLiteConnection _connection7 = (SQLiteConnection) obj;
                // The query starts from the entry whose id is the first key and walks parentId
                // links upward, collecting ancestors. It keeps only parents in the session given
                // by the second key and returns them in ascending sequence order. The walk ends at
                // a NULL parentId or at a parent from another session.
                SQLiteStatement prepare7 = _connection7.prepare("\n        WITH RECURSIVE branch AS (\n            SELECT * FROM harness_entries WHERE id = ? AND sessionId = ?\n            UNION ALL\n            SELECT parent.* FROM harness_entries AS parent\n            JOIN branch AS child ON parent.id = child.parentId\n            WHERE parent.sessionId = ?\n        )\n        SELECT * FROM branch ORDER BY sequence\n    ");
                try {
                    prepare7.bindText(1, str);
                    prepare7.bindText(2, str2);
                    // The session key is bound twice, once to filter the starting entry and once
                    // to filter each parent.
                    prepare7.bindText(3, str2);
                    int columnIndexOrThrow27 = CursorUtil.getColumnIndexOrThrow(prepare7, "sequence");
                    int columnIndexOrThrow28 = CursorUtil.getColumnIndexOrThrow(prepare7, "id");
                    int columnIndexOrThrow29 = CursorUtil.getColumnIndexOrThrow(prepare7, "sessionId");
                    int columnIndexOrThrow30 = CursorUtil.getColumnIndexOrThrow(prepare7, "parentId");
                    int columnIndexOrThrow31 = CursorUtil.getColumnIndexOrThrow(prepare7, "createdAt");
                    int columnIndexOrThrow32 = CursorUtil.getColumnIndexOrThrow(prepare7, "entryType");
                    int columnIndexOrThrow33 = CursorUtil.getColumnIndexOrThrow(prepare7, "customType");
                    int columnIndexOrThrow34 = CursorUtil.getColumnIndexOrThrow(prepare7, "payloadJson");
                    ArrayList arrayList2 = new ArrayList();
                    while (prepare7.step()) {
                        // parentId and customType may be NULL and become null. The two long
                        // columns, sequence and createdAt, come first in the EntityRequest
                        // constructor.
                        arrayList2.add(new EntityRequest(prepare7.getLong(columnIndexOrThrow27), prepare7.getLong(columnIndexOrThrow31), prepare7.getText(columnIndexOrThrow28), prepare7.getText(columnIndexOrThrow29), prepare7.isNull(columnIndexOrThrow30) ? null : prepare7.getText(columnIndexOrThrow30), prepare7.getText(columnIndexOrThrow32), prepare7.isNull(columnIndexOrThrow33) ? null : prepare7.getText(columnIndexOrThrow33), prepare7.getText(columnIndexOrThrow34)));
                    }
                    return arrayList2;
                } finally {
                    prepare7.close();
                }
            case 7:
                SQLiteConnection _connection8 = (SQLiteConnection) obj;
                // id breaks ties between items created at the same time, giving a stable order.
                SQLiteStatement prepare8 = _connection8.prepare("SELECT * FROM harness_queue_items WHERE sessionId = ? AND laneName = ? ORDER BY createdAt, id");
                try {
                    prepare8.bindText(1, str);
                    prepare8.bindText(2, str2);
                    int columnIndexOrThrow35 = CursorUtil.getColumnIndexOrThrow(prepare8, "id");
                    int columnIndexOrThrow36 = CursorUtil.getColumnIndexOrThrow(prepare8, "sessionId");
                    int columnIndexOrThrow37 = CursorUtil.getColumnIndexOrThrow(prepare8, "laneName");
                    int columnIndexOrThrow38 = CursorUtil.getColumnIndexOrThrow(prepare8, "operationId");
                    int columnIndexOrThrow39 = CursorUtil.getColumnIndexOrThrow(prepare8, "queueType");
                    int columnIndexOrThrow40 = CursorUtil.getColumnIndexOrThrow(prepare8, "createdAt");
                    int columnIndexOrThrow41 = CursorUtil.getColumnIndexOrThrow(prepare8, "payloadJson");
                    ArrayList arrayList3 = new ArrayList();
                    while (prepare8.step()) {
                        // operationId may be NULL. The QueueItemEntity constructor takes createdAt
                        // first.
                        arrayList3.add(new QueueItemEntity(prepare8.getLong(columnIndexOrThrow40), prepare8.getText(columnIndexOrThrow35), prepare8.getText(columnIndexOrThrow36), prepare8.getText(columnIndexOrThrow37), prepare8.isNull(columnIndexOrThrow38) ? null : prepare8.getText(columnIndexOrThrow38), prepare8.getText(columnIndexOrThrow39), prepare8.getText(columnIndexOrThrow41)));
                    }
                    return arrayList3;
                } finally {
                    prepare8.close();
                }
            case 8:
                SQLiteConnection _connection9 = (SQLiteConnection) obj;
                SQLiteStatement prepare9 = _connection9.prepare("DELETE FROM install_logs WHERE distroId = ? AND toolId = ?");
                try {
                    prepare9.bindText(1, str);
                    prepare9.bindText(2, str2);
                    prepare9.step();
                    return unit;
                } finally {
                    prepare9.close();
                }
            case 9:
                SQLiteConnection _connection10 = (SQLiteConnection) obj;
                SQLiteStatement prepare10 = _connection10.prepare("SELECT * FROM install_tasks WHERE distroId = ? AND toolId = ? LIMIT 1");
                try {
                    prepare10.bindText(1, str);
                    prepare10.bindText(2, str2);
                    int columnIndexOrThrow42 = CursorUtil.getColumnIndexOrThrow(prepare10, "distroId");
                    int columnIndexOrThrow43 = CursorUtil.getColumnIndexOrThrow(prepare10, "toolId");
                    int columnIndexOrThrow44 = CursorUtil.getColumnIndexOrThrow(prepare10, "operation");
                    int columnIndexOrThrow45 = CursorUtil.getColumnIndexOrThrow(prepare10, "state");
                    int columnIndexOrThrow46 = CursorUtil.getColumnIndexOrThrow(prepare10, "message");
                    int columnIndexOrThrow47 = CursorUtil.getColumnIndexOrThrow(prepare10, "startedAt");
                    int columnIndexOrThrow48 = CursorUtil.getColumnIndexOrThrow(prepare10, "updatedAt");
                    // Null when no install task exists for the distro and tool pair.
                    return prepare10.step() ? new InstallTask(prepare10.getText(columnIndexOrThrow42), prepare10.getText(columnIndexOrThrow43), prepare10.getText(columnIndexOrThrow44), prepare10.getText(columnIndexOrThrow45), prepare10.getText(columnIndexOrThrow46), prepare10.getLong(columnIndexOrThrow47), prepare10.getLong(columnIndexOrThrow48)) : null;
                } finally {
                    prepare10.close();
                }
            case 10:
                SQLiteConnection _connection11 = (SQLiteConnection) obj;
                SQLiteStatement prepare11 = _connection11.prepare("DELETE FROM runtime_dependency_ref WHERE toolId = ? AND runtimeId = ?");
                try {
                    prepare11.bindText(1, str);
                    prepare11.bindText(2, str2);
                    prepare11.step();
                    return unit;
                } finally {
                    prepare11.close();
                }
            case 11:
                SQLiteConnection _connection12 = (SQLiteConnection) obj;
                SQLiteStatement prepare12 = _connection12.prepare("SELECT * FROM tools WHERE distroId = ? AND id = ? LIMIT 1");
                try {
                    prepare12.bindText(1, str);
                    prepare12.bindText(2, str2);
                    int columnIndexOrThrow49 = CursorUtil.getColumnIndexOrThrow(prepare12, "distroId");
                    int columnIndexOrThrow50 = CursorUtil.getColumnIndexOrThrow(prepare12, "id");
                    int columnIndexOrThrow51 = CursorUtil.getColumnIndexOrThrow(prepare12, "name");
                    int columnIndexOrThrow52 = CursorUtil.getColumnIndexOrThrow(prepare12, "description");
                    int columnIndexOrThrow53 = CursorUtil.getColumnIndexOrThrow(prepare12, "dependencies");
                    int columnIndexOrThrow54 = CursorUtil.getColumnIndexOrThrow(prepare12, "launchType");
                    int columnIndexOrThrow55 = CursorUtil.getColumnIndexOrThrow(prepare12, "state");
                    int columnIndexOrThrow56 = CursorUtil.getColumnIndexOrThrow(prepare12, "manifestVersion");
                    int columnIndexOrThrow57 = CursorUtil.getColumnIndexOrThrow(prepare12, "installedVersion");
                    int columnIndexOrThrow58 = CursorUtil.getColumnIndexOrThrow(prepare12, "publisher");
                    int columnIndexOrThrow59 = CursorUtil.getColumnIndexOrThrow(prepare12, "category");
                    int columnIndexOrThrow60 = CursorUtil.getColumnIndexOrThrow(prepare12, "permissions");
                    int columnIndexOrThrow61 = CursorUtil.getColumnIndexOrThrow(prepare12, "homepage");
                    int columnIndexOrThrow62 = CursorUtil.getColumnIndexOrThrow(prepare12, "updateStrategy");
                    int columnIndexOrThrow63 = CursorUtil.getColumnIndexOrThrow(prepare12, "latestVersion");
                    // installedVersion, homepage and latestVersion may be NULL and become null,
                    // while every other column is read as non-null text.
                    return prepare12.step() ? new InstalledPackage(prepare12.getText(columnIndexOrThrow49), prepare12.getText(columnIndexOrThrow50), prepare12.getText(columnIndexOrThrow51), prepare12.getText(columnIndexOrThrow52), prepare12.getText(columnIndexOrThrow53), prepare12.getText(columnIndexOrThrow54), prepare12.getText(columnIndexOrThrow55), prepare12.getText(columnIndexOrThrow56), prepare12.isNull(columnIndexOrThrow57) ? null : prepare12.getText(columnIndexOrThrow57), prepare12.getText(columnIndexOrThrow58), prepare12.getText(columnIndexOrThrow59), prepare12.getText(columnIndexOrThrow60), prepare12.isNull(columnIndexOrThrow61) ? null : prepare12.getText(columnIndexOrThrow61), prepare12.getText(columnIndexOrThrow62), prepare12.isNull(columnIndexOrThrow63) ? null : prepare12.getText(columnIndexOrThrow63)) : null;
                } finally {
                    prepare12.close();
                }
            case 12:
                SQLiteConnection _connection13 = (SQLiteConnection) obj;
                SQLiteStatement prepare13 = _connection13.prepare("DELETE FROM tool_settings WHERE distroId = ? AND toolId = ?");
                try {
                    prepare13.bindText(1, str);
                    prepare13.bindText(2, str2);
                    prepare13.step();
                    return unit;
                } finally {
                    prepare13.close();
                }
            case 13:
                SQLiteConnection _connection14 = (SQLiteConnection) obj;
                SQLiteStatement prepare14 = _connection14.prepare("SELECT autoStart FROM tool_settings WHERE distroId = ? AND toolId = ? LIMIT 1");
                try {
                    prepare14.bindText(1, str);
                    prepare14.bindText(2, str2);
                    if (prepare14.step()) {
                        // Both a missing row and a NULL autoStart give null. Otherwise any nonzero
                        // value gives TRUE: a stored 0 gives FALSE, and a stored 1 gives TRUE.
                        Number valueOf = prepare14.isNull(0) ? null : Integer.valueOf((int) prepare14.getLong(0));
                        if (valueOf != null) {
                            return Boolean.valueOf(valueOf.intValue() != 0);
                        }
                    }
                    return null;
                } finally {
                    prepare14.close();
                }
            case 14:
                // Ids 14 and 15 pass the same two keys and trace to UtilsKt.b and UtilsKt.a
                // respectively.
                return UtilsKt.b(str, str2, (PluginsTrace) obj);
            case 15:
                return UtilsKt.a(str, str2, (PluginsTrace) obj);
            case 16:
                WorkflowDefinition workflowDefinition = (WorkflowDefinition) obj;
                Set sharedSet = WorkflowEditSupport.sharedSet;
                String sourceNodeId = str;
                String targetNodeId = str2;
                // First collects every edge whose source and target equal the two keys, then
                // removes them one by one by id. Each pass filters the current edge list and
                // passes System.currentTimeMillis() into the copy. For example, edges e1 and e2
                // that both run from A to B take two passes, and neither remains. With no match,
                // the original definition is returned unchanged.
                Iterable<WorkflowEdge> iterable = workflowDefinition.edges;
                ArrayList arrayList4 = new ArrayList();
                for (Object edge : iterable) {
                    WorkflowEdge workflowEdge = (WorkflowEdge) edge;
                    if (EqualityKt.areEqual(workflowEdge.sourceNodeId, sourceNodeId) && EqualityKt.areEqual(workflowEdge.targetNodeId, targetNodeId)) {
                        arrayList4.add(edge);
                    }
                }
                Iterator it = arrayList4.iterator();
                while (it.hasNext()) {
                    String edgeId = ((WorkflowEdge) it.next()).id;
                    Iterable<WorkflowEdge> list = workflowDefinition.edges;
                    ArrayList arrayList5 = new ArrayList();
                    for (Object obj3 : list) {
                        // Removal goes by id, so any other edge sharing a matched id is dropped
                        // too.
                        if (!EqualityKt.areEqual(((WorkflowEdge) obj3).id, edgeId)) {
                            arrayList5.add(obj3);
                        }
                    }
                    workflowDefinition = WorkflowDefinition.copy(workflowDefinition, null, null, null, null, null, null, arrayList5, 0L, System.currentTimeMillis(), 1791);
                }
                return workflowDefinition;
            default:
                WorkflowDefinition workflowDefinition2 = (WorkflowDefinition) obj;
                Set sharedSet2 = WorkflowEditSupport.sharedSet;
                String sourceNodeId2 = str;
                String targetNodeId2 = str2;
                // The new edge id is "edge_" plus the first eight characters of a random UUID,
                // such as "edge_3f2a9c1d". The edge leaves the source node's "output" port and is
                // added through WorkflowEditor.addEdge.
                String uuid = UUID.randomUUID().toString();
                return WorkflowEditor.addEdge(workflowDefinition2, new WorkflowEdge(48, "edge_".concat(StringUtils2.take(8, uuid)), sourceNodeId2, "output", targetNodeId2, null));
        }
    }
}
