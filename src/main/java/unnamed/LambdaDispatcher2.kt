/*
 * Packs many unrelated single-argument callbacks into one class. Each constructor stores up to
 * three captured values and a case number. invoke switches on that number, casts the captured
 * fields and the argument to the types that case expects, and runs its body. The cases cover
 * lifecycle observer registration that returns disposables, a database query mapped to task
 * entities, drawing with swapped draw parameters, scroll and fling feedback, drag-and-drop and
 * focus traversal, menu building, channel collection and model profile import. Cases share no
 * state, and each instance reads only its own captured fields, so the case number and the argument
 * type must match: a wrong pairing fails at the first cast.
 */
package unnamed

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import io.ktor.http.content.OutgoingContent
import io.ktor.server.config.ApplicationConfig
import io.ktor.server.engine.ApplicationEnvironmentBuilder
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.launch
import top.meltador.taixu.core.model.AiModelProfileExport
import top.meltador.taixu.harness.UserMessage
import top.meltador.taixu.ui.navigation.TerminalDestination
import top.meltador.taixu.ui.navigation.ToolDetailDestination
import uihost.PointerChange
import unnamed.SliderDragState as CanvasWrapper

/**
 * Single-argument callback whose behaviour is chosen by [caseIndex]; the
 * `capturedFirst..capturedThird` fields hold the values it closes over.
 */
class LambdaDispatcher2 : Function1<Any?, Any?>, ip2 {
    /**
     * The three captured fields have no fixed types; each case in invoke casts them to its own
     * types, so a value stored under the wrong case number throws a ClassCastException when
     * invoked.
     */
    @JvmField
    val capturedFirst: Any?
    @JvmField
    val capturedSecond: Any?
    @JvmField
    val capturedThird: Any?
    @JvmField
    val caseIndex: Int

    /**
     * Always selects case 9. It keeps the previous value, the decay target and the velocity
     * holder; the spec argument is not stored.
     */
    constructor(previousValue: FloatHolder, decay: OffsetDecay, velocity: FloatHolder, spec: DecaySpec) {
        this.capturedFirst = previousValue
        this.capturedSecond = decay
        this.capturedThird = velocity
        this.caseIndex = 9
    }

    /**
     * The parameter order differs from the field order here: f1, the function, goes to
     * capturedSecond and f2 goes to capturedThird. Cases that read a function from capturedSecond,
     * such as 14, 17, 18 and 25, rely on this.
     */
    constructor(f0: Any?, f2: Any?, f1: Function1<*, *>, caseIndex: Int) {
        this.capturedFirst = f0
        this.capturedSecond = f1
        this.capturedThird = f2
        this.caseIndex = caseIndex
    }

    /**
     * General form that stores the arguments in the order given, for any case number.
     */
    constructor(f0: Any?, f1: Any?, f2: Any?, caseIndex: Int) {
        this.capturedFirst = f0
        this.capturedSecond = f1
        this.capturedThird = f2
        this.caseIndex = caseIndex
    }

    /**
     * Always selects case 8. It keeps the scroll state, the job to cancel and the anchor; the
     * config argument is not stored.
     */
    constructor(scrollState: ScrollState, config: ScrollConfig, job: Job, scope: ScrollAnchor) {
        this.capturedFirst = scrollState
        this.capturedSecond = job
        this.capturedThird = scope
        this.caseIndex = 8
    }

    /**
     * Case 27: submits a request from a dialog. capturedFirst is the view model, capturedSecond
     * the dialog visibility state and capturedThird the state passed into the completion callback.
     */
    private fun handleSubmit(arg: Any?): Any? {
        val viewModel = capturedFirst as RequestViewModel
        val dialogVisible = capturedSecond as MutableState<Any?>
        val onDone = capturedThird as MutableState<Any?>
        val request = arg as SubmitRequest
        // The dialog is hidden before the running check, so it closes even when a request is
        // already in flight and no new one starts.
        dialogVisible.value = false
        val callback = StateCallback(9, onDone)
        // Only one submission runs at a time. While isRunning holds true, the request is dropped
        // silently, and the callback built above is never handed to a task.
        if (!(viewModel.isRunning.value as Boolean)) {
            ScopeProvider.scopeOf(viewModel).launch(
                block = SuspendTask(viewModel, request, callback, null, 25) as suspend CoroutineScope.() -> Unit,
            )
        }
        return Unit
    }

