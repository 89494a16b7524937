package unnamed

/**
 * The device logcat panel's capture (kind 0): the host captures with the package, the further
 * logcat options, the lowest level, the text the lines must contain and the number of lines typed.
 */
class h7(
    private val host: CoroutineHost,
    private val packageName: cs4<Any?>,
    private val options: cs4<Any?>,
    private val level: cs4<Any?>,
    private val contains: cs4<Any?>,
    private val lines: cs4<Any?>,
    private val kind: Int,
) : xo2 {
    override fun invoke(): Any? {
        host.captureDeviceLogcat(
            packageName.value as String, options.value as String, level.value as Char, contains.value as String,
            (lines.value as String).trim().toIntOrNull() ?: 0,
        )
        return Unit
    }
}
