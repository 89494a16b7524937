package unnamed

/** Provided by the app module; its behaviour comes with the files that call it. */
class AppState
