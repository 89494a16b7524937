package unnamed;

/** Stand-in for Compose's RecomposeScope under a renamed name (UI host): block recomposes it. The host recomposes from the root, so none is handed out (see Composer.endRestartGroup). */
public final class RestartScope {
   public kotlin.jvm.functions.Function2 block;
}
