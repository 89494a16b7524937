/*
 * Answers callable queries from two sources that subclasses supply: getProto gives the type and
 * data, and getFlags gives the inline and external bits. Subclasses must return non-null from
 * both, since the getters that read them dereference the result at once.
 */
package unnamed;

public abstract class CallableDescriptorBase extends CallableImplBase implements LifecycleScope, ServiceScope {
    public CallableDescriptorBase() {
        // Every instance is built on ContainerScope.EMPTY, so subclasses pass no scope of their
        // own.
        super(ContainerScope.EMPTY);
    }

    public abstract CallableProto getProto();

    @Override
    public final TypeReference getType() {
        return getProto().type;
    }

    @Override
    public final Object getData() {
        return getProto().data;
    }

    @Override
    public final DefaultCaller getDefaultCaller() {
        return null;
    }

    @Override
    public final boolean isInfix() {
        getFlags();
        return false;
    }

    @Override
    public final boolean isInline() {
        return getFlags().inline;
    }

    @Override
    public final boolean isOperator() {
        getFlags();
        return false;
    }

    @Override
    public final boolean isSuspend() {
        getFlags();
        return false;
    }

    @Override
    public final boolean isExternal() {
        return getFlags().external;
    }

    public abstract FunctionFlags getFlags();
}
