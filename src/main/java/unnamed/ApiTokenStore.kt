package unnamed

/** Built by ComponentProvider (case 9); its behaviour comes with the files that call it. */
class ApiTokenStore
