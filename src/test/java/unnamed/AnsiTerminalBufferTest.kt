/*
 * Feeds AnsiTerminalBuffer one character at a time, then reads back its lines, cells and cursor to
 * check escape-sequence handling. The tests cover SGR colours and attributes, cursor addressing
 * and erasing, the alternate screen with cursor save and restore, private modes, auto-wrap, wide
 * and combining characters, surrogate pairs, and the cap on rows. JUnit builds a new instance per
 * test, so each test starts on a fresh buffer.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class AnsiTerminalBufferTest {
    private val buffer = AnsiTerminalBuffer()

    private fun feed(text: String) = text.forEach { buffer.processChar(it) }
    private fun lines() = buffer.toLines().map { (it as TerminalLine).text }
    private fun cell(row: Int, col: Int) = (buffer.toLines()[row] as TerminalLine).cells[col] as TerminalCell

    @Test
    fun escapesGiveColouredCellsCursorMovesAndErase() {
        // SGR 31;1 makes only b red and bold, 0 resets, 4;7 gives d underline and inverse, and the
        // OSC title ended by BEL prints nothing.
        feed("a\u001b[31;1mb\u001b[0m\r\nc\u001b[4;7md\u001b]0;title\u0007")
        assertEquals(listOf("ab", "cd"), lines())
        assertEquals(0xFFCC0000L, cell(0, 1).foreground)
        assertTrue(cell(0, 1).bold)
        assertNull(cell(0, 0).foreground)
        assertTrue(cell(1, 1).underline && cell(1, 1).inverse)
        // After d the cursor sits on row 1, column 2, just past the last cell written.
        assertEquals(1 to 2, buffer.cursorRow to buffer.cursorCol)

        // 38;5;196 picks index 196 of the 256-colour palette, read back as 0xFFFF0000, and
        // 48;2;1;2;3 an RGB background; X overwrites a at home, then K erases from row 2, column 2
        // to the end, cutting d.
        feed("\u001b[38;5;196m\u001b[48;2;1;2;3m\u001b[1;1HX\u001b[0m\u001b[2;2H\u001b[K")
        assertEquals(listOf("Xb", "c"), lines())
        assertEquals(0xFFFF0000L, cell(0, 0).foreground)
        assertEquals(0xFF010203L, cell(0, 0).background)

        // Erase-all leaves one empty line.
        feed("\u001b[2J")
        assertEquals(listOf(""), lines())

        // Erasing from the start to the cursor takes the cursor's own cell too.
        feed("\u001b[Habc\u001b[1;2H\u001b[1J")
        assertEquals(listOf("  c"), lines())
    }

    @Test
    fun altScreenSaveRestoreAndPrivateModes() {
        // ESC 7 saves the cursor after main, the line break moves it, ESC 8 restores it so !
        // continues main, and 1049h switches to a blank alternate screen.
        feed("main\u001b7\r\n\u001b8!\u001b[?1049halt")
        assertEquals(listOf("alt"), lines())
        feed("\u001b[?1049l\u001b[?2004h\u001b[?25l")
        // Leaving the alternate screen restores the main lines and the cursor at column 5; 2004h
        // turns on bracketed paste and 25l hides the cursor.
        assertEquals(listOf("main!", ""), lines())
        assertEquals(0 to 5, buffer.cursorRow to buffer.cursorCol)
        assertTrue(buffer.bracketedPaste)
        // Hiding the cursor is not DECAWM.
        assertTrue(buffer.autoWrap)
        feed("\u001b[?7l")
        assertFalse(buffer.autoWrap)

        // Without auto-wrap, text past the last column overwrites that column on the same line.
        buffer.columns = 4
        // With four columns and wrap off, e lands on the last column over d and f then over e,
        // giving abcf.
        feed("\u001b[2J\u001b[Habcdef")
        assertEquals(listOf("abcf"), lines())
    }

    @Test
    fun wideCharsTakeTwoColumnsLinesWrapAndRowsAreCapped() {
        buffer.columns = 20
        // 中 fills two columns, its second cell with width 0, and the combining accent joins e
        // without a column of its own; that leaves 17 columns for x, so the 18th wraps.
        feed("中e\u0301" + "x".repeat(18))
        assertEquals(listOf("中e\u0301" + "x".repeat(17), "x"), lines())
        assertEquals(listOf(2, 0, 1), (0..2).map { cell(0, it).width })
        // A character outside the basic plane comes as two halves and fills one wide cell.
        feed("\r\n\uD83D\uDE00!")
        assertEquals("\uD83D\uDE00!", lines()[2])
        assertEquals(listOf(2, 1), listOf(cell(2, 0).width, cell(2, 2).width))
        // 2100 more line feeds would pass 2000 rows; the buffer keeps 2000 and the cursor stays on
        // the last one, row 1999.
        repeat(2100) { feed("\n") }
        assertEquals(2000, buffer.toLines().size)
        assertEquals(1999, buffer.cursorRow)
    }
}
