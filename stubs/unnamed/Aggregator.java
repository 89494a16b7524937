package unnamed;

/** Stand-in for kotlin-reflect's ResolutionScope under a renamed name: collect its descriptors. */
public interface Aggregator {
   // getContributedDescriptors(kindFilter, nameFilter)
   java.util.Collection collect(SearchScope scope, kotlin.jvm.functions.Function1 nameFilter);
}
