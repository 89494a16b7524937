package unnamed

/** Built by ComponentProvider (case 1); its behaviour comes with the files that call it. */
class MessageSanitizer
