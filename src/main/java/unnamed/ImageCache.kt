package unnamed

/** Built by ComponentProvider (case 31): the process factory the process manager starts commands with. */
class ImageCache(
    val bitmapDecoder: BitmapDecoder,
    val logger: Logger,
) : ProcessFactory()
