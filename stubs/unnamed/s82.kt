package unnamed

/** Stand-in for a holder of a scatter map under its obfuscated name (SlotEmitter reads its map U). */
class s82(@JvmField val U: SlotMap)
