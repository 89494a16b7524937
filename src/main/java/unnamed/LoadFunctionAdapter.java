package unnamed;

// Function2 (SuspendFunction2) taken raw, as AdaptedFunction, a raw function reference, is: Java inherits Function only one way.
public final class LoadFunctionAdapter extends AdaptedFunction implements kotlin.jvm.functions.Function2 {

    /**
     * Shared instance wrapping DescriptorLoader.loadFunction as a two-argument suspend function.
     * The name and signature strings identify that method.
     */
    public static final LoadFunctionAdapter INSTANCE = new LoadFunctionAdapter(2, DescriptorLoader.class, "loadFunction", "loadFunction(Lorg/jetbrains/kotlin/metadata/ProtoBuf$Function;)Lorg/jetbrains/kotlin/descriptors/SimpleFunctionDescriptor;", 0);

    public LoadFunctionAdapter(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object p1, java.lang.Object p2) {
        // p1 is the loader and p2 the function to load. Any other argument types throw
        // ClassCastException.
        DescriptorLoader loader = (DescriptorLoader) p1;
        ProtoFunction function = (ProtoFunction) p2;
        return loader.loadFunction(function);
    }
}
