package unnamed;

/** Stand-in for kotlin.reflect.KFunction under its obfuscated name: the type of a function reference. */
public interface ln3 extends kotlin.reflect.KFunction {
}
