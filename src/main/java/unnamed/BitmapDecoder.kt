package unnamed

/** Built by ComponentProvider (case 32); its behaviour comes with the files that call it. */
class BitmapDecoder
