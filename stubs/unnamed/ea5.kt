package unnamed

import com.typesafe.config.impl.Parseable

/**
 * Stand-in for Typesafe Config's Parseable under its obfuscated name: holds the real one. TaggedValue's
 * kind 23 also reads a settings builder [b] from it.
 */
open class ea5(@JvmField val parseable: Parseable) {
    @JvmField val b = Builder()

    class Builder {
        @JvmField var size = 0
        @JvmField var value: Any? = null

        fun d(size: Int): Builder = apply { this.size = size }

        fun c(value: Any?): Builder = apply { this.value = value }

        fun a(build: Boolean): Builder = this
    }

    /** The static side; `ea5.d` is R8's read of it. */
    companion object d {
        // Parseable.newResources(resource, options)
        @JvmStatic
        fun e(name: String, options: ub1): ea5 = ea5(Parseable.newResources(name, options.options))
    }
}
