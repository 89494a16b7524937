package unnamed

/** Stand-in for a Compose state holding an Animatable under its obfuscated name: [b] the animatable (AdbTaskCoroutine kind 10). The UI host makes none. */
class jz3(@JvmField val b: hr)
