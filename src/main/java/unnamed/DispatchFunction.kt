/*
 * Implements one callback object whose behaviour is chosen by the integer kind. The two captured
 * values and the call's receiver supply each branch's inputs. Branches cast these to the types
 * they expect, so pairing a kind with the wrong payload fails with a ClassCastException. The
 * branches are independent of each other. They build a key/value descriptor, scale a page layer,
 * fill semantics, place content, draw thumb rings, insert database rows, wire lifecycle observers
 * and ref-counted entries, build a selection menu and decode saved state. Most return
 * UnitValue.INSTANCE; the rest return the value they read, test or create.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.view.MotionEvent

import io.ktor.http.Parameters
import io.ktor.server.application.Application
import io.ktor.server.engine.EmbeddedServer
import io.ktor.server.engine.ShutdownHookKt
import io.ktor.server.http.PushKt
import io.ktor.server.http.content.StaticContentConfig
import io.ktor.server.response.ResponsePushBuilder

import java.io.BufferedReader
import java.io.InputStreamReader
import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.launch

/**
 * Holds the branch selector kind and the two values captured for that branch; first and second
 * only have meaning together with the kind they were built for.
 */
class DispatchFunction(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : unnamed.UnaryCallback {

    /**
     * Runs the branch picked by kind against receiver; kinds 9, 15, 16, 17 and 27 ignore receiver
     * entirely.
     */
    override fun invoke(receiver: Any?): Any? {
        when (kind) {
            0 -> {
                // Builds the descriptor of a key/value pair on the receiving builder: the key
                // serializer's descriptor under the name key, then the value serializer's under
                // value.
                val valueSerializer: unnamed.SerializerBase = second as unnamed.EntrySerializer
                val keySerializer: unnamed.SerializerBase = first as unnamed.EntrySerializer
                val classDiscriminatorBuilder = receiver as unnamed.DescriptorBuilder

                unnamed.DescriptorBuilder.addElement(
                    classDiscriminatorBuilder,
                    "key",
                    keySerializer.descriptor
                )
                unnamed.DescriptorBuilder.addElement(
                    classDiscriminatorBuilder,
                    "value",
                    valueSerializer.descriptor
                )
                return unnamed.UnitValue.INSTANCE
            }

            1 -> {
                val direction = first as unnamed.PageSource
                val pageSize = second as unnamed.AnimatableHolder
                val layoutInfo = receiver as unnamed.LayerScope
                val offset = direction.pagerState.offsetState.floatValue()

                // Takes the low 32 bits of the packed size and reinterprets their bit pattern as a
                // float rather than converting the number, so a low half holding the bits of
                // 800.0f yields 800.0f.
                val viewportSize =
                    java.lang.Float.intBitsToFloat(
                        (0xffffffffL and layoutInfo.size()).toInt(),
                    )
                // Guards the division below: with a NaN offset, a NaN size or a zero size, the
                // layer keeps its previous scale and origin.
                if (
                    offset.isNaN()
                    .not() && viewportSize.isNaN().not() && viewportSize != 0.0f
                ) {
                    val pageSizeValue = (pageSize.currentValue() as Number).toFloat()
                    layoutInfo.updateScaleX(unnamed.PageScaling.scaleXFor(layoutInfo, pageSizeValue))
                    layoutInfo.updateScaleY(unnamed.PageScaling.scaleYFor(layoutInfo, pageSizeValue))
                    // Pivot x is fixed at 0.5; pivot y is (offset + size) / size, so with size 800
                    // an offset of 0 gives 1.0, -400 gives 0.5 and -800 gives 0.
                    layoutInfo.updateTransformOrigin(
                        unnamed.Origins.packOrigin(
                            0.5f,
                            (offset + viewportSize) / viewportSize,
                        ),
                    )
                }

                return unnamed.UnitValue.INSTANCE
            }

            2 -> {
                val tag = first as String
                val lnglat = second as unnamed.Callback
                val semantics = receiver as unnamed.PointerEvent2

                // All three settings go onto the same semantics receiver: traversal index 1.0, the
                // tag, and a click action with a null label that runs the captured lnglat
                // callback.
                semantics.put(unnamed.SemanticsKeys.traversalIndex, 1.0f)
                unnamed.SemanticsSetters.setTag(semantics, tag)
                val clickAction = unnamed.CallbackAction(7, lnglat)
                semantics.put(
                    unnamed.ActionKeys.clickAction,
                    unnamed.LabeledAction(
                        null,
                        clickAction,
                    ),
                )
                return unnamed.UnitValue.INSTANCE
            }

            // Sends the receiver itself into the captured channel through the forwarder; nothing
            // is returned but UnitValue.
            3 -> {
                (first as unnamed.ChannelForwarder).forward(
                    second as SendChannel<Any?>,
                    receiver,
                )
                return unnamed.UnitValue.INSTANCE
            }

            4 -> {
                val positionIsSingleLine = first as unnamed.OffsetNode
                val estimatedHeights = second as unnamed.ExecutionContext
                val callables = receiver as unnamed.OffsetPlaceable
                val positionIsSingleLine2 = positionIsSingleLine.rtlAware
                val indent = positionIsSingleLine.offsetX

                // rtlAware picks the relative placement call, otherwise a plain place with a z
                // value of 0. In both cases x is offsetX rounded to pixels and y is always 0.
                if (positionIsSingleLine2) {
                    unnamed.OffsetPlaceable.placeRelative(
                        callables,
                        estimatedHeights,
                        callables.roundToPx(indent),
                        callables.roundToPx(0.0f),
                    )
                } else {
                    callables.place(
                        estimatedHeights,
                        callables.roundToPx(indent),
                        callables.roundToPx(0.0f),
                        0.0f,
                    )
                }

                return unnamed.UnitValue.INSTANCE
            }

            5 -> {
                val editorMetrics = first as unnamed.OffsetLambdaNode
                val ariaRowIndex = second as unnamed.ExecutionContext
                val ariaColumnIndex = receiver as unnamed.OffsetPlaceable
                // The provider is evaluated on every placement with the placeable as argument. Its
                // packed Long holds x in the upper 32 bits and y in the lower 32. Packed
                // 0x0000000300000005 places at x 3, y 5, and a lower half of 0xFFFFFFFF becomes y
                // -1 through toInt.
                val ariaRowIndexValue =
                    (editorMetrics.offsetProvider.invoke(ariaColumnIndex) as unnamed.IntOffsetValue).packed
                val ariaColumnIndex2 = editorMetrics.rtlAware

                // Both calls pass the same coordinates, a null layer block and the same trailing
                // argument; only relative versus absolute placement differs.
                if (ariaColumnIndex2) {
                    unnamed.OffsetPlaceable.placeRelativeWithLayer(
                        ariaColumnIndex,
                        ariaRowIndex,
                        (ariaRowIndexValue shr 32).toInt(),
                        (ariaRowIndexValue and 0xffffffffL).toInt(),
                        null,
                        12,
                    )
                } else {
                    unnamed.OffsetPlaceable.placeWithLayer(
                        ariaColumnIndex,
                        ariaRowIndex,
                        (ariaRowIndexValue shr 32).toInt(),
                        (ariaRowIndexValue and 0xffffffffL).toInt(),
                        null,
                        12,
                    )
                }

                return unnamed.UnitValue.INSTANCE
            }

            6 -> {
                val actionId = first as unnamed.ComposeLambda
                val direction = second as unnamed.TextLayoutHolder
                val size = receiver as unnamed.PointerPosition
                // Passes the pointer position and the holder's state value, read at call time
                // rather than captured, to the lambda.
                actionId.invoke(size.position, direction.currentState().value)
                return unnamed.UnitValue.INSTANCE
            }

            7 -> {
                val selectedHeight: unnamed.ObservableValue<*> = first as unnamed.MutableValue<*>
                val heights = second as ArrayList<*>
                val callables = receiver as unnamed.OffsetPlaceable
                val offsets = unnamed.PlacementAction(4, heights)

                // placementFlag is true only while the PlacementAction over heights runs, so code
                // inside that action sees true and code after it sees false.
                callables.placementFlag = true
                offsets.invoke(callables)
                callables.placementFlag = false

                selectedHeight.value
                return unnamed.UnitValue.INSTANCE
            }

            8 -> {
                val handlerReceiver = first as unnamed.InteropHandler
                val hasMoreAnchor = second as unnamed.FilterHolder
                val event = receiver as MotionEvent
                // actionMasked 0 is MotionEvent.ACTION_DOWN. Only a down event sets dispatchState,
                // from the predicate's Boolean result. Other actions still run the predicate but
                // leave dispatchState as the last down event set it.
                if (event.actionMasked == 0) {
                    val dispatchState =
                        if ((hasMoreAnchor.handler() as unnamed.EventPredicate).invoke(event) as Boolean) {
                            unnamed.DispatchState.Dispatching
                        } else {
                            unnamed.DispatchState.NotDispatching
                        }
                    handlerReceiver.dispatchState = dispatchState
                } else {
                    (hasMoreAnchor.handler() as unnamed.EventPredicate).invoke(event)
                }

                return unnamed.UnitValue.INSTANCE
            }

            9 -> {
                val caller = first as unnamed.AssetSource
                val fileName = second as String
                // Opens the named asset through the source's context; AssetManager.open throws if
                // the file is missing, before any reading starts.
                val iconName = caller.context.assets.open(fileName)

                // Reads the whole asset through an 8192-char buffer in the given charset. use
                // closes the reader even when reading throws. The text is then trimmed and
                // returned as a String.
                return unnamed.Strings.trimmed(
                    BufferedReader(
                        InputStreamReader(
                            iconName,
                            unnamed.TextCharsets.DEFAULT,
                        ),
                        8192,
                    ).use { reader -> unnamed.ReaderUtils.readAll(reader) }
                ).toString()
            }

            10 -> {
                val url = first as String
                val push = second as Parameters
                val builder = receiver as ResponsePushBuilder

                // Returns whatever PushKt.a produces for the url, the parameters and the push
                // builder; this branch adds nothing of its own.
                return PushKt.a(url, push, builder)
            }

            11 -> {
                val sessionEntity = first as unnamed.ProfileStore
                val sessionsById = second as ArrayList<*>
                val connection = receiver as unnamed.DatabaseConnection

                // Inserts every element of the list through the store's adapter on the connection
                // passed in as receiver; kind 12 does the same for a single item.
                sessionEntity.adapter.insertAll(connection, sessionsById)
                return unnamed.UnitValue.INSTANCE
            }

            12 -> {
                val receiveOnEmpty = first as unnamed.ProfileStore
                val group = second as unnamed.NamedItem
                val sessionsById = receiver as unnamed.DatabaseConnection

                receiveOnEmpty.adapter.insert(sessionsById, group)
                return unnamed.UnitValue.INSTANCE
            }

            13 -> {
                val outerBorderWidth = first as unnamed.ObservableValue<*>
                val value = second as unnamed.ObservableValue<*>
                val thumbSize = receiver as unnamed.CanvasScope
                // containerSize is 2.0f passed through toPx and is the stroke width; borderOffset
                // is half of it and is subtracted from each radius so the stroke's outer edge
                // lands on the intended radius. If toPx doubles its input, the stroke is 4 px and
                // borderOffset 2 px.
                val containerSize = thumbSize.toPx(2.0f)
                val cornerRadius = (outerBorderWidth.value as unnamed.ColorValue).packed
                // With the half-indicator radius at 20 px and a 4 px stroke, the ring below is
                // drawn at radius 18 and covers 16 to 20 px.
                val strokeWidthPx = thumbSize.toPx(unnamed.ThumbDimens.indicatorSize / 2.0f)
                val borderOffset = containerSize / 2.0f
                val drawStyle = unnamed.StrokeStyle(
                    containerSize,
                    0.0f,
                    0,
                    0,
                    null,
                    30,
                )

                // Both circles use the packed color from outerBorderWidth and the same 0L
                // argument; only radius and style differ.
                unnamed.CanvasScope.drawCircle(
                    thumbSize,
                    cornerRadius,
                    strokeWidthPx - borderOffset,
                    0L,
                    drawStyle,
                    108,
                )

                // Second ring only when the elevation is positive
                if (unnamed.DpValue.compare((value.value as unnamed.DpValue).value, 0.0f) > 0) {
                    // This filled circle's radius is value's Dp in pixels minus the same
                    // borderOffset used for the ring.
                    unnamed.CanvasScope.drawCircle(
                        thumbSize,
                        (outerBorderWidth.value as unnamed.ColorValue).packed,
                        thumbSize.toPx((value.value as unnamed.DpValue).value) - borderOffset,
                        0L,
                        unnamed.FillStyle.INSTANCE,
                        108,
                    )
                }

                return unnamed.UnitValue.INSTANCE
            }

            14 -> {
                val outerTransitionScope = first as unnamed.PromptAssembler
                // second is the failure being recorded and the receiver a possible other one;
                // closeCause can only come from a non-null second.
                val transitionMode = second as Throwable?
                val beforeAuth = receiver as Throwable?

                synchronized(outerTransitionScope.lock) {
                    // The first failure wins; a later non-cancellation failure is attached as suppressed
                    var closeCause: Throwable? = null
                    // Examples: second an IOException and receiver a CancellationException gives
                    // closeCause IOException with nothing suppressed. Second null with any
                    // receiver gives closeCause null. Two non-cancellation failures give
                    // closeCause second with the receiver attached to it.
                    if (transitionMode != null) {
                        if (beforeAuth != null) {
                            if (beforeAuth !is CancellationException) {
                                closeCause = beforeAuth
                            }
                            if (closeCause != null) {
                                unnamed.ErrorUtils.addSuppressedError(transitionMode, closeCause)
                            }
                        }
                        closeCause = transitionMode
                    }
                    // closeCause and the ShutDown state are both written under lock, so any reader
                    // holding the same lock sees both changes together.
                    outerTransitionScope.closeCause = closeCause
                    outerTransitionScope.state.value = unnamed.RunState.ShutDown
                }
                return unnamed.UnitValue.INSTANCE
            }

            15 -> {
                val shareTransitionScope = first as unnamed.LifecycleHolder?
                val outerTransitionScope2 = second as unnamed.ResumeTracker

                // One observer is built per call and always goes into the returned
                // DisposableAction, whether or not it was registered.
                val sharedBoundsInOverlay =
                    unnamed.LifecycleCallback(1, outerTransitionScope2)

                if (shareTransitionScope != null) {
                    val sharedContentInOverlay =
                        shareTransitionScope.lifecycle()
                    if (sharedContentInOverlay != null) {
                        sharedContentInOverlay.addObserver(sharedBoundsInOverlay)
                    }
                }

                // A null holder skips observation and sets the tracker directly to ON_RESUME's
                // target state before update(). A non-null holder with a null lifecycle registers
                // nothing and leaves the tracker untouched.
                if (shareTransitionScope == null) {
                    val lifecycleScope =
                        unnamed.LifecycleEventType.ON_RESUME
                    outerTransitionScope2.currentState = lifecycleScope.targetState()
                    outerTransitionScope2.update()
                }

                // The returned action keeps the holder, the observer and the tracker together for
                // the caller.
                return unnamed.DisposableAction(
                    shareTransitionScope,
                    sharedBoundsInOverlay,
                    outerTransitionScope2,
                )
            }

            16 -> {
                val factory = first as unnamed.RefCountRegistry
                val key = second
                val registry = factory.holder()

                val store = registry.entries
                // Get-or-create: an entry already stored for this key is reused, so repeated calls
                // with an equal key share one RefCountedEntry.
                var savedAssignedOrigin = store.find(key)
                if (savedAssignedOrigin == null) {
                    savedAssignedOrigin = unnamed.RefCountedEntry(key)
                    store.put(key, savedAssignedOrigin)
                }

                val savedPromptSessionId = savedAssignedOrigin as unnamed.RefCountedEntry
                // Each call raises refCount by one, so three calls with the same key leave it at 3
                // and produce three separate EntryRelease objects.
                savedPromptSessionId.refCount++
                val registerReceiver =
                    unnamed.EntryRelease(
                        savedPromptSessionId,
                        factory,
                        key,
                    )

                // The release object is only wrapped and returned here, not run.
                return unnamed.DisposeCallback(7, registerReceiver)
            }

            17 -> {
                val modalities = first as unnamed.RefCountRegistry
                val onClosed = second as unnamed.LifecycleTracker
                // Same get-or-create and counting as kind 16, but always under SharedKey.DEFAULT,
                // so every call of this kind shares one entry.
                val onOpen = unnamed.SharedKey.DEFAULT
                val stateRestorationEnabled = modalities.holder()

                val supportedModalities = stateRestorationEnabled.entries
                var entry = supportedModalities.find(onOpen)
                if (entry == null) {
                    entry = unnamed.RefCountedEntry(onOpen)
                    supportedModalities.put(onOpen, entry)
                }

                val promptSessionId = entry as unnamed.RefCountedEntry
                promptSessionId.refCount++
                val parcelable = unnamed.EntryRelease(promptSessionId, modalities, onOpen)

                // The release is paired with onClosed and the registry inside the returned
                // DisposableAction.
                return unnamed.DisposableAction(parcelable, onClosed, modalities, 3)
            }

            18 -> {
                val sessionEntity = first as unnamed.ToolStore
                val message = second as unnamed.ToolCallRecord
                val sessionsById = receiver as unnamed.DatabaseConnection

                // Records a tool call through callAdapter; kind 19 records an execution through
                // executionAdapter, both on the receiver connection.
                sessionEntity.callAdapter.insert(sessionsById, message)
                return unnamed.UnitValue.INSTANCE
            }

            19 -> {
                val toolCalls = first as unnamed.ToolStore
                val toolExecutionRepository = second as unnamed.ToolExecutionRecord
                val connection = receiver as unnamed.DatabaseConnection

                toolCalls.executionAdapter.insert(connection, toolExecutionRepository)
                return unnamed.UnitValue.INSTANCE
            }

            20 -> {
                val controller = first as unnamed.ScrollAnchor
                val metrics = second as unnamed.ScrollMetrics
                val scrollStep = receiver as unnamed.ScrollDelta

                // reverse scales the whole offset by -1, so a delta of 30 in reverse ends up as
                // -30 in each component.
                val step = if (scrollStep.reverse) -1f else 1f

                val radius = scrollStep.delta
                // copyOffset receives 0.0f, the delta, and 1 for a horizontal axis or 2 otherwise.
                // The result is scaled by step and passed to scrollBy with 1.
                val radiusPx =
                    if (metrics.axis == unnamed.ScrollAxis.Horizontal) {
                        unnamed.OffsetMath.copyOffset(0.0f, 1, radius)
                    } else {
                        unnamed.OffsetMath.copyOffset(0.0f, 2, radius)
                    }

                val wheelDistance = unnamed.OffsetMath.times(step, radiusPx)
                controller.scrollBy(wheelDistance, 1)

                return unnamed.UnitValue.INSTANCE
            }

            21 -> {
                val gestureHandler = first as CoroutineScope
                val listener = second as unnamed.InputHandler
                val scaleGestureDetector = receiver as unnamed.TextValue

                // UNDISPATCHED runs the SuspendTask on the calling thread immediately until its
                // first suspension, instead of waiting for the scope's dispatcher.
                gestureHandler.launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = unnamed.SuspendTask(listener, scaleGestureDetector, null, 2),
                )
                return unnamed.UnitValue.INSTANCE
            }

            22 -> {
                val dispatcher = first as unnamed.ActionHost
                val source = second as unnamed.UnaryCallback
                val sourceValue = receiver as unnamed.SelectionRange
                // The host's selection is updated before source runs, so source sees the
                // already-updated selection.
                dispatcher.updateSelection(sourceValue)
                source.invoke(sourceValue)
                return unnamed.UnitValue.INSTANCE
            }

            23 -> {
                val activeKey = first as unnamed.ActionHost
                val activeDispatcher = second as Context
                val activeDescription = receiver as unnamed.MenuScope
                // The menu comes out as separator, Copy, Select all, separator; Copy is enabled
                // only when the host reports a selection.
                activeDescription.separator()

                val copyItem = unnamed.MenuItemType.Copy
                val hasSelection = activeKey.hasSelection()
                val copyCommand = unnamed.SelectionCommand(activeKey, 7)
                unnamed.UiUtils.addMenuItem(
                    activeDescription,
                    activeDispatcher.resources,
                    copyItem,
                    hasSelection,
                    unnamed.MenuAction(
                        copyCommand,
                        null,
                        0
                    ),
                )

                val selectAllItem = unnamed.MenuItemType.SelectAll
                val registry = activeKey.registry
                val activeControlForKey = registry.sortedSelectables(activeKey.containerCoordinates())

                // True when every selectable with text is selected from end to end
                var allSelected = true
                // An empty list leaves allSelected true, and selectables with empty text are
                // skipped. One with text counts as fully selected when the distance between its
                // start and end offsets equals its text length. For length 5, both 0 to 5 and 5 to
                // 0 qualify, while 1 to 5 or a missing range stops the loop.
                if (!activeControlForKey.isEmpty()) {
                    val size = activeControlForKey.size
                    for (index in 0..<size) {
                        val semanticsScrollTarget = activeControlForKey[index] as unnamed.Selectable
                        val shownData = semanticsScrollTarget.text()
                        if (shownData.text.length != 0) {
                            val range =
                                registry.selectionMap().get(semanticsScrollTarget.selectableId) as unnamed.SelectionRange?
                            if (range == null ||
                                Math.abs(range.start.offset - range.end.offset) != shownData.text.length
                            ) {
                                allSelected = false
                                break
                            }
                        }
                    }
                }

                // Select all is enabled only if some selectable with text is not fully covered;
                // with no selectables, or only empty ones, it stays disabled.
                val cutItem = !allSelected

                val hasInput = unnamed.SelectionCommand(activeKey, 8)
                val nextDescription = unnamed.SelectionCommand(activeKey, 9)

                // The select-all entry carries commands 9 and 8 in its MenuAction, while Copy
                // carries only command 7.
                unnamed.UiUtils.addMenuItem(
                    activeDescription,
                    activeDispatcher.resources,
                    selectAllItem,
                    cutItem,
                    unnamed.MenuAction(nextDescription, hasInput, 0),
                )

                activeDescription.separator()

                return unnamed.UnitValue.INSTANCE
            }

            24 -> {
                val json = first as unnamed.ValueDeserializer
                val handle = second as unnamed.DecoderConfig
                val savedStateHandle = receiver as Bundle

                // Decodes a value out of the receiver Bundle using the given config, with first as
                // the deserializer, and returns the decoded result.
                return unnamed.BundleDecoder(savedStateHandle, handle).decodeSerializableValue(json)
            }

            25 -> {
                val excludedKey = first as String
                val response = second as unnamed.SessionMessageStore
                val partToolCallId = receiver as Map.Entry<*, *>
                val key = partToolCallId.key as String

                // Keeps an entry only if its key differs from excludedKey, from the provider's
                // primary key and from every reserved key. With excludedKey "id", an entry keyed
                // "id" gives false. A non-String key throws on the cast above.
                return key != excludedKey &&
                        key != response.keyProvider.primaryKey() &&
                        key !in response.reservedKeys
            }

            26 -> {
                val embedding = first as EmbeddedServer<*, *>
                val input = second as unnamed.Callback
                val result = receiver as Application

                // Returns what ShutdownHookKt.a yields for the server, the callback and the
                // application.
                return ShutdownHookKt.a(embedding, input, result)
            }

            27 -> {
                val stream = first as Parcel
                val key = second as ClassLoader

                // Parcel.readValue reads the next value at the parcel's current position,
                // resolving classes through the given loader.
                return stream.readValue(key)
            }

            28 -> {
                val controller = first as unnamed.ExportController
                val savePasswordDialog = second as unnamed.MutableValue<Boolean>
                val value = receiver as String

                // The dialog flag is set to false before launching; the ControllerTask carries the
                // received string and runs alongside a fixed message.
                savePasswordDialog.value = false
                unnamed.ExportController.launchWithMessage(
                    controller,
                    "SSH 登录密码已保存",
                    unnamed.ControllerTask(controller, value, null, 1),
                    1,
                )

                return unnamed.UnitValue.INSTANCE
            }

            else -> {
                // Any kind not matched above, including negatives and values above 28, lands here
                // and returns StaticContentConfig.d's result.
                return StaticContentConfig.d(
                    first as unnamed.UnaryCallback,
                    second as StaticContentConfig<*>,
                    receiver,
                )
            }
        }
    }
}
