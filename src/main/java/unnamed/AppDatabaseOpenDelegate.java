/*
 * Creates, drops, opens and checks the SQLite schema of an application database with 33 tables, as
 * a subclass of OpenDelegate whose hooks each receive a Database handle. createAllTables issues
 * every CREATE TABLE and CREATE INDEX statement and stamps room_master_table with the first string
 * given to the superclass. dropAllTables removes the same 33 tables. onValidateSchema rebuilds the
 * expected shape of each table in memory and compares it with what the file holds, stopping at the
 * first difference. onOpen turns on foreign keys and, on writable handles, resets the
 * modification-log table and flags the change tracker of the shared AppDatabase_Impl for a resync.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.concurrent.locks.ReentrantLock;

import top.meltador.taixu.core.database.AppDatabase_Impl;

/**
 * createAllTables, dropAllTables and onValidateSchema list the tables in the same order, tools
 * first and workflow_execution_logs last. A table or column change has to be mirrored in all
 * three, or onValidateSchema will return a failed result for that table. A change to the DDL also
 * means changing the ColumnSchema and IndexInfo values that describe it.
 */
public final class AppDatabaseOpenDelegate extends OpenDelegate {
    /**
     * The database whose change tracker onOpen reaches into; this is the field's only use in this
     * class. It is public and final, so it is fixed once the constructor has run.
     */
    public final AppDatabase_Impl database;

    /**
     * Takes the generated database object whose ChangeTracker onOpen later prepares. It runs no
     * SQL itself; the schema hooks do all the work when they are called with a Database handle.
     */
    public AppDatabaseOpenDelegate(AppDatabase_Impl database) {
        // Hands 47 and two fixed strings to OpenDelegate. The first string is the same text
        // createAllTables writes into identity_hash of room_master_table, so those two literals
        // have to change together. The second string is used nowhere else in this class.
        super(47, "b31fbfb07f05187e2b6bfbac4e9f2bbf", "4050ee1ca5e22d59f7dc73542733f4e3");
        this.database = database;
    }

