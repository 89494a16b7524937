/*
 * Bundles many small callbacks into one function object. caseIndex picks the branch, target and
 * source are the two captured values that each branch casts to the types it needs, and value is
 * the argument given at call time. Most branches read source at the integer index in value and
 * pass that element to a mapper held in target. The others record a log pair, launch a toggle
 * coroutine, remove a pending callback, send a tagged event, or route a key press through
 * handleKeyEvent. A wrong cast throws ClassCastException, and an index out of range throws from
 * the list access.
 */
package unnamed

import android.view.KeyEvent
import kotlinx.coroutines.launch
import top.meltador.taixu.core.model.QuickPhrase
import top.meltador.taixu.core.model.StorageMountBinding

class CaseDispatchFunction(val caseIndex: Int, val target: Any?, val source: Any?) : (Any?) -> Any? {
	override fun invoke(value: Any?): Any? {
		when (caseIndex) {
			2 -> {
				(target as LogStore).record(source as StoreEntry, value as StoreEntry)
				return Unit
			}
			3 -> {
				val enabled = value as Boolean
				val holder = target as CoroutineScopeHolder
				val text = (source as QuickPhrase).id
				// Cases 3 and 6 differ only in where the id comes from and in the last argument to
				// ToggleSuspendLambda (3 here, 0 there). The toggle runs in the scope ScopeUtils
				// gives for holder, so invoke returns Unit before the toggle finishes.
				ScopeUtils.scopeOf(holder).launch(block = ToggleSuspendLambda(holder, text, enabled, null, 3))
				return Unit
			}
			10 -> {
				// The Boolean result tells the caller whether the key was consumed.
				return handleKeyEvent((value as KeyEventWrapper).nativeEvent, target as TerminalInput, source as MutableValueHolder)
			}
			12 -> {
				val runtime = source as InstalledPackage
				(target as ListResultCallback).invoke(runtime.name, runtime.version, value as List<*>)
				return Unit
			}
			17 -> {
				(target as RequestHandle).state.pending.remove(source as PairCallback)
				return Unit
			}
			6 -> {
				val enabled = value as Boolean
				val holder = target as CoroutineScopeHolder
				val text = (source as StorageMountBinding).id
				ScopeUtils.scopeOf(holder).launch(block = ToggleSuspendLambda(holder, text, enabled, null, 0))
				return Unit
			}
			// toInt truncates a fractional Number, so a value of 2.7 selects element 2.
			7 -> return (target as EntryMapper).invoke((source as List<*>)[(value as Number).toInt()])
			13 -> return (target as RowMapper).invoke((source as List<*>)[(value as Number).toInt()])
			14 -> return (target as RowMapper).invoke((source as ArrayList<*>)[(value as Number).toInt()])
			4 -> return (target as ItemMapper).invoke((source as List<*>)[(value as Number).toInt()])
			// These three cases also pass the index itself, so the mapper receives the pair
			// (index, element).
			11, 15, 16 -> {
				val index = (value as Number).toInt()
				return (target as IndexedItemMapper).invoke(index, (source as List<*>)[index])
			}
			0, 1 -> return (target as BaseTransformer).invoke((source as List<*>).get((value as Number).toInt()))
			5 -> return (target as SwitchFunction).invoke((source as List<*>)[(value as Number).toInt()])
			8 -> {
				(target as EventSink).send(TaggedEvent((source as EventSource).tag, value as ChangeEvent))
				return Unit
			}
			9 -> return (target as EntryMapper).invoke((source as ArrayList<*>)[(value as Number).toInt()])
			18 -> return (target as CardMapper).invoke((source as List<*>)[(value as Number).toInt()])
			19 -> return (target as CardMapper).invoke((source as List<*>)[(value as Number).toInt()])
			20 -> return (target as CardMapper).invoke((source as List<*>)[(value as Number).toInt()])
			21 -> return (target as TileMapper).invoke((source as List<*>)[(value as Number).toInt()])
			22 -> return (target as TileMapper).invoke((source as List<*>)[(value as Number).toInt()])
		}
		// This is reached only when caseIndex matches none of the cases 0 to 22.
		return (target as TileMapper).invoke((source as List<*>)[(value as Number).toInt()])
	}

