package unnamed

/** Stand-in for a holder of a scatter map under its obfuscated name (SlotEmitter reads its map e). */
class eb8(@JvmField val e: SlotMap)
