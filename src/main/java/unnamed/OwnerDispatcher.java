/*
 * Wraps a DispatchOwner as a one-argument function that casts its argument to DispatchItem and
 * routes it by kind: 0 goes to handlePrimary, any other value to handleSecondary.
 */
package unnamed;

public final class OwnerDispatcher implements SuspendFunction1 {

    public final int kind;

    public final DispatchOwner owner;

    public OwnerDispatcher(DispatchOwner owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object p1) {
        int kind = this.kind;
        DispatchOwner owner = this.owner;
        DispatchItem item = (DispatchItem) p1;
        switch (kind) {
            case 0->  {
                return owner.handlePrimary(item);
            }
            default -> {
                return owner.handleSecondary(item);
            }
        }
    }
}
