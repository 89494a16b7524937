package unnamed

/** Built by ComponentProvider (case 59); its behaviour comes with the files that call it. */
class JsonSerializer
