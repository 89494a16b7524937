package unnamed

/** Built by ComponentProvider (case 24); its behaviour comes with the files that call it. */
class JsonParser
