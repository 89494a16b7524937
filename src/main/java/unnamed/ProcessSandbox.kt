package unnamed

/** The process sandbox the cache manager is given (ComponentProvider case 33 binds ThemeManager to it). */
interface ProcessSandbox
