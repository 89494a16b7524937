/*
 * Adds a mutable byte-array payload to BaseKeyHolder, passing constructor arguments through.
 */
package unnamed;

public final class KeyHolder extends BaseKeyHolder {
    public byte[] payload;

    public KeyHolder(Object obj, boolean z) {
        super(obj, z);
    }
}
