package unnamed

/** Stand-in for a Compose indication node under its obfuscated name: [h0] the interaction source it follows (AdbTaskCoroutine kind 4). The UI host makes none. */
abstract class nn1 : ro4() {
    lateinit var h0: yq4
}