    /**
     * Case 28: handles a switch change. Enabling a feature that has not been acknowledged asks for
     * confirmation first; every other change goes straight to the controller.
     */
    private fun handleToggle(arg: Any?): Any? {
        val controller = capturedFirst as ToggleController
        val state = capturedSecond as MutableState<Any?>
        val confirmVisible = capturedThird as MutableState<Any?>
        val enabled = arg as Boolean
        // Example: enabled = true with acknowledged = false only shows the confirm dialog. enabled
        // = false, or true after acknowledgement, launches ToggleTask with that flag.
        if (enabled && !(state.value as ToggleState).acknowledged) {
            confirmVisible.value = true
        } else {
            ToggleController.launchTask(controller, null, ToggleTask(controller, enabled, null, 0), 3)
        }
        return Unit
    }

    /**
     * Cases 27 and 28 delegate to the helpers above, and any number not listed, including
     * negatives, falls to the else branch. Most cases return Unit; the others return a disposable,
     * a list, a traversal decision, a Boolean or null, or whatever the delegated call returns.
     */
    override fun invoke(p0: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val job = capturedFirst as LifecycleOwner
                val cont = capturedThird as Function0<*>
                val handler = capturedSecond as Function1<Any?, Any?>
                // Case 0: the handler is wrapped in a CancelHandler observer and added to the
                // lifecycle. The returned CancelDisposable holds the function, the owner and the
                // observer, so disposing it has what it needs to detach.
                val node = CancelHandler(0, handler)
                job.lifecycle().addObserver(node)
                return CancelDisposable(cont, job, node, 0)
            }

            1 -> {
                val sql = capturedFirst as String
                val sessionArg = capturedSecond as String
                val args = capturedThird as List<*>
                val helper = p0 as Database
                // Case 1: runs a query against the given database. capturedFirst is the SQL text,
                // capturedSecond the value bound to the first parameter and capturedThird the
                // remaining string arguments.
                val stmt = helper.prepare(sql)
                try {
                    // Binding is 1-based. The session value takes index 1 and each list element
                    // follows, so with args ["a", "b"] the bindings are 1 = session, 2 = "a", 3 =
                    // "b". Every element must be a String or the cast throws.
                    stmt.bindText(1, sessionArg)
                    var i = 1
                    for (a in args) {
                        stmt.bindText(i + 1, a as String)
                        i++
                    }
                    // Column indexes are resolved by name once before stepping. A missing column
                    // throws here, before any row is read, and the finally block still closes the
                    // statement.
                    val idx0 = CursorUtil.columnIndexOrThrow(stmt, "id")
                    val idx1 = CursorUtil.columnIndexOrThrow(stmt, "sessionId")
                    val idx2 = CursorUtil.columnIndexOrThrow(stmt, "title")
                    val idx3 = CursorUtil.columnIndexOrThrow(stmt, "description")
                    val idx4 = CursorUtil.columnIndexOrThrow(stmt, "status")
                    val idx5 = CursorUtil.columnIndexOrThrow(stmt, "createdAt")
                    val idx6 = CursorUtil.columnIndexOrThrow(stmt, "updatedAt")
                    val idx7 = CursorUtil.columnIndexOrThrow(stmt, "errorMessage")
                    val idx8 = CursorUtil.columnIndexOrThrow(stmt, "progress")
                    val idx9 = CursorUtil.columnIndexOrThrow(stmt, "operationId")
                    val idx10 = CursorUtil.columnIndexOrThrow(stmt, "startedAt")
                    val idx11 = CursorUtil.columnIndexOrThrow(stmt, "completedAt")
                    val idx12 = CursorUtil.columnIndexOrThrow(stmt, "nextRunAt")
                    val idx13 = CursorUtil.columnIndexOrThrow(stmt, "attemptCount")
                    val idx14 = CursorUtil.columnIndexOrThrow(stmt, "maxAttempts")
                    val idx15 = CursorUtil.columnIndexOrThrow(stmt, "autoResume")
                    val idx16 = CursorUtil.columnIndexOrThrow(stmt, "lastRound")
                    val idx17 = CursorUtil.columnIndexOrThrow(stmt, "maxRounds")
                    val idx18 = CursorUtil.columnIndexOrThrow(stmt, "statusDetail")
                    val tmp19 = ArrayList<AgentTaskEntity>()
                    // Each step yields one row. Columns read through an isNull check become
                    // nullable fields, and the rest are read directly as non-null values.
                    while (stmt.step()) {
                        val tmp4 = stmt.getText(idx0)
                        val tmp5 = stmt.getText(idx1)
                        val tmp6 = stmt.getText(idx2)
                        val tmp7 = stmt.getText(idx3)
                        val tmp8 = stmt.getText(idx4)
                        val tmp9 = stmt.getLong(idx5)
                        val tmp10 = stmt.getLong(idx6)
                        val tmp11 = if (stmt.isNull(idx7)) null else stmt.getText(idx7)
                        // progress is stored as a double and narrowed to Float. Integer columns
                        // are read as Long and narrowed to Int.
                        val tmp12 = stmt.getDouble(idx8).toFloat()
                        val tmp13 = if (stmt.isNull(idx9)) null else stmt.getText(idx9)
                        val tmp14 = if (stmt.isNull(idx10)) null else stmt.getLong(idx10)
                        val tmp15 = if (stmt.isNull(idx11)) null else stmt.getLong(idx11)
                        val tmp16 = if (stmt.isNull(idx12)) null else stmt.getLong(idx12)
                        val tmp17 = stmt.getLong(idx13).toInt()
                        val tmp18 = stmt.getLong(idx14).toInt()
                        // autoResume is stored as an integer; any non-zero value maps to true.
                        val autoResume = stmt.getLong(idx15).toInt() != 0
                        val tmp100 = stmt.getLong(idx16).toInt()
                        val tmp200 = stmt.getLong(idx17).toInt()
                        val tmp300 = if (stmt.isNull(idx18)) null else stmt.getText(idx18)
                        val element = AgentTaskEntity(tmp4, tmp5, tmp6, tmp7, tmp8, tmp9, tmp10, tmp11, tmp12, tmp13, tmp14, tmp15, tmp16, tmp17, tmp18, autoResume, tmp100, tmp200, tmp300)
                        tmp19.add(element)
                    }
                    return tmp19
                } finally {
                    // The statement is closed on every exit path, including a throw from binding,
                    // column lookup or entity construction.
                    stmt.close()
                }
            }

