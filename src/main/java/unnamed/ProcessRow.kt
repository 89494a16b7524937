package unnamed

/**
 * An item of a storage category as StorageCategoryCard's expanded rows (ScreenContentLambda kind 20)
 * read it; the storage page keeps a category's items as paths, so the card's rows are not in the build.
 */
class ProcessRow
