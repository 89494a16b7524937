package unnamed

/** Built by ComponentProvider (case 165); its behaviour comes with the files that call it. */
class ReadStatusTracker
