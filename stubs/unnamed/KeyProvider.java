package unnamed;

/** Stand-in for a library type under a renamed name: it gives the registry that releases a leased key. */
public interface KeyProvider {
   KeyRegistry registry();
}
