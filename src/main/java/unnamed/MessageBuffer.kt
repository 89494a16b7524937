package unnamed

/** Built by ComponentProvider (case 54); its behaviour comes with the files that call it. */
class MessageBuffer
