package unnamed;

/** A function value under the field type R8 gave the connection panel's callbacks (kotlin.Function): the app's function names are ones. */
public interface FunctionValue {
}
