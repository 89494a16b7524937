package unnamed;

/** Stand-in for Navigation Compose's NavGraphBuilder under its obfuscated name (the app's navigation is NavGraphBuilderUtils). */
public interface tt4 {
}
