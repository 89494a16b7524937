package unnamed;

public abstract class JavaTypes {
    /**
     * Reference to the name java.lang.Class.
     */
    public static final ClassNameRef CLASS_TYPE = new ClassNameRef("java.lang.Class");

    /** KotlinTypeFactory.flexibleType(lower, upper): kotlin-reflect's; see et1: no type object is made in this app. */
    public static SimpleType flexibleType(BoundType lower, BoundType upper) {
        throw new UnsupportedOperationException("kotlin-reflect descriptors are not built in this app");
    }
}
