package unnamed;

/** Stand-in for an R8 outline under a renamed holder (UI host): stringResource in its own replace group, as [GroupHelpers#stringGroup]. */
public final class ResourceGroups {
   private ResourceGroups() {
   }

   public static String groupedString(gr2 composer, int key, int id, gr2 same, boolean unused) {
      return GroupHelpers.stringGroup(composer, key, id, same, unused);
   }
}