            2 -> {
                // Case 2: draws the adapter's Android view into the Compose canvas for this draw
                // pass.
                val iconAdapter = capturedFirst as LayoutNodeAdapter2
                val androidView = capturedThird as LayoutNodeAdapter2
                val ownerNode = capturedSecond as LayoutNodeRef
                val context = p0 as DrawContext
                val canvas = context.drawParams().canvas()
                // Visibility 8 is View.GONE, so a gone view skips drawing entirely. The drawing
                // flag is raised only around the draw and reset afterwards.
                if (iconAdapter.view.visibility != 8) {
                    iconAdapter.drawing = true
                    val owner = ownerNode.owner
                    val composeView = owner as? AndroidComposeView
                    // The view is drawn only when the node's owner is an AndroidComposeView;
                    // otherwise nothing is drawn, but the drawing flag is still set and cleared.
                    if (composeView != null) {
                        val androidCanvas = Canvas2.nativeCanvas(canvas)
                        composeView.`getAndroidViewsHandler$ui`()
                        androidView.draw(androidCanvas)
                    }
                    iconAdapter.drawing = false
                }
                return Unit
            }

            3 -> {
                val limit = capturedFirst as String
                val scope = capturedSecond as CoroutineScope
                val cb = capturedThird as ActionTarget
                val playback = p0 as TimedPlayback
                // Case 3: wraps the scope and target in a ScopeHandler and a ScopeCollector keyed
                // by the captured string, then stores it under actionKey on the playback object.
                val scopeHandle = ScopeHandler(8, scope, cb)
                val stmt = ScopeCollector(limit, scopeHandle)
                playback.set(TimedPlaybackFlags.actionKey, stmt)
                return Unit
            }

            4 -> {
                val allowNegative = capturedFirst as Function2<Any?, Any?, Any?>
                val allowPower = capturedSecond as RenameTarget
                val allowSign = capturedThird as MutableState<Any?>
                val value = p0 as String
                // Case 4: reports the new text together with the target's id, then clears the
                // captured state, so whatever that state shows disappears after a rename.
                allowNegative.invoke(allowPower.id, value)
                allowSign.value = null
                return Unit
            }

            5 -> {
                val left = capturedFirst as List<*>
                val right = capturedSecond as MutableState<Any?>
                val other = capturedThird as MutableState<Any?>
                val target = p0 as wz3
                // Case 5: calls wz3.R once with a composable built from the two states, then wz3.T
                // with the list size, a per-index factory and a content block that also sees both
                // states.
                val divColor = ComposeLambda1(right, other, 2)
                wz3.R(target, null, i61(divColor, true, -746571698), 3)
                val sizeLiteral = left.size
                val bytecodeCase1 = ListItemFactory(left, 1)
                val contentLiteral = ListItemBlock(left, right, other, 0)
                wz3.T(target, sizeLiteral, bytecodeCase1, i61(contentLiteral, true, 1390139813), 4)
                return Unit
            }

