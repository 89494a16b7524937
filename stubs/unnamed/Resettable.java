package unnamed;

/** Stand-in for a renamed type whose reset the first commit calls. */
public interface Resettable {
   void reset();
}
