package unnamed

/** Stand-in for a holder of a scatter set under its obfuscated name (SlotEmitter reads its set e). */
class gc6(@JvmField val e: SlotSet)