            6 -> {
                val obj1 = capturedFirst as ChatViewModel2
                val obj2 = capturedSecond as UserMessage
                val obj3 = capturedThird as MutableState<Any?>
                val txt = p0 as String
                val allow = obj2.id
                // Case 6: resends edited text for a user message. Nothing is sent while the view
                // model is busy, when the text is blank, or when the current session id is blank,
                // but capturedThird is cleared on every path.
                if (obj1.busy.value == false) {
                    val blank = txt.isBlank()
                    if (blank == false) {
                        val repo = obj1.repository
                        val trimmed = txt.trim()
                        val sessionId = repo.sessionStore.currentSessionId.value as String
                        // After the isBlank check the trimmed text is never empty. Example: "  hi
                        // " is trimmed to "hi" and sent along with the original message's id.
                        if (trimmed.length != 0) {
                            val isBlankSession = sessionId.isBlank()
                            if (!isBlankSession) {
                                val targetSession = sessionId
                                val continuation = MessageResendContinuation(repo, targetSession, trimmed, allow, null)
                                // When the session is already active, no new runner is launched;
                                // the continuation built above is used only by a launch.
                                val busy = repo.activeSessions.contains(targetSession)
                                if (!busy) {
                                    repo.scope.launch(
                                        block = SessionTaskRunner(null, repo, targetSession, continuation, null) as suspend CoroutineScope.() -> Unit,
                                    )
                                }
                                // Sync state is notified whenever the session id is non-blank,
                                // whether or not a runner was launched.
                                AccountStore.notifyChanged(repo.syncState)
                            }
                        }
                    }
                }
                obj3.value = null
                return Unit
            }

            7 -> {
                // Case 7: delegates entirely to CommandLineDefaults.b with the captured arguments,
                // array and config, and the environment builder passed in.
                return CommandLineDefaults.b(
                    capturedFirst as CommandLineArgs,
                    capturedSecond as Array<String>,
                    capturedThird as ApplicationConfig,
                    p0 as ApplicationEnvironmentBuilder,
                )
            }

            8 -> {
                val scrollState = capturedFirst as ScrollState
                val job = capturedSecond as Job
                val anchor = capturedThird as ScrollAnchor
                val delta = p0 as Float
                // Case 8: pushes one frame of a scroll animation. The sign is -1 unless
                // reverseDirection is set; it is applied to the delta going in and again to the
                // consumed amount coming out, so both sides are compared in the caller's
                // direction.
                var sign = 1.0f
                if (!scrollState.reverseDirection) {
                    sign = -1.0f
                }
                val scaled = sign * delta
                val logic = scrollState.scrollLogic
                // The float is converted to an offset and reversed if needed, dispatched through
                // the anchor's logic, then converted back the same way.
                val offset = logic.reverseIfNeeded(logic.floatToOffset(scaled))
                val target = anchor.logic
                val consumed = logic.offsetToFloat(logic.reverseIfNeeded(target.dispatchScroll(target.scrollSource, offset, 1))) * sign
                // Example: delta = 20 but only 12 consumed means the content hit an edge, so the
                // animation job is cancelled with a message giving both numbers. A full 20 lets it
                // continue.
                if (Math.abs(consumed) < Math.abs(delta)) {
                    job.cancel("Scroll animation cancelled because scroll was not consumed (" + consumed + " < " + delta + ")")
                }
                return Unit
            }

            9 -> {
                val previous = capturedFirst as FloatHolder
                val scrollScope = capturedSecond as OffsetDecay
                val velocity = capturedThird as FloatHolder
                val animation = p0 as CancelFlagState
                // Case 9: drives a fling. The delta is the animation's new value minus the last
                // value applied. Example: previous 10, value 25 gives delta 15, and previous
                // becomes 25 for the next frame.
                val delta = (animation.valueState.value as Number).toFloat() - previous.value
                val consumed = scrollScope.scrollBy(delta)
                previous.value = (animation.valueState.value as Number).toFloat()
                // The current velocity is converted from the animation's vector form and stored,
                // so the caller can read it after the fling stops.
                velocity.value = (animation.converter.fromVector.invoke(animation.velocityVector) as Number).toFloat()
                // A gap of more than half a pixel between requested and consumed scroll cancels
                // the animation. Example: delta 15 with 14.2 consumed gives 0.8, which stops it;
                // 14.6 keeps it going.
                if (Math.abs(delta - consumed) > 0.5f) {
                    animation.cancel()
                }
                return Unit
            }

