/*
 * Immutable record of one install log line. It holds a numeric id, distro and tool ids, an event,
 * a message, and a creation time in epoch milliseconds. The four-argument constructor supplies id
 * 0 and the current time, and the full constructor throws on any null string. equals, hashCode and
 * toString cover all six fields, and getTag returns the event.
 */
package unnamed;

public final class InstallLogEntity {

    public final long id;
    public final String distroId;
    public final long createdAt;
    public final String message;
    public final String event;
    public final String toolId;

    public InstallLogEntity(String distroId, String toolId, String event, String message) {
        // createdAt comes from System.currentTimeMillis, so two entries built from the same
        // strings are unequal if created in different milliseconds.
        this (0L, distroId, toolId, event, message, System.currentTimeMillis());
    }

    public InstallLogEntity(long id, String distroId, String toolId, String event, String message, long createdAt) {
        // throw null raises NullPointerException, so each of the four strings is required. id and
        // createdAt are primitives and need no check.
        if (distroId == null) {
            throw null;
        }
        if (toolId == null) {
            throw null;
        }
        if (event == null) {
            throw null;
        }
        if (message == null) {
            throw null;
        }
        this.id = id;
        this.distroId = distroId;
        this.toolId = toolId;
        this.event = event;
        this.message = message;
        this.createdAt = createdAt;
    }

    public final long getCreatedAt() {
        return this.createdAt;
    }

    public final String getDistroId() {
        return this.distroId;
    }

    public final String getEvent() {
        return this.event;
    }

    public final long getId() {
        return this.id;
    }

    public final String getMessage() {
        return this.message;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof InstallLogEntity)) {
            return false;
        }
        final InstallLogEntity installLogEntity = (InstallLogEntity)o;
        // Every field must match, so the same text with a different id or timestamp is a different
        // entry.
        return this.id == installLogEntity.id
                && ff3.P(this.distroId, installLogEntity.distroId)
                && ff3.P(this.toolId, installLogEntity.toolId)
                && ff3.P(this.event, installLogEntity.event)
                && ff3.P(this.message, installLogEntity.message)
                && this.createdAt == installLogEntity.createdAt;
    }

    public final String getToolId() {
        return this.toolId;
    }

    @Override
    public final int hashCode() {
        // Starts from the id hash times 31, folds in distroId, toolId, event and message in that
        // order through cu7.b with multiplier 31, and finally adds the createdAt hash.
        return Long.hashCode(this.createdAt) + cu7.b(cu7.b(cu7.b(cu7.b(Long.hashCode(this.id) * 31, this.distroId, 31), this.toolId, 31), this.event, 31), this.message, 31);
    }

    @Override
    public final String toString() {
        return "InstallLogEntity(id=" + this.id + ", distroId=" + this.distroId + ", toolId=" + this.toolId + ", event=" + this.event + ", message=" + this.message + ", createdAt=" + this.createdAt + ")";
    }

    // UiActionRunner's name for event
    public String getTag() {
        return this.event;
    }
}
