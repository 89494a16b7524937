package unnamed;

/** Stand-in for the library interface ViewTransformProvider extends, under a renamed name; none of its members is called. */
public interface BaseTransformable {
}
