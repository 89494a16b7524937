package unnamed

/** Stand-in for kotlin.text.Regex under its obfuscated name: [c] findAll. */
class sx5(pattern: String) {
    @JvmField
    val regex = Regex(pattern)

    companion object {
        // findAll(input): the matches as de4
        @JvmStatic
        fun c(regex: sx5, input: CharSequence): Sequence<de4> =
            regex.regex.toPattern().matcher(input).let { m -> generateSequence { if (m.find()) de4(m.toMatchResult()) else null } }
    }
}
