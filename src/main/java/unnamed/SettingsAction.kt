package unnamed

/** A choice of a settings page made by its ordinal; the first commit does not hold its entries. */
enum class SettingsAction
