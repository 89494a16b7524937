package unnamed

import kotlinx.coroutines.CoroutineScope

class UiDumpReader(
    private val holder: ChatNotifier,
    private val fromSettings: Boolean
) : suspend (CoroutineScope) -> Result<UiDumpResult> {
    override suspend fun invoke(scope: CoroutineScope): Result<UiDumpResult> {
        holder.status.show("感知屏幕…")
        try {
            // Failures from the query or either shell call come back as a failed Result instead of
            // being thrown.
            return runCatching {
                val ui = holder.queryForeground()
                val root = ui.component1()
                val pkg = ui.component2()

                // Because of the ';', the temp file is removed even when the dump or cat fails.
                var res = holder.shell.exec("/system/bin/uiautomator dump /data/local/tmp/taixu_gui_dump.xml >/dev/null 2>&1 && /system/bin/cat /data/local/tmp/taixu_gui_dump.xml; /system/bin/rm -f /data/local/tmp/taixu_gui_dump.xml")

                // Retry through external storage when the first dump failed or came back empty
                val fallbackPath = "/sdcard/taixu_gui_dump.xml"
                if (!res.success || StringUtils.isBlank(res.output)) {
                    res = holder.shell.exec("/system/bin/uiautomator dump $fallbackPath >/dev/null 2>&1 && /system/bin/cat $fallbackPath; /system/bin/rm -f $fallbackPath")
                }

                UiDumpResult(root, pkg, res.output, CoroutineErrors.parseNodes(res.output, fromSettings))
            }
        } finally {
            // The status is cleared on success, failure and cancellation alike.
            holder.status.clear()
        }
    }
}
