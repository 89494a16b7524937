/*
 * Builds parameterised SQLite INSERT statements for twenty-six variants over twenty-five tables,
 * and fills their placeholders from the matching entity object. The constructor fixes tableIndex,
 * and both createQuery and bind switch on that same value, so the SQL text and the parameter
 * layout come from matching cases. Indexes 0 to 24 each have their own case in both switches, and
 * any other value, negative ones included, falls into the tool_settings branch. bind only fills
 * numbered placeholders, so it relies on a statement prepared from the text that createQuery
 * returned for the same tableIndex. The only state is the final tableIndex, so one instance can be
 * reused for any number of rows of its table.
 */
package unnamed;

/**
 * Overrides the two ArrayUtils2 hooks, createQuery for the SQL text and bind for its parameters;
 * instances differ only in which table index they were built with.
 */
public final class TableInsertAdapter extends ArrayUtils2 {
    /**
     * Read by both switches and never reassigned, which keeps the statement text and the binding
     * order for an instance paired for its whole life.
     */
    public final int tableIndex;

    /**
     * No range check is made here; a value such as 25 or -1 is accepted and later selects the
     * default branch in both switches, that is tool_settings with a ToolSettingsEntity.
     */
    public TableInsertAdapter(int tableIndex) {
        this.tableIndex = tableIndex;
    }

