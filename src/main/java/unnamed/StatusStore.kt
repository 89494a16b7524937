package unnamed

/** Built by ComponentProvider (case 113); its behaviour comes with the files that call it. */
class StatusStore
