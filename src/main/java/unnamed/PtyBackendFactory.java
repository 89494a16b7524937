/*
 * TerminalBackend that reports itself unavailable. isAvailable returns false and launch always
 * throws IllegalStateException. createSession still builds a TerminalProcessSession from the
 * arguments, the config, keyStore.b() and the stdin dispatcher, passing null in the fourth
 * position.
 */
package unnamed;

import java.util.List;

/**
 * Backend used when no native PTY support is available.
 */
public final class PtyBackendFactory implements TerminalBackend {

    @Override
    public final TerminalProcessSession createSession(List argument, xc4 config, zk6 keyStore, s44 connectorOps, r44 stdinDispatcher, q44 streamFactory) {
        return new TerminalProcessSession(argument, config, keyStore.b(), null, stdinDispatcher);
    }

    @Override
    public final Object launch(KeyEntryList keyEntries, xc4 config, zk6 keyStore, r44 stdinDispatcher) {
        throw new IllegalStateException("native PTY backend unavailable");
    }

    @Override
    public final boolean isAvailable() {
        return false;
    }
}
