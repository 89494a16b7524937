package unnamed;

/** The owner a saved-state owner works for (SavedStateOwnerImpl's path): findTag is a provider it already holds under a key, or null. */
public interface Owner extends ob3 {
   Object findTag(String key);
}
