/*
 * Routes many unrelated UI and view-model actions through one callable object. It picks the work
 * by an integer selector and casts two untyped operands to whatever that branch expects. The
 * primary constructor fills opcode, operandA and operandB, and invoke() switches on opcode. The
 * four-value constructors instead set subject, state, item and kind and flag uiAction, so invoke()
 * hands off to invokeUiAction(), which switches on kind. A two-value constructor makes an instance
 * whose one-argument invoke stores each value into the MutableState held in operandA. Most
 * branches work by side effects and return Unit, while opcodes 10, 12, 18, 19, 20, 21 and 22
 * return a computed value.
 */
package unnamed

import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Parcel
import android.text.Annotation
import android.text.SpannableString
import android.util.Base64
import android.view.textclassifier.TextClassification

import io.ktor.http.Url
import io.ktor.websocket.WebSocketExtensionFactory
import io.ktor.websocket.WebSocketExtensionsConfig

import java.time.LocalDate

import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

import top.meltador.taixu.core.model.PluginComponent
import top.meltador.taixu.core.model.workflow.WorkflowNodeType
import top.meltador.taixu.runtime.browser.BrowserSessionToken
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import top.meltador.taixu.R
import top.meltador.taixu.core.model.EnvironmentVariable
import top.meltador.taixu.core.model.QuickPhrase
import top.meltador.taixu.core.model.StorageMountBinding
import top.meltador.taixu.core.model.workflow.FailurePolicy
import top.meltador.taixu.core.model.workflow.WorkflowDefinition
import top.meltador.taixu.template.TemplateProjectType
import uihost.Colors
import uihost.Locals
import uihost.TextUnits

/**
 * opcode picks the branch of invoke(), and operandA and operandB carry that branch's inputs. The
 * operands are only cast when invoke() runs, so a wrong pairing of selector and operand types
 * throws at call time rather than at construction. Instances built through the four-value
 * constructors leave opcode at -1 and both operands null.
 */
