package unnamed

/** Hands [value] to [action]: kind 2 a tool page's primary action with the tool, kind 4 the terminal with the workspace. */
class rc(private val kind: Int, private val action: ip2, private val value: String) : xo2 {
    override fun invoke(): Any? {
        action.invoke(value)
        return Unit
    }
}
