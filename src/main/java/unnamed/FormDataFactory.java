/*
 * Wraps a byte array and, when invoked, returns FormPartInputs.bytesInput for it.
 */
package unnamed;

public final class FormDataFactory implements ActionCallback {
    public final int kind;
    public final byte[] bytes;

    public FormDataFactory(byte[] bytes) {
        this.kind = 1;
        this.bytes = bytes;
    }

    /**
     * The Object argument is cast to byte[], so any other non-null type throws ClassCastException
     * here.
     */
    public FormDataFactory(Object bytes) {
        this.kind = 0;
        this.bytes = (byte[]) bytes;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                return FormPartInputs.bytesInput(this.bytes);
            }
            default: {
                return FormPartInputs.bytesInput(this.bytes);
            }
        }
    }
}
