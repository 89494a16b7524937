package unnamed;

/** Stand-in for Navigation's NavHostController under its obfuscated name (the app's navigation is NavGraphBuilderUtils). */
public interface qh0 {
}
