package unnamed;

/** Material3 Scaffold's placement block (where each slot's placeable goes): its body is not in the first commit. */
public final class vb6 implements ip2 {
   public vb6(md5 content, md5 topBar, md5 snackbar, int width, bh8 insets, qg7 scope, int height, int snackbarOffset, md5 bottomBar, hu8 fab, md5 fabPlaceable, Integer fabOffsetFromBottom) {
   }

   @Override
   public Object invoke(Object placementScope) {
      return new NotInFirstCommit("the scaffold's placement block").invoke();
   }
}
