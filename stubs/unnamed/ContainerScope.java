package unnamed;

/** Stand-in for kotlin-reflect's declaration container under a renamed name; EMPTY holds no declarations. */
public interface ContainerScope {
   ContainerScope EMPTY = new ContainerScope() {
   };
}
