/*
 * A descriptor visitor built on ActionParams that throws IllegalStateException, naming the
 * descriptor, whenever a constructor is visited, whatever variant it was created with.
 */
package unnamed;

public final class ConstructorRejectingVisitor extends ActionParams {
    public final int variant;

    public ConstructorRejectingVisitor(ParamsOwner paramsOwner, int i) {
        super(paramsOwner);
        this.variant = i;
    }

    @Override
    public final Object visitConstructor(ClassDescriptor classDescriptor, Object obj) {
        // Both branches throw the same message, so the variant has no effect on this outcome.
        switch (this.variant) {
            case 0:
                throw new IllegalStateException("No constructors should appear here: " + classDescriptor);
            default:
                throw new IllegalStateException("No constructors should appear here: " + classDescriptor);
        }
    }
}