            10 -> {
                val model = capturedFirst as MenuModel
                val context = capturedSecond as Context?
                val sink = capturedThird as ItemSink
                val builder = p0 as PaintEntry
                // Case 10: fills a menu from the model's items in order. Unknown item kinds are
                // skipped, and remote items are skipped when no Context was captured.
                val items = model.items
                val count = items.size
                for (index in 0 until count) {
                    val item = items[index]
                    if (item is ItemQuick) {
                        val label = ItemQuickLambda(9, item)
                        // A quick item gets an icon composable only when its iconId is non-zero.
                        val icon = if (item.iconId == 0) null else i61(ItemQuickContent(1, item), true, -1930700965)
                        PaintEntry.addEntry(builder, label, icon, ScopeHandler(28, item, sink), 6)
                    } else if (item is ItemRemote) {
                        if (context != null) {
                            val actionIndex = item.actionIndex
                            val classification = item.classification
                            val drawable = item.icon
                            // A negative actionIndex means the classification as a whole is the
                            // entry, clicked through ClassificationClick. Otherwise the indexed
                            // action supplies the label and RemoteActionClick; an index past the
                            // end of actions throws.
                            if (actionIndex < 0) {
                                val label = RemoteActionLambda(19, classification)
                                val icon = if (drawable != null) i61(RemoteIconContent(drawable, 0), true, -1123224187) else null
                                PaintEntry.addEntry(builder, label, icon, ClassificationClick(9, context, classification), 6)
                            } else {
                                val action = classification.actions[actionIndex]
                                val label = RemoteActionLambda(20, action)
                                val icon = if (drawable != null) i61(RemoteIconContent(drawable, 1), true, 1106162332) else null
                                PaintEntry.addEntry(builder, label, icon, RemoteActionClick(10, action), 6)
                            }
                        }
                    } else if (item is ItemSeparator) {
                        // Separators add the shared separator entry directly rather than going
                        // through addEntry.
                        builder.entries.add(ListSeparator.separator)
                    }
                }
                return Unit
            }

            11 -> {
                // Case 11: visits one node while a drag-and-drop session starts. capturedFirst is
                // the start event, capturedSecond the root used to find the owner, and
                // capturedThird a flag recording whether any node accepted.
                val startEvent = capturedFirst as DropTargetNode
                val rootNode = capturedSecond as DragNode
                val anyTarget = capturedThird as FlagHolder
                val node = p0 as DragNode
                // A detached node is skipped along with its subtree; an attached one always lets
                // traversal continue, whether or not it accepted.
                if (node.attached) {
                    if (node.currentTarget != null) {
                        // A target left over from an earlier session is reported as an error
                        // before the node is asked again.
                        IllegalStateReporter.fail("DragAndDropTarget self reference must be null at the start of a drag and drop session")
                    }
                    val factory = node.targetFactory
                    // The node's factory decides acceptance. A null factory or a null result means
                    // this node does not take part in the session.
                    val target = if (factory == null) null else factory.invoke(startEvent) as DropResult?
                    node.currentTarget = target
                    val accepted = target != null
                    if (accepted) {
                        val owner = EqualityKt.requireOwner(rootNode) as AndroidComposeView
                        val manager = owner.getDragAndDropManager_2() as KeyOwner
                        // Accepting nodes are added to the drag-and-drop manager's interested
                        // targets so they receive later events of the session.
                        manager.interestedTargets.add(node)
                    }
                    // The flag is OR-ed, so once any node accepts it stays true for the rest of
                    // the traversal.
                    anyTarget.value = anyTarget.value || accepted
                    return DragResult.ContinueTraversal
                }
                return DragResult.SkipSubtreeAndContinueTraversal
            }

            12 -> {
                val box = capturedFirst as PositionHolder
                val array1 = capturedSecond as LayoutState
                val array2 = capturedThird as PlaceableItem
                val scope = p0 as LayoutPlaceable
                // Case 12: places an anchored child. During lookahead it uses the anchor position
                // of the target value, so the child is placed where it will settle; otherwise it
                // uses the current offset, which requireOffset demands is already set.
                val lookingAhead = box.isLookingAhead()
                val state = array1.anchoredState
                val offset = if (lookingAhead) {
                    state.anchors().positionOf(array1.anchoredState.targetValue.value)
                } else {
                    state.requireOffset()
                }
                val orientation = array1.orientation
                // The offset goes on one axis only. Example: horizontal with offset 37.6 places
                // the child at (38, 0) after rounding.
                val x = if (orientation == Orientation.Horizontal) offset else 0.0f
                val y = if (orientation == Orientation.Vertical) offset else 0.0f
                // motionPlacement is raised only for this single place call and cleared right
                // after.
                scope.motionPlacement = true
                LayoutPlaceable.place(scope, array2, Rounding.roundToInt(x), Rounding.roundToInt(y))
                scope.motionPlacement = false
                return Unit
            }

