/*
 * Immutable value record for one queued item, holding its identifiers, lane, queue type, creation
 * time and JSON payload. equals, hashCode and toString all cover the same seven fields, so
 * entities with equal field values can stand in for one another as map keys or set members.
 */
package unnamed;

public final class QueueItemEntity {

    public final long createdAt;

    public final String id;

    public final String laneName;

    public final String operationId;

    public final String payloadJson;

    public final String queueType;

    public final String sessionId;

    /**
     * Parameter order differs from field order: createdAt comes first, then id, sessionId,
     * laneName, operationId, queueType and payloadJson.
     */
    public QueueItemEntity(long createdAt, String id, String sessionId, String laneName, String operationId, String queueType, String payloadJson) {
        this.id = id;
        this.sessionId = sessionId;
        this.laneName = laneName;
        this.operationId = operationId;
        this.queueType = queueType;
        this.createdAt = createdAt;
        this.payloadJson = payloadJson;
    }

    public final long getCreatedAt() {
        return this.createdAt;
    }

    public final String getId() {
        return this.id;
    }

    public final String getLaneName() {
        return this.laneName;
    }

    public final String getOperationId() {
        return this.operationId;
    }

    public final String getPayloadJson() {
        return this.payloadJson;
    }

    public final String getQueueType() {
        return this.queueType;
    }

    public final String getSessionId() {
        return this.sessionId;
    }

    /**
     * The strings are compared through CommonUtils.areEqual and createdAt by value; any one
     * differing field makes the entities unequal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QueueItemEntity)) {
            return false;
        }
        QueueItemEntity queueItemEntity = (QueueItemEntity) other;
        if (!CommonUtils.areEqual(this.id, queueItemEntity.id)) {
            return false;
        }
        if (!CommonUtils.areEqual(this.sessionId, queueItemEntity.sessionId)) {
            return false;
        }
        if (!CommonUtils.areEqual(this.laneName, queueItemEntity.laneName)) {
            return false;
        }
        if (!CommonUtils.areEqual(this.operationId, queueItemEntity.operationId)) {
            return false;
        }
        if (!CommonUtils.areEqual(this.queueType, queueItemEntity.queueType)) {
            return false;
        }
        if (this.createdAt != queueItemEntity.createdAt) {
            return false;
        }
        if (!CommonUtils.areEqual(this.payloadJson, queueItemEntity.payloadJson)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // id and payloadJson are dereferenced directly, so hashCode throws NullPointerException if
        // either is null. operationId is explicitly null-checked and contributes 0 when absent.
        // Each step multiplies the running value by 31 before adding the next field.
        int code = HashCodes.combine(HashCodes.combine(this.id.hashCode() * 31, this.sessionId, 31), this.laneName, 31);
        String str = this.operationId;
        return this.payloadJson.hashCode() + StateNames.combineLong(HashCodes.combine((code + (str == null ? 0 : str.hashCode())) * 31, this.queueType, 31), 31, this.createdAt);
    }

    @Override
    public final String toString() {
        // The text lists the fields in the order id, sessionId, laneName, operationId, queueType,
        // createdAt, payloadJson, and closes with a parenthesis.
        StringBuilder sb = StringUtils.startBuilder("HarnessQueueItemEntity(id=", this.id, ", sessionId=", this.sessionId, ", laneName=");
        StringUtils.appendFields(sb, this.laneName, ", operationId=", this.operationId, ", queueType=");
        StateNames.appendWithLong(this.createdAt, this.queueType, ", createdAt=", sb);
        return StateNames.appendClosing(sb, ", payloadJson=", this.payloadJson, ")");
    }
}
