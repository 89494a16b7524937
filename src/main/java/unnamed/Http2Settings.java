/*
 * Holds ten integer settings by id, flagging each set id with one bit in presentFlags.
 */
package unnamed;

public final class Http2Settings {
    public int presentFlags;
    public final int[] values = new int[10];

    public final int getInitialWindowSize() {
        // Id 4 has flag bit 16; until set(4, v) is called, 65535 is returned.
        return (this.presentFlags & 16) != 0 ? this.values[4] : 65535;
    }

    public final void set(int id, int value) {
        if (id >= 0) {
            int[] arr = this.values;
            if (id < arr.length) {
                this.presentFlags |= 1 << id;
                arr[id] = value;
            }
        }
    }
}
