package unnamed

/** Stand-in for a Compose state that follows interactions, under its obfuscated name: [a] its source (AdbTaskCoroutine kind 25). The UI host makes none. */
class d34(@JvmField val a: yq4)
