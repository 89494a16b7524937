/*
 * Event value for a failed tool, holding a tool id and a message. Equality and hashing cover both
 * fields, and toString prints them as Failed(toolId=..., message=...).
 */
package unnamed;

public final class ToolFailure implements ToolEvent {
    public final String toolId;
    public final String message;

    public ToolFailure(String toolId, String message) {
        super();

        this.toolId = toolId;
        this.message = message;
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getToolId() {
        return this.toolId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (other instanceof ToolFailure == false) {
            return false;
        }

        ToolFailure otherFailure = (ToolFailure) other;
        // toolId is compared through ValueChecks.areEqual, while message is compared with its own
        // equals method.
        if (!ValueChecks.areEqual(this.toolId, otherFailure.toolId) || !this.message.equals(otherFailure.message)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is toolId's hash times 31 plus message's hash, so it covers the same two fields
        // that equals compares.
        int hash = (this.toolId.hashCode() * 31) + this.message.hashCode();
        return hash;
    }

    @Override
    public final String toString() {
        return "Failed(toolId=" + this.toolId + ", message=" + this.message + ")";
    }
}
