package unnamed;

import uihost.VisibilityTransition;

/** Stand-in for Compose animation's ContentTransform under a renamed name: the enter and the exit transition. */
public final class ContentTransition {
   public final VisibilityTransition targetContentEnter;
   public final VisibilityTransition initialContentExit;

   public ContentTransition(VisibilityTransition targetContentEnter, VisibilityTransition initialContentExit) {
      this.targetContentEnter = targetContentEnter;
      this.initialContentExit = initialContentExit;
   }
}
