/*
 * Holds two separate StateQueue instances, created along with each holder.
 */
package unnamed;

public final class PrimaryQueueHolder extends BaseHolder {
    public final StateQueue primaryQueue = new StateQueue();
    public final StateQueue secondaryQueue = new StateQueue();
}
