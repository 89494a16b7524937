package unnamed;

/**
 * Where AnsiTerminalBuffer is inside an escape sequence.
 */
public enum AnsiParseState {
   NORMAL,
   ESCAPE,
   CSI,
   OSC,
   OSC_ESCAPE
}
