package unnamed

/** Built by ComponentProvider (case 134); its behaviour comes with the files that call it. */
class LocalCache
