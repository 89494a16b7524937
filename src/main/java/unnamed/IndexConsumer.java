/*
 * Adapts a one-argument function to IndexCallback: invoke unboxes the Number argument to an int,
 * passes it to callback.get and returns null. Both mode values take the same path.
 */
package unnamed;

public final class IndexConsumer implements ip2 {
    public final int mode;
    public final IndexCallback callback;

    public IndexConsumer(IndexCallback indexCallback, int i) {
        super();
        this.mode = i;
        this.callback = indexCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        IndexCallback callback = this.callback;
        switch (mode) {
            case 0:
                callback.get(((Number) obj).intValue());
                break;
            default:
                callback.get(((Number) obj).intValue());
                break;
        }

        return null;
    }
}
