package unnamed

/** Stand-in for Compose's DisposableEffectScope under its obfuscated name. */
interface lw1
