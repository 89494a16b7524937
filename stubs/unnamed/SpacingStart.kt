package unnamed

/** Stand-in for the alignment lambda Arrangement.spacedBy takes, under a renamed name (UI host), picked by id as [l10]'s. */
class SpacingStart(val id: Int)
