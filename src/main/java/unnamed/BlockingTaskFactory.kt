package unnamed

/** The browser registry the app module builds its BreakpointManager over. */
class BlockingTaskFactory(val registry: BrowserRegistry)
