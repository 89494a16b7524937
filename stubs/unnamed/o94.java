package unnamed;

/** Stand-in for kotlin-reflect's MemoizedFunctionToNotNull under its obfuscated name: a function that keeps its results. */
public interface o94 extends ip2 {
}
