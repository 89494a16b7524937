/*
 * Value-style event carrying the id of a cancelled tool. Equality and hashing both rest on toolId
 * alone, so two instances holding the same id compare equal and hash alike.
 */
package unnamed;

public final class Cancelled implements ToolEvent {
    public final String toolId;

    public Cancelled(String str) {
        this.toolId = str;
    }

    public final String getToolId() {
        return this.toolId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof test also rejects null, so equals(null) returns false.
        if (!(obj instanceof Cancelled)) {
            return false;
        }
        if (!ff3.P(this.toolId, ((Cancelled) obj).toolId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.toolId.hashCode();
    }

    @Override
    public final String toString() {
        return di5.l("Cancelled(toolId=", this.toolId, ")");
    }
}
