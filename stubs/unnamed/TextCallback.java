package unnamed;

/** Stand-in for Compose text's FontFamily.Resolver under a renamed name: none of its members is read here. */
public interface TextCallback {
}
