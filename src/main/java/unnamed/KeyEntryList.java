package unnamed;

/**
 * What a native PTY launch is given; nothing here launches natively.
 */
public final class KeyEntryList {
}
