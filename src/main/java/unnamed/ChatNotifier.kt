package unnamed

import android.content.Context

/** Built by ComponentProvider (case 85); its behaviour comes with the files that call it. */
class ChatNotifier(
    val context: Context,
    val fileStore: FileStore,
    val chatBadgeManager: ChatBadgeManager,
    val searchHistory: SearchHistory,
) {
    // UiDumpReader reads these: the status line shown while the screen is read, the foreground
    // window's root and package, and the shell the dump runs in; none is in the first commit.
    val status: ToolStatus
        get() = NotInFirstCommit("the screen reading status line").invoke() as ToolStatus

    fun queryForeground(): Pair<Any?, String?> =
        NotInFirstCommit("the foreground window query").invoke() as Pair<Any?, String?>

    val shell: CommandShell
        get() = NotInFirstCommit("the screen reading shell").invoke() as CommandShell
}