    @Override // unnamed.ArrayUtils2
    public final String createQuery() {
        // Each case returns a string literal, so repeated calls for the same index return equal
        // text; the leading INSERT OR ... clause decides what SQLite does when a row hits a
        // primary key or unique constraint.
        switch (this.tableIndex) {
            case 0:
                // With OR REPLACE, SQLite deletes any existing row that conflicts on a uniqueness
                // constraint and then inserts the new one, so writing an approval request with an
                // existing id overwrites all fifteen columns instead of failing.
                return "INSERT OR REPLACE INTO `agent_approval_requests` (`id`,`sessionId`,`toolCallId`,`toolName`,`argumentsJson`,`workspace`,`riskLevel`,`reason`,`summary`,`status`,`createdAt`,`resolvedAt`,`operationId`,`argsHash`,`expiresAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 1:
                return "INSERT OR REPLACE INTO `agent_approval_settings` (`id`,`mode`) VALUES (?,?)";
            case 2:
                return "INSERT OR REPLACE INTO `agent_memories` (`id`,`scope`,`ownerId`,`kind`,`key`,`value`,`subjectKey`,`revision`,`pinned`,`expiresAt`,`lastVerifiedAt`,`volatility`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 3:
                return "INSERT OR REPLACE INTO `agent_plans` (`sessionId`,`goal`,`stepsJson`,`status`,`updatedAt`) VALUES (?,?,?,?,?)";
            case 4:
                return "INSERT OR REPLACE INTO `agent_scratchpads` (`sessionId`,`key`,`value`,`updatedAt`) VALUES (?,?,?,?)";
            case 5:
                // Indexes 5 and 6 write the same eleven agent_skills columns and differ only in
                // conflict handling: here OR IGNORE skips the new row and keeps the stored one
                // when the key already exists.
                return "INSERT OR IGNORE INTO `agent_skills` (`id`,`name`,`description`,`systemPrompt`,`triggerCommand`,`iconName`,`isEnabled`,`isBuiltin`,`isImmutable`,`category`,`resourcePath`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            case 6:
                // Same column list as index 5, but OR REPLACE makes the incoming skill overwrite a
                // stored row with the same key.
                return "INSERT OR REPLACE INTO `agent_skills` (`id`,`name`,`description`,`systemPrompt`,`triggerCommand`,`iconName`,`isEnabled`,`isBuiltin`,`isImmutable`,`category`,`resourcePath`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            case 7:
                return "INSERT OR REPLACE INTO `agent_subagents` (`id`,`name`,`description`,`systemPrompt`,`defaultModelId`,`defaultModelVariant`,`departmentId`,`isEnabled`,`isBuiltin`,`sortOrder`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            case 8:
                return "INSERT OR REPLACE INTO `agent_subagent_settings` (`id`,`autoDelegationEnabled`,`catalogRevision`) VALUES (?,?,?)";
            case 9:
                // Twenty-two columns and twenty-two placeholders; bind case 9 fills them from 1 to
                // 22 in this order, so adding a column means changing both this list and that
                // case.
                return "INSERT OR REPLACE INTO `harness_models` (`id`,`name`,`provider`,`model`,`baseUrl`,`secretRef`,`isActive`,`createdAt`,`temperature`,`maxTokens`,`topP`,`reasoningMode`,`reasoningEffort`,`toolCallMode`,`contextTokens`,`customHeaders`,`pureChatMode`,`visionEnabled`,`imageGenerationEnabled`,`responseApiEnabled`,`apiKeyCount`,`requestsPerMinutePerKey`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 10:
                return "INSERT OR REPLACE INTO `android_apps` (`packageName`,`label`,`uid`,`apkPath`,`isSystemApp`,`isEnabled`,`isSuspended`,`isNetworkRestricted`,`lastSyncedAt`) VALUES (?,?,?,?,?,?,?,?,?)";
            case 11:
                // nullif(?, 0) yields NULL when the bound sequence equals 0 and the value itself
                // otherwise, so a sequence of 0 is stored as NULL and 42 is stored as 42; OR
                // IGNORE then drops rows that collide with an existing key.
                return "INSERT OR IGNORE INTO `harness_entries` (`sequence`,`id`,`sessionId`,`parentId`,`createdAt`,`entryType`,`customType`,`payloadJson`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            case 12:
                // OR ABORT makes a constraint conflict fail this statement and undo its own
                // changes, so a duplicate usage id surfaces as an error to the caller rather than
                // replacing or skipping.
                return "INSERT OR ABORT INTO `harness_usage` (`sequence`,`id`,`sessionId`,`operationId`,`entryId`,`provider`,`modelId`,`inputTokens`,`outputTokens`,`reasoningTokens`,`cacheReadTokens`,`cacheWriteTokens`,`estimatedCostUsd`,`adjustment`,`detailsJson`,`createdAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 13:
                return "INSERT OR REPLACE INTO `harness_lanes` (`sessionId`,`name`,`leafId`,`currentOperationId`,`modelId`,`thinkingLevel`,`faulted`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?)";
            case 14:
                return "INSERT OR REPLACE INTO `harness_operations` (`id`,`sessionId`,`laneName`,`kind`,`status`,`phase`,`startedAt`,`updatedAt`,`startLeafId`,`stateJson`,`pendingEffectKind`,`pendingEffectId`,`replayPolicy`,`attempt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 15:
                // Queue items also use OR ABORT, so inserting an item whose id already exists
                // fails instead of silently overwriting the queued payload.
                return "INSERT OR ABORT INTO `harness_queue_items` (`id`,`sessionId`,`laneName`,`operationId`,`queueType`,`createdAt`,`payloadJson`) VALUES (?,?,?,?,?,?,?)";
            case 16:
                return "INSERT OR REPLACE INTO `harness_lane_results` (`sessionId`,`laneName`,`operationId`,`outcome`,`finalEntryId`,`detailsJson`,`completedAt`) VALUES (?,?,?,?,?,?,?)";
            case 17:
                return "INSERT OR REPLACE INTO `harness_sessions` (`id`,`title`,`createdAt`,`updatedAt`,`modelId`,`modelVariant`,`workspace`,`projectType`,`approvalMode`) VALUES (?,?,?,?,?,?,?,?,?)";
            case 18:
                // The log id goes through nullif like the harness sequences, so an entity whose id
                // is 0 inserts a NULL id and a nonzero id is kept.
                return "INSERT OR ABORT INTO `install_logs` (`id`,`distroId`,`toolId`,`event`,`message`,`createdAt`) VALUES (nullif(?, 0),?,?,?,?,?)";
            case 19:
                return "INSERT OR REPLACE INTO `install_tasks` (`distroId`,`toolId`,`operation`,`state`,`message`,`startedAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?)";
            case 20:
                return "INSERT OR REPLACE INTO `mcp_servers` (`id`,`name`,`description`,`transportType`,`command`,`argsCiphertext`,`envCiphertext`,`serverUrl`,`isEnabled`,`isBuiltin`,`userToggled`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            case 21:
                return "INSERT OR REPLACE INTO `shared_runtimes` (`id`,`name`,`version`,`executablePath`,`state`) VALUES (?,?,?,?,?)";
            case 22:
                // The table holds only the toolId and runtimeId pair, and OR IGNORE makes
                // inserting a pair whose key is already stored a no-op.
                return "INSERT OR IGNORE INTO `runtime_dependency_ref` (`toolId`,`runtimeId`) VALUES (?,?)";
            case 23:
                return "INSERT OR REPLACE INTO `storage_mount_bindings` (`id`,`name`,`hostPath`,`guestPath`,`enabled`,`isSystemDefault`) VALUES (?,?,?,?,?,?)";
            case 24:
                return "INSERT OR REPLACE INTO `tools` (`distroId`,`id`,`name`,`description`,`dependencies`,`launchType`,`state`,`manifestVersion`,`installedVersion`,`publisher`,`category`,`permissions`,`homepage`,`updateStrategy`,`latestVersion`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            default:
                // Reached for index 25 and for any other index outside 0 to 24.
                return "INSERT OR REPLACE INTO `tool_settings` (`distroId`,`toolId`,`autoStart`) VALUES (?,?,?)";
        }
    }

