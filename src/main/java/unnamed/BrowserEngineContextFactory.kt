package unnamed

/** The browser registry the app module builds its BrowserEngine over. */
class BrowserEngineContextFactory(val registry: BrowserRegistry)
