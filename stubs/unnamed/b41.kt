package unnamed

/** Stand-in for Material3's ColorScheme under its obfuscated name (UI host); colours are Compose colour longs. */
class b41 {
    // primary
    @JvmField var a = 0L
    // onPrimary
    @JvmField var b = 0L
    // primaryContainer
    @JvmField var c = 0L
    // background
    @JvmField var n = 0L
    // onBackground
    @JvmField var o = 0L
    // surface
    @JvmField var p = 0L
    // onSurface
    @JvmField var q = 0L
    // onSurfaceVariant
    @JvmField var s = 0L
    // error
    @JvmField var w = 0L
    // secondary
    @JvmField var f = 0L
    // surfaceContainerLowest (Material3's light baseline)
    @JvmField var I = uihost.Colors.of(0xffffffffL)
    // outlineVariant (Material3's light baseline)
    @JvmField var B = uihost.Colors.of(0xffcac4d0L)
    // surfaceContainerLow (Material3's light baseline)
    @JvmField var H = uihost.Colors.of(0xfff7f2faL)
    // secondaryContainer (Material3's light baseline)
    @JvmField var h = uihost.Colors.of(0xffe8def8L)
    // errorContainer (Material3's light baseline)
    @JvmField var y = uihost.Colors.of(0xfff9dedcL)

    // surfaceContainerHighest (Material3's light baseline)
    @JvmField var G = uihost.Colors.of(0xffe6e0e9L)
    // surfaceVariant (Material3's light baseline)
    @JvmField var r = uihost.Colors.of(0xffe7e0ecL)

    // primary, onSurfaceVariant, surfaceContainerLow and surfaceContainerHighest under their own names
    val primary: Long get() = a
    val onSurfaceVariant: Long get() = s
    val surfaceContainerLow: Long get() = H
    val surfaceContainerHighest: Long get() = G
    // onSecondaryContainer (Material3's light baseline)
    @JvmField var i = uihost.Colors.of(0xff1d192bL)
    // tertiary (Material3's light baseline)
    @JvmField var j = uihost.Colors.of(0xff7d5260L)
    // the navigation bar item colours built from this scheme, kept once made
    @JvmField var h0: hu4? = null
    // surfaceDim (Material3's light baseline)
    @JvmField var J = uihost.Colors.of(0xffded8e1L)
    // SettingsPageKt reads: onPrimaryContainer and onErrorContainer (Material3's light baseline)
    @JvmField var d = uihost.Colors.of(0xff21005dL)
    @JvmField var z = uihost.Colors.of(0xff410e0bL)

    // tertiaryContainer and outline (Material3's light baseline), ComposeBlockLambda's badge and unknown dot
    @JvmField var l = uihost.Colors.of(0xffffd8e4L)
    @JvmField var A = uihost.Colors.of(0xff79747eL)
}
