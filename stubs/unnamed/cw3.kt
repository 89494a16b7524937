package unnamed

/** Stand-in for a Compose layer handle under its obfuscated name: [c] draws it (MultiActionLambda2 case 26). */
interface cw3 {
    fun c()
}
