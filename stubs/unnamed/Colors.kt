package unnamed

/** Stand-in for Compose's Color members under a renamed name (UI host): colour longs as [uihost.Colors] packs them. */
object Colors {
    // Color.Transparent
    @JvmField val TRANSPARENT = 0L

    // Color.copy(alpha)
    @JvmStatic
    fun withAlpha(alpha: Float, color: Long): Long = uihost.Colors.copy(alpha, color)

    // RippleIndicationNode's overlay colour: its value is not in the first commit
    val overlayColor: Long get() = notInFirstCommit("the ripple's overlay colour")
    // SettingsPageKt reads: the settings dialogs' titles and the hub's top bar (the app's fixed content), and a row's empty trailing slot
    @JvmField val versionDialogTitle: mp2 = i61(uihost.TextContent("版本信息"))
    @JvmField val latestVersionDialogTitle: mp2 = i61(uihost.TextContent("已是最新版本"))
    @JvmField val updateFailedDialogTitle: mp2 = i61(uihost.TextContent("检查更新失败"))
    @JvmField val batteryDialogTitle: mp2 = i61(uihost.TextContent("电池优化"))
    @JvmField val variableDetailDialogTitle: mp2 = i61(uihost.TextContent("环境变量详情"))
    @JvmField val statusDialogTitle: mp2 = i61(uihost.TextContent("后台进程限制"))
    @JvmField val phantomNoticeDialogTitle: mp2 = i61(uihost.TextContent("提示"))
    @JvmField val phantomCheckDialogTitle: mp2 = i61(uihost.TextContent("幽灵进程限制检测"))
    @JvmField val sessionDialogTitle: mp2 = i61(uihost.TextContent("保活会话"))
    @JvmField val themeTopBar: mp2 = i61(uihost.TextContent("设置"))
    @JvmField val emptyTrailing: np2 = object : np2 {
        override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = Unit
    }
}
