package unnamed

import com.typesafe.config.impl.Parseable

/** Stand-in for Typesafe Config's Parseable under its obfuscated name: holds the real one. */
open class ea5(@JvmField val parseable: Parseable) {
    /** The static side; `ea5.d` is R8's read of it. */
    companion object d {
        // Parseable.newResources(resource, options)
        @JvmStatic
        fun e(name: String, options: ub1): ea5 = ea5(Parseable.newResources(name, options.options))
    }
}
