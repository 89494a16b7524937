package unnamed;

/** Stand-in for an R8-merged class under a renamed name: the type of Compose's Composer.Empty sentinel (te8). */
public class ListProcessor {
}
