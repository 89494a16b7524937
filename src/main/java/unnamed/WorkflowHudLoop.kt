/*
 * Bundles ten unrelated suspend jobs behind one function type, chosen by caseIndex, with firstArg
 * and secondArg recast in each case: HUD auto-dismissal, an elapsed-time ticker, workspace
 * building, StateFlow collection, preset copying, a dao call by id, settings saving, signature
 * deletion, a result wrapper and a cache-size refresh. Arguments are cast up front, so a
 * mismatched pair throws ClassCastException except in the last case. Case 8 returns an operation
 * result, case 3 never returns normally, and the rest return Unit.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext
import top.meltador.taixu.core.model.workflow.WorkflowDefinition
import top.meltador.taixu.core.model.workflow.WorkflowRuntimeState
import top.meltador.taixu.ui.workflow.hud.WorkflowHudService

class WorkflowHudLoop(
    val firstArg: Any?,
    val secondArg: Any?,
    val caseIndex: Int
) : suspend (CoroutineScope) -> Any? {

    /**
     * Stores the view model as secondArg and leaves firstArg null; cases 6 and the final branch
     * read only secondArg.
     */
    constructor(viewModel: ld8, caseIndex: Int) : this(null, viewModel, caseIndex)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (this.caseIndex) {
            0 -> {
                val entry = this.firstArg as KeyEntry?
                val service = this.secondArg as WorkflowHudService
                // A null or still-running entry returns at once; only a finished entry waits and
                // may dismiss the HUD.
                if (entry == null || entry.running) return Unit
                // Dismiss the HUD if the same finished entry is still shown after the delay
                delay(12_000L)
                val current = (service.getHud().state.value as KeyEntry?)
                // Matching by id leaves alone any different entry shown during the wait, and the
                // second read skips dismissal if that entry is running again.
                if (current?.id == entry.id) {
                    val latest = (service.getHud().state.value as KeyEntry?)
                    if (latest != null && !latest.running) {
                        val hud = service.getHud()
                        // The pending slot, counter and visible state are cleared before stopSelf,
                        // so the HUD holds no entry once the service stops.
                        hud.pending.set(null)
                        hud.counter.set(0)
                        hud.mutableState.value = null
                        service.stopSelf()
                    }
                }
                return Unit
            }

            1 -> {
                val state = this.firstArg as WorkflowRuntimeState
                val timer = this.secondArg as cs4<Long>
                // finishedAt is checked before each tick, so the timer stores wall-clock millis
                // about once a second until a non-null finishedAt is seen or the coroutine is
                // cancelled.
                while (state.finishedAt == null) {
                    timer.value = System.currentTimeMillis()
                    delay(1_000L)
                }
                return Unit
            }

            2 -> {
                val owner = this.firstArg as NoEntry
                val def = this.secondArg as WorkflowDefinition
                owner.repository.buildWorkspace(def.id)
                return Unit
            }

            3 -> {
                val collector = this.firstArg as StdioFrameCollector
                val flow = collector.flow as StateFlow<*>
                val owner = this.secondArg as NoEntry
                // Collecting a StateFlow never completes
                flow.collect(StateCollector(16, owner, collector))
            }

            4 -> {
                val viewModel = this.firstArg as ConfigViewModel
                val source = this.secondArg as Preset
                val currentTimeMillis = System.currentTimeMillis()
                val repository = viewModel.presetRepository
                // The copy gets a new random id, the source name with a fixed suffix, the same
                // content, detail and note, false in the sixth field, and the same current time in
                // both timestamp fields.
                val copy = Preset(
                    Texts.randomId(),
                    Texts.concat(source.name, " \u526f\u672c"),
                    source.content,
                    source.detail,
                    source.note,
                    false,
                    currentTimeMillis,
                    currentTimeMillis
                )
                val dao = repository.dao
                m31.K(DaoBlock(27, dao, copy), dao.database, false, true)
                return Unit
            }

            5 -> {
                val viewModel = this.firstArg as ConfigViewModel
                val repository = viewModel.presetRepository
                val id = this.secondArg as String
                val dao = repository.dao
                m31.J(DaoSuspendBlock(dao, id, null, 5), dao.database)
                return Unit
            }

            6 -> {
                val viewModel = this.secondArg as ConfigViewModel
                val form = viewModel.formState.value as SettingsForm
                // Persist each form value under its own preference key
                var store = viewModel.settingsRepository.store
                store.putString(store.firstKey, form.first)
                // Writes happen one at a time, so if a putString throws, keys already written keep
                // their new values and later keys stay unchanged.
                store = viewModel.settingsRepository.store
                store.putString(store.secondKey, form.second)
                store = viewModel.settingsRepository.store
                store.putString(store.thirdKey, form.third)
                store = viewModel.settingsRepository.store
                store.putString(store.fourthKey, form.fourth)
                store = viewModel.settingsRepository.store
                store.putString(store.fifthKey, form.fifth)
                store = viewModel.settingsRepository.store
                store.putString(store.sixthKey, form.sixth)
                store = viewModel.settingsRepository.store
                store.putString(store.seventhKey, form.seventh)
                store = viewModel.settingsRepository.store
                store.putString(store.eighthKey, form.eighth)
                store = viewModel.settingsRepository.store
                store.putString(store.ninthKey, form.ninth)
                store = viewModel.settingsRepository.store
                store.putString(store.tenthKey, form.tenth)
                store = viewModel.settingsRepository.store
                store.putString(store.eleventhKey, form.eleventh)
                return Unit
            }

            7 -> {
                val signature = this.secondArg as SignatureItem
                val composer = this.firstArg as ChatComposer
                val loading = composer.loading
                // loading stays true across the IO call, so LaunchOnIoHandler skips create and
                // edit launches on this composer until it is cleared.
                loading.value = true
                val repository = composer.repository
                val result = withContext(
                    Dispatchers.IO,
                    BackgroundTask(repository, signature.id, null, 14)
                ) as OperationResult
                val message = composer.message
                val error = result.errorOrNull()
                // The error's message wins when present; success, or an error with a null message,
                // yields the prefixed label with the signature name.
                message.value = error?.message
                    ?: Labels.withPrefix("\u5df2\u5220\u9664\u7b7e\u540d\uff1a", signature.name)
                loading.value = false
                return Unit
            }

            8 -> {
                // Wraps the block's return value in OperationSuccess; any throwable becomes an
                // IO-kind OperationFailure whose message is the exception's, or the secondArg
                // string when that is null.
                return try {
                    val block = this.firstArg as suspend () -> Any?
                    OperationSuccess(block())
                } catch (e: Throwable) {
                    val message = e.message
                    OperationFailure(OperationError(ErrorKind.IO, message ?: this.secondArg as String, e))
                }
            }

            else -> {
                try {
                    // The cast sits inside the try, so a wrong argument type is swallowed like a
                    // failed size() call.
                    val viewModel = this.secondArg as ToolViewModel
                    val cacheSizeFlow = viewModel.cacheSize
                    val source = viewModel.cacheSource
                    cacheSizeFlow.value = source.size()
                } catch (ignored: Exception) {
                    // A failed refresh keeps the previous value
                }
                return Unit
            }
        }
    }
}
