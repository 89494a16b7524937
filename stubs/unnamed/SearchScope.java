package unnamed;

/** Stand-in for kotlin-reflect's DescriptorKindFilter under a renamed name: ALL accepts every kind. */
public final class SearchScope {
   public static final SearchScope ALL = new SearchScope(-1);

   public final int kindMask;

   public SearchScope(int kindMask) {
      this.kindMask = kindMask;
   }
}
