package unnamed;

/** Stand-in for a library one-argument function type under a renamed name (ArgumentTransformer extends it; CaseDispatchFunction calls it). */
public interface BaseTransformer extends kotlin.jvm.functions.Function1 {
}
