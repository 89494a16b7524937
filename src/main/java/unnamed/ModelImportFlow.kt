/*
 * Streams a model into a side file beside its target, emitting start, progress and done events,
 * and rejects input over a fixed size cap. Once copying completes, the side file replaces the
 * target, the manager refreshes, and the new file's info is emitted. loadState separately reads
 * each stored setting once, filling blank values with defaults.
 */
package unnamed

import java.io.File
import java.io.InputStream
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

/**
 * The cap is 2^35 bytes, i.e. 32 GiB, which matches the error message.
 */
private const val MAX_GGUF_BYTES = 34359738368L

/**
 * Copy buffer of 1 MiB.
 */
private const val COPY_BUFFER_SIZE = 1048576

internal suspend fun FlowCollector<ShortcutManager.Status>.importModel(
    manager: ShortcutManager,
    modelName: String,
    input: InputStream,
    size: Long?,
) {
    val target = manager.targetFile(modelName)
    // The data is copied into a side file first and only moved into place once complete.
    val part = File("${target.absolutePath}.import.part")
    emit(ShortcutManager.Status.ImportStarted)
    try {
        var written = 0L
        input.use { source ->
            part.outputStream().buffered().use { out ->
                val buffer = ByteArray(COPY_BUFFER_SIZE)
                while (true) {
                    val n = source.read(buffer)
                    // A negative count means end of stream; reads of zero bytes are skipped
                    // without emitting progress.
                    if (n < 0) break
                    if (n != 0) {
                        written += n
                        // The check runs before writing, so the side file never grows past the
                        // cap; the thrown IllegalArgumentException reaches the catch below.
                        require(written <= MAX_GGUF_BYTES) { "GGUF 文件超过 32 GB 限制" }
                        out.write(buffer, 0, n)
                        emit(ShortcutManager.Status.ImportProgress(written, size))
                    }
                }
            }
        }
        emit(ShortcutManager.Status.ImportDone)
        // The old target is removed before the move.
        ShortcutManager.deleteExisting(target)
        ShortcutManager.moveFile(part, target)
        manager.refresh()
        val file = manager.fileInfo(target.name)
        emit(ShortcutManager.Status.ImportSucceeded(file))
    } catch (t: Throwable) {
        // Any failure, including cancellation, removes the partial side file before the error is
        // rethrown.
        part.delete()
        throw t
    }
}

internal suspend fun loadState(viewModel: WorkshopEnvViewModel) {
    val defaults = viewModel.defaults
    val settings = viewModel.settings
    // first() takes only the current stored value; later changes are not picked up.
    val android = settings.store.android.first()
    val flutter = settings.store.flutter.first()
    // A host is only offered when its setting has been filled in.
    viewModel.availableHosts.value = buildList {
        if (android.isNotBlank()) add(WorkspaceHost.ANDROID)
        if (flutter.isNotBlank()) add(WorkspaceHost.FLUTTER)
    }
    val state = viewModel.importState
    val option1 = settings.store.option1.first().ifBlank { defaults.option1 }
    val option2 = settings.store.option2.first().ifBlank { defaults.option2 }
    val option3 = settings.store.option3.first().ifBlank { defaults.option3 }
    val option4 = settings.store.option4.first().ifBlank { defaults.option4 }
    val option5 = settings.store.option5.first().ifBlank { defaults.option5 }
    val option6 = settings.store.option6.first().ifBlank { defaults.option6 }
    val option7 = settings.store.option7.first().ifBlank { defaults.option7 }
    val option8 = settings.store.option8.first().ifBlank { defaults.option8 }
    val option9 = settings.store.option9.first().ifBlank { defaults.option9 }
    val option10 = settings.store.option10.first().ifBlank { defaults.option10 }
    val option11 = settings.store.option11.first().ifBlank { defaults.option11 }
    // Arguments are positional, so their order must match ImportState's constructor.
    state.value = ImportState(
        option1,
        option2,
        option3,
        option4,
        option5,
        option6,
        option7,
        option8,
        option9,
        option10,
        option11,
        android.ifBlank { defaults.android },
        flutter.ifBlank { defaults.flutter },
    )
}
