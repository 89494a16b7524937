/*
 * Implements a bound function reference whose body is selected by `kind`, and each branch casts
 * the stored receiver to the type it needs. Kind 0 handles a press-enabled flag: it either
 * activates the node or cancels every tracked press and then resets its state. Kind 1 forwards an
 * invalidation, and kind 2 notifies observers with a snapshot taken under the registry lock. The
 * remaining kind turns a key event into a committed code point or into a bound editing command,
 * and it reports whether the event was consumed.
 */
package unnamed

import android.view.KeyEvent

import kotlinx.coroutines.launch

import kotlin.concurrent.withLock

// Bound function reference whose body is selected by [kind].
class ReceiverDispatcher(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val kind: Int,
) : AdaptedFunction(arity, flags, owner, receiver, name, signature), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val enabled = p1 as Boolean
                val controller = this.receiver as PressableNode
                val slotTable = controller.activePresses

                // Enabling only calls the activation hook; all the cancellation work below happens
                // on disabling.
                if (enabled) {
                    controller.onActivated()
                } else {
                    // Pending presses are cancelled only when an interaction source exists, but
                    // the table and current press are cleared in either case.
                    if (controller.interactionSource != null) {
                        val elements = slotTable.elements
                        val metadata = slotTable.metadata
                        val lastIndex = metadata.size - 2
                        if (lastIndex >= 0) {
                            var group = 0
                            while (true) {
                                var slot = metadata[group]
                                // Each group packs eight one-byte slots; skip groups without a full slot
                                if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                    // The last group holds seven slots and every earlier group
                                    // holds eight. When group equals lastIndex, `(0).inv() ushr
                                    // 31` is 1, giving 7; for a smaller group the difference is
                                    // negative, its inverse is non-negative, and the shift gives
                                    // 0.
                                    val slotCount = 8 - ((group - lastIndex).inv() ushr 31)
                                    for (j in 0 until slotCount) {
                                        // A control byte below 128 has its high bit clear, which
                                        // marks the slot as occupied.
                                        if ((slot and 0xffL) < 128L) {
                                            val jobRef = elements[(group shl 3) + j] as PressEvent
                                            controller.coroutineScope().launch { controller.cancelKeyPress(jobRef) }
                                        }
                                        // Moves the next slot's control byte into the low eight
                                        // bits.
                                        slot = slot shr 8
                                    }
                                    // A short group can only be the last one, so the scan ends
                                    // here.
                                    if (slotCount != 8) {
                                        break
                                    }
                                }
                                if (group == lastIndex) {
                                    break
                                }
                                group++
                            }
                        }

                        // The in-flight press is cancelled separately, because it is not stored in
                        // the slot table.
                        controller.currentPress?.let { forceApplyJob ->
                            controller.coroutineScope().launch { controller.cancelPress(forceApplyJob) }
                        }
                    }

                    // The state is reset after the cancellations have been launched; the launched
                    // coroutines already hold their own press references.
                    slotTable.clear()
                    controller.currentPress = null
                    controller.onDeactivated()
                }
                return Unit
            }
            1 -> {
                val invalidation = p1 as Invalidation
                (this.receiver as InvalidationTarget).invalidate(invalidation)
                return Unit
            }
            2 -> {
                val changed = p1 as Set<*>
                val pool = this.receiver as ObserverRegistry
                val lock = pool.lock
                // Observers are copied under the lock and notified outside it, so callbacks do not
                // run while the lock is held and changes to the map do not affect this pass.
                lock.withLock {
                    pool.observers.values.toList()
                }.forEach { record ->
                    record.onChanged(changed)
                }
                return Unit
            }
            else -> {
                val keyEvent: KeyEvent = (p1 as KeyEventHolder).keyEvent()
                val receiver = this.receiver as KeyCommandHandler
                val stack = receiver.undoState
                val active = receiver.editable

                // Only typed events produce a code point; other events fall through to the command
                // mapping below.
                val codePoint = if (KeyEvents.isTyped(keyEvent)) receiver.charMapper.codePointOf(keyEvent) else null

                val historyInput = if (codePoint != null) {
                    CommitTextCommand(StringBuilderExt.appendCodePoint(StringBuilder(), codePoint).toString(), 1)
                } else {
                    null
                }

                return when {
                    // A typed character is committed only when the field is editable, and any
                    // pending value in the undo state is then dropped.
                    historyInput != null && active -> {
                        receiver.applyCommands(Builders.listOf(historyInput))
                        stack.pendingValue = null
                        true
                    }
                    // A typed character in a non-editable field is reported as not consumed and no
                    // command lookup happens.
                    historyInput != null -> false
                    KeyEventTypes.equalsType(KeyEventInfo.typeOf(keyEvent), 2) -> {
                        val bindingName = ViewModelScopes.keyMapping.commandFor(keyEvent)
                        // A bound command runs if it does not need editing or if the field is
                        // editable.
                        if (bindingName != null && (!bindingName.requiresEditing() || active)) {
                            val consumed = CancelFlag().also { it.value = true }
                            val action = KeyCommandAction(bindingName, receiver, consumed)

                            val snapshot = receiver.value
                            val editor = SelectionEditor(
                                snapshot,
                                receiver.offsetMapping,
                                receiver.textLayout.current(),
                                stack,
                            )
                            action.invoke(editor)

                            // The value-change callback fires only when the action actually
                            // changed the selection or the text.
                            if (!ActionId.rangesEqual(editor.selection(), snapshot.selection) ||
                                !ObjectUtils.areEqual(editor.text(), snapshot.text)
                            ) {
                                receiver.onValueChange.invoke(editor.toValue())
                            }

                            // The result is the flag the action received, which starts as true and
                            // may have been changed by the action.
                            receiver.keyState.consumed = true
                            consumed.value
                        } else {
                            false
                        }
                    }
                    else -> false
                }
            }
        }
    }
}