class ActionDispatcher(
    val opcode: Int,
    val operandA: Any?,
    val operandB: Any?,
) : () -> Any?, Callback, ActionCallback, ip2 {
    /**
     * The owner argument is not kept. The span becomes operandA and the opener operandB under
     * opcode 13, so invoking the result tries to open the span's URL link.
     */
    constructor(owner: LinkOwner, span: SpanRange, opener: UriOpener) : this(13, span, opener)

    /**
     * Returns null from the unreachable branches and a value from the branches that compute one.
     * Otherwise it returns Unit, including from branches that only launch a coroutine without
     * waiting for it.
     */
    override fun invoke(): Any? {
        // Checked before the opcode switch because UI-action instances carry opcode -1. No case
        // matches -1, so they would otherwise reach the final else branch with null operands.
        if (uiAction) return invokeUiAction()
        when (opcode) {
            0 -> {
                val option = operandA as SelectionOption
                val selector = operandB as OptionSelector
                // Choosing the option that is already selected does nothing: there is no state
                // update and the popup stays open.
                if (!ObjectUtils.areEqual(option, selector.selected)) {
                    // The state is updated before the popup is dismissed.
                    StateUpdates.update(selector.state, OptionUpdate(17, option))
                    val popup = selector.popup
                    // Dismissal is skipped when there is no popup or the popup has no owner; the
                    // selection change still stands.
                    if (popup != null) {
                        val popupOwner = popup.owner
                        if (popupOwner != null) {
                            popupOwner.dismiss(popup, null)
                        }
                    }
                }
            }
            1 -> {
                val viewModel = operandA as UsageStatsViewModel
                val preset = operandB as DateRangePreset
                // today is read once, so both ends of a computed range come from the same date.
                val today = LocalDate.now()
                // Ordinal 0 gives an unbounded range, 1 the last 30 days, 2 the previous calendar
                // month and 3 the previous calendar quarter. Ordinal 4 keeps the range already in
                // the UI state.
                val range = when (preset.ordinal) {
                    0 -> {
                        DateRange(DateRangePreset.ALL_TIME, null, null)
                    }

                    1 -> {
                        // minusDays(29) plus today itself makes 30 days inclusive: if today is day
                        // 30 of a month, the range runs from day 1 to day 30.
                        DateRange(DateRangePreset.LAST_30_DAYS, today.minusDays(29), today)
                    }

                    2 -> {
                        // Stepping back one day from the first of this month lands on the last day
                        // of the previous month, whatever its length. On any day of month 3,
                        // lastDay is the last day of month 2 and firstDay is day 1 of month 2. In
                        // month 1 this rolls back into month 12 of the previous year.
                        val lastDay = today.withDayOfMonth(1).minusDays(1)
                        val firstDay = lastDay.withDayOfMonth(1)
                        DateRange(DateRangePreset.PREVIOUS_MONTH, firstDay, lastDay)
                    }

                    3 -> {
                        // The day before the first month of the current quarter ends the previous quarter
                        val lastDay = LocalDate.of(
                            today.year,
                            ((today.monthValue - 1) / 3) * 3 + 1,
                            1
                        ).minusDays(1)
                        // The quarter start is computed from lastDay's own year and month, so in
                        // the first quarter the range moves into the prior year. For today in
                        // month 2, lastDay is day 31 of month 12 of last year; (12 - 1) / 3 * 3 +
                        // 1 = 10, so firstDay is day 1 of month 10 of that year.
                        val firstDay = LocalDate.of(
                            lastDay.year,
                            ((lastDay.monthValue - 1) / 3) * 3 + 1,
                            1
                        )
                        DateRange(DateRangePreset.PREVIOUS_QUARTER, firstDay, lastDay)
                    }

                    // selectRange is still called below with this unchanged range.
                    4 -> {
                        (viewModel.uiState.value as UsageStatsUiState).range
                    }

                    else -> {
                        // Returns null from invoke without calling selectRange, so an unknown
                        // preset leaves the view model untouched.
                        ErrorReporter.unreachable()
                        return null
                    }
                }
                viewModel.selectRange(range)
            }
            // Hands the BuildEvent in operandB to the one-argument callback in operandA; the
            // callback's result is discarded and invoke returns Unit.
            2 -> {
                (operandA as (Any?) -> Any?).invoke(operandB as BuildEvent)
            }
            3 -> {
                val viewModel = operandA as BuildsViewModel
                val id = (operandB as BuildEntry).id
                // A load starts only when no build is loading, so repeated taps while one load is
                // in flight start nothing.
                if ((viewModel.uiState.value as BuildsUiState).loadingId == null) {
                    // The coroutine runs in the view model's scope and is not awaited, so invoke
                    // returns before the load runs.
                    ViewModelScopes.scopeOf(viewModel).launch(
                        block = LoadBuildsAction(viewModel, id, null, 1)
                    )
                }
            }
            4 -> {
                val entry = operandA as BuildEntry
                val expanded = operandB as MutableState<Any?>
                // Entries with no items never toggle. For the others, the Boolean in expanded
                // flips, so that state must already hold a Boolean.
                if (entry.items.isNotEmpty()) {
                    expanded.value = !(expanded.value as Boolean)
                }
            }
            5 -> {
                val context = operandA as Context
                val terminal = operandB as TerminalViewModel
                // "clipboard" is the system service name under which Android provides
                // ClipboardManager.
                val clipboard = context.getSystemService("clipboard") as ClipboardManager
                val primaryClip = clipboard.primaryClip
                // A missing clip or a null coerced text becomes an empty string, which the next
                // check rejects.
                val clipText = primaryClip?.getItemAt(0)?.coerceToText(context)?.toString() ?: ""
                // Empty text and text failing the blank check are not pasted. Nothing is sent
                // either when there is no current session or no session in the list with that id.
                if (!StringUtils2.isBlank(clipText) && clipText.isNotEmpty()) {
                    val sessionId = terminal.currentSessionId()
                    if (sessionId != null) {
                        val manager = terminal.sessionManager
                        // Looks up the current id in the manager's session list; if ids repeat,
                        // the first match is used.
                        val session = (manager.sessionsFlow.value as Iterable<*>).firstOrNull { candidate ->
                            ObjectUtils.areEqual((candidate as FlowSource).id, sessionId)
                        } as FlowSource?
                        if (session != null) {
                            val emulator = session.emulator
                            val bracketed: Boolean
                            // The flag is read while holding the emulator's monitor, so the read
                            // waits for any other block synchronized on the same emulator object.
                            synchronized(emulator) {
                                bracketed = emulator.bracketedPaste
                            }
                            // Wrap the text in bracketed-paste markers when the terminal asked for them
                            val payload = if (bracketed) {
                                StringUtils.concat("\u001B[200~", clipText, "\u001B[201~")
                            } else {
                                clipText
                            }
                            // The payload is handed over in a coroutine on the manager's scope, so
                            // invoke returns before the text reaches the session.
                            manager.scope.launch(block = AgentRestoreBlock(session, payload, null))
                        }
                    }
                }
            }
            6 -> {
                val item = operandA as OptionItem
                (operandB as MutableState<Any?>).value = item.value
            }
            7 -> {
                val project = operandA as ProjectEntity
                (operandB as MutableState<Any?>).value = project.label
            }
            8 -> {
                val terminal = operandA as TerminalViewModel
                val sessionId = operandB as String
                terminal.selectSession(sessionId, true)
            }
            9 -> {
                val context = operandA as Context
                val classification = operandB as TextClassification
                val text = classification.text

                // The request code is the text's hash code, or 0 when there is no text. Android
                // matches PendingIntents by request code together with the intent, so
                // classifications with equal text hashes and matching intents resolve to the same
                // PendingIntent.
                ViewParentsUtils.send(
                    PendingIntent.getActivity(
                        context,
                        text?.hashCode() ?: 0,
                        classification.intent,
                        201326592
                    )
                )
            }
            10 -> {
                val host = operandA as SessionHost
                val limits = operandB as Limits
                host.pendingState.flush()
                // The multiplier is 1 only when the host is enabled and the flag read from the
                // local is set; otherwise it is 2.
                val multiplier = if (host.enabled &&
                    (ObjectUtils.readLocal(host, Locals.flag) as qb8 as FlagProvider).isSet()
                ) 1 else 2
                // sign flips on every call while the old sign is used for the result. With sign 1
                // and multiplier 2, successive calls return 2, then -2, then 2.
                val sign = limits.sign
                limits.sign = sign * -1
                return multiplier * sign
            }
            11 -> {
                val controller = operandA as SelectionController
                val clipboardHost = operandB as ClipboardHost
                // A locked controller skips invalidation, and so does a node that is not attached;
                // only an attached node's owner is invalidated.
                if (!controller.locked) {
                    val node = clipboardHost.node
                    if (node.isAttached) {
                        NodeInvalidation.invalidate(node.owner)
                    }
                }
            }
            // Returns a SizeHolder wrapping a packed position, with x in the high 32 bits and y in
            // the low 32 bits. If any input is missing, it wraps the unspecified value instead.
            12 -> {
                val holder = operandA as ChangeHolder
                // Only the high 32 bits of this packed size are used below, as a limit on how far
                // x may be pulled back onto the line.
                val maxDistance = ((operandB as MutableState<Any?>).value as PackedSize).packed
                // 9205357640488583168L is the packed "unspecified" position
                return SizeHolder(run position@{
                    // Each early exit leaves only the run block with the unspecified position, so
                    // a SizeHolder is still returned.
                    val dragPosition = holder.dragPosition() ?: return@position 9205357640488583168L
                    val origin = dragPosition.packed
                    val transformedText = holder.transformedText() ?: return@position 9205357640488583168L
                    if (transformedText.text.isEmpty()) {
                        return@position 9205357640488583168L
                    }
                    // A null handle maps to -1 and exits. Ordinals 0 and 1 read the high 32 bits
                    // of the packed selection, and ordinal 2 reads the low 32 bits.
                    val handle = holder.draggingHandle.value as HandleKind?
                    val offsetBits = when (if (handle == null) -1 else handle.ordinal + 1) {
                        -1 -> {
                            return@position 9205357640488583168L
                        }

                        1, 2 -> {
                            holder.currentValue().selection shr 32
                        }

                        3 -> {
                            holder.currentValue().selection and 0xffffffffL
                        }

                        else -> {
                            // Because run is inline, this return leaves invoke itself with null,
                            // and no SizeHolder is built.
                            ErrorReporter.unreachable()
                            return null
                        }
                    }
                    val offset = offsetBits.toInt()
                    val layoutHolder = holder.layoutState ?: return@position 9205357640488583168L
                    val layoutSnapshot = layoutHolder.currentLayout() ?: return@position 9205357640488583168L
                    val textHolder = holder.layoutState ?: return@position 9205357640488583168L
                    val layoutText = textHolder.input.text ?: return@position 9205357640488583168L
                    // The raw offset is mapped into transformed-text coordinates and clamped to
                    // the layout text. With 10 characters, a mapped offset of 12 becomes 10 and -1
                    // becomes 0.
                    val clampedOffset = MathUtil.clampInt(
                        holder.offsetMapping.toTransformed(offset),
                        0,
                        layoutText.text.length
                    )
                    // The drag origin is converted to layout-local coordinates, and its high 32
                    // bits are read back as the float x.
                    val x = Float.fromBits((layoutSnapshot.toLocal(origin) shr 32).toInt())
                    val textLayout = layoutSnapshot.layout
                    val lines = textLayout.lines
                    val line = lines.lineIndexAt(clampedOffset)
                    val lineStart = textLayout.lineStartX(line)
                    val lineEnd = textLayout.lineEndX(line)
                    // Taking the min and max of the two line ends makes the clamp work whichever
                    // end has the larger x. For a line from 0 to 100, x = 130 becomes 100.
                    val clampedX = MathUtil.clampFloat(x, Math.min(lineStart, lineEnd), Math.max(lineStart, lineEnd))
                    // A zero size disables the limit. Otherwise the point is kept only when
                    // clamping moved x by no more than half the integer in the high 32 bits,
                    // rounded down. With 40 there, the limit is 20, so x = 130 clamped to 100 (a
                    // distance of 30) yields the unspecified position.
                    if (PackedSize.isEqual(maxDistance, 0L) ||
                        !(Math.abs(x - clampedX) > ((maxDistance shr 32).toInt() / 2).toFloat())
                    ) {
                        val top = lines.lineTopY(line)
                        // centerY is the midpoint of the line: a top of 10 and a bottom of 30 give
                        // (30 - 10) / 2 + 10 = 20.
                        val centerY = (lines.lineBottomY(line) - top) / 2.0f + top
                        // Packs the raw float bits: x is shifted into the high half, and y is
                        // masked into the low half so its bits cannot spill into x.
                        return@position (clampedX.toRawBits().toLong() shl 32) or
                            (centerY.toRawBits().toLong() and 0xffffffffL)
                    }
                    9205357640488583168L
                })
            }
            13 -> {
                val span = operandA as SpanRange
                val opener = operandB as UriOpener
                val target = span.item as LinkTarget
                // Only UrlLink targets are opened; other link targets do nothing.
                if (target is UrlLink) {
                    try {
                        val url = target.url
                        try {
                            val intent =
                                Intent("android.intent.action.VIEW", Uri.parse(url))
                            val context = opener.context
                            context.startActivity(intent)
                        } catch (notFound: ActivityNotFoundException) {
                            // A missing handler is rethrown as IllegalArgumentException with the
                            // URL in the message. The outer catch then absorbs it, so invoke
                            // returns Unit.
                            throw IllegalArgumentException(
                                StringUtils.concat("Can't open ", url, "."),
                                notFound
                            )
                        }
                    } catch (_: IllegalArgumentException) {
                        // Links that cannot be opened are ignored
                    }
                }
            }
            14 -> {
                val viewModel = operandA as ToolStoreViewModel
                val toolId = operandB as String
                // The uninstall runs in the view model's scope without being awaited.
                ViewModelScopes.scopeOf(viewModel).launch(block = ToolUninstallTask(viewModel, toolId, null, 0))
            }
            15 -> {
                (operandA as ToolStoreViewModel).toggleComponent(operandB as PluginComponent)
            }
            // Joins the list elements with a newline separator and passes the single string to the
            // callback, so ["a", "b"] becomes "a\nb".
            16 -> {
                (operandA as (Any?) -> Any?).invoke(ListUtils.joinToString(operandB as List<*>, "\n", null, null, null, 62))
            }
            // The dialog flag is cleared first, so it is false even when the token is blank and
            // nothing is launched.
            17 -> {
                val controller = operandA as ToolServiceController
                (operandB as MutableState<Any?>).value = false
                // tokenInput must hold a String. The value is read once here and handed to the
                // coroutine, so later edits do not reach this launch.
                val token = controller.tokenInput.value as String
                if (!StringUtils2.isBlank(token)) {
                    ViewModelScopes.scopeOf(controller).launch(
                        block = GatewayTokenSuspendLambda(controller, token, 5) as suspend CoroutineScope.() -> Unit
                    )
                }
            }
            18 -> {
                val request = operandA as ImageRequest
                val transform = operandB as OutputTransform
                // Returns the source's current value mapped through the transform, using the
                // request's affinity.
                return TextValueMapper.transform(request.source.current(), transform, request.affinity())
            }
            19 -> {
                val request = operandA as ImageRequest
                val filter = operandB as IdentityFunction
                val transformed = request.transformedFlow
                // A value from the transformed flow, when there is one, is used in preference to
                // the source's current value.
                val latest = if (transformed != null) transformed.value as TransformedValue? else null
                val value = if (latest != null) {
                    latest.value
                } else {
                    request.source.current()
                }
                val affinity = request.affinity()
                val offsets = OffsetMapping()
                val builder = StringBuilder()
                var changed = 0
                var charCount: Int
                var index = 0
                // Line breaks become a space, carriage returns a zero-width no-break space
                while (index < value.text.length) {
                    // Reading by code point keeps a surrogate pair together, and index advances by
                    // its char count, which is 2 for such a pair.
                    val codePoint = Character.codePointAt(value, index)
                    val replacement = when (codePoint) {
                        10 -> 32
                        13 -> 65279
                        else -> codePoint
                    }
                    charCount = Character.charCount(codePoint)
                    if (replacement != codePoint) {
                        val replacementCount = Character.charCount(replacement)
                        // offsets records each replaced range in output coordinates. Source and
                        // replacement are each a single char, so "a\nb" records the range 1 to 2
                        // replaced by one char and gives "a b" with no change in length.
                        offsets.replace(builder.length, builder.length + charCount, replacementCount)
                        changed = 1
                    }
                    builder.appendCodePoint(replacement)
                    index += charCount
                }
                var sequence: CharSequence = builder.toString()
                // When nothing was replaced, the original value is reused, so the identity check
                // below sees the same object.
                if (changed == 0) {
                    sequence = value
                }
                // Returning null signals that no transformation was needed; a TransformedValue
                // comes back only when a line feed or carriage return was found.
                if (sequence === value) {
                    return null
                }
                // The selection, and the composition when present, are mapped through the same
                // recorded offsets and affinity as the text.
                val selection = TextValueMapper.mapSelection(value.selection, offsets, affinity)
                val composition = value.composition
                val event = StateEvent(
                    sequence,
                    selection,
                    if (composition != null) {
                        PackedRange(TextValueMapper.mapSelection(composition.packed, offsets, affinity))
                    } else {
                        null
                    }
                )
                return TransformedValue(event, offsets)
            }
            20 -> {
                // Returns the encoded path of the URL held in operandB.
                return (operandB as Url).encodedPath
            }
            21 -> {
                // Installs the extension factory with the configuration block from operandB and
                // returns whatever install returns.
                return (operandA as WebSocketExtensionFactory<Any, *>).install(operandB as Any.() -> Unit)
            }
            22 -> {
                val registry = operandA as BrowserSessionRegistry
                val token = operandB as BrowserSessionToken
                // True when the registry holds a session under the token's id.
                return registry.sessions[token.id] != null
            }
            // Records the command string under the key "command".
            23 -> {
                (operandA as SnapStore).put("command", operandB as String)
            }
            24 -> {
                val clipboard = operandA as ClipboardService
                val plainText = operandB as String
                var clipContent: CharSequence = plainText
                val annotated = ActionSource(plainText)
                val manager = (clipboard as AndroidClipboard).clipboardManager()
                // With no spans, the clip carries the plain string. Otherwise each span is written
                // as an Annotation on a SpannableString copy of the text.
                val spans: List<Any?> = annotated.spans ?: emptyList()
                if (spans.isNotEmpty()) {
                    val styled = SpannableString(clipContent)
                    val encoder = SpanEncoder(0)
                    // A parcel must exist before the loop because each span first recycles the
                    // previous one.
                    encoder.parcel = Parcel.obtain()
                    val size = spans.size
                    var spanIndex = 0
                    while (spanIndex < size) {
                        val range = spans[spanIndex] as SpanRange
                        val style = range.item as TextStyleSpec
                        val start = range.start
                        val end = range.end
                        // Recycling and obtaining a fresh parcel per span keeps each annotation's
                        // bytes limited to that span's own fields.
                        encoder.parcel.recycle()
                        encoder.parcel = Parcel.obtain()
                        val foreground = style.foreground
                        val background = style.background
                        val letterSpacing = style.letterSpacing
                        val fontSize = style.fontSize
                        val foregroundColor = foreground.color()
                        val unspecifiedColor = Colors.UNSPECIFIED
                        // Each field is preceded by a tag byte from 1 to 12 and written only when
                        // set; unspecified colors and units and null properties are skipped. A
                        // span with only a font weight therefore encodes tag 3 followed by one
                        // int.
                        if (!PackedLongs.same(foregroundColor, unspecifiedColor)) {
                            encoder.writeByte(1)
                            val packedColor = ColorPacking.toPacked(style.foreground.color())
                            encoder.parcel.writeLong(packedColor)
                        }
                        val unspecifiedUnit = TextUnits.UNSPECIFIED
                        if (!TextUnits.same(fontSize, unspecifiedUnit)) {
                            encoder.writeByte(2)
                            encoder.writeTextUnit(fontSize)
                        }
                        val fontWeight = style.fontWeight
                        if (fontWeight != null) {
                            encoder.writeByte(3)
                            val weight = fontWeight.weight
                            encoder.parcel.writeInt(weight)
                        }
                        val fontStyle = style.fontStyle
                        if (fontStyle != null) {
                            val styleValue = fontStyle.style
                            encoder.writeByte(4)
                            // Writes 1 only when the style value is 1, and 0 for every other
                            // value.
                            encoder.writeByte((if (styleValue == 0 || styleValue != 1) 0 else 1).toByte())
                        }
                        val fontSynthesis = style.fontSynthesis
                        if (fontSynthesis != null) {
                            val mode = fontSynthesis.mode
                            encoder.writeByte(5)
                            // Maps the synthesis mode to a byte: 0 to 0, 65535 to 1, 1 to 2, 2 to
                            // 3, and any other value to 0.
                            encoder.writeByte(
                                when (mode) {
                                    0 -> 0
                                    65535 -> 1
                                    1 -> 2
                                    2 -> 3
                                    else -> 0
                                }.toByte()
                            )
                        }
                        val fontFeatures = style.fontFeatures
                        if (fontFeatures != null) {
                            encoder.writeByte(6)
                            encoder.parcel.writeString(fontFeatures)
                        }
                        if (!TextUnits.same(letterSpacing, unspecifiedUnit)) {
                            encoder.writeByte(7)
                            encoder.writeTextUnit(letterSpacing)
                        }
                        val baselineShift = style.baselineShift
                        if (baselineShift != null) {
                            val multiplier = baselineShift.multiplier
                            encoder.writeByte(8)
                            encoder.writeFloat(multiplier)
                        }
                        val transform = style.geometricTransform
                        if (transform != null) {
                            encoder.writeByte(9)
                            encoder.writeFloat(transform.scaleX)
                            encoder.writeFloat(transform.skewX)
                        }
                        if (!PackedLongs.same(background, unspecifiedColor)) {
                            encoder.writeByte(10)
                            val packedColor = ColorPacking.toPacked(background)
                            encoder.parcel.writeLong(packedColor)
                        }
                        val decoration = style.decoration
                        if (decoration != null) {
                            encoder.writeByte(11)
                            val mask = decoration.mask
                            encoder.parcel.writeInt(mask)
                        }
                        val shadow = style.shadow
                        if (shadow != null) {
                            encoder.writeByte(12)
                            val packedColor = ColorPacking.toPacked(shadow.color)
                            encoder.parcel.writeLong(packedColor)
                            val shadowOffset = shadow.offset
                            // The shadow offset holds x in the high 32 bits and y in the low 32
                            // bits. Both are written as floats, followed by the blur radius.
                            encoder.writeFloat(Float.fromBits((shadowOffset shr 32).toInt()))
                            encoder.writeFloat(Float.fromBits((shadowOffset and 0xffffffffL).toInt()))
                            encoder.writeFloat(shadow.blurRadius)
                        }
                        // The parcel bytes are Base64 encoded so they can be stored as the
                        // annotation's string value.
                        val encoded = Base64.encodeToString(encoder.parcel.marshall(), 0)
                        // The annotation covers the span's start to end range on the copied text.
                        styled.setSpan(Annotation("androidx.compose.text.SpanStyle", encoded), start, end, 33)
                        spanIndex++
                    }
                    // styled replaces the plain text only after every span has been attached.
                    clipContent = styled
                }
                // The clip carries the styled or plain CharSequence under the label "plain text"
                // and replaces the current primary clip.
                val clip = ClipData.newPlainText("plain text", clipContent)
                manager.setPrimaryClip(clip)
            }
            25 -> {
                (operandA as (Any?) -> Any?).invoke(operandB as WorkflowNodeType)
            }
            // Passes only the descriptor's type to the callback, not the descriptor itself.
            26 -> {
                (operandA as (Any?) -> Any?).invoke((operandB as NodeDescriptor).type)
            }
            27 -> {
                // Sets the dialog flag to false, then clears both the pending request and the
                // request state.
                val dialog = operandA as DialogController
                (operandB as MutableState<Any?>).value = false
                dialog.pendingRequest = null
                dialog.requestState.value = null
            }
            28 -> {
                // Calls the two-argument callback with true and the entries of the store's current
                // snapshot.
                val callback = operandA as (Any?, Any?) -> Any?
                val store = operandB as SnapStore
                callback.invoke(true, store.snapshot().entries)
            }
            else -> {
                // Any opcode not matched above lands here and launches the workflow loop in the
                // selection's scope without waiting for it.
                val selection = operandA as SelectionState
                val event = operandB as WorkflowEvent
                ViewModelScopes.scopeOf(selection).launch(block = WorkflowHudLoop(selection, event, 4) as suspend CoroutineScope.() -> Unit)
            }
        }

        // Branches that do not return their own value fall through to Unit here.
        return Unit
    }

    // The UI actions (moved from ActionDispatcher.2.kt, a second class of this name):
    private var subject: Any? = null
    /**
     * subject, state and item are the UI action's inputs. They are assigned only by the four-value
     * constructor, and invokeUiAction casts them per kind.
     */
    private var state: Any? = null
    private var item: Any? = null
    /**
     * kind selects the branch of invokeUiAction and is read only when uiAction is true.
     */
    private var kind: Int = 0
    /**
     * Stays false for instances built by the primary constructor, so those are routed by opcode.
     */
    private var uiAction = false

    /**
     * Delegates with opcode -1 and null operands, then assigns the UI fields. The property
     * initializers run during delegation, so uiAction set here stays true.
     */
    constructor(subject: Any?, state: Any?, item: Any?, kind: Int) : this(-1, null, null) {
        this.subject = subject
        this.state = state
        this.item = item
        this.kind = kind
        uiAction = true
    }

    /**
     * Takes item before state and swaps them when delegating. Because its third parameter is a
     * MutableState, a call whose third argument is a MutableState picks this overload.
     */
    constructor(subject: Any?, item: Any?, state: MutableState<Any?>, kind: Int) : this(subject, state, item, kind = kind)

    /**
     * Every branch returns directly; all return Unit except kind 2, which returns a Float.
     */
    private fun invokeUiAction(): Any? {
        when (kind) {
            // Stores the chosen option, then sets the flag state to false.
            0 -> { val valueState = state as MutableState<Any?>; val flagState = item as MutableState<Any?>; valueState.value = subject as OptionChoice; flagState.value = false; return Unit }
            // The state is cleared right after the launch, without waiting for the coroutine.
            1 -> { val holder = subject as CoroutineScopeHolder; val phraseId = (item as QuickPhrase).id; val valueState = state as MutableState<Any?>; holder.viewModelScope.launch(block = HolderItemCoroutine(holder, phraseId, null, 3)); valueState.value = null; return Unit }
            2 -> {
                val animatable = subject as AnimatableHolder<*, *>
                val bounds = state as LayoutBounds
                val density = item as mq1
                // Kind 2 divides the animated value by the width of the bounds and clamps the
                // result to -1..1. With a value of 50 and a width of 200, the fraction is 0.25,
                // and the result is the eased 0.25 times the offset signed like the fraction. A
                // zero fraction yields 0 through signum.
                var fraction = (animatable.currentValue() as Number).toFloat() / PackedSize.width(bounds.size)
                if (fraction < -1f) fraction = -1f
                if (fraction > 1f) fraction = 1f
                val offset = density.u0(4f)
                val scaled = Math.signum(fraction) * offset
                return Easings.standard.transform(Math.abs(fraction)) * scaled
            }
            // trigger(9) runs on the list state before the callback receives the entry's key.
            3 -> { val listState = subject as ItemListState; val callback = state as (Any?) -> Unit; val entry = item as SelectableEntry; (listState as ItemListStateImpl).trigger(9); callback.invoke(entry.key); return Unit }
            // Stores the memory's id with the "memory:" prefix, so id 7 becomes "memory:7".
            4 -> { val listState = subject as ItemListState; val memory = item as AgentMemory; val valueState = state as MutableState<Any?>; (listState as ItemListStateImpl).trigger(9); valueState.value = "memory:" + memory.id; return Unit }
            5 -> { val holder = subject as CoroutineScopeHolder; val variableName = (item as EnvironmentVariable).name; val valueState = state as MutableState<Any?>; holder.viewModelScope.launch(block = HolderEntryCoroutine(holder, variableName, null, 0)); valueState.value = null; return Unit }
            // Nothing is launched while the state holds an OperationRunning value, so a second tap
            // during a running operation is ignored.
            6 -> { val holder = subject as CoroutineScopeHolder; val key = item as String; if ((state as MutableState<*>).value !is OperationRunning) holder.viewModelScope.launch(block = HolderItemCoroutine(holder, key, null, 0)); return Unit }
            7 -> { val holder = subject as CoroutineScopeHolder; val bindingId = (item as StorageMountBinding).id; val valueState = state as MutableState<Any?>; holder.viewModelScope.launch(block = HolderItemCoroutine(holder, bindingId, null, 6)); valueState.value = null; return Unit }
            // Starts a build only when no task is active, passing the target name and both halves
            // of the pair.
            8 -> { val builds = subject as BuildsViewModel; val targetName = (state as NamedBuildTarget).name; val request = item as ValuePair; if ((builds.uiState.value as BuildsState).activeTask == null) builds.viewModelScope.launch(block = BuildLaunchCoroutine(builds, targetName, request.first, request.second, null)); return Unit }
            // Hides the keyboard when there is one, clears focus, then sets the flag to false; a
            // null keyboard only skips the hide.
            9 -> { val keyboard = subject as KeyboardController?; val focus = item as FocusController; val flagState = state as MutableState<Any?>; if (keyboard != null) (keyboard as KeyboardControllerImpl).hide(); (focus as FocusControllerImpl).clearFocus(8, false, true); flagState.value = false; return Unit }
            // The flag is set to true before focus is requested, and the keyboard is shown only
            // after the request.
            10 -> { val focusTarget = subject as FocusTarget; val keyboard = item as KeyboardController?; (state as MutableState<Any?>).value = true; FocusTarget.request(focusTarget); if (keyboard != null) (keyboard as KeyboardControllerImpl).show(); return Unit }
            // The callback receives the package's name and version plus a list holding the form's
            // selection, or an empty list when there is no selection.
            11 -> { val callback = subject as (String, String, List<String>) -> Unit; val pkg = item as InstalledPackage; val formState = state as MutableState<*>; callback.invoke(pkg.name, pkg.version, (formState.value as InstallState).selection?.let { listOf(it) } ?: emptyList()); return Unit }
            12 -> { (subject as (String, String) -> Unit).invoke(state as String, item as String); return Unit }
            13 -> { val valueState = state as MutableState<Any?>; val flagState = item as MutableState<Any?>; valueState.value = subject as FailurePolicy; flagState.value = false; return Unit }
            // Writes the template action's id under the "action" key, replacing any earlier value,
            // then clears the flag.
            14 -> { @Suppress("UNCHECKED_CAST") val map = subject as MutableMap<String, Any?>; map["action"] = (item as TemplateAction).id; val flagState = state as MutableState<Any?>; flagState.value = false; return Unit }
            15 -> {
                val config = subject as AgentConfig
                val nameState = state as MutableState<Any?>; val valueState = item as MutableState<Any?>
                nameState.value = config.name
                // Splits the values on commas, trims each part and drops empty ones, so "a, ,b"
                // yields ["a", "b"]. An empty string is stored when the call that follows gives
                // null.
                valueState.value = config.values.split(',').map { it.trim() }.filterNot { it.isEmpty() }.o0() ?: ""
                return Unit
            }
            // The run id is removed from the registry before the job is cancelled; when the
            // reference holds no job, only the removal happens.
            16 -> { val initializer = subject as AppInitializer; val runId = state as String; val reference = item as AtomicReference<Job?>; initializer.registry.remove(runId); val job = reference.get(); job?.cancel(CancellationException("用户取消工作流")); return Unit }
            17 -> { val callback = subject as (Any?) -> Unit; val definition = item as WorkflowDefinition; val valueState = state as MutableState<Any?>; valueState.value = null; callback.invoke(definition); return Unit }
            18 -> { val controller = subject as DocumentController; val valueState = state as MutableState<Any?>; valueState.value = controller.resolve(item as String); return Unit }
            // When the document state needs refreshing, refresh runs first and the state value is
            // read again afterwards for the stored result.
            19 -> { val controller = subject as DocumentController; val documentState = item as FlagState<*>; val valueState = state as MutableState<Any?>; if ((documentState.value as DocumentState).needsRefresh) controller.refresh(); valueState.value = (documentState.value as DocumentState).current; return Unit }
            20 -> { val selection = subject as SelectionState; val itemId = (item as ListItem).id; val valueState = state as MutableState<Any?>; selection.viewModelScope.launch(block = ViewModelTaskCoroutine(selection, itemId, null, 5)); valueState.value = null; return Unit }
            21 -> { val callback = subject as (Any?) -> Unit; val flagState = state as MutableState<Any?>; callback.invoke((item as OptionItem).value); flagState.value = false; return Unit }
            22 -> { val callback = subject as (Any?) -> Unit; val flagState = state as MutableState<Any?>; flagState.value = false; callback.invoke((item as ListItem).id); return Unit }
            // Launches the workspace coroutine in the selection's scope with the host, the
            // selection and the completion callback.
            23 -> { val selection = subject as SelectionState; val host = state as WorkspaceHost; val onDone = item as Callback; selection.viewModelScope.launch(block = WorkspaceCoroutine(host, selection, onDone, null, 23)); return Unit }
            24 -> {
                val keys = subject as KeyListViewModel
                val entry = item as KeyEntry
                val valueState = state as MutableState<Any?>
                // While the view model is busy nothing is launched, but the state is still
                // cleared.
                if (keys.busy.value as Boolean) { valueState.value = null; return Unit }
                // The key task runs on the IO dispatcher, away from the caller's thread.
                keys.viewModelScope.launch(Dispatchers.IO, block = ViewModelTaskCoroutine(keys, entry, null, 7))
                valueState.value = null
                return Unit
            }
            25 -> {
                val tools = subject as ToolViewModel
                val entry = item as WorkspaceEntry
                val valueState = state as MutableState<Any?>
                val name = entry.name
                val workspace = tools.currentWorkspace.value as String?
                if (workspace != null) {
                    // runAction receives both steps and a failure message resource.
                    tools.runAction(ToolStepCoroutine(1, null, tools), WorkspaceStepCoroutine(tools, workspace, name, null, 2), R.string.workspace_delete_failed)
                }
                valueState.value = null
                return Unit
            }
            // When the check on the item state's text passes, onExit runs. When it fails, the path
            // flow is rewritten and the view model reloaded only if the check on the current path
            // also fails; otherwise nothing changes.
            26 -> { val tools = subject as ToolViewModel; val onExit = state as Callback; if (!((item as FlagState<*>).value as String).C0()) { val flow = tools.currentPath; val path = flow.value as String; if (!path.C0()) { flow.value = g1('/', path, ""); tools.reload() } } else onExit.invoke(); return Unit }
            // Stores the project type and resets the other state to null.
            27 -> { val valueState = state as MutableState<Any?>; val otherState = item as MutableState<Any?>; valueState.value = subject as TemplateProjectType; otherState.value = null; return Unit }
            // The state is cleared before the busy check, so it is cleared even when no task is
            // launched.
            28 -> { val tools = subject as ToolViewModel; val valueState = state as MutableState<Any?>; val project = item as ProjectEntity; valueState.value = null; val projectId = project.id; if (!(tools.busy.value as Boolean)) tools.viewModelScope.launch(block = ProjectStepCoroutine(tools, projectId, null, 0)); return Unit }
            else -> { val tools = subject as ToolViewModel; val selected = item as SelectedFile; val valueState = state as MutableState<Any?>; val path = selected.entry.path; if (!(tools.busy.value as Boolean)) tools.viewModelScope.launch(Dispatchers.IO, block = FileStepCoroutine(tools, path, null, 0)); valueState.value = null; return Unit }
        }
    }

    // ComposeBlockLambda's text field setters (kinds 23 to 26): the field's state (operandA) takes each edit.
    constructor(kind: Int, field: Any?) : this(kind, field, null)

    /**
     * Used by instances from the two-value constructor: each value passed in replaces the value of
     * the MutableState in operandA, and Unit is returned.
     */
    override fun invoke(value: Any?): Any? {
        (operandA as MutableState<Any?>).value = value
        return Unit
    }

    // ViewActionTask kind 0: what dispatching an action in a context does is not in the first commit.
    fun dispatch(scope: Task, context: ActionContext, action: ActionResult) {
        NotInFirstCommit("ActionDispatcher's dispatch").invoke()
    }
}
