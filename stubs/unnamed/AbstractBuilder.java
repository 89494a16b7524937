package unnamed;

/** Stand-in for protobuf-lite's AbstractMessageLite.Builder under a renamed name (ScopeMergeBase's base). */
public abstract class AbstractBuilder {
}
