package unnamed;

/** Stand-in for Material3's SelectableChipColors (UI host): a filter chip's colours while selected. */
public final class FilterChipColors {
   public final long selectedContainer;
   public final long selectedLabel;

   public FilterChipColors(long selectedContainer, long selectedLabel) {
      this.selectedContainer = selectedContainer;
      this.selectedLabel = selectedLabel;
   }
}
