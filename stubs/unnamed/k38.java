package unnamed;

/** Stand-in for Compose ui's TraversableNode under its obfuscated name: u() = traverseKey. */
public interface k38 {
   Object u();
}
