package unnamed

/** Stand-in for a selection's copy handler under its obfuscated name (AdbTaskCoroutine kind 19): [d] takes the text and its range. */
interface ue5 {
    fun d(text: ft, range: Long)
}
