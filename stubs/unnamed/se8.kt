package unnamed

/** A companion object R8 left a read of ([a], its instance) in AnimationDefaults' initialiser, under its obfuscated name. */
class se8 private constructor() {
    companion object {
        @JvmField val a = se8()
    }
}
