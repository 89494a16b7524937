package unnamed;

/** Stand-in for the library interface PagedItems implements, under a renamed name; none of its members is called through it. */
public interface ItemPage {
}
