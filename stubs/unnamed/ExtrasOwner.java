package unnamed;

/** Stand-in for androidx's HasDefaultViewModelProviderFactory under a renamed name: the default creation extras. */
public interface ExtrasOwner {
   MutableCreationExtras getDefaultViewModelCreationExtras();
}
