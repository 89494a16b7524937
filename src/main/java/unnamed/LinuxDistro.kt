package unnamed

/**
 * A Linux distro the environment page offers to install: its image in the OCI registry is
 * library/[id]:latest, and it is installed as distro [id].
 */
data class LinuxDistro(@JvmField val id: String, val name: String, @JvmField val description: String) {
    fun displayName(): String = name

    companion object {
        /** The distros the install page offers, in its order. */
        val PRESETS = listOf(
            LinuxDistro("debian", "Debian", "稳定可靠，软件包丰富（推荐）"),
            LinuxDistro("ubuntu", "Ubuntu", "社区资源多，教程丰富"),
            LinuxDistro("alpine", "Alpine Linux", "极致轻量，体积仅数 MB"),
            LinuxDistro("archlinux", "Arch Linux", "滚动更新，软件版本新"),
        )
    }
}

/** The download route of an install: AUTO tries the mirror, then Docker Hub; CHINA_ACCELERATED the mirror alone. */
enum class DownloadMirror(val policy: MirrorsPolicy) {
    AUTO(MirrorsPolicy.AUTO),
    CHINA_ACCELERATED(MirrorsPolicy.MIRROR_ONLY),
}

/** Selects [distro] in the install page's [state]; kind 0 is the row's click, 1 the radio button's. */
class DistroSelectLambda(private val distro: LinuxDistro, private val state: cs4<Any?>, val kind: Int) : xo2 {
    override fun invoke(): Any? {
        state.value = distro
        return Unit
    }
}

/** Kind 1: the install progress [value], as LinearProgressIndicator reads it. */
class FloatProviderLambda(val kind: Int, private val value: Float) : xo2 {
    override fun invoke(): Any? = when (kind) {
        1 -> value
        else -> throw IllegalArgumentException("FloatProviderLambda kind $kind")
    }
}

/** The install page's mirror button contents (ComposableSingletons). */
object InstallScreenLambdas {
    @JvmField val autoMirrorLabel = uihost.TextContent("自动线路")
    @JvmField val chinaMirrorLabel = uihost.TextContent("国内镜像加速")
}
