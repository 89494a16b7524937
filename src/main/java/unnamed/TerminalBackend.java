package unnamed;

import java.util.List;

/**
 * Starts terminal sessions: createSession over plain pipes, launch through native PTY support
 * where isAvailable says there is some.
 */
public interface TerminalBackend {

   TerminalSession createSession(List command, xc4 environment, zk6 options, s44 onResize, r44 onExit, q44 streams);

   Object launch(KeyEntryList spec, xc4 environment, zk6 options, r44 onExit);

   boolean isAvailable();
}