	// Turns a key press into the bytes written to the current session; returns whether it was consumed.
	private fun handleKeyEvent(event: KeyEvent, composer: TerminalInput, textState: MutableValueHolder): Boolean {
		// Only events whose KeyEvents type is 2 are handled. Any other event returns false and is
		// left to other handlers.
		if (KeyEvents.typeOf(event) != 2) return false
		val code = KeyCodes.of(event.keyCode)
		if (Keys.matches(code, Keys.ENTER)) {
			// Enter and Backspace are taken here only while no composition is set. Otherwise false
			// is returned and the key is left to other handlers.
			if ((textState.value as InputText).composition == null) {
				composer.sendText("\r")
				// After Enter the held text is reset to an empty InputText, so the next line
				// starts blank.
				textState.value = InputText("", 0L, 6)
				return true
			}
			return false
		}
		// Ctrl+Backspace skips this branch and reaches the mapping below, which sends byte 127.
		if (Keys.matches(KeyCodes.of(event.keyCode), Keys.BACKSPACE) && !event.isCtrlPressed) {
			if ((textState.value as InputText).composition == null) {
				composer.sendText("")
				return true
			}
			return false
		}
		if (KeyEvents.typeOf(event) != 2) {
			return false
		}
		val isCtrl = event.isCtrlPressed
		val altSequence = event.isAltPressed
		val unicodeChar = event.unicodeChar
		// The first matching branch wins, so Ctrl combinations are checked before named keys, and
		// named keys before the printable fallback. For example, Ctrl+c has unicodeChar 99 and
		// yields the single byte 3.
		val payload = when {
			// Ctrl + a..z becomes control codes 1..26
			isCtrl && unicodeChar in 97..122 -> byteArrayOf((unicodeChar - 96).toByte())
			isCtrl && Keys.matches(code, Keys.SPACE) -> byteArrayOf(0)
			Keys.matches(code, Keys.ARROW_UP) -> TerminalInput.encode(if (altSequence) "" else "")
			Keys.matches(code, Keys.ARROW_DOWN) -> TerminalInput.encode(if (altSequence) "" else "")
			Keys.matches(code, Keys.ARROW_RIGHT) -> TerminalInput.encode(if (altSequence) "" else "")
			Keys.matches(code, Keys.ARROW_LEFT) -> TerminalInput.encode(if (altSequence) "" else "")
			Keys.matches(code, Keys.HOME) -> TerminalInput.encode("")
			Keys.matches(code, Keys.END) -> TerminalInput.encode("")
			Keys.matches(code, Keys.PAGE_UP) -> TerminalInput.encode("")
			Keys.matches(code, Keys.PAGE_DOWN) -> TerminalInput.encode("")
			Keys.matches(code, Keys.FORWARD_DELETE) -> TerminalInput.encode("")
			Keys.matches(code, Keys.INSERT) -> TerminalInput.encode("")
			// Tab, Backspace, Enter and Escape become the ASCII bytes 9, 127, 13 and 27.
			Keys.matches(code, Keys.TAB) -> byteArrayOf(9)
			Keys.matches(code, Keys.BACKSPACE) -> byteArrayOf(127)
			Keys.matches(code, Keys.ENTER) -> byteArrayOf(13)
			Keys.matches(code, Keys.ESCAPE) -> byteArrayOf(27)
			// Printable ASCII and any code point above 127 are encoded as UTF-8, so é (233)
			// becomes two bytes. Code points below 32 and 127 itself give null.
			unicodeChar in 32..126 || unicodeChar > 127 -> {
				val prefix = if (altSequence) "" else ""
				"$prefix${unicodeChar.toChar()}".toByteArray(TextCharsets.UTF_8)
			}
			else -> null
		}
		// A non-null payload counts as consumed even when there is no current session and nothing
		// is written.
		if (payload != null) {
			composer.currentSessionId()?.let { sessionId -> composer.transport.write(sessionId, payload) }
			return true
		}
		return false
	}
}
