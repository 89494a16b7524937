package unnamed;

import java.lang.reflect.Method;
import java.util.List;

public final class MethodSignatureList extends ClassDescriptionBase {

    /**
     * The methods directly declared by the wrapped class, sorted.
     */
    public final List methods;

    public MethodSignatureList(Class clazz) {
        Method[] declaredMethods = clazz.getDeclaredMethods();
        // getDeclaredMethods returns methods in no particular order, so sorting keeps the joined
        // descriptor the same across runs.
        methods = ArrayUtils.sorted(declaredMethods, new SortKeyComparator(24));
    }

    /**
     * Returns a constructor descriptor of the form {@code <init>(...)V} built from the methods.
     */
    @Override
    public final String describeConstructors() {
        // The transformed methods are joined with no separator, giving one parameter list between
        // the prefix and suffix.
        return ListUtils.joinToString(
                methods,
                /* separator= */ "",
                /* prefix= */ "<init>(",
                /* suffix= */ ")V",
                /* transform= */ MethodDescriptorTransform.INSTANCE,
                24);
    }
}