            13 -> {
                val delegate = capturedFirst as FlagDelegate
                val pointerState = capturedSecond as PointerState
                val orientation = capturedThird as Orientation
                val sample = p0 as PointerSample
                val dd = sample.packedValue
                // Case 13: scales the packed drag delta by -1 when reverseDirection is set, then
                // takes the component along the given orientation: the low half for vertical and
                // the high half for anything else.
                val pp = if (pointerState.reverseDirection) SizeValue.times(-1f, dd) else SizeValue.times(1f, dd)

                // the packed value holds x in the high 32 bits and y in the low 32 bits
                when (orientation) {
                    Orientation.Vertical -> pp and 0xFFFFFFFFL
                    else -> pp shr 32
                }.toInt().let { java.lang.Float.intBitsToFloat(it) }.let { f2 ->
                    when (delegate.kind) {
                        // Delegate kind 0 drags a slider to the offset computed from the delta;
                        // any other kind passes the raw delta to the callback.
                        0 -> Logger.dragTo(
                            (delegate.target as CanvasWrapper).dragScope,
                            (delegate.target as CanvasWrapper).newOffsetForDelta(f2),
                        )
                        else -> (delegate.target as Callback2).dispatchRawDelta(f2)
                    }
                    return Unit
                }
            }

            14 -> {
                val target = capturedFirst as FocusNode
                val focusState = capturedThird as FocusSearchState
                val onFound = capturedSecond as Function1<Any?, Any?>
                val candidate = p0 as FocusNode
                var found = false
                // Case 14: the starting node is never offered to onFound, so the result stays
                // false for it. Any other candidate returns whatever onFound decides.
                if (candidate != target) {
                    if (candidate == focusState.rootNode) {
                        ErrorReporter.reportError("Focus search landed at the root.")
                        // Reaching the root is reported as an error and returns null instead of a
                        // Boolean.
                        return null
                    }
                    found = onFound.invoke(candidate) as Boolean
                }
                return found
            }

            15 -> {
                val path = capturedFirst as OutlinePath
                val style = capturedSecond as OutlineStyle
                val node = capturedThird as OutlineNode
                val context = p0 as DrawContext
                (context.drawParams().transform as DrawTransform).translate(1.0f, 1.0f)
                // The one-pixel translation applied just above is undone in the finally block. It
                // returns even if painting throws, although the canvas save and restore are not in
                // that finally.
                try {
                    val canvas = context.drawParams().canvas()
                    canvas.save()
                    // Case 15: the outline is applied to the canvas before the path is painted
                    // with the node's layer, all inside one save and restore pair.
                    CanvasOps.applyOutline(canvas, path, style)
                    PathPainter.paint(canvas, path, node.layer)
                    canvas.restore()
                } finally {
                    (context.drawParams().transform as DrawTransform).translate(-1.0f, -1.0f)
                }
                return Unit
            }

            16 -> {
                val owner = capturedFirst as LifecycleOwner
                val effectOwner = capturedSecond as LifecycleEffectOwner
                val action = capturedThird as LifecycleAction
                val observer = LifecycleStateObserver(effectOwner, action, 0)
                owner.lifecycle().addObserver(observer)
                return ResumeDisposable(0, owner, observer)
            }

            17 -> {
                val id = p0 as String
                return HttpCacheDefaults.a(
                    capturedFirst as OutgoingContent,
                    capturedSecond as Function1<Any?, Any?>,
                    capturedThird as Function1<Any?, Any?>,
                    id,
                )
            }

            18 -> {
                val scope = capturedFirst as NodeDrawScope
                val canvasScope = scope.canvasDrawScope
                val node = capturedThird as DrawNodeRef
                val block = capturedSecond as Function1<Any?, Any?>
                val context = p0 as DrawContext
                // Case 18: runs the block with this node as the scope's current node and the
                // incoming context's density, direction, canvas, size and layer installed. The
                // outer finally restores the previous node.
                val previousNode = scope.currentNode
                scope.currentNode = node
                try {
                    val density = context.drawParams().density()
                    val layoutDirection = context.drawParams().layoutDirection()
                    val canvas = context.drawParams().canvas()
                    val size = context.drawParams().size()
                    val layer = context.drawParams().graphicsLayer as LayerHandle?
                    val previousDensity = canvasScope.drawParams.density()
                    val previousLayoutDirection = canvasScope.drawParams.layoutDirection()
                    val previousCanvas = canvasScope.drawParams.canvas()
                    val previousSize = canvasScope.drawParams.size()
                    val params = canvasScope.drawParams
                    // The previous parameters are read before any setter runs, so the inner
                    // finally can put back exactly what was there. The canvas is restored first,
                    // then all five parameters.
                    val previousLayer = params.graphicsLayer as LayerHandle?
                    params.setDensity(density)
                    params.setLayoutDirection(layoutDirection)
                    params.setCanvas(canvas)
                    params.setSize(size)
                    params.graphicsLayer = layer
                    canvas.save()
                    try {
                        block.invoke(scope)
                    } finally {
                        canvas.restore()
                        val restored = canvasScope.drawParams
                        restored.setDensity(previousDensity)
                        restored.setLayoutDirection(previousLayoutDirection)
                        restored.setCanvas(previousCanvas)
                        restored.setSize(previousSize)
                        restored.graphicsLayer = previousLayer
                    }
                } finally {
                    scope.currentNode = previousNode
                }
                return Unit
            }

