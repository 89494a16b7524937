package unnamed;

public abstract class JavaTypes {
    /**
     * Reference to the name java.lang.Class.
     */
    public static final ClassNameRef CLASS_TYPE = new ClassNameRef("java.lang.Class");
}
