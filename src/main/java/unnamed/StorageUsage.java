/*
 * Value record of storage byte counts per area, with a category list and a scan time. It has
 * field-by-field equality, a matching hashCode and a readable string form. The constructor stores
 * the safe and caution cleanable sizes and the category list each in two fields, and the paired
 * fields always hold the same values. equals and hashCode use only one field of each pair.
 */
package unnamed;

import java.util.ArrayList;

public final class StorageUsage {
    public final long rootfsBytes;
    public final long runtimeBytes;
    public final long toolBytes;
    public final long workspaceBytes;
    public final long cacheBytes;
    public final long availableBytes;
    public final long skillBytes;
    public final long attachmentBytes;
    public final long databaseBytes;
    public final long appDataBytes;
    public final long safeCleanableBytes;
    public final long cautionCleanableBytes;
    /**
     * categories and items hold the same list object, so a change made through one field is
     * visible through the other.
     */
    public final ArrayList categories;
    // the categories as the storage summary sums them (StorageItem)
    public final ArrayList items;
    public final long scannedAt;
    // ScreenContentLambda's names for safeCleanableBytes and cautionCleanableBytes
    public final long k;
    public final long l;

    /**
     * sizeSafeCache feeds both safeCleanableBytes and k, and sizeCautionCache feeds both
     * cautionCleanableBytes and l.
     */
    public StorageUsage(long sizeRootfs, long sizeRuntime, long sizeTool, long sizeWorkspace, long sizeCache, long sizeAvailable,
                        long sizeSkill, long sizeAttachment, long sizeDatabase, long sizeAppData, long sizeSafeCache, long sizeCautionCache,
                        ArrayList categories, long scannedAt) {
        super();

        this.rootfsBytes = sizeRootfs;
        this.runtimeBytes = sizeRuntime;
        this.toolBytes = sizeTool;
        this.workspaceBytes = sizeWorkspace;
        this.cacheBytes = sizeCache;
        this.availableBytes = sizeAvailable;
        this.skillBytes = sizeSkill;
        this.attachmentBytes = sizeAttachment;
        this.databaseBytes = sizeDatabase;
        this.appDataBytes = sizeAppData;
        this.safeCleanableBytes = sizeSafeCache;
        this.cautionCleanableBytes = sizeCautionCache;
        this.categories = categories;
        this.items = categories;
        this.scannedAt = scannedAt;
        this.k = sizeSafeCache;
        this.l = sizeCautionCache;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        // instanceof is false for null, so equals(null) returns false without reaching the field
        // checks.
        if (other instanceof StorageUsage == false) {
            return false;
        }

        StorageUsage otherUsage = (StorageUsage) other;
        if (this.rootfsBytes != otherUsage.rootfsBytes ||
                this.runtimeBytes != otherUsage.runtimeBytes ||
                this.toolBytes != otherUsage.toolBytes ||
                this.workspaceBytes != otherUsage.workspaceBytes ||
                this.cacheBytes != otherUsage.cacheBytes ||
                this.availableBytes != otherUsage.availableBytes ||
                this.skillBytes != otherUsage.skillBytes ||
                this.attachmentBytes != otherUsage.attachmentBytes ||
                this.databaseBytes != otherUsage.databaseBytes ||
                this.appDataBytes != otherUsage.appDataBytes ||
                this.safeCleanableBytes != otherUsage.safeCleanableBytes ||
                this.cautionCleanableBytes != otherUsage.cautionCleanableBytes ||
                !this.categories.equals(otherUsage.categories)) {
            return false;
        }

        // scannedAt is compared last, so two scans with identical sizes and categories but
        // different times are not equal.
        long ownScannedAt = this.scannedAt;
        long otherScannedAt = otherUsage.scannedAt;

        return ownScannedAt == otherScannedAt;
    }

    @Override
    public final int hashCode() {
        // The data size is always zero and hashes as 0L.
        int hash = StateNames.combine(StateNames.combine(StateNames.combine(StateNames.combine(StateNames.combine(StateNames.combine(
                StateNames.combine(StateNames.combine(StateNames.combine(StateNames.combine(StateNames.combine(StateNames.combine(
                (Long.hashCode(this.rootfsBytes)
                        * 31), 31,
                this.runtimeBytes), 31, this.toolBytes), 31, 0L), 31, this.workspaceBytes),
                31, this.cacheBytes), 31,
                this.availableBytes), 31, this.skillBytes), 31, this.attachmentBytes), 31, this.databaseBytes),
                31, this.appDataBytes), 31,
                this.safeCleanableBytes), 31, this.cautionCleanableBytes);

        // The categories hash is added to the running hash before multiplying by 31, then
        // scannedAt's hash is added; for example, a running hash of 0, a categories hash of 1 and
        // scannedAt 2 give 33.
        int result = (this.categories.hashCode() + hash) * 31;
        return Long.hashCode(this.scannedAt) + result;
    }

    @Override
    public final String toString() {
        // dataBytes is printed as a literal 0 between tool and workspace, matching the 0L slot in
        // hashCode; items, k and l are not printed.
        String result = "StorageUsage(rootfsBytes=" + this.rootfsBytes + ", " +
                "runtimeBytes=" + this.runtimeBytes + ", " +
                "toolBytes=" + this.toolBytes + ", " +
                "dataBytes=0, " +
                "workspaceBytes=" + this.workspaceBytes + ", " +
                "cacheBytes=" + this.cacheBytes + ", " +
                "availableBytes=" + this.availableBytes + ", " +
                "skillBytes=" + this.skillBytes + ", " +
                "attachmentBytes=" + this.attachmentBytes + ", " +
                "databaseBytes=" + this.databaseBytes + ", " +
                "appDataBytes=" + this.appDataBytes + ", " +
                "safeCleanableBytes=" + this.safeCleanableBytes + ", " +
                "cautionCleanableBytes=" + this.cautionCleanableBytes + ", " +
                "categories=" + this.categories + ", " +
                "scannedAt=" + this.scannedAt + ")";

        return result;
    }
}
