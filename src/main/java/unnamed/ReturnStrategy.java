/*
 * Three return strategies, each carrying a fixed integer code that getCode returns.
 */
package unnamed;

public enum ReturnStrategy implements CodedEnum {
   RETURNS_CONSTANT(0),
    CALLS(1),
   RETURNS_NOT_NULL(2);


    public final int code;

    private ReturnStrategy(int code) {
        this.code = code;
    }

    @Override
    public final int getCode() {
        return this.code;
    }
}
