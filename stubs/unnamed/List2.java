package unnamed;

/** Stand-in for kotlin.collections.List under a renamed name: be4 (MatchResult's groupValues) is one. */
public interface List2 extends java.util.List<Object> {
}