            19 -> {
                // Case 19: the same registration pattern as case 16, but the observer variant 1 is
                // given the event target and a state, and ResumeDisposable variant 1 is returned
                // for later removal.
                val owner = capturedFirst as LifecycleOwner
                val eventTarget = capturedSecond as LifecycleEventTarget
                val state = capturedThird as MutableState<Any?>
                val observer = LifecycleStateObserver(eventTarget, state, 1)
                owner.lifecycle().addObserver(observer)
                return ResumeDisposable(1, owner, observer)
            }

            20 -> {
                val provider = capturedFirst as AspectRatioTarget
                val arc = capturedSecond as MutableState<Any?>
                val density = capturedThird as MutableState<Any?>
                // Case 20: derives an aspect ratio from the painter's intrinsic size when both
                // sides are positive. Example: 200 by 100 gives 2.0; a zero or negative side
                // leaves the ratio untouched.
                val measure = p0 as ComposeNodeMeasure
                val target = measure.painter
                val s = target.intrinsicSize()
                // skip an unspecified size (both halves NaN)
                if (s != 9205357640488583168L) {
                    val lx = (s shr 32).toInt()
                    val ex = java.lang.Float.intBitsToFloat(lx)
                    if (ex > 0.0f) {
                        val ly = (s and 0xFFFFFFFFL).toInt()
                        val ey = java.lang.Float.intBitsToFloat(ly)
                        if (ey > 0.0f) {
                            provider.setAspectRatio(ex / ey)
                        }
                    }
                }
                // Both flags are set whether or not a ratio was applied, so a size without a
                // usable ratio still counts as measured.
                arc.value = true
                density.value = false
                return Unit
            }

            21 -> {
                val scope = capturedFirst as CoroutineScope
                val sheet = capturedSecond as SheetController
                val onFinished = capturedThird as Function0<*>
                val target = p0 as Float
                // Case 21: animates the sheet to the target value in the captured scope. The
                // completion callback runs however the job ends, including cancellation, so
                // onFinished is handed off on every outcome.
                scope.launch(block = PageLoad(sheet, target, null, 2) as suspend CoroutineScope.() -> Unit)
                    .invokeOnCompletion(CompletionCallback(sheet, onFinished, 1) as (Throwable?) -> Unit)
                return Unit
            }

            22 -> {
                val set = capturedFirst as Set<*>
                val map = capturedSecond as CacheHolder
                val result = capturedThird as ResultHolder2
                val key = p0
                // Case 22: for a key in the set, collects its subscriber channels into the result
                // list, which is created lazily on the first channel. Keys outside the set, or
                // without subscribers, leave the result unchanged.
                if (set.contains(key)) {
                    val value = map.subscribers.get(key)
                    if (value != null) {
                        if (value is ScatterSetHolder) {
                            val elements = value.elements
                            val metadata = value.metadata
                            // A ScatterSetHolder is scanned by metadata word, with used slots
                            // mapping to elements[i * 8 + j]. The guard skips the scan when there
                            // is no full word before the final one.
                            val lastIndex = metadata.size - 2
                            if (lastIndex >= 0) {
                                var i = 0
                                while (true) {
                                    var word = metadata[i]
                                    // each metadata word covers 8 slots, one byte each; a byte below 0x80 marks a used slot
                                    if ((word.inv() shl 7) and word and -9187201950435737472L != -9187201950435737472L) {
                                        // Every word before lastIndex yields 8 slots. At i ==
                                        // lastIndex, (0).inv() ushr 31 is 1, so it yields 7.
                                        // Example: lastIndex = 2 means words 0 and 1 scan 8 slots
                                        // and word 2 scans 7.
                                        val slots = 8 - ((i - lastIndex).inv() ushr 31)
                                        for (j in 0 until slots) {
                                            if ((0xffL and word) < 128L) {
                                                val channel = elements[(i shl 3) + j] as SendChannel<*>
                                                var channels = result.value
                                                if (channels == null) {
                                                    channels = ArrayList<Any?>()
                                                    result.value = channels
                                                }
                                                (channels as MutableList<Any?>).add(channel)
                                            }
                                            word = word shr 8
                                        }
                                        // Reaching the shorter final word means the scan is
                                        // complete, so the case returns.
                                        if (slots != 8) return Unit
                                    }
                                    if (i == lastIndex) return Unit
                                    i++
                                }
                            }
                        } else {
                            // A subscriber that is not a set is a single channel and is added
                            // directly.
                            val channel = value as SendChannel<*>
                            var channels = result.value
                            if (channels == null) {
                                channels = ArrayList<Any?>()
                                result.value = channels
                            }
                            (channels as MutableList<Any?>).add(channel)
                        }
                    }
                }
                return Unit
            }

