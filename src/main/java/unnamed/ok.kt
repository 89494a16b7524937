package unnamed

/** The registry form's save (kind 4): the view model stores the three addresses and the key. */
class ok(
    private val viewModel: SettingsViewModel, private val registryUrl: cs4<Any?>, private val keyUrl: cs4<Any?>,
    private val publicKey: cs4<Any?>, private val kind: Int,
) : xo2 {
    override fun invoke(): Any? = error("ok kind $kind: the registry settings is not in the build")
}
