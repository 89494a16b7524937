package unnamed

/** Stand-in for a Compose node that follows interactions, under its obfuscated name: [h0] its source (AdbTaskCoroutine kind 26). The UI host makes none. */
abstract class fv7 : ro4() {
    lateinit var h0: yq4
}