    @Override // unnamed.ArrayUtils2
    public final void bind(Cursor2 cursor2, Object obj) {
        switch (this.tableIndex) {
            case 0:
                ApprovalRequest approvalRequest = (ApprovalRequest) obj;
                // Calling getClass on each reference throws NullPointerException when the
                // statement or the entity is null, before any placeholder is filled; the cast
                // above throws ClassCastException if the object is not of the type this case
                // expects.
                cursor2.getClass();
                approvalRequest.getClass();
                cursor2.bindText(1, approvalRequest.getId());
                cursor2.bindText(2, approvalRequest.getSessionId());
                cursor2.bindText(3, approvalRequest.getToolCallId());
                cursor2.bindText(4, approvalRequest.getToolName());
                cursor2.bindText(5, approvalRequest.getArgumentsJson());
                cursor2.bindText(6, approvalRequest.getWorkspace());
                cursor2.bindText(7, approvalRequest.getRiskLevel());
                cursor2.bindText(8, approvalRequest.getReason());
                cursor2.bindText(9, approvalRequest.getSummary());
                cursor2.bindText(10, approvalRequest.getStatus());
                // Value first, position second: createdAt fills placeholder 11 of the approval
                // request statement.
                cursor2.bindLong(approvalRequest.getCreatedAt(), 11);
                Long resolvedAt = approvalRequest.getResolvedAt();
                // Only columns guarded like this get an explicit SQL NULL; here a request that is
                // not yet resolved stores NULL in resolvedAt, while a resolved one stores its
                // unboxed Long.
                if (resolvedAt == null) {
                    cursor2.bindNull(12);
                } else {
                    cursor2.bindLong(resolvedAt, 12);
                }
                String approvalOperationId = approvalRequest.getOperationId();
                if (approvalOperationId == null) {
                    cursor2.bindNull(13);
                } else {
                    cursor2.bindText(13, approvalOperationId);
                }
                // Positions 14 and 15 match argsHash and expiresAt at the end of the case 0 column
                // list; expiresAt is bound directly, with no null branch.
                cursor2.bindText(14, approvalRequest.getArgsHash());
                cursor2.bindLong(approvalRequest.getExpiresAt(), 15);
                break;
            case 1:
                SessionRecord sessionRecord = (SessionRecord) obj;
                cursor2.getClass();
                sessionRecord.getClass();
                // The settings id is numeric and bound as a long; mode fills the second and last
                // placeholder of the two-column statement.
                cursor2.bindLong(sessionRecord.getId(), 1);
                cursor2.bindText(2, sessionRecord.getMode());
                break;
            case 2:
                AgentMemory agentMemory = (AgentMemory) obj;
                cursor2.getClass();
                agentMemory.getClass();
                cursor2.bindText(1, agentMemory.getId());
                cursor2.bindText(2, agentMemory.getScope());
                cursor2.bindText(3, agentMemory.getOwnerId());
                cursor2.bindText(4, agentMemory.getKind());
                cursor2.bindText(5, agentMemory.getKey());
                cursor2.bindText(6, agentMemory.getValue());
                cursor2.bindText(7, agentMemory.getSubjectKey());
                // Revision and the timestamps below are bound as integers, while the text fields
                // above them fill positions 1 to 7 in column order.
                cursor2.bindLong(agentMemory.getRevision(), 8);
                // SQLite has no boolean storage class, so true is stored as 1 and false as 0;
                // every boolean in this method follows the same mapping.
                cursor2.bindLong(agentMemory.getPinned() ? 1L : 0L, 9);
                Long memoryExpiresAt = agentMemory.getExpiresAt();
                // A memory without an expiry stores NULL in expiresAt, while lastVerifiedAt below
                // is always bound as a number.
                if (memoryExpiresAt == null) {
                    cursor2.bindNull(10);
                } else {
                    cursor2.bindLong(memoryExpiresAt, 10);
                }
                cursor2.bindLong(agentMemory.getLastVerifiedAt(), 11);
                cursor2.bindText(12, agentMemory.getVolatility());
                cursor2.bindLong(agentMemory.getCreatedAt(), 13);
                cursor2.bindLong(agentMemory.getUpdatedAt(), 14);
                break;
            case 3:
                SessionEntity sessionEntity = (SessionEntity) obj;
                cursor2.getClass();
                sessionEntity.getClass();
                cursor2.bindText(1, sessionEntity.getSessionId());
                cursor2.bindText(2, sessionEntity.getGoal());
                cursor2.bindText(3, sessionEntity.getStepsJson());
                cursor2.bindText(4, sessionEntity.getStatus());
                // updatedAt is the fifth and last placeholder of the agent_plans statement; goal,
                // stepsJson and status are bound as text without a null branch.
                cursor2.bindLong(sessionEntity.getUpdatedAt(), 5);
                break;
            case 4:
                ScratchpadEntity scratchpadEntity = (ScratchpadEntity) obj;
                cursor2.getClass();
                scratchpadEntity.getClass();
                cursor2.bindText(1, scratchpadEntity.getSessionId());
                cursor2.bindText(2, scratchpadEntity.getKey());
                cursor2.bindText(3, scratchpadEntity.getValue());
                // The scratchpad statement has four placeholders: three text values and updatedAt
                // as a long.
                cursor2.bindLong(scratchpadEntity.getUpdatedAt(), 4);
                break;
            case 5:
                SkillData skillData = (SkillData) obj;
                cursor2.getClass();
                skillData.getClass();
                // SkillData exposes public fields, which are read directly here rather than
                // through getters.
                cursor2.bindText(1, skillData.id);
                cursor2.bindText(2, skillData.name);
                cursor2.bindText(3, skillData.description);
                cursor2.bindText(4, skillData.systemPrompt);
                String triggerCommand = skillData.triggerCommand;
                // triggerCommand and resourcePath are the only SkillData values given an explicit
                // NULL; the other text fields go straight to bindText.
                if (triggerCommand == null) {
                    cursor2.bindNull(5);
                } else {
                    cursor2.bindText(5, triggerCommand);
                }
                cursor2.bindText(6, skillData.iconName);
                cursor2.bindLong(skillData.isEnabled ? 1L : 0L, 7);
                cursor2.bindLong(skillData.isBuiltin ? 1L : 0L, 8);
                cursor2.bindLong(skillData.isImmutable ? 1L : 0L, 9);
                cursor2.bindText(10, skillData.category);
                String resourcePath = skillData.resourcePath;
                if (resourcePath == null) {
                    cursor2.bindNull(11);
                } else {
                    cursor2.bindText(11, resourcePath);
                }
                break;
            case 6:
                // Binding is identical to case 5 because both statements list the same columns;
                // only the conflict clause in the SQL text differs.
                SkillData replacedSkill = (SkillData) obj;
                cursor2.getClass();
                replacedSkill.getClass();
                cursor2.bindText(1, replacedSkill.id);
                cursor2.bindText(2, replacedSkill.name);
                cursor2.bindText(3, replacedSkill.description);
                cursor2.bindText(4, replacedSkill.systemPrompt);
                String replacedTriggerCommand = replacedSkill.triggerCommand;
                if (replacedTriggerCommand == null) {
                    cursor2.bindNull(5);
                } else {
                    cursor2.bindText(5, replacedTriggerCommand);
                }
                cursor2.bindText(6, replacedSkill.iconName);
                cursor2.bindLong(replacedSkill.isEnabled ? 1L : 0L, 7);
                cursor2.bindLong(replacedSkill.isBuiltin ? 1L : 0L, 8);
                cursor2.bindLong(replacedSkill.isImmutable ? 1L : 0L, 9);
                cursor2.bindText(10, replacedSkill.category);
                String replacedResourcePath = replacedSkill.resourcePath;
                if (replacedResourcePath == null) {
                    cursor2.bindNull(11);
                } else {
                    cursor2.bindText(11, replacedResourcePath);
                }
                break;
            case 7:
                SubagentData subagentData = (SubagentData) obj;
                cursor2.getClass();
                subagentData.getClass();
                cursor2.bindText(1, subagentData.getId());
                cursor2.bindText(2, subagentData.getName());
                cursor2.bindText(3, subagentData.getDescription());
                cursor2.bindText(4, subagentData.getSystemPrompt());
                // The default model id and variant may each be absent, and each missing value
                // becomes NULL on its own, so a subagent can store a model id with a NULL variant.
                String defaultModelId = subagentData.getDefaultModelId();
                if (defaultModelId == null) {
                    cursor2.bindNull(5);
                } else {
                    cursor2.bindText(5, defaultModelId);
                }
                String defaultModelVariant = subagentData.getDefaultModelVariant();
                if (defaultModelVariant == null) {
                    cursor2.bindNull(6);
                } else {
                    cursor2.bindText(6, defaultModelVariant);
                }
                cursor2.bindText(7, subagentData.getDepartmentId());
                cursor2.bindLong(subagentData.isEnabled() ? 1L : 0L, 8);
                cursor2.bindLong(subagentData.isBuiltin() ? 1L : 0L, 9);
                // sortOrder fills the tenth and last placeholder as an integer.
                cursor2.bindLong(subagentData.getSortOrder(), 10);
                break;
            case 8:
                BooleanHolder booleanHolder = (BooleanHolder) obj;
                cursor2.getClass();
                booleanHolder.getClass();
                // The id is numeric and bound as a long; autoDelegationEnabled follows as 1 or 0
                // and catalogRevision as text.
                cursor2.bindLong(booleanHolder.getId(), 1);
                cursor2.bindLong(booleanHolder.getAutoDelegationEnabled() ? 1L : 0L, 2);
                cursor2.bindText(3, booleanHolder.getCatalogRevision());
                break;
            case 9:
                AgentConfig agentConfig = (AgentConfig) obj;
                cursor2.getClass();
                agentConfig.getClass();
                cursor2.bindText(1, agentConfig.getId());
                cursor2.bindText(2, agentConfig.getName());
                cursor2.bindText(3, agentConfig.getProvider());
                cursor2.bindText(4, agentConfig.getModel());
                cursor2.bindText(5, agentConfig.getBaseUrl());
                cursor2.bindText(6, agentConfig.getSecretRef());
                cursor2.bindLong(agentConfig.isActive() ? 1L : 0L, 7);
                cursor2.bindLong(agentConfig.getCreatedAt(), 8);
                // temperature and topP are nullable Floats; a null one stores SQL NULL, otherwise
                // the float is widened to double, so 0.7f is stored as about 0.69999998807907
                // rather than exactly 0.7.
                Float temperature = agentConfig.getTemperature();
                if (temperature == null) {
                    cursor2.bindNull(9);
                } else {
                    cursor2.bindDouble(temperature.floatValue(), 9);
                }
                Integer maxTokens = agentConfig.getMaxTokens();
                // maxTokens and contextTokens are nullable Integers widened to long when present,
                // so 4096 is stored as the integer 4096 and null as SQL NULL.
                if (maxTokens == null) {
                    cursor2.bindNull(10);
                } else {
                    cursor2.bindLong(maxTokens.intValue(), 10);
                }
                Float topP = agentConfig.getTopP();
                if (topP == null) {
                    cursor2.bindNull(11);
                } else {
                    cursor2.bindDouble(topP.floatValue(), 11);
                }
                String reasoningMode = agentConfig.getReasoningMode();
                // Reasoning mode, effort and tool call mode are optional strings, each turned into
                // NULL on its own when missing.
                if (reasoningMode == null) {
                    cursor2.bindNull(12);
                } else {
                    cursor2.bindText(12, reasoningMode);
                }
                String reasoningEffort = agentConfig.getReasoningEffort();
                if (reasoningEffort == null) {
                    cursor2.bindNull(13);
                } else {
                    cursor2.bindText(13, reasoningEffort);
                }
                String toolCallMode = agentConfig.getToolCallMode();
                if (toolCallMode == null) {
                    cursor2.bindNull(14);
                } else {
                    cursor2.bindText(14, toolCallMode);
                }
                Integer contextTokens = agentConfig.getContextTokens();
                if (contextTokens == null) {
                    cursor2.bindNull(15);
                } else {
                    cursor2.bindLong(contextTokens.intValue(), 15);
                }
                // customHeaders is bound as text at position 16 with no null branch, unlike the
                // optional model settings above it.
                cursor2.bindText(16, agentConfig.getCustomHeaders());
                cursor2.bindLong(agentConfig.getPureChatMode() ? 1L : 0L, 17);
                cursor2.bindLong(agentConfig.getVisionEnabled() ? 1L : 0L, 18);
                cursor2.bindLong(agentConfig.getImageGenerationEnabled() ? 1L : 0L, 19);
                cursor2.bindLong(agentConfig.getResponseApiEnabled() ? 1L : 0L, 20);
                // apiKeyCount and requestsPerMinutePerKey fill the last two placeholders, 21 and
                // 22, as integers.
                cursor2.bindLong(agentConfig.getApiKeyCount(), 21);
                cursor2.bindLong(agentConfig.getRequestsPerMinutePerKey(), 22);
                break;
            case 10:
                AndroidAppEntity androidAppEntity = (AndroidAppEntity) obj;
                cursor2.getClass();
                androidAppEntity.getClass();
                cursor2.bindText(1, androidAppEntity.getPackageName());
                cursor2.bindText(2, androidAppEntity.getLabel());
                // The numeric uid is stored as an integer between the label and the apk path.
                cursor2.bindLong(androidAppEntity.getUid(), 3);
                cursor2.bindText(4, androidAppEntity.getApkPath());
                // The four app flags fill positions 5 to 8 as 1 or 0, and lastSyncedAt closes the
                // statement at 9.
                cursor2.bindLong(androidAppEntity.isSystemApp() ? 1L : 0L, 5);
                cursor2.bindLong(androidAppEntity.isEnabled() ? 1L : 0L, 6);
                cursor2.bindLong(androidAppEntity.isSuspended() ? 1L : 0L, 7);
                cursor2.bindLong(androidAppEntity.isNetworkRestricted() ? 1L : 0L, 8);
                cursor2.bindLong(androidAppEntity.getLastSyncedAt(), 9);
                break;
            case 11:
                MessageRecord messageRecord = (MessageRecord) obj;
                cursor2.getClass();
                messageRecord.getClass();
                // The sequence passes through nullif in the SQL, so an entry whose sequence is 0
                // is written with a NULL sequence and a nonzero one keeps its value.
                cursor2.bindLong(messageRecord.getSequence(), 1);
                cursor2.bindText(2, messageRecord.getId());
                cursor2.bindText(3, messageRecord.getSessionId());
                String parentId = messageRecord.getParentId();
                // parentId and customType are optional; a root entry with no parent stores NULL in
                // parentId.
                if (parentId == null) {
                    cursor2.bindNull(4);
                } else {
                    cursor2.bindText(4, parentId);
                }
                cursor2.bindLong(messageRecord.getCreatedAt(), 5);
                cursor2.bindText(6, messageRecord.getEntryType());
                String customType = messageRecord.getCustomType();
                if (customType == null) {
                    cursor2.bindNull(7);
                } else {
                    cursor2.bindText(7, customType);
                }
                cursor2.bindText(8, messageRecord.getPayloadJson());
                break;
            case 12:
                // A LaneSession supplies the harness_usage row; the statement has sixteen
                // placeholders and this case fills all of them.
                LaneSession laneSession = (LaneSession) obj;
                cursor2.getClass();
                laneSession.getClass();
                // sequence 0 becomes NULL through nullif, so the row id is generated
                cursor2.bindLong(0L, 1);
                cursor2.bindText(2, laneSession.getId());
                cursor2.bindText(3, laneSession.getSessionId());
                String usageOperationId = laneSession.getOperationId();
                if (usageOperationId == null) {
                    cursor2.bindNull(4);
                } else {
                    cursor2.bindText(4, usageOperationId);
                }
                String entryId = laneSession.getEntryId();
                if (entryId == null) {
                    cursor2.bindNull(5);
                } else {
                    cursor2.bindText(5, entryId);
                }
                String provider = laneSession.getProvider();
                if (provider == null) {
                    cursor2.bindNull(6);
                } else {
                    cursor2.bindText(6, provider);
                }
                String usageModelId = laneSession.getModelId();
                if (usageModelId == null) {
                    cursor2.bindNull(7);
                } else {
                    cursor2.bindText(7, usageModelId);
                }
                // The five token counts fill positions 8 to 12 as integers in the column order
                // inputTokens, outputTokens, reasoningTokens, cacheReadTokens, cacheWriteTokens.
                cursor2.bindLong(laneSession.getInputTokens(), 8);
                cursor2.bindLong(laneSession.getOutputTokens(), 9);
                cursor2.bindLong(laneSession.getReasoningTokens(), 10);
                cursor2.bindLong(laneSession.getCacheReadTokens(), 11);
                cursor2.bindLong(laneSession.getCacheWriteTokens(), 12);
                // These three positions do not read the object: estimatedCostUsd and detailsJson
                // are always NULL and adjustment is always 0 for rows written through this case.
                cursor2.bindNull(13);
                cursor2.bindLong(0L, 14);
                cursor2.bindNull(15);
                // createdAt is the sixteenth and last column of the usage statement.
                cursor2.bindLong(laneSession.getCreatedAt(), 16);
                break;
            case 13:
                LaneRecord laneRecord = (LaneRecord) obj;
                cursor2.getClass();
                laneRecord.getClass();
                cursor2.bindText(1, laneRecord.getSessionId());
                cursor2.bindText(2, laneRecord.getName());
                // A lane may have no leaf, no current operation and no model, and each missing
                // value is written as NULL separately.
                String leafId = laneRecord.getLeafId();
                if (leafId == null) {
                    cursor2.bindNull(3);
                } else {
                    cursor2.bindText(3, leafId);
                }
                String currentOperationId = laneRecord.getCurrentOperationId();
                if (currentOperationId == null) {
                    cursor2.bindNull(4);
                } else {
                    cursor2.bindText(4, currentOperationId);
                }
                String laneModelId = laneRecord.getModelId();
                if (laneModelId == null) {
                    cursor2.bindNull(5);
                } else {
                    cursor2.bindText(5, laneModelId);
                }
                cursor2.bindText(6, laneRecord.getThinkingLevel());
                // faulted is stored as 1 or 0, followed by updatedAt in the last of the eight
                // positions.
                cursor2.bindLong(laneRecord.getFaulted() ? 1L : 0L, 7);
                cursor2.bindLong(laneRecord.getUpdatedAt(), 8);
                break;
            case 14:
                FileContext fileContext = (FileContext) obj;
                cursor2.getClass();
                fileContext.getClass();
                cursor2.bindText(1, fileContext.getId());
                cursor2.bindText(2, fileContext.getSessionId());
                cursor2.bindText(3, fileContext.getLaneName());
                cursor2.bindText(4, fileContext.getKind());
                cursor2.bindText(5, fileContext.getStatus());
                cursor2.bindText(6, fileContext.getPhase());
                // startedAt and updatedAt are bound as integers at 7 and 8, between the text
                // fields and the optional start leaf.
                cursor2.bindLong(fileContext.getStartedAt(), 7);
                cursor2.bindLong(fileContext.getUpdatedAt(), 8);
                String startLeafId = fileContext.getStartLeafId();
                if (startLeafId == null) {
                    cursor2.bindNull(9);
                } else {
                    cursor2.bindText(9, startLeafId);
                }
                cursor2.bindText(10, fileContext.getStateJson());
                // The pending effect kind and id are null-checked separately, so one can be stored
                // while the other is NULL.
                String pendingEffectKind = fileContext.getPendingEffectKind();
                if (pendingEffectKind == null) {
                    cursor2.bindNull(11);
                } else {
                    cursor2.bindText(11, pendingEffectKind);
                }
                String pendingEffectId = fileContext.getPendingEffectId();
                if (pendingEffectId == null) {
                    cursor2.bindNull(12);
                } else {
                    cursor2.bindText(12, pendingEffectId);
                }
                String replayPolicy = fileContext.getReplayPolicy();
                if (replayPolicy == null) {
                    cursor2.bindNull(13);
                } else {
                    cursor2.bindText(13, replayPolicy);
                }
                // attempt fills the fourteenth and last placeholder of the harness_operations
                // statement.
                cursor2.bindLong(fileContext.getAttempt(), 14);
                break;
            case 15:
                QueueItemEntity queueItemEntity = (QueueItemEntity) obj;
                cursor2.getClass();
                queueItemEntity.getClass();
                cursor2.bindText(1, queueItemEntity.getId());
                cursor2.bindText(2, queueItemEntity.getSessionId());
                cursor2.bindText(3, queueItemEntity.getLaneName());
                // An item not tied to an operation stores NULL in operationId; queueType,
                // createdAt and payloadJson are bound without a null branch.
                String queueOperationId = queueItemEntity.getOperationId();
                if (queueOperationId == null) {
                    cursor2.bindNull(4);
                } else {
                    cursor2.bindText(4, queueOperationId);
                }
                cursor2.bindText(5, queueItemEntity.getQueueType());
                cursor2.bindLong(queueItemEntity.getCreatedAt(), 6);
                cursor2.bindText(7, queueItemEntity.getPayloadJson());
                break;
            case 16:
                LaneResultRecord laneResultRecord = (LaneResultRecord) obj;
                cursor2.getClass();
                laneResultRecord.getClass();
                cursor2.bindText(1, laneResultRecord.getSessionId());
                cursor2.bindText(2, laneResultRecord.getLaneName());
                // operationId and outcome are bound as text directly, while finalEntryId and
                // detailsJson below may become NULL.
                cursor2.bindText(3, laneResultRecord.getOperationId());
                cursor2.bindText(4, laneResultRecord.getOutcome());
                String finalEntryId = laneResultRecord.getFinalEntryId();
                if (finalEntryId == null) {
                    cursor2.bindNull(5);
                } else {
                    cursor2.bindText(5, finalEntryId);
                }
                String resultDetailsJson = laneResultRecord.getDetailsJson();
                if (resultDetailsJson == null) {
                    cursor2.bindNull(6);
                } else {
                    cursor2.bindText(6, resultDetailsJson);
                }
                // completedAt is the seventh and last placeholder of the lane result statement.
                cursor2.bindLong(laneResultRecord.getCompletedAt(), 7);
                break;
            case 17:
                ConversationRecord conversationRecord = (ConversationRecord) obj;
                cursor2.getClass();
                conversationRecord.getClass();
                cursor2.bindText(1, conversationRecord.getId());
                cursor2.bindText(2, conversationRecord.getTitle());
                cursor2.bindLong(conversationRecord.getCreatedAt(), 3);
                cursor2.bindLong(conversationRecord.getUpdatedAt(), 4);
                // The session's model id and variant are optional and stored as NULL when absent.
                String sessionModelId = conversationRecord.getModelId();
                if (sessionModelId == null) {
                    cursor2.bindNull(5);
                } else {
                    cursor2.bindText(5, sessionModelId);
                }
                String modelVariant = conversationRecord.getModelVariant();
                if (modelVariant == null) {
                    cursor2.bindNull(6);
                } else {
                    cursor2.bindText(6, modelVariant);
                }
                // workspace, projectType and approvalMode close the statement at positions 7 to 9
                // and have no null branch.
                cursor2.bindText(7, conversationRecord.getWorkspace());
                cursor2.bindText(8, conversationRecord.getProjectType());
                cursor2.bindText(9, conversationRecord.getApprovalMode());
                break;
            case 18:
                InstallLogEntity installLogEntity = (InstallLogEntity) obj;
                cursor2.getClass();
                installLogEntity.getClass();
                // This id goes through nullif in the SQL, so an InstallLogEntity whose id is 0
                // inserts a NULL id and a nonzero one keeps its value.
                cursor2.bindLong(installLogEntity.getId(), 1);
                cursor2.bindText(2, installLogEntity.getDistroId());
                cursor2.bindText(3, installLogEntity.getToolId());
                cursor2.bindText(4, installLogEntity.getEvent());
                cursor2.bindText(5, installLogEntity.getMessage());
                cursor2.bindLong(installLogEntity.getCreatedAt(), 6);
                break;
            case 19:
                InstallTask installTask = (InstallTask) obj;
                cursor2.getClass();
                installTask.getClass();
                // All seven install task values are bound without null branches: five as text and
                // the two timestamps as longs.
                cursor2.bindText(1, installTask.getDistroId());
                cursor2.bindText(2, installTask.getToolId());
                cursor2.bindText(3, installTask.getOperation());
                cursor2.bindText(4, installTask.getState());
                cursor2.bindText(5, installTask.getMessage());
                cursor2.bindLong(installTask.getStartedAt(), 6);
                cursor2.bindLong(installTask.getUpdatedAt(), 7);
                break;
            case 20:
                PendingState pendingState = (PendingState) obj;
                cursor2.getClass();
                pendingState.getClass();
                // PendingState, like SkillData, exposes public fields that are read directly.
                cursor2.bindText(1, pendingState.id);
                cursor2.bindText(2, pendingState.name);
                cursor2.bindText(3, pendingState.description);
                cursor2.bindText(4, pendingState.transportType);
                cursor2.bindText(5, pendingState.command);
                // The argument and environment ciphertexts are passed through as the text already
                // held by the object; nothing here transforms them.
                cursor2.bindText(6, pendingState.argsCiphertext);
                cursor2.bindText(7, pendingState.envCiphertext);
                cursor2.bindText(8, pendingState.serverUrl);
                // The three mcp_servers flags fill positions 9 to 11 as 1 or 0.
                cursor2.bindLong(pendingState.isEnabled ? 1L : 0L, 9);
                cursor2.bindLong(pendingState.isBuiltin ? 1L : 0L, 10);
                cursor2.bindLong(pendingState.userToggled ? 1L : 0L, 11);
                break;
            case 21:
                SharedRuntimeEntity sharedRuntimeEntity = (SharedRuntimeEntity) obj;
                cursor2.getClass();
                sharedRuntimeEntity.getClass();
                cursor2.bindText(1, sharedRuntimeEntity.getId());
                cursor2.bindText(2, sharedRuntimeEntity.getName());
                // A runtime without a version stores NULL in the version column; the executable
                // path and state are bound directly.
                String runtimeVersion = sharedRuntimeEntity.getVersion();
                if (runtimeVersion == null) {
                    cursor2.bindNull(3);
                } else {
                    cursor2.bindText(3, runtimeVersion);
                }
                cursor2.bindText(4, sharedRuntimeEntity.getExecutablePath());
                cursor2.bindText(5, sharedRuntimeEntity.getState());
                break;
            case 22:
                RuntimeDependencyRef runtimeDependencyRef = (RuntimeDependencyRef) obj;
                cursor2.getClass();
                runtimeDependencyRef.getClass();
                // Both columns are plain text, so the pair fully describes one row, which OR
                // IGNORE skips when its key is already stored.
                cursor2.bindText(1, runtimeDependencyRef.getToolId());
                cursor2.bindText(2, runtimeDependencyRef.getRuntimeId());
                break;
            case 23:
                MountBindingData mountBindingData = (MountBindingData) obj;
                cursor2.getClass();
                mountBindingData.getClass();
                cursor2.bindText(1, mountBindingData.getId());
                cursor2.bindText(2, mountBindingData.getName());
                cursor2.bindText(3, mountBindingData.getHostPath());
                cursor2.bindText(4, mountBindingData.getGuestPath());
                // enabled and isSystemDefault fill the last two positions of the mount binding
                // statement as 1 or 0.
                cursor2.bindLong(mountBindingData.getEnabled() ? 1L : 0L, 5);
                cursor2.bindLong(mountBindingData.isSystemDefault() ? 1L : 0L, 6);
                break;
            case 24:
                InstalledPackage installedPackage = (InstalledPackage) obj;
                cursor2.getClass();
                installedPackage.getClass();
                cursor2.bindText(1, installedPackage.getDistroId());
                cursor2.bindText(2, installedPackage.getId());
                cursor2.bindText(3, installedPackage.getName());
                cursor2.bindText(4, installedPackage.getDescription());
                cursor2.bindText(5, installedPackage.getDependencies());
                cursor2.bindText(6, installedPackage.getLaunchType());
                cursor2.bindText(7, installedPackage.getState());
                cursor2.bindText(8, installedPackage.getManifestVersion());
                // installedVersion, homepage and latestVersion are the only tool columns with a
                // NULL branch; a tool that is not installed can store NULL in installedVersion
                // while its manifestVersion is still set.
                String installedVersion = installedPackage.getInstalledVersion();
                if (installedVersion == null) {
                    cursor2.bindNull(9);
                } else {
                    cursor2.bindText(9, installedVersion);
                }
                cursor2.bindText(10, installedPackage.getPublisher());
                cursor2.bindText(11, installedPackage.getCategory());
                cursor2.bindText(12, installedPackage.getPermissions());
                String homepage = installedPackage.getHomepage();
                if (homepage == null) {
                    cursor2.bindNull(13);
                } else {
                    cursor2.bindText(13, homepage);
                }
                // updateStrategy is bound directly at 14, between the optional homepage and the
                // optional latestVersion at 15.
                cursor2.bindText(14, installedPackage.getUpdateStrategy());
                String latestVersion = installedPackage.getLatestVersion();
                if (latestVersion == null) {
                    cursor2.bindNull(15);
                } else {
                    cursor2.bindText(15, latestVersion);
                }
                break;
            default:
                // Any tableIndex not matched above lands here, so the object must be a
                // ToolSettingsEntity or the cast throws ClassCastException.
                ToolSettingsEntity toolSettingsEntity = (ToolSettingsEntity) obj;
                cursor2.getClass();
                toolSettingsEntity.getClass();
                cursor2.bindText(1, toolSettingsEntity.getDistroId());
                cursor2.bindText(2, toolSettingsEntity.getToolId());
                // autoStart is stored as 1 or 0 in the third and last placeholder of the
                // tool_settings statement.
                cursor2.bindLong(toolSettingsEntity.getAutoStart() ? 1L : 0L, 3);
                break;
        }
    }
}
