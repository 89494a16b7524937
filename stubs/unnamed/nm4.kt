package unnamed

/** Stand-in for a Compose node holding an Animatable under its obfuscated name: [e] the animatable (AdbTaskCoroutine kind 14). The UI host makes none. */
class nm4(@JvmField val e: hr)
