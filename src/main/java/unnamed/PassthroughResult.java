/*
 * Holds a mutable value; d ignores both arguments and returns this instance.
 */
package unnamed;

public final class PassthroughResult extends ro4 implements w95 {
    public Object value;

    @Override
    public final Object d(mq1 scope, Object data) {
        return this;
    }
}
