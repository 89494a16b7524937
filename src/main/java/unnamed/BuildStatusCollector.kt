/*
 * Implements a flow collector whose behavior is picked by an integer case, with three untyped
 * slots that each branch casts to its own types. Each emitted value is routed by caseId:
 * restarting a job, setting a boolean sink, tracking interaction states for an elevation
 * animation, turning build progress into status updates, pruning sets down to one value, pushing
 * settings destinations, or reporting a finished build through a notification and an event bus.
 * The slot contents must match the casts in the chosen branch, or emit throws a
 * ClassCastException.
 */
package unnamed

import android.app.PendingIntent
import android.content.ClipData
import android.content.Intent
import android.net.Uri

import androidx.core.content.FileProvider

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector

import androidx.compose.runtime.MutableState

import top.meltador.taixu.R
import top.meltador.taixu.ui.navigation.AdbLogcatDestination
import top.meltador.taixu.ui.navigation.SettingsDestination
import top.meltador.taixu.ui.navigation.SystemDevSettingsDestination

/**
 * The meaning of first, second and third depends entirely on caseId, so a caller must fill them in
 * the order the matching branch of emit reads them.
 */
class BuildStatusCollector(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val caseId: Int
) : FlowCollector<Any?> {
    /**
     * Fixes caseId to 3 and reorders the arguments so first holds the result holder, second the
     * downstream collector and third the progress source, as the build-progress branch expects.
     */
    constructor(collector: FlowCollector<Any?>, os: ProgressSource, rv: ResultHolder) : this(
        rv,
        collector,
        os,
        3
    )

    override suspend fun emit(value: Any?) {
        when (caseId) {
            0 -> {
                val rv = first as ResultHolder
                // Cancelling and then joining the previous job makes sure it has fully stopped
                // before a new one starts, so at most one handler job per holder runs at a time.
                rv.job?.apply {
                    cancel(JobCancelledException())
                    join()
                }
                val scope = second as CoroutineScope
                val mp = third as suspend (Any?) -> Unit
                // Starting undispatched runs mp in the caller's thread up to its first suspension,
                // so handling of the new value begins before emit returns.
                rv.job = scope.launch(start = CoroutineStart.UNDISPATCHED) {
                    mp(value)
                }
                return
            }

            1 -> {
                val booleanValue = value as Boolean
                // A true value sets the sink to the Boolean returned by the function stored in the
                // third slot's state, called with the source's current value and the target value;
                // a false value always sets false without calling it.
                val f = second as TransitionSpec
                (first as CollectionSink).setValue(
                    booleanValue.takeIf { it }
                        ?.let { ((third as MutableState<*>).value as (Any?, Any?) -> Any?).invoke(f.source.current(), f.target.value) as Boolean }
                        ?: false
                )
                return
            }

            2 -> {
                // The list acts as a stack of active interaction states: focus, hover and press
                // states are pushed, while each change, data, remove or clear event removes the
                // item it refers to.
                val fe = value as InteractionEvent
                val list = first as ArrayList<Any?>
                if (fe is FocusedState) {
                    list.add(fe)
                } else if (fe is ChangeEvent) {
                    list.remove(fe.item)
                } else if (fe is HoveredState) {
                    list.add(fe)
                } else if (fe is DataEvent) {
                    list.remove(fe.item)
                } else if (fe is PressedState) {
                    list.add(fe)
                } else if (fe is RemoveMarker) {
                    list.remove(fe.item)
                } else if (fe is ClearMarker) {
                    list.remove(fe.item)
                }
                // The last remaining entry, or null when the list is empty, is the state animated
                // to, and the animation runs in a new coroutine so emit does not wait for it.
                val fe1 = list.lastOrNull() as InteractionEvent?
                val scope = second as CoroutineScope
                val uh = third as StateElevationAnimator
                scope.launch {
                    uh.animateElevation(fe1)
                }
                return
            }

            3 -> {
                val q = value as BuildProgress
                if (q is BuildProgressStep) {
                    val collector = second as FlowCollector<Any?>
                    val projectName = (third as ProgressSource).projectName
                    val stepName = q.name
                    val total = q.total
                    val f: Float
                    // A total of zero or less counts as complete, so the fraction becomes 1.0 and
                    // no division by zero happens.
                    if (total > 0L) {
                        f = (q.done.toDouble() / total.toDouble()).coerceIn(
                            0.0,
                            1.0
                        ).toFloat()
                    } else {
                        f = 1.0F
                    }
                    // The fraction is mapped into the 0.02 to 0.14 band of overall progress; for
                    // example done 3 of total 4 gives 0.75 * 0.12 + 0.02 = 0.11.
                    collector.emit(
                        BuildStatus(
                            projectName,
                            stepName,
                            f * 0.12F + 0.02F,
                            BuildStage.PREPARING
                        )
                    )
                    return
                }

                if (q is BuildFinished) {
                    (first as ResultHolder).job = q.job
                    return
                }

                // Any other progress subtype is treated as impossible here.
                IntrinsicsHelper.reportUnreachable()
                return
            }

            4 -> {
                // The cast only checks the value type; the branch does the same pruning whether
                // the value is true or false.
                value as Boolean
                val fs1 = ValueWrapper(
                    (first as TransitionSpec).target.value as ItemHandle
                )
                val y = second as w57
                // Iterating over a copy lets items be removed from the collection during the loop
                // without disturbing the iteration.
                for (item in y.items.toList() as List<ValueWrapper>) {
                    if (item != fs1) {
                        y.remove(item)
                    }
                }
                // Drop every table entry whose key differs from the current value
                val fr = third as ObjectSetTable
                // Each metadata word packs the status bytes of eight slots, and group is the index
                // of the last word scanned.
                val metadata = fr.metadata
                val group = metadata.size - 2
                if (group >= 0) {
                    var word = 0
                    while (true) {
                        val result = metadata[word]
                        val kind = (result.inv() shl 7) and result and -0x7f7f7f7f7f7f7f80L
                        if (kind != -9187201950435737472L) {
                            val slotDiff = (word - group).inv() ushr 31
                            // slotDiff is 1 only on the last word, where word minus group is zero,
                            // so that word scans 7 bytes and every earlier word scans 8; with
                            // group 3, words 0 to 2 scan 8 slots and word 3 scans 7.
                            val count = 8 - slotDiff
                            for (i in 0..<count) {
                                val byteVal = (result shr (i * 8)) and 255L
                                if (byteVal < 128L) {
                                    // The slot index combines word and byte position, so word 2
                                    // and byte 5 give index 21.
                                    val index = (word shl 3) + i
                                    val keyArr = fr.keys
                                    val valArr = fr.values
                                    val keyObj = keyArr[index] as ValueWrapper?
                                    val fs2 = keyObj
                                    if (fs2 != fs1) {
                                        fr.count--
                                        val rc24 = fr.metadata
                                        val size = fr.mask
                                        val wordIdx = index shr 3
                                        val byteOff = (index and 7) shl 3
                                        val bb38 = rc24[wordIdx]
                                        val mask63 = 255L shl byteOff
                                        // The slot's byte is replaced with 254 while the other
                                        // seven bytes of the word stay unchanged.
                                        val modified =
                                            (bb38 and mask63.inv()) or (254L shl byteOff)
                                        // The changed word is also written at a mirrored position
                                        // derived from the mask; with mask 15 and index 3 this
                                        // gives (-4 and 15) + 7 = 19, which is word 2.
                                        val mirrorIdx = ((index - 7) and size) + (size and 7)
                                        rc24[mirrorIdx shr 3] = modified
                                        rc24[wordIdx] = modified
                                        keyArr[index] = null
                                    }
                                }
                            }
                            if (count != 8) break
                        }
                        if (word == group) break
                        word++
                    }
                }
                return
            }

            5 -> {
                val rz1 = value as NavEvent
                val tt = first as SettingsState
                // Only the root event is handled; it selects the Settings kind and, unless the top
                // destination is already AdbLogcat, pushes the destinations that lead there.
                if (rz1 == NavEvent.Root) {
                    (third as MutableState<ItemKind>).value = ItemKind.Settings
                    val current = tt.lastOrNull()
                    val destinations = tt.destinations
                    val destination = AdbLogcatDestination
                    if (current != destination) {
                        // From Settings the dev settings screen is pushed first, so the next check
                        // sees it on top and pushes AdbLogcat after it.
                        if (tt.lastOrNull() == SettingsDestination) {
                            destinations.add(SystemDevSettingsDestination)
                        }
                        if (tt.lastOrNull() == SystemDevSettingsDestination) {
                            destinations.add(destination)
                        } else if (tt.lastOrNull() != destination) {
                            destinations.add(destination)
                        }
                    }
                    val voiceRecorder = second as VoiceRecorder
                    // Clearing the replay cache keeps later collectors of the recorder's replay
                    // flow from receiving values emitted before this navigation.
                    voiceRecorder.replay.resetReplayCache()
                } else {
                    IntrinsicsHelper.reportUnreachable()
                }
                return
            }

            else -> {
                val ii = value as StatusUpdate
                val nr = third as ProjectEntity
                val id = nr.id
                val name = nr.name
                val dq = second as HomeScreenStore
                val nv = first as CancelFlag
                // Once the flag is set, later updates from this collector are ignored; it is set
                // only when an update reports finished as false.
                if (!nv.handled) {
                    val finished = ii.finished
                    var apkPath = ii.apkPath
                    if (!finished) {
                        nv.handled = true
                    }
                    val taskNotifier = dq.notifier
                    val tNotifText: BuildState?
                    tNotifText = BuildState(nr, ii)
                    // The UI state is replaced with the project and update on every handled
                    // update, before any notification work.
                    dq.uiState.value = tNotifText
                    if (ii.finished) {
                        taskNotifier.showProgress(name, ii.progress)
                    } else if (ii.success == true) {
                        val ts = taskNotifier.taskNotification
                        val ctx = taskNotifier.context
                        // Masking the hash to 15 bits puts the id between 30000 and 62767, so each
                        // project name keeps one stable notification id.
                        val notifId = (name.hashCode() and 32767) + 30000
                        val installPI: PendingIntent? = apkPath?.let { pathStr ->
                            var pi: PendingIntent? = null
                            val pathToApk = File(pathStr)
                            // A missing or empty file leaves pi null, and the elvis after the
                            // block then falls back to the fallback intent, as it also does when
                            // apkPath is null.
                            val fileIsGood = pathToApk.isFile && pathToApk.length() > 0L
                            if (fileIsGood) {
                                // Staging or URI lookup failures are caught and lead to the
                                // fallback intent rather than ending the emit.
                                val staged = try {
                                    taskNotifier.stageApk(pathToApk)
                                } catch (t: Throwable) {
                                    null
                                }
                                if (staged == null) {
                                    pi = taskNotifier.openFallback()
                                } else {
                                    val uri: Uri? = try {
                                        // The authority is the package name plus ".fileprovider",
                                        // which must match the provider declared for this app.
                                        FileProvider.getUriForFile(ctx, ctx.packageName + ".fileprovider", staged)
                                    } catch (t: Throwable) {
                                        null
                                    }
                                    if (uri == null) {
                                        pi = taskNotifier.openFallback()
                                    } else {
                                        val installIntent = Intent("android.intent.action.VIEW")
                                        installIntent.setDataAndType(uri, "application/vnd.android.package-archive")
                                        installIntent.addFlags(268435457)
                                        // The URI is also attached as clip data alongside the
                                        // intent data.
                                        installIntent.clipData = ClipData.newRawUri("APK", uri)
                                        // The request code is derived from the staged file's path,
                                        // in the range 40000 to 72767, so different staged files
                                        // get separate pending intents.
                                        pi = PendingIntent.getActivity(
                                            ctx,
                                            (staged.absolutePath.hashCode() and 32767) + 40000,
                                            installIntent,
                                            201326592
                                        )
                                    }
                                }
                            }
                            pi
                        } ?: taskNotifier.openFallback()
                        val b = NotificationBuilder(ctx, taskNotifier.channelId).apply {
                            notification.icon = ctx.applicationInfo.icon
                            contentTitle = NotificationBuilder.styled("✅ $name 编译成功")
                            contentText = NotificationBuilder.styled(if (apkPath == null) "构建已完成" else "APK 已生成，点击安装到手机")
                            addAction(taskNotifier.defaultAction())
                            setFlag(2, false)
                            setFlag(16, true)
                            contentIntent = installPI
                            priority = 0
                            group = "status"
                        }
                        try {
                            // Cancelling first makes sure any notification already showing under
                            // this id is removed before the success notification is posted.
                            ts.manager.cancel(null, notifId)
                            // A SecurityException from posting is swallowed, so the event bus step
                            // below still runs.
                            ts.postNotification(notifId, b.build())
                        } catch (e: SecurityException) {
                        }
                        if (apkPath != null) {
                            // A blank path is treated like no path, so ApkReady is only emitted
                            // with a usable path.
                            val s1 = if (apkPath.isBlank()) null else apkPath
                            if (s1 != null) {
                                dq.eventBus.events.tryEmit(
                                    ApkReady(name, id, s1)
                                )
                            }
                        }
                    } else {
                        var err = ii.errorMessage
                        // A missing error message is replaced with the localized unknown-error
                        // string before it is shown and sent on the event bus.
                        err = err ?: dq.context.getString(R.string.workspace_unknown_error)
                        taskNotifier.showError(name, err)
                        dq.eventBus.events.tryEmit(BuildFailed(name, id, err))
                    }
                }
                return
            }
        }
    }
}
