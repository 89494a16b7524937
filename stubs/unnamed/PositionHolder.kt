package unnamed

/** Stand-in for Compose UI's Placeable.PlacementScope under a renamed name: whether it places for lookahead. */
interface PositionHolder {
    fun isLookingAhead(): Boolean
}
