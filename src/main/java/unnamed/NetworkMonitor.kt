package unnamed

/** Built by ComponentProvider (case 6); its behaviour comes with the files that call it. */
class NetworkMonitor
