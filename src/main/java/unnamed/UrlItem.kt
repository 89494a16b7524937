package unnamed

/**
 * What IoLoader makes once, on the IO dispatcher. Its members are not in the first commit: the
 * only use there is the no-argument constructor.
 */
class UrlItem