    /**
     * Builds the full schema on an empty or partial database: 33 tables, their secondary indices,
     * and room_master_table. Every statement uses IF NOT EXISTS, so over a database that already
     * has a table of that name the old table stays untouched even if its columns differ; that
     * difference surfaces only through onValidateSchema. Statements run one after another through
     * SqlExecutor.execute, and no transaction is opened here.
     */
    @Override
    public final void createAllTables(Database db) {
        // getClass() on the parameter acts as a null check: a null db throws NullPointerException
        // here, before any SQL is sent. Every hook in this class opens with the same call.
        db.getClass();
        // tools is keyed on the pair (distroId, id), so a tool id can appear once for each
        // distroId. installedVersion, homepage and latestVersion are its only nullable columns,
        // which matches the false flags given to them in onValidateSchema.
        SqlExecutor.execute(db, "CREATE TABLE IF NOT EXISTS `tools` (`distroId` TEXT NOT NULL, `id` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `dependencies` TEXT NOT NULL, `launchType` TEXT NOT NULL, `state` TEXT NOT NULL, `manifestVersion` TEXT NOT NULL, `installedVersion` TEXT, `publisher` TEXT NOT NULL, `category` TEXT NOT NULL, `permissions` TEXT NOT NULL, `homepage` TEXT, `updateStrategy` TEXT NOT NULL, `latestVersion` TEXT, PRIMARY KEY(`distroId`, `id`))");
        // id is INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite assigns it when an insert leaves it
        // out and does not reuse the value of a deleted row. distroId and toolId here are plain
        // text with no foreign key to tools, so log rows outlive the tools they name.
        SqlExecutor.execute(db, "CREATE TABLE IF NOT EXISTS `install_logs` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `distroId` TEXT NOT NULL, `toolId` TEXT NOT NULL, `event` TEXT NOT NULL, `message` TEXT NOT NULL, `createdAt` INTEGER NOT NULL)");
        // install_tasks uses the (distroId, toolId) pair as its key, which allows at most one row
        // per tool and distro. A second plain insert for the same pair fails on the primary key
        // unless the caller uses a conflict clause.
        SqlExecutor.execute(db, "CREATE TABLE IF NOT EXISTS `install_tasks` (`distroId` TEXT NOT NULL, `toolId` TEXT NOT NULL, `operation` TEXT NOT NULL, `state` TEXT NOT NULL, `message` TEXT NOT NULL, `startedAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`distroId`, `toolId`))");
        // version is the only nullable column of shared_runtimes. id alone is the key, and no
        // other table declares a foreign key to it.
        SqlExecutor.execute(db, "CREATE TABLE IF NOT EXISTS `shared_runtimes` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `version` TEXT, `executablePath` TEXT NOT NULL, `state` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // runtime_dependency_ref holds nothing but its two-column key, so each (toolId, runtimeId)
        // link is stored at most once. It has no foreign key to tools or shared_runtimes, so
        // deleting either leaves its links in place.
        SqlExecutor.execute(db, "CREATE TABLE IF NOT EXISTS `runtime_dependency_ref` (`toolId` TEXT NOT NULL, `runtimeId` TEXT NOT NULL, PRIMARY KEY(`toolId`, `runtimeId`))");
        // harness_sessions allows NULL only in modelId and modelVariant. workspace, projectType
        // and approvalMode are required text with no default, so every insert must supply them.
        SqlExecutor.execute(db, "CREATE TABLE IF NOT EXISTS `harness_sessions` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `modelId` TEXT, `modelVariant` TEXT, `workspace` TEXT NOT NULL, `projectType` TEXT NOT NULL, `approvalMode` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // The index is created right after its table. onValidateSchema expects it under exactly
        // this name as a non-unique ascending index on updatedAt, so renaming it in one place only
        // makes validation fail.
        SqlExecutor.execute(db, "CREATE INDEX IF NOT EXISTS `index_harness_sessions_updatedAt` ON `harness_sessions` (`updatedAt`)");
        // harness_models mixes optional and required settings: temperature, maxTokens, topP,
        // reasoningMode, reasoningEffort, toolCallMode and contextTokens may be NULL. Every other
        // column is NOT NULL with no default, so an insert must supply all fifteen of them.
        // temperature and topP are REAL; flags such as isActive are stored as INTEGER.
        SqlExecutor.execute(db, "CREATE TABLE IF NOT EXISTS `harness_models` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `provider` TEXT NOT NULL, `model` TEXT NOT NULL, `baseUrl` TEXT NOT NULL, `secretRef` TEXT NOT NULL, `isActive` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `temperature` REAL, `maxTokens` INTEGER, `topP` REAL, `reasoningMode` TEXT, `reasoningEffort` TEXT, `toolCallMode` TEXT, `contextTokens` INTEGER, `customHeaders` TEXT NOT NULL, `pureChatMode` INTEGER NOT NULL, `visionEnabled` INTEGER NOT NULL, `imageGenerationEnabled` INTEGER NOT NULL, `responseApiEnabled` INTEGER NOT NULL, `apiKeyCount` INTEGER NOT NULL, `requestsPerMinutePerKey` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // name is the key of workspaces, so two workspaces with the same name cannot coexist.
        // ownsDirectory is a required INTEGER with no default.
        SqlExecutor.execute(db, "CREATE TABLE IF NOT EXISTS `workspaces` (`name` TEXT NOT NULL, `path` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `ownsDirectory` INTEGER NOT NULL, PRIMARY KEY(`name`))");
        // terminal_sessions is keyed on id. All six columns are required, and the index on
        // sortOrder that follows is the only index onValidateSchema expects for this table.
        SqlExecutor.execute(db, "CREATE TABLE IF NOT EXISTS `terminal_sessions` (`id` TEXT NOT NULL, `label` TEXT NOT NULL, `workingDirectory` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `sortOrder` INTEGER NOT NULL, `distributionId` TEXT NOT NULL, PRIMARY KEY(`id`))");
        SqlExecutor.execute(db, "CREATE INDEX IF NOT EXISTS `index_terminal_sessions_sortOrder` ON `terminal_sessions` (`sortOrder`)");
        // Seven of agent_memories' fourteen columns carry defaults: ownerId and subjectKey default
        // to empty text, revision to 1, pinned and lastVerifiedAt to 0, expiresAt to null and
        // volatility to 'reference'. An insert naming only id, scope, kind, key, value, createdAt
        // and updatedAt therefore succeeds. The default spellings are checked against the strings
        // given in onValidateSchema.
        SqlExecutor.execute(db, "CREATE TABLE IF NOT EXISTS `agent_memories` (`id` TEXT NOT NULL, `scope` TEXT NOT NULL, `ownerId` TEXT NOT NULL DEFAULT '', `kind` TEXT NOT NULL, `key` TEXT NOT NULL, `value` TEXT NOT NULL, `subjectKey` TEXT NOT NULL DEFAULT '', `revision` INTEGER NOT NULL DEFAULT 1, `pinned` INTEGER NOT NULL DEFAULT 0, `expiresAt` INTEGER DEFAULT null, `lastVerifiedAt` INTEGER NOT NULL DEFAULT 0, `volatility` TEXT NOT NULL DEFAULT 'reference', `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The two composite indices share the leading pair (scope, ownerId) and differ only in
        // their third column, key versus subjectKey. Neither is UNIQUE, so several memories can
        // share the same scope, owner and key.
        SqlExecutor.execute(db, "CREATE INDEX IF NOT EXISTS `index_agent_memories_scope_ownerId_key` ON `agent_memories` (`scope`, `ownerId`, `key`)");
        SqlExecutor.execute(db, "CREATE INDEX IF NOT EXISTS `index_agent_memories_scope_ownerId_subjectKey` ON `agent_memories` (`scope`, `ownerId`, `subjectKey`)");
        // pinned and expiresAt each get a single-column, non-unique index. expiresAt is the only
        // nullable column of agent_memories, and SQLite keeps NULL values in the index as well.
        SqlExecutor.execute(db, "CREATE INDEX IF NOT EXISTS `index_agent_memories_pinned` ON `agent_memories` (`pinned`)");
        SqlExecutor.execute(db, "CREATE INDEX IF NOT EXISTS `index_agent_memories_expiresAt` ON `agent_memories` (`expiresAt`)");
        // sessionId alone is the key of agent_plans, so a session has at most one plan row. The
        // steps are kept as a single text value in stepsJson.
        SqlExecutor.execute(db, "CREATE TABLE IF NOT EXISTS `agent_plans` (`sessionId` TEXT NOT NULL, `goal` TEXT NOT NULL, `stepsJson` TEXT NOT NULL, `status` TEXT NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`sessionId`))");
        // Scratchpad entries are keyed on (sessionId, key), which gives one value per key per
        // session. A repeated key for the same session fails on the primary key unless the caller
        // replaces the row.
        SqlExecutor.execute(db, "CREATE TABLE IF NOT EXISTS `agent_scratchpads` (`sessionId` TEXT NOT NULL, `key` TEXT NOT NULL, `value` TEXT NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`sessionId`, `key`))");
        // agent_subagents gives defaultModelId and defaultModelVariant an explicit DEFAULT null
        // and departmentId the default 'custom'. onValidateSchema spells these as the strings
        // "null", "null" and "'custom'". isEnabled, isBuiltin and sortOrder are required with no
        // default.
        SqlExecutor.execute(db, "CREATE TABLE IF NOT EXISTS `agent_subagents` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `systemPrompt` TEXT NOT NULL, `defaultModelId` TEXT DEFAULT null, `defaultModelVariant` TEXT DEFAULT null, `departmentId` TEXT NOT NULL DEFAULT 'custom', `isEnabled` INTEGER NOT NULL, `isBuiltin` INTEGER NOT NULL, `sortOrder` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The key is an INTEGER id, not text. catalogRevision defaults to empty text, so an insert
        // can leave it out; autoDelegationEnabled has no default and must be given.
        SqlExecutor.execute(db, "CREATE TABLE IF NOT EXISTS `agent_subagent_settings` (`id` INTEGER NOT NULL, `autoDelegationEnabled` INTEGER NOT NULL, `catalogRevision` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`id`))");
        // All eleven mcp_servers columns are NOT NULL with no default, including argsCiphertext,
        // envCiphertext and serverUrl. Every row therefore needs a value in each, which may be
        // empty text.
        SqlExecutor.execute(db, "CREATE TABLE IF NOT EXISTS `mcp_servers` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `transportType` TEXT NOT NULL, `command` TEXT NOT NULL, `argsCiphertext` TEXT NOT NULL, `envCiphertext` TEXT NOT NULL, `serverUrl` TEXT NOT NULL, `isEnabled` INTEGER NOT NULL, `isBuiltin` INTEGER NOT NULL, `userToggled` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // triggerCommand and resourcePath are the only nullable columns of agent_skills. It has no
        // index besides its id key.
        SqlExecutor.execute(db, "CREATE TABLE IF NOT EXISTS `agent_skills` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `systemPrompt` TEXT NOT NULL, `triggerCommand` TEXT, `iconName` TEXT NOT NULL, `isEnabled` INTEGER NOT NULL, `isBuiltin` INTEGER NOT NULL, `isImmutable` INTEGER NOT NULL, `category` TEXT NOT NULL, `resourcePath` TEXT, PRIMARY KEY(`id`))");
        // storage_mount_bindings has six required columns and no defaults. enabled and
        // isSystemDefault are INTEGER flags.
        SqlExecutor.execute(db, "CREATE TABLE IF NOT EXISTS `storage_mount_bindings` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `hostPath` TEXT NOT NULL, `guestPath` TEXT NOT NULL, `enabled` INTEGER NOT NULL, `isSystemDefault` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // tool_settings uses the same (distroId, toolId) key as install_tasks, but neither table
        // references the other. autoStart is a required INTEGER with no default.
        SqlExecutor.execute(db, "CREATE TABLE IF NOT EXISTS `tool_settings` (`distroId` TEXT NOT NULL, `toolId` TEXT NOT NULL, `autoStart` INTEGER NOT NULL, PRIMARY KEY(`distroId`, `toolId`))");
        // In agent_approval_requests only resolvedAt and operationId may be NULL. argsHash and
        // expiresAt are required, so a request row cannot be stored without them.
        SqlExecutor.execute(db, "CREATE TABLE IF NOT EXISTS `agent_approval_requests` (`id` TEXT NOT NULL, `sessionId` TEXT NOT NULL, `toolCallId` TEXT NOT NULL, `toolName` TEXT NOT NULL, `argumentsJson` TEXT NOT NULL, `workspace` TEXT NOT NULL, `riskLevel` TEXT NOT NULL, `reason` TEXT NOT NULL, `summary` TEXT NOT NULL, `status` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `resolvedAt` INTEGER, `operationId` TEXT, `argsHash` TEXT NOT NULL, `expiresAt` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The approval settings table has just an INTEGER id key and a required mode, with no
        // default for either.
        SqlExecutor.execute(db, "CREATE TABLE IF NOT EXISTS `agent_approval_settings` (`id` INTEGER NOT NULL, `mode` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // targetProjectType is the only nullable column of quick_phrases. sortOrder is a plain
        // INTEGER with no index.
        SqlExecutor.execute(db, "CREATE TABLE IF NOT EXISTS `quick_phrases` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `content` TEXT NOT NULL, `description` TEXT NOT NULL, `iconName` TEXT NOT NULL, `targetProjectType` TEXT, `isEnabled` INTEGER NOT NULL, `sortOrder` INTEGER NOT NULL, `isBuiltin` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // harness_entries is keyed by an AUTOINCREMENT sequence, while its text id is made unique
        // by the separate index below. Rows can be fetched by id and ordered by insertion through
        // sequence. Inserting a second row with an existing id fails on that unique index.
        SqlExecutor.execute(db, "CREATE TABLE IF NOT EXISTS `harness_entries` (`sequence` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT NOT NULL, `sessionId` TEXT NOT NULL, `parentId` TEXT, `createdAt` INTEGER NOT NULL, `entryType` TEXT NOT NULL, `customType` TEXT, `payloadJson` TEXT NOT NULL)");
        // This is the only UNIQUE index on harness_entries. onValidateSchema marks it with true
        // where every other index in that table gets false.
        SqlExecutor.execute(db, "CREATE UNIQUE INDEX IF NOT EXISTS `index_harness_entries_id` ON `harness_entries` (`id`)");
        // Both composite indices lead with sessionId. The first pairs it with sequence, so one
        // session's entries can be read in insertion order; the second pairs it with the nullable
        // parentId.
        SqlExecutor.execute(db, "CREATE INDEX IF NOT EXISTS `index_harness_entries_sessionId_sequence` ON `harness_entries` (`sessionId`, `sequence`)");
        SqlExecutor.execute(db, "CREATE INDEX IF NOT EXISTS `index_harness_entries_sessionId_parentId` ON `harness_entries` (`sessionId`, `parentId`)");
        // harness_lanes is keyed on (sessionId, name), one row per lane name per session. leafId,
        // currentOperationId and modelId may be NULL; thinkingLevel, faulted and updatedAt are
        // required.
        SqlExecutor.execute(db, "CREATE TABLE IF NOT EXISTS `harness_lanes` (`sessionId` TEXT NOT NULL, `name` TEXT NOT NULL, `leafId` TEXT, `currentOperationId` TEXT, `modelId` TEXT, `thinkingLevel` TEXT NOT NULL, `faulted` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`sessionId`, `name`))");
        // The index covers (sessionId, currentOperationId). currentOperationId is nullable, and
        // SQLite also keeps rows with a NULL value in the index.
        SqlExecutor.execute(db, "CREATE INDEX IF NOT EXISTS `index_harness_lanes_sessionId_currentOperationId` ON `harness_lanes` (`sessionId`, `currentOperationId`)");
        // harness_operations keys on a text id. startLeafId, pendingEffectKind, pendingEffectId
        // and replayPolicy may be NULL, while stateJson and attempt are required with no default.
        SqlExecutor.execute(db, "CREATE TABLE IF NOT EXISTS `harness_operations` (`id` TEXT NOT NULL, `sessionId` TEXT NOT NULL, `laneName` TEXT NOT NULL, `kind` TEXT NOT NULL, `status` TEXT NOT NULL, `phase` TEXT NOT NULL, `startedAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `startLeafId` TEXT, `stateJson` TEXT NOT NULL, `pendingEffectKind` TEXT, `pendingEffectId` TEXT, `replayPolicy` TEXT, `attempt` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        SqlExecutor.execute(db, "CREATE INDEX IF NOT EXISTS `index_harness_operations_sessionId_laneName` ON `harness_operations` (`sessionId`, `laneName`)");
        // The second index on harness_operations orders by status and then updatedAt, so rows with
        // one status can be read by update time.
        SqlExecutor.execute(db, "CREATE INDEX IF NOT EXISTS `index_harness_operations_status_updatedAt` ON `harness_operations` (`status`, `updatedAt`)");
        // harness_queue_items allows NULL only in operationId. payloadJson is required text.
        SqlExecutor.execute(db, "CREATE TABLE IF NOT EXISTS `harness_queue_items` (`id` TEXT NOT NULL, `sessionId` TEXT NOT NULL, `laneName` TEXT NOT NULL, `operationId` TEXT, `queueType` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `payloadJson` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // The four-column index runs sessionId, laneName, queueType, createdAt, in the same order
        // onValidateSchema lists them, each ascending.
        SqlExecutor.execute(db, "CREATE INDEX IF NOT EXISTS `index_harness_queue_items_sessionId_laneName_queueType_createdAt` ON `harness_queue_items` (`sessionId`, `laneName`, `queueType`, `createdAt`)");
        SqlExecutor.execute(db, "CREATE INDEX IF NOT EXISTS `index_harness_queue_items_operationId` ON `harness_queue_items` (`operationId`)");
        // harness_usage follows the same layout as harness_entries: an AUTOINCREMENT sequence key
        // plus a text id made unique by index. The five token counts and adjustment are required
        // integers; estimatedCostUsd is a nullable REAL.
        SqlExecutor.execute(db, "CREATE TABLE IF NOT EXISTS `harness_usage` (`sequence` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT NOT NULL, `sessionId` TEXT NOT NULL, `operationId` TEXT, `entryId` TEXT, `provider` TEXT, `modelId` TEXT, `inputTokens` INTEGER NOT NULL, `outputTokens` INTEGER NOT NULL, `reasoningTokens` INTEGER NOT NULL, `cacheReadTokens` INTEGER NOT NULL, `cacheWriteTokens` INTEGER NOT NULL, `estimatedCostUsd` REAL, `adjustment` INTEGER NOT NULL, `detailsJson` TEXT, `createdAt` INTEGER NOT NULL)");
        // Unique index on id; a second usage row with an id already present fails to insert.
        SqlExecutor.execute(db, "CREATE UNIQUE INDEX IF NOT EXISTS `index_harness_usage_id` ON `harness_usage` (`id`)");
        // The three non-unique indices below let usage rows be filtered by session in sequence
        // order, by operationId or by entryId; the last two columns are nullable.
        SqlExecutor.execute(db, "CREATE INDEX IF NOT EXISTS `index_harness_usage_sessionId_sequence` ON `harness_usage` (`sessionId`, `sequence`)");
        SqlExecutor.execute(db, "CREATE INDEX IF NOT EXISTS `index_harness_usage_operationId` ON `harness_usage` (`operationId`)");
        SqlExecutor.execute(db, "CREATE INDEX IF NOT EXISTS `index_harness_usage_entryId` ON `harness_usage` (`entryId`)");
        // harness_lane_results keeps one row per (sessionId, laneName). A second result for the
        // same lane conflicts on the primary key unless the caller replaces the row. finalEntryId
        // and detailsJson may be NULL.
        SqlExecutor.execute(db, "CREATE TABLE IF NOT EXISTS `harness_lane_results` (`sessionId` TEXT NOT NULL, `laneName` TEXT NOT NULL, `operationId` TEXT NOT NULL, `outcome` TEXT NOT NULL, `finalEntryId` TEXT, `detailsJson` TEXT, `completedAt` INTEGER NOT NULL, PRIMARY KEY(`sessionId`, `laneName`))");
        // android_apps is keyed on packageName. All nine columns are required, including uid and
        // the INTEGER flags.
        SqlExecutor.execute(db, "CREATE TABLE IF NOT EXISTS `android_apps` (`packageName` TEXT NOT NULL, `label` TEXT NOT NULL, `uid` INTEGER NOT NULL, `apkPath` TEXT NOT NULL, `isSystemApp` INTEGER NOT NULL, `isEnabled` INTEGER NOT NULL, `isSuspended` INTEGER NOT NULL, `isNetworkRestricted` INTEGER NOT NULL, `lastSyncedAt` INTEGER NOT NULL, PRIMARY KEY(`packageName`))");
        // build_scripts has eight required columns and no indices beyond its id key.
        SqlExecutor.execute(db, "CREATE TABLE IF NOT EXISTS `build_scripts` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `projectType` TEXT NOT NULL, `content` TEXT NOT NULL, `isBuiltin` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // project_build_script_bindings allows one scriptId per projectName. scriptId is indexed
        // but has no foreign key to build_scripts, so deleting a script leaves its bindings in
        // place.
        SqlExecutor.execute(db, "CREATE TABLE IF NOT EXISTS `project_build_script_bindings` (`projectName` TEXT NOT NULL, `scriptId` TEXT NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`projectName`))");
        // Non-unique index on scriptId, so several projects may bind the same script.
        SqlExecutor.execute(db, "CREATE INDEX IF NOT EXISTS `index_project_build_script_bindings_scriptId` ON `project_build_script_bindings` (`scriptId`)");
        // agent_tasks defaults sessionId to empty text, attemptCount to 0, maxAttempts to 2,
        // autoResume to 1, and lastRound and maxRounds to 0. errorMessage, operationId, startedAt,
        // completedAt, nextRunAt and statusDetail may be NULL; progress is a required REAL.
        SqlExecutor.execute(db, "CREATE TABLE IF NOT EXISTS `agent_tasks` (`id` TEXT NOT NULL, `sessionId` TEXT NOT NULL DEFAULT '', `title` TEXT NOT NULL, `description` TEXT NOT NULL, `status` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `errorMessage` TEXT, `progress` REAL NOT NULL, `operationId` TEXT, `startedAt` INTEGER, `completedAt` INTEGER, `nextRunAt` INTEGER, `attemptCount` INTEGER NOT NULL DEFAULT 0, `maxAttempts` INTEGER NOT NULL DEFAULT 2, `autoResume` INTEGER NOT NULL DEFAULT 1, `lastRound` INTEGER NOT NULL DEFAULT 0, `maxRounds` INTEGER NOT NULL DEFAULT 0, `statusDetail` TEXT, PRIMARY KEY(`id`))");
        // Four single-column, non-unique indices follow, on status, updatedAt, sessionId and
        // nextRunAt. onValidateSchema lists them in the same order.
        SqlExecutor.execute(db, "CREATE INDEX IF NOT EXISTS `index_agent_tasks_status` ON `agent_tasks` (`status`)");
        SqlExecutor.execute(db, "CREATE INDEX IF NOT EXISTS `index_agent_tasks_updatedAt` ON `agent_tasks` (`updatedAt`)");
        SqlExecutor.execute(db, "CREATE INDEX IF NOT EXISTS `index_agent_tasks_sessionId` ON `agent_tasks` (`sessionId`)");
        SqlExecutor.execute(db, "CREATE INDEX IF NOT EXISTS `index_agent_tasks_nextRunAt` ON `agent_tasks` (`nextRunAt`)");
        // slashCommand is the only nullable column of workflows. jsonContent is required text.
        SqlExecutor.execute(db, "CREATE TABLE IF NOT EXISTS `workflows` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `category` TEXT NOT NULL, `isBuiltin` INTEGER NOT NULL, `slashCommand` TEXT, `jsonContent` TEXT NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The slashCommand index is not UNIQUE, so two workflows may share a command, and rows
        // with a NULL command are allowed.
        SqlExecutor.execute(db, "CREATE INDEX IF NOT EXISTS `index_workflows_slashCommand` ON `workflows` (`slashCommand`)");
        // The only FOREIGN KEY in the schema: workflowId refers to workflows.id with ON DELETE
        // CASCADE, so deleting a workflow deletes its logs. This holds only on handles where
        // foreign keys are enabled, as onOpen does. On such a handle, inserting a log whose
        // workflowId matches no workflow fails.
        SqlExecutor.execute(db, "CREATE TABLE IF NOT EXISTS `workflow_execution_logs` (`executionId` TEXT NOT NULL, `workflowId` TEXT NOT NULL, `startTime` INTEGER NOT NULL, `endTime` INTEGER, `status` TEXT NOT NULL, `finalContextJson` TEXT NOT NULL, PRIMARY KEY(`executionId`), FOREIGN KEY(`workflowId`) REFERENCES `workflows`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // The workflowId index lets SQLite find the child rows when a workflow is deleted and the
        // cascade runs. The startTime index serves ordering by start time.
        SqlExecutor.execute(db, "CREATE INDEX IF NOT EXISTS `index_workflow_execution_logs_workflowId` ON `workflow_execution_logs` (`workflowId`)");
        SqlExecutor.execute(db, "CREATE INDEX IF NOT EXISTS `index_workflow_execution_logs_startTime` ON `workflow_execution_logs` (`startTime`)");
        // room_master_table is created last, without backticks or NOT NULL on identity_hash. It is
        // not among the tables dropped by dropAllTables or checked by onValidateSchema.
        SqlExecutor.execute(db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps exactly one row with id 42. On a rerun the old row is replaced
        // instead of failing on a duplicate key. The text must equal the first string passed to
        // super in the constructor.
        SqlExecutor.execute(db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b31fbfb07f05187e2b6bfbac4e9f2bbf')");
    }

    /**
     * Drops the same 33 tables createAllTables makes, in the same order. In SQLite, DROP TABLE
     * also removes that table's indices, so no DROP INDEX is needed. IF EXISTS lets it finish on a
     * database that lacks some of the tables. room_master_table is left in place.
     */
    @Override
    public final void dropAllTables(Database db) {
        // Same null check as the other hooks: a null handle throws before any table is dropped.
        db.getClass();
        // Each statement is its own call; if one fails, the tables already dropped stay dropped,
        // since no transaction is opened here.
        SqlExecutor.execute(db, "DROP TABLE IF EXISTS `tools`");
        SqlExecutor.execute(db, "DROP TABLE IF EXISTS `install_logs`");
        SqlExecutor.execute(db, "DROP TABLE IF EXISTS `install_tasks`");
        SqlExecutor.execute(db, "DROP TABLE IF EXISTS `shared_runtimes`");
        SqlExecutor.execute(db, "DROP TABLE IF EXISTS `runtime_dependency_ref`");
        SqlExecutor.execute(db, "DROP TABLE IF EXISTS `harness_sessions`");
        SqlExecutor.execute(db, "DROP TABLE IF EXISTS `harness_models`");
        SqlExecutor.execute(db, "DROP TABLE IF EXISTS `workspaces`");
        SqlExecutor.execute(db, "DROP TABLE IF EXISTS `terminal_sessions`");
        SqlExecutor.execute(db, "DROP TABLE IF EXISTS `agent_memories`");
        SqlExecutor.execute(db, "DROP TABLE IF EXISTS `agent_plans`");
        SqlExecutor.execute(db, "DROP TABLE IF EXISTS `agent_scratchpads`");
        SqlExecutor.execute(db, "DROP TABLE IF EXISTS `agent_subagents`");
        SqlExecutor.execute(db, "DROP TABLE IF EXISTS `agent_subagent_settings`");
        SqlExecutor.execute(db, "DROP TABLE IF EXISTS `mcp_servers`");
        SqlExecutor.execute(db, "DROP TABLE IF EXISTS `agent_skills`");
        SqlExecutor.execute(db, "DROP TABLE IF EXISTS `storage_mount_bindings`");
        SqlExecutor.execute(db, "DROP TABLE IF EXISTS `tool_settings`");
        SqlExecutor.execute(db, "DROP TABLE IF EXISTS `agent_approval_requests`");
        SqlExecutor.execute(db, "DROP TABLE IF EXISTS `agent_approval_settings`");
        SqlExecutor.execute(db, "DROP TABLE IF EXISTS `quick_phrases`");
        SqlExecutor.execute(db, "DROP TABLE IF EXISTS `harness_entries`");
        SqlExecutor.execute(db, "DROP TABLE IF EXISTS `harness_lanes`");
        SqlExecutor.execute(db, "DROP TABLE IF EXISTS `harness_operations`");
        SqlExecutor.execute(db, "DROP TABLE IF EXISTS `harness_queue_items`");
        SqlExecutor.execute(db, "DROP TABLE IF EXISTS `harness_usage`");
        SqlExecutor.execute(db, "DROP TABLE IF EXISTS `harness_lane_results`");
        SqlExecutor.execute(db, "DROP TABLE IF EXISTS `android_apps`");
        SqlExecutor.execute(db, "DROP TABLE IF EXISTS `build_scripts`");
        SqlExecutor.execute(db, "DROP TABLE IF EXISTS `project_build_script_bindings`");
        SqlExecutor.execute(db, "DROP TABLE IF EXISTS `agent_tasks`");
        // workflows is dropped before workflow_execution_logs, the one table that refers to it
        // through a foreign key.
        SqlExecutor.execute(db, "DROP TABLE IF EXISTS `workflows`");
        SqlExecutor.execute(db, "DROP TABLE IF EXISTS `workflow_execution_logs`");
    }

    /**
     * Only the null check runs. No rows are seeded here, so the tables made by createAllTables
     * start empty apart from room_master_table.
     */
    @Override
    public final void onCreate(Database db) {
        db.getClass();
    }

    /**
     * Prepares the db handle it is given. It enables foreign key enforcement, reads whether the
     * handle is query-only, and on a writable handle resets the modification-log table and flags
     * the tracker's table states for a resync. The shared state it touches is the ChangeTracker of
     * the AppDatabase_Impl passed to the constructor, reached through its triggerTracker.
     */
    @Override
    public final void onOpen(Database db) {
        db.getClass();
        // Runs before anything else on the handle, because SQLite leaves foreign key enforcement
        // off by default for each connection. Without it the ON DELETE CASCADE on
        // workflow_execution_logs would not act.
        SqlExecutor.execute(db, "PRAGMA foreign_keys = ON");
        // changeTracker and its triggerTracker belong to the shared database object, so the flag
        // set below is visible to other users of the tracker that take tableStates.lock.
        ChangeTracker changeTracker = database.getChangeTracker();
        TriggerTracker triggerTracker = changeTracker.triggerTracker;
        triggerTracker.getClass();
        QueryCursor cursor = db.query("PRAGMA query_only");
        boolean queryOnly;
        try {
            cursor.moveToFirst();
            queryOnly = cursor.getBoolean();
        } catch (Throwable throwable) {
            try {
                throw throwable;
            } finally {
                CloseUtils.closeWith(cursor, throwable);
            }
        }
        // On the normal path the cursor is closed with null as the error, only after queryOnly has
        // been read.
        CloseUtils.closeWith(cursor, null);
        // Tracking setup is skipped on read-only connections
        if (!queryOnly) {
            // temp_store = MEMORY keeps this connection's temporary tables and indices in memory,
            // which covers the TEMP log table created below.
            SqlExecutor.execute(db, "PRAGMA temp_store = MEMORY");
            // recursive_triggers = 1 lets writes made by a trigger fire triggers again on this
            // connection.
            SqlExecutor.execute(db, "PRAGMA recursive_triggers = 1");
            // The log table is dropped first, so every writable open starts with an empty
            // room_table_modification_log. The following CREATE ... IF NOT EXISTS on its own would
            // keep a table left over from an earlier open, rows included.
            SqlExecutor.execute(db, "DROP TABLE IF EXISTS room_table_modification_log");
            // useTempTable picks between two forms of the same CREATE statement. Both make
            // table_id an INTEGER PRIMARY KEY and invalidated default to 0, so the log holds at
            // most one row per table id.
            if (triggerTracker.useTempTable) {
                SqlExecutor.execute(db, "CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)");
            } else {
                // The non-temp form is built by passing the same literal to StringHelper.replace
                // with TEMP and empty text. The literal is written out twice rather than shared,
                // so a column change has to be made in both copies.
                SqlExecutor.execute(db, StringHelper.replace("CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)", "TEMP", ""));
            }
            // needsSync is set inside tableStates.lock and the unlock is in a finally block. Other
            // threads that take the same lock see the new value.
            TableStates tableStates = triggerTracker.tableStates;
            ReentrantLock lock = tableStates.lock;
            lock.lock();
            try {
                tableStates.needsSync = true;
            } finally {
                lock.unlock();
            }
        }
        // An empty block on changeTracker.lock: the thread waits until no other thread holds that
        // monitor, then releases it at once, and nothing runs inside. It sits outside the
        // query_only check, so it also runs on read-only handles.
        synchronized (changeTracker.lock) {
        }
    }

    /**
     * Only the null check runs; nothing is prepared or recorded before a migration.
     */
    @Override
    public final void onPreMigrate(Database db) {
        db.getClass();
    }

    /**
     * Only the null check runs here itself; the rest of the post-migration work belongs to
     * MigrationHelper.
     */
    @Override
    public final void onPostMigrate(Database db) {
        db.getClass();
        // Work after a migration goes to MigrationHelper.postMigrate with the same handle; what it
        // runs is defined there.
        MigrationHelper.postMigrate(db);
    }

    /**
     * Compares the live schema with the expected one table by table, in createAllTables order. For
     * each table it fills an ordered column map, a foreign-key set and an index set, wraps them in
     * a TableSchema, reads the actual shape with TableInfoReader.read and tests equality. The
     * first unequal table ends the method with a SchemaCheckResult holding a message and false,
     * and later tables are not checked. Only when all 33 match does it return null and true.
     */
    @Override
    public final SchemaCheckResult onValidateSchema(Database db) {
        db.getClass();
        // Each ColumnSchema takes the column name, its declared type, a flag that is true exactly
        // where the DDL says NOT NULL, its place in the primary key (0 when not part of it) and
        // the default as SQL text or null. For tools, distroId gets 1 and id gets 2 because of
        // PRIMARY KEY(distroId, id). The last argument is 1 for every column in this method.
        LinkedHashMap columnsTools = new LinkedHashMap();
        columnsTools.put("distroId", new ColumnSchema("distroId", "TEXT", true, 1, null, 1));
        columnsTools.put("id", new ColumnSchema("id", "TEXT", true, 2, null, 1));
        columnsTools.put("name", new ColumnSchema("name", "TEXT", true, 0, null, 1));
        columnsTools.put("description", new ColumnSchema("description", "TEXT", true, 0, null, 1));
        columnsTools.put("dependencies", new ColumnSchema("dependencies", "TEXT", true, 0, null, 1));
        columnsTools.put("launchType", new ColumnSchema("launchType", "TEXT", true, 0, null, 1));
        columnsTools.put("state", new ColumnSchema("state", "TEXT", true, 0, null, 1));
        columnsTools.put("manifestVersion", new ColumnSchema("manifestVersion", "TEXT", true, 0, null, 1));
        // installedVersion gets false because its DDL lacks NOT NULL; homepage and latestVersion
        // below are treated the same way.
        columnsTools.put("installedVersion", new ColumnSchema("installedVersion", "TEXT", false, 0, null, 1));
        columnsTools.put("publisher", new ColumnSchema("publisher", "TEXT", true, 0, null, 1));
        columnsTools.put("category", new ColumnSchema("category", "TEXT", true, 0, null, 1));
        columnsTools.put("permissions", new ColumnSchema("permissions", "TEXT", true, 0, null, 1));
        columnsTools.put("homepage", new ColumnSchema("homepage", "TEXT", false, 0, null, 1));
        columnsTools.put("updateStrategy", new ColumnSchema("updateStrategy", "TEXT", true, 0, null, 1));
        // The last column goes in through SchemaUtils.putColumn instead of put. The set it returns
        // is what TableSchema receives in the foreign-key position, and nothing more is added to
        // it for tools.
        LinkedHashSet foreignKeysTools = SchemaUtils.putColumn(columnsTools, "latestVersion", new ColumnSchema("latestVersion", "TEXT", false, 0, null, 1));
        // An empty index set: tools has no secondary index in createAllTables, and primary keys
        // are described by the column positions, not here.
        LinkedHashSet indicesTools = new LinkedHashSet();
        TableSchema expectedTools = new TableSchema("tools", columnsTools, foreignKeysTools, indicesTools);
        // TableInfoReader.read builds a TableSchema of the same kind from what the open database
        // reports for tools, so the two sides can be compared with equals.
        TableSchema foundTools = TableInfoReader.read(db, "tools");
        // On inequality the message joins the table name, the entity class name and both schemas
        // through SchemaUtils.mismatch, so the failure text shows expected and found side by side.
        if (!expectedTools.equals(foundTools)) {
            return new SchemaCheckResult(SchemaUtils.mismatch("tools(top.meltador.taixu.core.database.ToolEntity).\n Expected:\n", expectedTools, "\n Found:\n", foundTools), false);
        }
        // id gets primary-key position 1 and true for NOT NULL. Nothing passed here records
        // AUTOINCREMENT, so that part of the DDL is not compared.
        LinkedHashMap columnsInstallLogs = new LinkedHashMap();
        columnsInstallLogs.put("id", new ColumnSchema("id", "INTEGER", true, 1, null, 1));
        columnsInstallLogs.put("distroId", new ColumnSchema("distroId", "TEXT", true, 0, null, 1));
        columnsInstallLogs.put("toolId", new ColumnSchema("toolId", "TEXT", true, 0, null, 1));
        columnsInstallLogs.put("event", new ColumnSchema("event", "TEXT", true, 0, null, 1));
        columnsInstallLogs.put("message", new ColumnSchema("message", "TEXT", true, 0, null, 1));
        // createdAt is the last of the six install_logs columns and goes in through putColumn,
        // like the last column of every other table.
        LinkedHashSet foreignKeysInstallLogs = SchemaUtils.putColumn(columnsInstallLogs, "createdAt", new ColumnSchema("createdAt", "INTEGER", true, 0, null, 1));
        LinkedHashSet indicesInstallLogs = new LinkedHashSet();
        TableSchema expectedInstallLogs = new TableSchema("install_logs", columnsInstallLogs, foreignKeysInstallLogs, indicesInstallLogs);
        TableSchema foundInstallLogs = TableInfoReader.read(db, "install_logs");
        if (!expectedInstallLogs.equals(foundInstallLogs)) {
            return new SchemaCheckResult(SchemaUtils.mismatch("install_logs(top.meltador.taixu.core.database.InstallLogEntity).\n Expected:\n", expectedInstallLogs, "\n Found:\n", foundInstallLogs), false);
        }
        // install_tasks uses the same composite layout as tools: distroId at position 1 and toolId
        // at 2, all other columns at 0.
        LinkedHashMap columnsInstallTasks = new LinkedHashMap();
        columnsInstallTasks.put("distroId", new ColumnSchema("distroId", "TEXT", true, 1, null, 1));
        columnsInstallTasks.put("toolId", new ColumnSchema("toolId", "TEXT", true, 2, null, 1));
        columnsInstallTasks.put("operation", new ColumnSchema("operation", "TEXT", true, 0, null, 1));
        columnsInstallTasks.put("state", new ColumnSchema("state", "TEXT", true, 0, null, 1));
        columnsInstallTasks.put("message", new ColumnSchema("message", "TEXT", true, 0, null, 1));
        columnsInstallTasks.put("startedAt", new ColumnSchema("startedAt", "INTEGER", true, 0, null, 1));
        // With updatedAt added the map holds seven columns, matching the seven in the CREATE
        // statement.
        LinkedHashSet foreignKeysInstallTasks = SchemaUtils.putColumn(columnsInstallTasks, "updatedAt", new ColumnSchema("updatedAt", "INTEGER", true, 0, null, 1));
        LinkedHashSet indicesInstallTasks = new LinkedHashSet();
        TableSchema expectedInstallTasks = new TableSchema("install_tasks", columnsInstallTasks, foreignKeysInstallTasks, indicesInstallTasks);
        TableSchema foundInstallTasks = TableInfoReader.read(db, "install_tasks");
        if (!expectedInstallTasks.equals(foundInstallTasks)) {
            return new SchemaCheckResult(SchemaUtils.mismatch("install_tasks(top.meltador.taixu.core.database.InstallTaskEntity).\n Expected:\n", expectedInstallTasks, "\n Found:\n", foundInstallTasks), false);
        }
        // version is the one column of shared_runtimes given false for NOT NULL.
        LinkedHashMap columnsSharedRuntimes = new LinkedHashMap();
        columnsSharedRuntimes.put("id", new ColumnSchema("id", "TEXT", true, 1, null, 1));
        columnsSharedRuntimes.put("name", new ColumnSchema("name", "TEXT", true, 0, null, 1));
        columnsSharedRuntimes.put("version", new ColumnSchema("version", "TEXT", false, 0, null, 1));
        columnsSharedRuntimes.put("executablePath", new ColumnSchema("executablePath", "TEXT", true, 0, null, 1));
        LinkedHashSet foreignKeysSharedRuntimes = SchemaUtils.putColumn(columnsSharedRuntimes, "state", new ColumnSchema("state", "TEXT", true, 0, null, 1));
        LinkedHashSet indicesSharedRuntimes = new LinkedHashSet();
        TableSchema expectedSharedRuntimes = new TableSchema("shared_runtimes", columnsSharedRuntimes, foreignKeysSharedRuntimes, indicesSharedRuntimes);
        TableSchema foundSharedRuntimes = TableInfoReader.read(db, "shared_runtimes");
        if (!expectedSharedRuntimes.equals(foundSharedRuntimes)) {
            return new SchemaCheckResult(SchemaUtils.mismatch("shared_runtimes(top.meltador.taixu.core.database.RuntimeEntity).\n Expected:\n", expectedSharedRuntimes, "\n Found:\n", foundSharedRuntimes), false);
        }
        // Both columns of runtime_dependency_ref are in the key: toolId at position 1, runtimeId
        // at 2. Only one column goes through put, and the second through putColumn.
        LinkedHashMap columnsRuntimeDependencyRef = new LinkedHashMap();
        columnsRuntimeDependencyRef.put("toolId", new ColumnSchema("toolId", "TEXT", true, 1, null, 1));
        LinkedHashSet foreignKeysRuntimeDependencyRef = SchemaUtils.putColumn(columnsRuntimeDependencyRef, "runtimeId", new ColumnSchema("runtimeId", "TEXT", true, 2, null, 1));
        LinkedHashSet indicesRuntimeDependencyRef = new LinkedHashSet();
        TableSchema expectedRuntimeDependencyRef = new TableSchema("runtime_dependency_ref", columnsRuntimeDependencyRef, foreignKeysRuntimeDependencyRef, indicesRuntimeDependencyRef);
        TableSchema foundRuntimeDependencyRef = TableInfoReader.read(db, "runtime_dependency_ref");
        if (!expectedRuntimeDependencyRef.equals(foundRuntimeDependencyRef)) {
            return new SchemaCheckResult(SchemaUtils.mismatch("runtime_dependency_ref(top.meltador.taixu.core.database.RuntimeDependencyRefEntity).\n Expected:\n", expectedRuntimeDependencyRef, "\n Found:\n", foundRuntimeDependencyRef), false);
        }
        // modelId and modelVariant are the nullable columns of harness_sessions; the other seven
        // are required.
        LinkedHashMap columnsHarnessSessions = new LinkedHashMap();
        columnsHarnessSessions.put("id", new ColumnSchema("id", "TEXT", true, 1, null, 1));
        columnsHarnessSessions.put("title", new ColumnSchema("title", "TEXT", true, 0, null, 1));
        columnsHarnessSessions.put("createdAt", new ColumnSchema("createdAt", "INTEGER", true, 0, null, 1));
        columnsHarnessSessions.put("updatedAt", new ColumnSchema("updatedAt", "INTEGER", true, 0, null, 1));
        columnsHarnessSessions.put("modelId", new ColumnSchema("modelId", "TEXT", false, 0, null, 1));
        columnsHarnessSessions.put("modelVariant", new ColumnSchema("modelVariant", "TEXT", false, 0, null, 1));
        columnsHarnessSessions.put("workspace", new ColumnSchema("workspace", "TEXT", true, 0, null, 1));
        columnsHarnessSessions.put("projectType", new ColumnSchema("projectType", "TEXT", true, 0, null, 1));
        LinkedHashSet foreignKeysHarnessSessions = SchemaUtils.putColumn(columnsHarnessSessions, "approvalMode", new ColumnSchema("approvalMode", "TEXT", true, 0, null, 1));
        LinkedHashSet indicesHarnessSessions = new LinkedHashSet();
        // IndexInfo takes the index name, a uniqueness flag, the column list and the matching sort
        // orders. Builders.single is used for one column, Builders.array for several. false
        // matches a CREATE INDEX without UNIQUE.
        indicesHarnessSessions.add(new IndexInfo("index_harness_sessions_updatedAt", false, Builders.single("updatedAt"), Builders.single("ASC")));
        TableSchema expectedHarnessSessions = new TableSchema("harness_sessions", columnsHarnessSessions, foreignKeysHarnessSessions, indicesHarnessSessions);
        TableSchema foundHarnessSessions = TableInfoReader.read(db, "harness_sessions");
        if (!expectedHarnessSessions.equals(foundHarnessSessions)) {
            return new SchemaCheckResult(SchemaUtils.mismatch("harness_sessions(top.meltador.taixu.core.database.HarnessSessionEntity).\n Expected:\n", expectedHarnessSessions, "\n Found:\n", foundHarnessSessions), false);
        }
        // harness_models has twenty-two columns. The seven nullable ones get false, and
        // temperature and topP are expected as REAL rather than INTEGER.
        LinkedHashMap columnsHarnessModels = new LinkedHashMap();
        columnsHarnessModels.put("id", new ColumnSchema("id", "TEXT", true, 1, null, 1));
        columnsHarnessModels.put("name", new ColumnSchema("name", "TEXT", true, 0, null, 1));
        columnsHarnessModels.put("provider", new ColumnSchema("provider", "TEXT", true, 0, null, 1));
        columnsHarnessModels.put("model", new ColumnSchema("model", "TEXT", true, 0, null, 1));
        columnsHarnessModels.put("baseUrl", new ColumnSchema("baseUrl", "TEXT", true, 0, null, 1));
        columnsHarnessModels.put("secretRef", new ColumnSchema("secretRef", "TEXT", true, 0, null, 1));
        columnsHarnessModels.put("isActive", new ColumnSchema("isActive", "INTEGER", true, 0, null, 1));
        columnsHarnessModels.put("createdAt", new ColumnSchema("createdAt", "INTEGER", true, 0, null, 1));
        // REAL columns are compared by their declared type name, so changing temperature or topP
        // to another type in createAllTables alone fails validation.
        columnsHarnessModels.put("temperature", new ColumnSchema("temperature", "REAL", false, 0, null, 1));
        columnsHarnessModels.put("maxTokens", new ColumnSchema("maxTokens", "INTEGER", false, 0, null, 1));
        columnsHarnessModels.put("topP", new ColumnSchema("topP", "REAL", false, 0, null, 1));
        columnsHarnessModels.put("reasoningMode", new ColumnSchema("reasoningMode", "TEXT", false, 0, null, 1));
        columnsHarnessModels.put("reasoningEffort", new ColumnSchema("reasoningEffort", "TEXT", false, 0, null, 1));
        columnsHarnessModels.put("toolCallMode", new ColumnSchema("toolCallMode", "TEXT", false, 0, null, 1));
        columnsHarnessModels.put("contextTokens", new ColumnSchema("contextTokens", "INTEGER", false, 0, null, 1));
        columnsHarnessModels.put("customHeaders", new ColumnSchema("customHeaders", "TEXT", true, 0, null, 1));
        columnsHarnessModels.put("pureChatMode", new ColumnSchema("pureChatMode", "INTEGER", true, 0, null, 1));
        columnsHarnessModels.put("visionEnabled", new ColumnSchema("visionEnabled", "INTEGER", true, 0, null, 1));
        columnsHarnessModels.put("imageGenerationEnabled", new ColumnSchema("imageGenerationEnabled", "INTEGER", true, 0, null, 1));
        columnsHarnessModels.put("responseApiEnabled", new ColumnSchema("responseApiEnabled", "INTEGER", true, 0, null, 1));
        columnsHarnessModels.put("apiKeyCount", new ColumnSchema("apiKeyCount", "INTEGER", true, 0, null, 1));
        // No indices are expected for harness_models beyond its id key.
        LinkedHashSet foreignKeysHarnessModels = SchemaUtils.putColumn(columnsHarnessModels, "requestsPerMinutePerKey", new ColumnSchema("requestsPerMinutePerKey", "INTEGER", true, 0, null, 1));
        LinkedHashSet indicesHarnessModels = new LinkedHashSet();
        TableSchema expectedHarnessModels = new TableSchema("harness_models", columnsHarnessModels, foreignKeysHarnessModels, indicesHarnessModels);
        TableSchema foundHarnessModels = TableInfoReader.read(db, "harness_models");
        if (!expectedHarnessModels.equals(foundHarnessModels)) {
            return new SchemaCheckResult(SchemaUtils.mismatch("harness_models(top.meltador.taixu.core.database.AiModelEntity).\n Expected:\n", expectedHarnessModels, "\n Found:\n", foundHarnessModels), false);
        }
        // workspaces has name at primary-key position 1 and no index.
        LinkedHashMap columnsWorkspaces = new LinkedHashMap();
        columnsWorkspaces.put("name", new ColumnSchema("name", "TEXT", true, 1, null, 1));
        columnsWorkspaces.put("path", new ColumnSchema("path", "TEXT", true, 0, null, 1));
        columnsWorkspaces.put("createdAt", new ColumnSchema("createdAt", "INTEGER", true, 0, null, 1));
        LinkedHashSet foreignKeysWorkspaces = SchemaUtils.putColumn(columnsWorkspaces, "ownsDirectory", new ColumnSchema("ownsDirectory", "INTEGER", true, 0, null, 1));
        LinkedHashSet indicesWorkspaces = new LinkedHashSet();
        TableSchema expectedWorkspaces = new TableSchema("workspaces", columnsWorkspaces, foreignKeysWorkspaces, indicesWorkspaces);
        TableSchema foundWorkspaces = TableInfoReader.read(db, "workspaces");
        if (!expectedWorkspaces.equals(foundWorkspaces)) {
            return new SchemaCheckResult(SchemaUtils.mismatch("workspaces(top.meltador.taixu.core.database.WorkspaceEntity).\n Expected:\n", expectedWorkspaces, "\n Found:\n", foundWorkspaces), false);
        }
        // terminal_sessions expects one index, the ascending sortOrder index built at its
        // creation.
        LinkedHashMap columnsTerminalSessions = new LinkedHashMap();
        columnsTerminalSessions.put("id", new ColumnSchema("id", "TEXT", true, 1, null, 1));
        columnsTerminalSessions.put("label", new ColumnSchema("label", "TEXT", true, 0, null, 1));
        columnsTerminalSessions.put("workingDirectory", new ColumnSchema("workingDirectory", "TEXT", true, 0, null, 1));
        columnsTerminalSessions.put("createdAt", new ColumnSchema("createdAt", "INTEGER", true, 0, null, 1));
        columnsTerminalSessions.put("sortOrder", new ColumnSchema("sortOrder", "INTEGER", true, 0, null, 1));
        LinkedHashSet foreignKeysTerminalSessions = SchemaUtils.putColumn(columnsTerminalSessions, "distributionId", new ColumnSchema("distributionId", "TEXT", true, 0, null, 1));
        LinkedHashSet indicesTerminalSessions = new LinkedHashSet();
        // A single-column non-unique index, named exactly as in createAllTables.
        indicesTerminalSessions.add(new IndexInfo("index_terminal_sessions_sortOrder", false, Builders.single("sortOrder"), Builders.single("ASC")));
        TableSchema expectedTerminalSessions = new TableSchema("terminal_sessions", columnsTerminalSessions, foreignKeysTerminalSessions, indicesTerminalSessions);
        TableSchema foundTerminalSessions = TableInfoReader.read(db, "terminal_sessions");
        if (!expectedTerminalSessions.equals(foundTerminalSessions)) {
            return new SchemaCheckResult(SchemaUtils.mismatch("terminal_sessions(top.meltador.taixu.core.database.TerminalSessionEntity).\n Expected:\n", expectedTerminalSessions, "\n Found:\n", foundTerminalSessions), false);
        }
        // Defaults are written as SQL text: "''" for empty text, "1" and "0" for numbers,
        // "'reference'" with its quotes for text, and "null" for expiresAt to mirror DEFAULT null.
        // These strings follow the spelling used in createAllTables.
        LinkedHashMap columnsAgentMemories = new LinkedHashMap();
        columnsAgentMemories.put("id", new ColumnSchema("id", "TEXT", true, 1, null, 1));
        columnsAgentMemories.put("scope", new ColumnSchema("scope", "TEXT", true, 0, null, 1));
        columnsAgentMemories.put("ownerId", new ColumnSchema("ownerId", "TEXT", true, 0, "''", 1));
        columnsAgentMemories.put("kind", new ColumnSchema("kind", "TEXT", true, 0, null, 1));
        columnsAgentMemories.put("key", new ColumnSchema("key", "TEXT", true, 0, null, 1));
        columnsAgentMemories.put("value", new ColumnSchema("value", "TEXT", true, 0, null, 1));
        columnsAgentMemories.put("subjectKey", new ColumnSchema("subjectKey", "TEXT", true, 0, "''", 1));
        columnsAgentMemories.put("revision", new ColumnSchema("revision", "INTEGER", true, 0, "1", 1));
        columnsAgentMemories.put("pinned", new ColumnSchema("pinned", "INTEGER", true, 0, "0", 1));
        columnsAgentMemories.put("expiresAt", new ColumnSchema("expiresAt", "INTEGER", false, 0, "null", 1));
        columnsAgentMemories.put("lastVerifiedAt", new ColumnSchema("lastVerifiedAt", "INTEGER", true, 0, "0", 1));
        columnsAgentMemories.put("volatility", new ColumnSchema("volatility", "TEXT", true, 0, "'reference'", 1));
        columnsAgentMemories.put("createdAt", new ColumnSchema("createdAt", "INTEGER", true, 0, null, 1));
        LinkedHashSet foreignKeysAgentMemories = SchemaUtils.putColumn(columnsAgentMemories, "updatedAt", new ColumnSchema("updatedAt", "INTEGER", true, 0, null, 1));
        LinkedHashSet indicesAgentMemories = new LinkedHashSet();
        // Composite indices take their columns and orders as parallel arrays of equal length:
        // three columns and three ASC entries here.
        indicesAgentMemories.add(new IndexInfo("index_agent_memories_scope_ownerId_key", false, Builders.array(new String[]{"scope", "ownerId", "key"}), Builders.array(new String[]{"ASC", "ASC", "ASC"})));
        indicesAgentMemories.add(new IndexInfo("index_agent_memories_scope_ownerId_subjectKey", false, Builders.array(new String[]{"scope", "ownerId", "subjectKey"}), Builders.array(new String[]{"ASC", "ASC", "ASC"})));
        // The pinned and expiresAt indices are single-column, so Builders.single is used for both
        // the column and its order.
        indicesAgentMemories.add(new IndexInfo("index_agent_memories_pinned", false, Builders.single("pinned"), Builders.single("ASC")));
        indicesAgentMemories.add(new IndexInfo("index_agent_memories_expiresAt", false, Builders.single("expiresAt"), Builders.single("ASC")));
        TableSchema expectedAgentMemories = new TableSchema("agent_memories", columnsAgentMemories, foreignKeysAgentMemories, indicesAgentMemories);
        TableSchema foundAgentMemories = TableInfoReader.read(db, "agent_memories");
        if (!expectedAgentMemories.equals(foundAgentMemories)) {
            return new SchemaCheckResult(SchemaUtils.mismatch("agent_memories(top.meltador.taixu.core.database.AgentMemoryEntity).\n Expected:\n", expectedAgentMemories, "\n Found:\n", foundAgentMemories), false);
        }
        // agent_plans has sessionId at position 1 and four more required columns.
        LinkedHashMap columnsAgentPlans = new LinkedHashMap();
        columnsAgentPlans.put("sessionId", new ColumnSchema("sessionId", "TEXT", true, 1, null, 1));
        columnsAgentPlans.put("goal", new ColumnSchema("goal", "TEXT", true, 0, null, 1));
        columnsAgentPlans.put("stepsJson", new ColumnSchema("stepsJson", "TEXT", true, 0, null, 1));
        columnsAgentPlans.put("status", new ColumnSchema("status", "TEXT", true, 0, null, 1));
        LinkedHashSet foreignKeysAgentPlans = SchemaUtils.putColumn(columnsAgentPlans, "updatedAt", new ColumnSchema("updatedAt", "INTEGER", true, 0, null, 1));
        LinkedHashSet indicesAgentPlans = new LinkedHashSet();
        TableSchema expectedAgentPlans = new TableSchema("agent_plans", columnsAgentPlans, foreignKeysAgentPlans, indicesAgentPlans);
        TableSchema foundAgentPlans = TableInfoReader.read(db, "agent_plans");
        if (!expectedAgentPlans.equals(foundAgentPlans)) {
            return new SchemaCheckResult(SchemaUtils.mismatch("agent_plans(top.meltador.taixu.core.database.AgentPlanEntity).\n Expected:\n", expectedAgentPlans, "\n Found:\n", foundAgentPlans), false);
        }
        // agent_scratchpads is keyed on sessionId at position 1 and key at 2.
        LinkedHashMap columnsAgentScratchpads = new LinkedHashMap();
        columnsAgentScratchpads.put("sessionId", new ColumnSchema("sessionId", "TEXT", true, 1, null, 1));
        columnsAgentScratchpads.put("key", new ColumnSchema("key", "TEXT", true, 2, null, 1));
        columnsAgentScratchpads.put("value", new ColumnSchema("value", "TEXT", true, 0, null, 1));
        LinkedHashSet foreignKeysAgentScratchpads = SchemaUtils.putColumn(columnsAgentScratchpads, "updatedAt", new ColumnSchema("updatedAt", "INTEGER", true, 0, null, 1));
        LinkedHashSet indicesAgentScratchpads = new LinkedHashSet();
        TableSchema expectedAgentScratchpads = new TableSchema("agent_scratchpads", columnsAgentScratchpads, foreignKeysAgentScratchpads, indicesAgentScratchpads);
        TableSchema foundAgentScratchpads = TableInfoReader.read(db, "agent_scratchpads");
        if (!expectedAgentScratchpads.equals(foundAgentScratchpads)) {
            return new SchemaCheckResult(SchemaUtils.mismatch("agent_scratchpads(top.meltador.taixu.core.database.AgentScratchpadEntity).\n Expected:\n", expectedAgentScratchpads, "\n Found:\n", foundAgentScratchpads), false);
        }
        // The defaults "null", "null" and "'custom'" match the DEFAULT clauses of agent_subagents.
        // The other seven columns have no default.
        LinkedHashMap columnsAgentSubagents = new LinkedHashMap();
        columnsAgentSubagents.put("id", new ColumnSchema("id", "TEXT", true, 1, null, 1));
        columnsAgentSubagents.put("name", new ColumnSchema("name", "TEXT", true, 0, null, 1));
        columnsAgentSubagents.put("description", new ColumnSchema("description", "TEXT", true, 0, null, 1));
        columnsAgentSubagents.put("systemPrompt", new ColumnSchema("systemPrompt", "TEXT", true, 0, null, 1));
        columnsAgentSubagents.put("defaultModelId", new ColumnSchema("defaultModelId", "TEXT", false, 0, "null", 1));
        columnsAgentSubagents.put("defaultModelVariant", new ColumnSchema("defaultModelVariant", "TEXT", false, 0, "null", 1));
        columnsAgentSubagents.put("departmentId", new ColumnSchema("departmentId", "TEXT", true, 0, "'custom'", 1));
        columnsAgentSubagents.put("isEnabled", new ColumnSchema("isEnabled", "INTEGER", true, 0, null, 1));
        columnsAgentSubagents.put("isBuiltin", new ColumnSchema("isBuiltin", "INTEGER", true, 0, null, 1));
        LinkedHashSet foreignKeysAgentSubagents = SchemaUtils.putColumn(columnsAgentSubagents, "sortOrder", new ColumnSchema("sortOrder", "INTEGER", true, 0, null, 1));
        LinkedHashSet indicesAgentSubagents = new LinkedHashSet();
        TableSchema expectedAgentSubagents = new TableSchema("agent_subagents", columnsAgentSubagents, foreignKeysAgentSubagents, indicesAgentSubagents);
        TableSchema foundAgentSubagents = TableInfoReader.read(db, "agent_subagents");
        if (!expectedAgentSubagents.equals(foundAgentSubagents)) {
            return new SchemaCheckResult(SchemaUtils.mismatch("agent_subagents(top.meltador.taixu.core.database.AgentSubagentEntity).\n Expected:\n", expectedAgentSubagents, "\n Found:\n", foundAgentSubagents), false);
        }
        // The settings table expects an INTEGER key id and catalogRevision with the default "''".
        LinkedHashMap columnsAgentSubagentSettings = new LinkedHashMap();
        columnsAgentSubagentSettings.put("id", new ColumnSchema("id", "INTEGER", true, 1, null, 1));
        columnsAgentSubagentSettings.put("autoDelegationEnabled", new ColumnSchema("autoDelegationEnabled", "INTEGER", true, 0, null, 1));
        LinkedHashSet foreignKeysAgentSubagentSettings = SchemaUtils.putColumn(columnsAgentSubagentSettings, "catalogRevision", new ColumnSchema("catalogRevision", "TEXT", true, 0, "''", 1));
        LinkedHashSet indicesAgentSubagentSettings = new LinkedHashSet();
        TableSchema expectedAgentSubagentSettings = new TableSchema("agent_subagent_settings", columnsAgentSubagentSettings, foreignKeysAgentSubagentSettings, indicesAgentSubagentSettings);
        TableSchema foundAgentSubagentSettings = TableInfoReader.read(db, "agent_subagent_settings");
        if (!expectedAgentSubagentSettings.equals(foundAgentSubagentSettings)) {
            return new SchemaCheckResult(SchemaUtils.mismatch("agent_subagent_settings(top.meltador.taixu.core.database.AgentSubagentSettingsEntity).\n Expected:\n", expectedAgentSubagentSettings, "\n Found:\n", foundAgentSubagentSettings), false);
        }
        // All eleven mcp_servers columns are flagged true for NOT NULL, with no defaults and no
        // indices.
        LinkedHashMap columnsMcpServers = new LinkedHashMap();
        columnsMcpServers.put("id", new ColumnSchema("id", "TEXT", true, 1, null, 1));
        columnsMcpServers.put("name", new ColumnSchema("name", "TEXT", true, 0, null, 1));
        columnsMcpServers.put("description", new ColumnSchema("description", "TEXT", true, 0, null, 1));
        columnsMcpServers.put("transportType", new ColumnSchema("transportType", "TEXT", true, 0, null, 1));
        columnsMcpServers.put("command", new ColumnSchema("command", "TEXT", true, 0, null, 1));
        columnsMcpServers.put("argsCiphertext", new ColumnSchema("argsCiphertext", "TEXT", true, 0, null, 1));
        columnsMcpServers.put("envCiphertext", new ColumnSchema("envCiphertext", "TEXT", true, 0, null, 1));
        columnsMcpServers.put("serverUrl", new ColumnSchema("serverUrl", "TEXT", true, 0, null, 1));
        columnsMcpServers.put("isEnabled", new ColumnSchema("isEnabled", "INTEGER", true, 0, null, 1));
        columnsMcpServers.put("isBuiltin", new ColumnSchema("isBuiltin", "INTEGER", true, 0, null, 1));
        LinkedHashSet foreignKeysMcpServers = SchemaUtils.putColumn(columnsMcpServers, "userToggled", new ColumnSchema("userToggled", "INTEGER", true, 0, null, 1));
        LinkedHashSet indicesMcpServers = new LinkedHashSet();
        TableSchema expectedMcpServers = new TableSchema("mcp_servers", columnsMcpServers, foreignKeysMcpServers, indicesMcpServers);
        TableSchema foundMcpServers = TableInfoReader.read(db, "mcp_servers");
        if (!expectedMcpServers.equals(foundMcpServers)) {
            return new SchemaCheckResult(SchemaUtils.mismatch("mcp_servers(top.meltador.taixu.core.database.McpServerEntity).\n Expected:\n", expectedMcpServers, "\n Found:\n", foundMcpServers), false);
        }
        // triggerCommand and the last column, resourcePath, are the two flagged false.
        LinkedHashMap columnsAgentSkills = new LinkedHashMap();
        columnsAgentSkills.put("id", new ColumnSchema("id", "TEXT", true, 1, null, 1));
        columnsAgentSkills.put("name", new ColumnSchema("name", "TEXT", true, 0, null, 1));
        columnsAgentSkills.put("description", new ColumnSchema("description", "TEXT", true, 0, null, 1));
        columnsAgentSkills.put("systemPrompt", new ColumnSchema("systemPrompt", "TEXT", true, 0, null, 1));
        columnsAgentSkills.put("triggerCommand", new ColumnSchema("triggerCommand", "TEXT", false, 0, null, 1));
        columnsAgentSkills.put("iconName", new ColumnSchema("iconName", "TEXT", true, 0, null, 1));
        columnsAgentSkills.put("isEnabled", new ColumnSchema("isEnabled", "INTEGER", true, 0, null, 1));
        columnsAgentSkills.put("isBuiltin", new ColumnSchema("isBuiltin", "INTEGER", true, 0, null, 1));
        columnsAgentSkills.put("isImmutable", new ColumnSchema("isImmutable", "INTEGER", true, 0, null, 1));
        columnsAgentSkills.put("category", new ColumnSchema("category", "TEXT", true, 0, null, 1));
        LinkedHashSet foreignKeysAgentSkills = SchemaUtils.putColumn(columnsAgentSkills, "resourcePath", new ColumnSchema("resourcePath", "TEXT", false, 0, null, 1));
        LinkedHashSet indicesAgentSkills = new LinkedHashSet();
        TableSchema expectedAgentSkills = new TableSchema("agent_skills", columnsAgentSkills, foreignKeysAgentSkills, indicesAgentSkills);
        TableSchema foundAgentSkills = TableInfoReader.read(db, "agent_skills");
        if (!expectedAgentSkills.equals(foundAgentSkills)) {
            return new SchemaCheckResult(SchemaUtils.mismatch("agent_skills(top.meltador.taixu.core.database.AgentSkillEntity).\n Expected:\n", expectedAgentSkills, "\n Found:\n", foundAgentSkills), false);
        }
        // storage_mount_bindings expects six required columns and an empty index set.
        LinkedHashMap columnsStorageMountBindings = new LinkedHashMap();
        columnsStorageMountBindings.put("id", new ColumnSchema("id", "TEXT", true, 1, null, 1));
        columnsStorageMountBindings.put("name", new ColumnSchema("name", "TEXT", true, 0, null, 1));
        columnsStorageMountBindings.put("hostPath", new ColumnSchema("hostPath", "TEXT", true, 0, null, 1));
        columnsStorageMountBindings.put("guestPath", new ColumnSchema("guestPath", "TEXT", true, 0, null, 1));
        columnsStorageMountBindings.put("enabled", new ColumnSchema("enabled", "INTEGER", true, 0, null, 1));
        LinkedHashSet foreignKeysStorageMountBindings = SchemaUtils.putColumn(columnsStorageMountBindings, "isSystemDefault", new ColumnSchema("isSystemDefault", "INTEGER", true, 0, null, 1));
        LinkedHashSet indicesStorageMountBindings = new LinkedHashSet();
        TableSchema expectedStorageMountBindings = new TableSchema("storage_mount_bindings", columnsStorageMountBindings, foreignKeysStorageMountBindings, indicesStorageMountBindings);
        TableSchema foundStorageMountBindings = TableInfoReader.read(db, "storage_mount_bindings");
        if (!expectedStorageMountBindings.equals(foundStorageMountBindings)) {
            return new SchemaCheckResult(SchemaUtils.mismatch("storage_mount_bindings(top.meltador.taixu.core.database.StorageMountBindingEntity).\n Expected:\n", expectedStorageMountBindings, "\n Found:\n", foundStorageMountBindings), false);
        }
        // tool_settings has distroId at 1 and toolId at 2, with autoStart as its only other
        // column.
        LinkedHashMap columnsToolSettings = new LinkedHashMap();
        columnsToolSettings.put("distroId", new ColumnSchema("distroId", "TEXT", true, 1, null, 1));
        columnsToolSettings.put("toolId", new ColumnSchema("toolId", "TEXT", true, 2, null, 1));
        LinkedHashSet foreignKeysToolSettings = SchemaUtils.putColumn(columnsToolSettings, "autoStart", new ColumnSchema("autoStart", "INTEGER", true, 0, null, 1));
        LinkedHashSet indicesToolSettings = new LinkedHashSet();
        TableSchema expectedToolSettings = new TableSchema("tool_settings", columnsToolSettings, foreignKeysToolSettings, indicesToolSettings);
        TableSchema foundToolSettings = TableInfoReader.read(db, "tool_settings");
        if (!expectedToolSettings.equals(foundToolSettings)) {
            return new SchemaCheckResult(SchemaUtils.mismatch("tool_settings(top.meltador.taixu.core.database.ToolSettingsEntity).\n Expected:\n", expectedToolSettings, "\n Found:\n", foundToolSettings), false);
        }
        // agent_approval_requests has fifteen columns. resolvedAt and operationId are the two
        // given false.
        LinkedHashMap columnsAgentApprovalRequests = new LinkedHashMap();
        columnsAgentApprovalRequests.put("id", new ColumnSchema("id", "TEXT", true, 1, null, 1));
        columnsAgentApprovalRequests.put("sessionId", new ColumnSchema("sessionId", "TEXT", true, 0, null, 1));
        columnsAgentApprovalRequests.put("toolCallId", new ColumnSchema("toolCallId", "TEXT", true, 0, null, 1));
        columnsAgentApprovalRequests.put("toolName", new ColumnSchema("toolName", "TEXT", true, 0, null, 1));
        columnsAgentApprovalRequests.put("argumentsJson", new ColumnSchema("argumentsJson", "TEXT", true, 0, null, 1));
        columnsAgentApprovalRequests.put("workspace", new ColumnSchema("workspace", "TEXT", true, 0, null, 1));
        columnsAgentApprovalRequests.put("riskLevel", new ColumnSchema("riskLevel", "TEXT", true, 0, null, 1));
        columnsAgentApprovalRequests.put("reason", new ColumnSchema("reason", "TEXT", true, 0, null, 1));
        columnsAgentApprovalRequests.put("summary", new ColumnSchema("summary", "TEXT", true, 0, null, 1));
        columnsAgentApprovalRequests.put("status", new ColumnSchema("status", "TEXT", true, 0, null, 1));
        columnsAgentApprovalRequests.put("createdAt", new ColumnSchema("createdAt", "INTEGER", true, 0, null, 1));
        columnsAgentApprovalRequests.put("resolvedAt", new ColumnSchema("resolvedAt", "INTEGER", false, 0, null, 1));
        columnsAgentApprovalRequests.put("operationId", new ColumnSchema("operationId", "TEXT", false, 0, null, 1));
        columnsAgentApprovalRequests.put("argsHash", new ColumnSchema("argsHash", "TEXT", true, 0, null, 1));
        LinkedHashSet foreignKeysAgentApprovalRequests = SchemaUtils.putColumn(columnsAgentApprovalRequests, "expiresAt", new ColumnSchema("expiresAt", "INTEGER", true, 0, null, 1));
        LinkedHashSet indicesAgentApprovalRequests = new LinkedHashSet();
        TableSchema expectedAgentApprovalRequests = new TableSchema("agent_approval_requests", columnsAgentApprovalRequests, foreignKeysAgentApprovalRequests, indicesAgentApprovalRequests);
        TableSchema foundAgentApprovalRequests = TableInfoReader.read(db, "agent_approval_requests");
        if (!expectedAgentApprovalRequests.equals(foundAgentApprovalRequests)) {
            return new SchemaCheckResult(SchemaUtils.mismatch("agent_approval_requests(top.meltador.taixu.core.database.AgentApprovalRequestEntity).\n Expected:\n", expectedAgentApprovalRequests, "\n Found:\n", foundAgentApprovalRequests), false);
        }
        // The shortest table here: id through put and mode through putColumn, with no indices.
        LinkedHashMap columnsAgentApprovalSettings = new LinkedHashMap();
        columnsAgentApprovalSettings.put("id", new ColumnSchema("id", "INTEGER", true, 1, null, 1));
        LinkedHashSet foreignKeysAgentApprovalSettings = SchemaUtils.putColumn(columnsAgentApprovalSettings, "mode", new ColumnSchema("mode", "TEXT", true, 0, null, 1));
        LinkedHashSet indicesAgentApprovalSettings = new LinkedHashSet();
        TableSchema expectedAgentApprovalSettings = new TableSchema("agent_approval_settings", columnsAgentApprovalSettings, foreignKeysAgentApprovalSettings, indicesAgentApprovalSettings);
        TableSchema foundAgentApprovalSettings = TableInfoReader.read(db, "agent_approval_settings");
        if (!expectedAgentApprovalSettings.equals(foundAgentApprovalSettings)) {
            return new SchemaCheckResult(SchemaUtils.mismatch("agent_approval_settings(top.meltador.taixu.core.database.AgentApprovalSettingsEntity).\n Expected:\n", expectedAgentApprovalSettings, "\n Found:\n", foundAgentApprovalSettings), false);
        }
        // targetProjectType is the one nullable quick_phrases column.
        LinkedHashMap columnsQuickPhrases = new LinkedHashMap();
        columnsQuickPhrases.put("id", new ColumnSchema("id", "TEXT", true, 1, null, 1));
        columnsQuickPhrases.put("title", new ColumnSchema("title", "TEXT", true, 0, null, 1));
        columnsQuickPhrases.put("content", new ColumnSchema("content", "TEXT", true, 0, null, 1));
        columnsQuickPhrases.put("description", new ColumnSchema("description", "TEXT", true, 0, null, 1));
        columnsQuickPhrases.put("iconName", new ColumnSchema("iconName", "TEXT", true, 0, null, 1));
        columnsQuickPhrases.put("targetProjectType", new ColumnSchema("targetProjectType", "TEXT", false, 0, null, 1));
        columnsQuickPhrases.put("isEnabled", new ColumnSchema("isEnabled", "INTEGER", true, 0, null, 1));
        columnsQuickPhrases.put("sortOrder", new ColumnSchema("sortOrder", "INTEGER", true, 0, null, 1));
        LinkedHashSet foreignKeysQuickPhrases = SchemaUtils.putColumn(columnsQuickPhrases, "isBuiltin", new ColumnSchema("isBuiltin", "INTEGER", true, 0, null, 1));
        LinkedHashSet indicesQuickPhrases = new LinkedHashSet();
        TableSchema expectedQuickPhrases = new TableSchema("quick_phrases", columnsQuickPhrases, foreignKeysQuickPhrases, indicesQuickPhrases);
        TableSchema foundQuickPhrases = TableInfoReader.read(db, "quick_phrases");
        if (!expectedQuickPhrases.equals(foundQuickPhrases)) {
            return new SchemaCheckResult(SchemaUtils.mismatch("quick_phrases(top.meltador.taixu.core.database.QuickPhraseEntity).\n Expected:\n", expectedQuickPhrases, "\n Found:\n", foundQuickPhrases), false);
        }
        // sequence is at primary-key position 1; the text id is an ordinary column made unique
        // only by the index below.
        LinkedHashMap columnsHarnessEntries = new LinkedHashMap();
        columnsHarnessEntries.put("sequence", new ColumnSchema("sequence", "INTEGER", true, 1, null, 1));
        columnsHarnessEntries.put("id", new ColumnSchema("id", "TEXT", true, 0, null, 1));
        columnsHarnessEntries.put("sessionId", new ColumnSchema("sessionId", "TEXT", true, 0, null, 1));
        columnsHarnessEntries.put("parentId", new ColumnSchema("parentId", "TEXT", false, 0, null, 1));
        columnsHarnessEntries.put("createdAt", new ColumnSchema("createdAt", "INTEGER", true, 0, null, 1));
        columnsHarnessEntries.put("entryType", new ColumnSchema("entryType", "TEXT", true, 0, null, 1));
        columnsHarnessEntries.put("customType", new ColumnSchema("customType", "TEXT", false, 0, null, 1));
        LinkedHashSet foreignKeysHarnessEntries = SchemaUtils.putColumn(columnsHarnessEntries, "payloadJson", new ColumnSchema("payloadJson", "TEXT", true, 0, null, 1));
        LinkedHashSet indicesHarnessEntries = new LinkedHashSet();
        // true marks index_harness_entries_id as UNIQUE, matching the CREATE UNIQUE INDEX
        // statement.
        indicesHarnessEntries.add(new IndexInfo("index_harness_entries_id", true, Builders.single("id"), Builders.single("ASC")));
        indicesHarnessEntries.add(new IndexInfo("index_harness_entries_sessionId_sequence", false, Builders.array(new String[]{"sessionId", "sequence"}), Builders.array(new String[]{"ASC", "ASC"})));
        indicesHarnessEntries.add(new IndexInfo("index_harness_entries_sessionId_parentId", false, Builders.array(new String[]{"sessionId", "parentId"}), Builders.array(new String[]{"ASC", "ASC"})));
        TableSchema expectedHarnessEntries = new TableSchema("harness_entries", columnsHarnessEntries, foreignKeysHarnessEntries, indicesHarnessEntries);
        TableSchema foundHarnessEntries = TableInfoReader.read(db, "harness_entries");
        if (!expectedHarnessEntries.equals(foundHarnessEntries)) {
            return new SchemaCheckResult(SchemaUtils.mismatch("harness_entries(top.meltador.taixu.core.database.HarnessEntryEntity).\n Expected:\n", expectedHarnessEntries, "\n Found:\n", foundHarnessEntries), false);
        }
        // harness_lanes has sessionId at 1 and name at 2. leafId, currentOperationId and modelId
        // are nullable.
        LinkedHashMap columnsHarnessLanes = new LinkedHashMap();
        columnsHarnessLanes.put("sessionId", new ColumnSchema("sessionId", "TEXT", true, 1, null, 1));
        columnsHarnessLanes.put("name", new ColumnSchema("name", "TEXT", true, 2, null, 1));
        columnsHarnessLanes.put("leafId", new ColumnSchema("leafId", "TEXT", false, 0, null, 1));
        columnsHarnessLanes.put("currentOperationId", new ColumnSchema("currentOperationId", "TEXT", false, 0, null, 1));
        columnsHarnessLanes.put("modelId", new ColumnSchema("modelId", "TEXT", false, 0, null, 1));
        columnsHarnessLanes.put("thinkingLevel", new ColumnSchema("thinkingLevel", "TEXT", true, 0, null, 1));
        columnsHarnessLanes.put("faulted", new ColumnSchema("faulted", "INTEGER", true, 0, null, 1));
        LinkedHashSet foreignKeysHarnessLanes = SchemaUtils.putColumn(columnsHarnessLanes, "updatedAt", new ColumnSchema("updatedAt", "INTEGER", true, 0, null, 1));
        LinkedHashSet indicesHarnessLanes = new LinkedHashSet();
        indicesHarnessLanes.add(new IndexInfo("index_harness_lanes_sessionId_currentOperationId", false, Builders.array(new String[]{"sessionId", "currentOperationId"}), Builders.array(new String[]{"ASC", "ASC"})));
        TableSchema expectedHarnessLanes = new TableSchema("harness_lanes", columnsHarnessLanes, foreignKeysHarnessLanes, indicesHarnessLanes);
        TableSchema foundHarnessLanes = TableInfoReader.read(db, "harness_lanes");
        if (!expectedHarnessLanes.equals(foundHarnessLanes)) {
            return new SchemaCheckResult(SchemaUtils.mismatch("harness_lanes(top.meltador.taixu.core.database.HarnessLaneEntity).\n Expected:\n", expectedHarnessLanes, "\n Found:\n", foundHarnessLanes), false);
        }
        // harness_operations has fourteen columns, four of them nullable: startLeafId,
        // pendingEffectKind, pendingEffectId and replayPolicy.
        LinkedHashMap columnsHarnessOperations = new LinkedHashMap();
        columnsHarnessOperations.put("id", new ColumnSchema("id", "TEXT", true, 1, null, 1));
        columnsHarnessOperations.put("sessionId", new ColumnSchema("sessionId", "TEXT", true, 0, null, 1));
        columnsHarnessOperations.put("laneName", new ColumnSchema("laneName", "TEXT", true, 0, null, 1));
        columnsHarnessOperations.put("kind", new ColumnSchema("kind", "TEXT", true, 0, null, 1));
        columnsHarnessOperations.put("status", new ColumnSchema("status", "TEXT", true, 0, null, 1));
        columnsHarnessOperations.put("phase", new ColumnSchema("phase", "TEXT", true, 0, null, 1));
        columnsHarnessOperations.put("startedAt", new ColumnSchema("startedAt", "INTEGER", true, 0, null, 1));
        columnsHarnessOperations.put("updatedAt", new ColumnSchema("updatedAt", "INTEGER", true, 0, null, 1));
        columnsHarnessOperations.put("startLeafId", new ColumnSchema("startLeafId", "TEXT", false, 0, null, 1));
        columnsHarnessOperations.put("stateJson", new ColumnSchema("stateJson", "TEXT", true, 0, null, 1));
        columnsHarnessOperations.put("pendingEffectKind", new ColumnSchema("pendingEffectKind", "TEXT", false, 0, null, 1));
        columnsHarnessOperations.put("pendingEffectId", new ColumnSchema("pendingEffectId", "TEXT", false, 0, null, 1));
        columnsHarnessOperations.put("replayPolicy", new ColumnSchema("replayPolicy", "TEXT", false, 0, null, 1));
        LinkedHashSet foreignKeysHarnessOperations = SchemaUtils.putColumn(columnsHarnessOperations, "attempt", new ColumnSchema("attempt", "INTEGER", true, 0, null, 1));
        LinkedHashSet indicesHarnessOperations = new LinkedHashSet();
        // Two composite indices are expected, each a two-column array with two ASC orders.
        indicesHarnessOperations.add(new IndexInfo("index_harness_operations_sessionId_laneName", false, Builders.array(new String[]{"sessionId", "laneName"}), Builders.array(new String[]{"ASC", "ASC"})));
        indicesHarnessOperations.add(new IndexInfo("index_harness_operations_status_updatedAt", false, Builders.array(new String[]{"status", "updatedAt"}), Builders.array(new String[]{"ASC", "ASC"})));
        TableSchema expectedHarnessOperations = new TableSchema("harness_operations", columnsHarnessOperations, foreignKeysHarnessOperations, indicesHarnessOperations);
        TableSchema foundHarnessOperations = TableInfoReader.read(db, "harness_operations");
        if (!expectedHarnessOperations.equals(foundHarnessOperations)) {
            return new SchemaCheckResult(SchemaUtils.mismatch("harness_operations(top.meltador.taixu.core.database.HarnessOperationEntity).\n Expected:\n", expectedHarnessOperations, "\n Found:\n", foundHarnessOperations), false);
        }
        // operationId is the only nullable column of harness_queue_items.
        LinkedHashMap columnsHarnessQueueItems = new LinkedHashMap();
        columnsHarnessQueueItems.put("id", new ColumnSchema("id", "TEXT", true, 1, null, 1));
        columnsHarnessQueueItems.put("sessionId", new ColumnSchema("sessionId", "TEXT", true, 0, null, 1));
        columnsHarnessQueueItems.put("laneName", new ColumnSchema("laneName", "TEXT", true, 0, null, 1));
        columnsHarnessQueueItems.put("operationId", new ColumnSchema("operationId", "TEXT", false, 0, null, 1));
        columnsHarnessQueueItems.put("queueType", new ColumnSchema("queueType", "TEXT", true, 0, null, 1));
        columnsHarnessQueueItems.put("createdAt", new ColumnSchema("createdAt", "INTEGER", true, 0, null, 1));
        LinkedHashSet foreignKeysHarnessQueueItems = SchemaUtils.putColumn(columnsHarnessQueueItems, "payloadJson", new ColumnSchema("payloadJson", "TEXT", true, 0, null, 1));
        LinkedHashSet indicesHarnessQueueItems = new LinkedHashSet();
        // The four-column index must list its columns in the DDL order, with one ASC entry for
        // each.
        indicesHarnessQueueItems.add(new IndexInfo("index_harness_queue_items_sessionId_laneName_queueType_createdAt", false, Builders.array(new String[]{"sessionId", "laneName", "queueType", "createdAt"}), Builders.array(new String[]{"ASC", "ASC", "ASC", "ASC"})));
        indicesHarnessQueueItems.add(new IndexInfo("index_harness_queue_items_operationId", false, Builders.single("operationId"), Builders.single("ASC")));
        TableSchema expectedHarnessQueueItems = new TableSchema("harness_queue_items", columnsHarnessQueueItems, foreignKeysHarnessQueueItems, indicesHarnessQueueItems);
        TableSchema foundHarnessQueueItems = TableInfoReader.read(db, "harness_queue_items");
        if (!expectedHarnessQueueItems.equals(foundHarnessQueueItems)) {
            return new SchemaCheckResult(SchemaUtils.mismatch("harness_queue_items(top.meltador.taixu.core.database.HarnessQueueItemEntity).\n Expected:\n", expectedHarnessQueueItems, "\n Found:\n", foundHarnessQueueItems), false);
        }
        // harness_usage mirrors harness_entries: sequence at position 1, and the text id made
        // unique by an index.
        LinkedHashMap columnsHarnessUsage = new LinkedHashMap();
        columnsHarnessUsage.put("sequence", new ColumnSchema("sequence", "INTEGER", true, 1, null, 1));
        columnsHarnessUsage.put("id", new ColumnSchema("id", "TEXT", true, 0, null, 1));
        columnsHarnessUsage.put("sessionId", new ColumnSchema("sessionId", "TEXT", true, 0, null, 1));
        columnsHarnessUsage.put("operationId", new ColumnSchema("operationId", "TEXT", false, 0, null, 1));
        columnsHarnessUsage.put("entryId", new ColumnSchema("entryId", "TEXT", false, 0, null, 1));
        columnsHarnessUsage.put("provider", new ColumnSchema("provider", "TEXT", false, 0, null, 1));
        columnsHarnessUsage.put("modelId", new ColumnSchema("modelId", "TEXT", false, 0, null, 1));
        columnsHarnessUsage.put("inputTokens", new ColumnSchema("inputTokens", "INTEGER", true, 0, null, 1));
        columnsHarnessUsage.put("outputTokens", new ColumnSchema("outputTokens", "INTEGER", true, 0, null, 1));
        columnsHarnessUsage.put("reasoningTokens", new ColumnSchema("reasoningTokens", "INTEGER", true, 0, null, 1));
        columnsHarnessUsage.put("cacheReadTokens", new ColumnSchema("cacheReadTokens", "INTEGER", true, 0, null, 1));
        columnsHarnessUsage.put("cacheWriteTokens", new ColumnSchema("cacheWriteTokens", "INTEGER", true, 0, null, 1));
        columnsHarnessUsage.put("estimatedCostUsd", new ColumnSchema("estimatedCostUsd", "REAL", false, 0, null, 1));
        columnsHarnessUsage.put("adjustment", new ColumnSchema("adjustment", "INTEGER", true, 0, null, 1));
        columnsHarnessUsage.put("detailsJson", new ColumnSchema("detailsJson", "TEXT", false, 0, null, 1));
        LinkedHashSet foreignKeysHarnessUsage = SchemaUtils.putColumn(columnsHarnessUsage, "createdAt", new ColumnSchema("createdAt", "INTEGER", true, 0, null, 1));
        LinkedHashSet indicesHarnessUsage = new LinkedHashSet();
        // One unique and three non-unique indices are expected, in the order they are created.
        indicesHarnessUsage.add(new IndexInfo("index_harness_usage_id", true, Builders.single("id"), Builders.single("ASC")));
        indicesHarnessUsage.add(new IndexInfo("index_harness_usage_sessionId_sequence", false, Builders.array(new String[]{"sessionId", "sequence"}), Builders.array(new String[]{"ASC", "ASC"})));
        indicesHarnessUsage.add(new IndexInfo("index_harness_usage_operationId", false, Builders.single("operationId"), Builders.single("ASC")));
        indicesHarnessUsage.add(new IndexInfo("index_harness_usage_entryId", false, Builders.single("entryId"), Builders.single("ASC")));
        TableSchema expectedHarnessUsage = new TableSchema("harness_usage", columnsHarnessUsage, foreignKeysHarnessUsage, indicesHarnessUsage);
        TableSchema foundHarnessUsage = TableInfoReader.read(db, "harness_usage");
        if (!expectedHarnessUsage.equals(foundHarnessUsage)) {
            return new SchemaCheckResult(SchemaUtils.mismatch("harness_usage(top.meltador.taixu.core.database.HarnessUsageEntity).\n Expected:\n", expectedHarnessUsage, "\n Found:\n", foundHarnessUsage), false);
        }
        // harness_lane_results has sessionId at 1 and laneName at 2; finalEntryId and detailsJson
        // are nullable.
        LinkedHashMap columnsHarnessLaneResults = new LinkedHashMap();
        columnsHarnessLaneResults.put("sessionId", new ColumnSchema("sessionId", "TEXT", true, 1, null, 1));
        columnsHarnessLaneResults.put("laneName", new ColumnSchema("laneName", "TEXT", true, 2, null, 1));
        columnsHarnessLaneResults.put("operationId", new ColumnSchema("operationId", "TEXT", true, 0, null, 1));
        columnsHarnessLaneResults.put("outcome", new ColumnSchema("outcome", "TEXT", true, 0, null, 1));
        columnsHarnessLaneResults.put("finalEntryId", new ColumnSchema("finalEntryId", "TEXT", false, 0, null, 1));
        columnsHarnessLaneResults.put("detailsJson", new ColumnSchema("detailsJson", "TEXT", false, 0, null, 1));
        LinkedHashSet foreignKeysHarnessLaneResults = SchemaUtils.putColumn(columnsHarnessLaneResults, "completedAt", new ColumnSchema("completedAt", "INTEGER", true, 0, null, 1));
        LinkedHashSet indicesHarnessLaneResults = new LinkedHashSet();
        TableSchema expectedHarnessLaneResults = new TableSchema("harness_lane_results", columnsHarnessLaneResults, foreignKeysHarnessLaneResults, indicesHarnessLaneResults);
        TableSchema foundHarnessLaneResults = TableInfoReader.read(db, "harness_lane_results");
        if (!expectedHarnessLaneResults.equals(foundHarnessLaneResults)) {
            return new SchemaCheckResult(SchemaUtils.mismatch("harness_lane_results(top.meltador.taixu.core.database.HarnessLaneResultEntity).\n Expected:\n", expectedHarnessLaneResults, "\n Found:\n", foundHarnessLaneResults), false);
        }
        // android_apps has packageName at position 1, and all nine columns are required.
        LinkedHashMap columnsAndroidApps = new LinkedHashMap();
        columnsAndroidApps.put("packageName", new ColumnSchema("packageName", "TEXT", true, 1, null, 1));
        columnsAndroidApps.put("label", new ColumnSchema("label", "TEXT", true, 0, null, 1));
        columnsAndroidApps.put("uid", new ColumnSchema("uid", "INTEGER", true, 0, null, 1));
        columnsAndroidApps.put("apkPath", new ColumnSchema("apkPath", "TEXT", true, 0, null, 1));
        columnsAndroidApps.put("isSystemApp", new ColumnSchema("isSystemApp", "INTEGER", true, 0, null, 1));
        columnsAndroidApps.put("isEnabled", new ColumnSchema("isEnabled", "INTEGER", true, 0, null, 1));
        columnsAndroidApps.put("isSuspended", new ColumnSchema("isSuspended", "INTEGER", true, 0, null, 1));
        columnsAndroidApps.put("isNetworkRestricted", new ColumnSchema("isNetworkRestricted", "INTEGER", true, 0, null, 1));
        LinkedHashSet foreignKeysAndroidApps = SchemaUtils.putColumn(columnsAndroidApps, "lastSyncedAt", new ColumnSchema("lastSyncedAt", "INTEGER", true, 0, null, 1));
        LinkedHashSet indicesAndroidApps = new LinkedHashSet();
        TableSchema expectedAndroidApps = new TableSchema("android_apps", columnsAndroidApps, foreignKeysAndroidApps, indicesAndroidApps);
        TableSchema foundAndroidApps = TableInfoReader.read(db, "android_apps");
        if (!expectedAndroidApps.equals(foundAndroidApps)) {
            return new SchemaCheckResult(SchemaUtils.mismatch("android_apps(top.meltador.taixu.core.database.AndroidAppEntity).\n Expected:\n", expectedAndroidApps, "\n Found:\n", foundAndroidApps), false);
        }
        // build_scripts expects eight required columns and no indices.
        LinkedHashMap columnsBuildScripts = new LinkedHashMap();
        columnsBuildScripts.put("id", new ColumnSchema("id", "TEXT", true, 1, null, 1));
        columnsBuildScripts.put("name", new ColumnSchema("name", "TEXT", true, 0, null, 1));
        columnsBuildScripts.put("description", new ColumnSchema("description", "TEXT", true, 0, null, 1));
        columnsBuildScripts.put("projectType", new ColumnSchema("projectType", "TEXT", true, 0, null, 1));
        columnsBuildScripts.put("content", new ColumnSchema("content", "TEXT", true, 0, null, 1));
        columnsBuildScripts.put("isBuiltin", new ColumnSchema("isBuiltin", "INTEGER", true, 0, null, 1));
        columnsBuildScripts.put("createdAt", new ColumnSchema("createdAt", "INTEGER", true, 0, null, 1));
        LinkedHashSet foreignKeysBuildScripts = SchemaUtils.putColumn(columnsBuildScripts, "updatedAt", new ColumnSchema("updatedAt", "INTEGER", true, 0, null, 1));
        LinkedHashSet indicesBuildScripts = new LinkedHashSet();
        TableSchema expectedBuildScripts = new TableSchema("build_scripts", columnsBuildScripts, foreignKeysBuildScripts, indicesBuildScripts);
        TableSchema foundBuildScripts = TableInfoReader.read(db, "build_scripts");
        if (!expectedBuildScripts.equals(foundBuildScripts)) {
            return new SchemaCheckResult(SchemaUtils.mismatch("build_scripts(top.meltador.taixu.core.database.BuildScriptEntity).\n Expected:\n", expectedBuildScripts, "\n Found:\n", foundBuildScripts), false);
        }
        // projectName is the key; the scriptId index below is the table's only index.
        LinkedHashMap columnsProjectBuildScriptBindings = new LinkedHashMap();
        columnsProjectBuildScriptBindings.put("projectName", new ColumnSchema("projectName", "TEXT", true, 1, null, 1));
        columnsProjectBuildScriptBindings.put("scriptId", new ColumnSchema("scriptId", "TEXT", true, 0, null, 1));
        LinkedHashSet foreignKeysProjectBuildScriptBindings = SchemaUtils.putColumn(columnsProjectBuildScriptBindings, "updatedAt", new ColumnSchema("updatedAt", "INTEGER", true, 0, null, 1));
        LinkedHashSet indicesProjectBuildScriptBindings = new LinkedHashSet();
        indicesProjectBuildScriptBindings.add(new IndexInfo("index_project_build_script_bindings_scriptId", false, Builders.single("scriptId"), Builders.single("ASC")));
        TableSchema expectedProjectBuildScriptBindings = new TableSchema("project_build_script_bindings", columnsProjectBuildScriptBindings, foreignKeysProjectBuildScriptBindings, indicesProjectBuildScriptBindings);
        TableSchema foundProjectBuildScriptBindings = TableInfoReader.read(db, "project_build_script_bindings");
        if (!expectedProjectBuildScriptBindings.equals(foundProjectBuildScriptBindings)) {
            return new SchemaCheckResult(SchemaUtils.mismatch("project_build_script_bindings(top.meltador.taixu.core.database.ProjectBuildScriptBindingEntity).\n Expected:\n", expectedProjectBuildScriptBindings, "\n Found:\n", foundProjectBuildScriptBindings), false);
        }
        // The agent_tasks defaults are "''" for sessionId, "0" for attemptCount, "2" for
        // maxAttempts, "1" for autoResume and "0" for lastRound and maxRounds. Six columns are
        // nullable.
        LinkedHashMap columnsAgentTasks = new LinkedHashMap();
        columnsAgentTasks.put("id", new ColumnSchema("id", "TEXT", true, 1, null, 1));
        columnsAgentTasks.put("sessionId", new ColumnSchema("sessionId", "TEXT", true, 0, "''", 1));
        columnsAgentTasks.put("title", new ColumnSchema("title", "TEXT", true, 0, null, 1));
        columnsAgentTasks.put("description", new ColumnSchema("description", "TEXT", true, 0, null, 1));
        columnsAgentTasks.put("status", new ColumnSchema("status", "TEXT", true, 0, null, 1));
        columnsAgentTasks.put("createdAt", new ColumnSchema("createdAt", "INTEGER", true, 0, null, 1));
        columnsAgentTasks.put("updatedAt", new ColumnSchema("updatedAt", "INTEGER", true, 0, null, 1));
        columnsAgentTasks.put("errorMessage", new ColumnSchema("errorMessage", "TEXT", false, 0, null, 1));
        columnsAgentTasks.put("progress", new ColumnSchema("progress", "REAL", true, 0, null, 1));
        columnsAgentTasks.put("operationId", new ColumnSchema("operationId", "TEXT", false, 0, null, 1));
        columnsAgentTasks.put("startedAt", new ColumnSchema("startedAt", "INTEGER", false, 0, null, 1));
        columnsAgentTasks.put("completedAt", new ColumnSchema("completedAt", "INTEGER", false, 0, null, 1));
        columnsAgentTasks.put("nextRunAt", new ColumnSchema("nextRunAt", "INTEGER", false, 0, null, 1));
        columnsAgentTasks.put("attemptCount", new ColumnSchema("attemptCount", "INTEGER", true, 0, "0", 1));
        columnsAgentTasks.put("maxAttempts", new ColumnSchema("maxAttempts", "INTEGER", true, 0, "2", 1));
        columnsAgentTasks.put("autoResume", new ColumnSchema("autoResume", "INTEGER", true, 0, "1", 1));
        columnsAgentTasks.put("lastRound", new ColumnSchema("lastRound", "INTEGER", true, 0, "0", 1));
        columnsAgentTasks.put("maxRounds", new ColumnSchema("maxRounds", "INTEGER", true, 0, "0", 1));
        LinkedHashSet foreignKeysAgentTasks = SchemaUtils.putColumn(columnsAgentTasks, "statusDetail", new ColumnSchema("statusDetail", "TEXT", false, 0, null, 1));
        LinkedHashSet indicesAgentTasks = new LinkedHashSet();
        // Four single-column indices, on status, updatedAt, sessionId and nextRunAt, matching the
        // creation order.
        indicesAgentTasks.add(new IndexInfo("index_agent_tasks_status", false, Builders.single("status"), Builders.single("ASC")));
        indicesAgentTasks.add(new IndexInfo("index_agent_tasks_updatedAt", false, Builders.single("updatedAt"), Builders.single("ASC")));
        indicesAgentTasks.add(new IndexInfo("index_agent_tasks_sessionId", false, Builders.single("sessionId"), Builders.single("ASC")));
        indicesAgentTasks.add(new IndexInfo("index_agent_tasks_nextRunAt", false, Builders.single("nextRunAt"), Builders.single("ASC")));
        TableSchema expectedAgentTasks = new TableSchema("agent_tasks", columnsAgentTasks, foreignKeysAgentTasks, indicesAgentTasks);
        TableSchema foundAgentTasks = TableInfoReader.read(db, "agent_tasks");
        if (!expectedAgentTasks.equals(foundAgentTasks)) {
            return new SchemaCheckResult(SchemaUtils.mismatch("agent_tasks(top.meltador.taixu.core.database.task.AgentTaskEntity).\n Expected:\n", expectedAgentTasks, "\n Found:\n", foundAgentTasks), false);
        }
        // slashCommand is the nullable column of workflows and carries its only index.
        LinkedHashMap columnsWorkflows = new LinkedHashMap();
        columnsWorkflows.put("id", new ColumnSchema("id", "TEXT", true, 1, null, 1));
        columnsWorkflows.put("name", new ColumnSchema("name", "TEXT", true, 0, null, 1));
        columnsWorkflows.put("description", new ColumnSchema("description", "TEXT", true, 0, null, 1));
        columnsWorkflows.put("category", new ColumnSchema("category", "TEXT", true, 0, null, 1));
        columnsWorkflows.put("isBuiltin", new ColumnSchema("isBuiltin", "INTEGER", true, 0, null, 1));
        columnsWorkflows.put("slashCommand", new ColumnSchema("slashCommand", "TEXT", false, 0, null, 1));
        columnsWorkflows.put("jsonContent", new ColumnSchema("jsonContent", "TEXT", true, 0, null, 1));
        LinkedHashSet foreignKeysWorkflows = SchemaUtils.putColumn(columnsWorkflows, "updatedAt", new ColumnSchema("updatedAt", "INTEGER", true, 0, null, 1));
        LinkedHashSet indicesWorkflows = new LinkedHashSet();
        indicesWorkflows.add(new IndexInfo("index_workflows_slashCommand", false, Builders.single("slashCommand"), Builders.single("ASC")));
        TableSchema expectedWorkflows = new TableSchema("workflows", columnsWorkflows, foreignKeysWorkflows, indicesWorkflows);
        TableSchema foundWorkflows = TableInfoReader.read(db, "workflows");
        if (!expectedWorkflows.equals(foundWorkflows)) {
            return new SchemaCheckResult(SchemaUtils.mismatch("workflows(top.meltador.taixu.core.database.WorkflowEntity).\n Expected:\n", expectedWorkflows, "\n Found:\n", foundWorkflows), false);
        }
        // workflow_execution_logs has executionId at position 1. endTime is its only nullable
        // column.
        LinkedHashMap columnsWorkflowExecutionLogs = new LinkedHashMap();
        columnsWorkflowExecutionLogs.put("executionId", new ColumnSchema("executionId", "TEXT", true, 1, null, 1));
        columnsWorkflowExecutionLogs.put("workflowId", new ColumnSchema("workflowId", "TEXT", true, 0, null, 1));
        columnsWorkflowExecutionLogs.put("startTime", new ColumnSchema("startTime", "INTEGER", true, 0, null, 1));
        columnsWorkflowExecutionLogs.put("endTime", new ColumnSchema("endTime", "INTEGER", false, 0, null, 1));
        columnsWorkflowExecutionLogs.put("status", new ColumnSchema("status", "TEXT", true, 0, null, 1));
        LinkedHashSet foreignKeysWorkflowExecutionLogs = SchemaUtils.putColumn(columnsWorkflowExecutionLogs, "finalContextJson", new ColumnSchema("finalContextJson", "TEXT", true, 0, null, 1));
        // The one table whose foreign-key set gains an entry: it refers to workflows, with CASCADE
        // and NO ACTION lining up with ON DELETE CASCADE and ON UPDATE NO ACTION in
        // createAllTables, and maps workflowId to id.
        foreignKeysWorkflowExecutionLogs.add(new ForeignKeySchema("workflows", "CASCADE", "NO ACTION", Builders.single("workflowId"), Builders.single("id")));
        LinkedHashSet indicesWorkflowExecutionLogs = new LinkedHashSet();
        // The workflowId and startTime indices are expected as non-unique and ascending.
        indicesWorkflowExecutionLogs.add(new IndexInfo("index_workflow_execution_logs_workflowId", false, Builders.single("workflowId"), Builders.single("ASC")));
        indicesWorkflowExecutionLogs.add(new IndexInfo("index_workflow_execution_logs_startTime", false, Builders.single("startTime"), Builders.single("ASC")));
        TableSchema expectedWorkflowExecutionLogs = new TableSchema("workflow_execution_logs", columnsWorkflowExecutionLogs, foreignKeysWorkflowExecutionLogs, indicesWorkflowExecutionLogs);
        TableSchema foundWorkflowExecutionLogs = TableInfoReader.read(db, "workflow_execution_logs");
        if (!expectedWorkflowExecutionLogs.equals(foundWorkflowExecutionLogs)) {
            return new SchemaCheckResult(SchemaUtils.mismatch("workflow_execution_logs(top.meltador.taixu.core.database.WorkflowExecutionLogEntity).\n Expected:\n", expectedWorkflowExecutionLogs, "\n Found:\n", foundWorkflowExecutionLogs), false);
        }
        // Reached only when all 33 tables matched: no message and a passing result.
        return new SchemaCheckResult(null, true);
    }
}
