package unnamed;

/** Stand-in for Typesafe Config's ConfigOrigin under a renamed name (a token's origin); none of its members is called. */
public interface ExpressionContext {
}
