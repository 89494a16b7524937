package unnamed;

/** Stand-in for Compose's SemanticsNode under a renamed name (the UI host makes no semantics nodes). */
public abstract class LayoutNodeLike {
   public final SemanticsConfig config = new SemanticsConfig();

   public abstract java.util.List getChildren(boolean includeReplaced, boolean includeFakeNodes);

   public abstract ModifierEvent findCoordinator();
}
