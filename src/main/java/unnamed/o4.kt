package unnamed

/** An action over two captured values, by kind: 13 and 14 copy a message; 26 starts the custom iteration. */
class o4(private val kind: Int, private val first: Any?, private val second: Any?) : xo2 {
    override fun invoke(): Any? = error("o4 kind $kind: its screen is not in the build")
}
