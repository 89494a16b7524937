package unnamed

import java.security.MessageDigest

/** The digest an approval request keeps of its tool call's arguments (argsHash). */
object ToolArgsDigest {
    /** SHA-256 of the arguments' UTF-8 bytes, as lowercase hex. */
    @JvmStatic
    fun digest(args: String): String =
        MessageDigest.getInstance("SHA-256").digest(args.toByteArray(Charsets.UTF_8)).joinToString("") { "%02x".format(it) }
}