            23 -> {
                val state = capturedFirst as NavigationStateHolder
                val handler = capturedSecond as BackEventHandler
                val registry = capturedThird as HandlerRegistry
                // Case 23: registers the handler only when the state has none. The returned
                // disposable receives both, so it can undo the registration.
                if (state.handler == null) {
                    state.handler = handler
                    HandlerRegistry.register(registry, handler)
                    return ResumeDisposable(2, handler, state)
                }
                // A second registration fails with a message naming both the state and the
                // handler, and the case returns null.
                GroupBuilderUtils.failWithMessage(
                    "NavigationEventState '", state,
                    "' is already registered with a NavigationEventHandler '", handler, "'."
                )
                return null
            }

            24 -> {
                val uri = p0 as String
                val vm = capturedFirst as ModelProfileViewModel
                val ctx = capturedSecond as Context
                val importing = capturedThird as MutableState<Any?>
                // Case 24: imports a model profile from the given string. Any exception in
                // decoding or in the mapping block becomes a failure result rather than
                // propagating.
                val result = vm.profileCodec.decode(uri).mapCatching { parsed ->
                    val profile = (parsed as List<*>).firstOrNull() as AiModelProfileExport?
                        ?: throw IllegalStateException("导入包中没有模型档案")
                    var displayName = profile.modelId
                    val id = profile.name
                    // Fails only when both profile.modelId and profile.name are blank; either one
                    // alone is enough to continue.
                    if (displayName.isBlank() && id.isBlank()) throw IllegalArgumentException("模型配置缺少模型名称或 ID")
                    // A blank provider falls back to the fixed default. The key is the first entry
                    // of apiKeys, then apiKey, then an empty string.
                    vm.provider.value = profile.provider.ifBlank { "OpenAI" }
                    vm.baseUrl.value = profile.baseUrl
                    vm.apiKey.value = (profile.apiKeys.firstOrNull() as String?) ?: profile.apiKey ?: ""
                    // profile.modelId may hold a comma-separated list, and only its first
                    // non-blank piece is kept, trimmed. Example: ", m1 ,m2" gives "m1". If that is
                    // blank, profile.name is used.
                    val firstNonBlank = displayName.split(",").firstOrNull { !it.isBlank() }
                    displayName = firstNonBlank?.trim() ?: displayName
                    vm.modelId.value = displayName.ifBlank { id }
                    vm.modelName.value = id
                    vm.importedProfile.value = profile
                    profile
                }
                val exception = result.exceptionOrNull()
                // On success the toast names profile.name, or profile.modelId when name is blank,
                // and the importing state is cleared. On failure importing is left as it was.
                if (exception == null) {
                    val profile = result.getOrNull() as AiModelProfileExport
                    val displayName = profile.name.ifBlank { profile.modelId }
                    Toast.makeText(ctx, "成功载入模型配置「$displayName」", Toast.LENGTH_SHORT).show()
                    importing.value = false
                } else {
                    Toast.makeText(ctx, "解析失败: ${exception.message}", Toast.LENGTH_LONG).show()
                }
                return Unit
            }

            25 -> {
                val url = p0 as URL
                // Case 25: delegates to PreCompressedDefaults.e. The fields are passed as
                // capturedFirst, capturedThird, capturedSecond, matching the swapped storage of
                // the constructor that takes a function.
                return PreCompressedDefaults.e(
                    capturedFirst as String,
                    capturedThird as String,
                    capturedSecond as Function1<Any?, Any?>,
                    url,
                )
            }

            26 -> {
                val region = capturedFirst as HitRegion
                val bounds = capturedSecond as RegionBounds
                val consumedFlag = capturedThird as FlagHolder
                val change = p0 as PointerChange
                // Case 26: a change inside the region within the given bounds is consumed and the
                // shared flag is set. Changes outside leave both untouched, and the flag is never
                // reset here.
                if (region.contains(change.position, bounds)) {
                    change.consume()
                    consumedFlag.value = true
                }
                return Unit
            }

            27 -> return handleSubmit(p0)

            28 -> return handleToggle(p0)

            else -> {
                // Default case, used for 29 and above or any negative number: navigates from the
                // tool detail destination to a terminal destination built from the command string,
                // updating the back stack state.
                val navigator = capturedFirst as SettingsState
                val destination = capturedSecond as ToolDetailDestination
                val backStack = capturedThird as MutableState<Any?>
                val command = p0 as String
                NavigationActions.navigate(navigator, backStack, destination, TerminalDestination(command))
                return Unit
            }
        }
    }
}
