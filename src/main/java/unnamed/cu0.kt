package unnamed

/** An action over two captured values, by kind: 0 and 1 toggle a message's feedback; 4 is the scratchpad's action. */
class cu0(private val first: Any?, private val second: Any?, private val kind: Int) : xo2 {
    override fun invoke(): Any? = error("cu0 kind $kind: its screen is not in the build")
}
