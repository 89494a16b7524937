package unnamed

/** Built by ComponentProvider (case 88); its behaviour comes with the files that call it. */
class SearchHistory
