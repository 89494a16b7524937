package unnamed;

/** Stand-in for kotlin-reflect's ClassifierDescriptor under a renamed name. */
public interface ClassifierDescriptor {
}
