package unnamed

/** Built by ComponentProvider (case 99); its behaviour comes with the files that call it. */
class ChatDispatcher
