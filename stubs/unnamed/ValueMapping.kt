package unnamed

/** Stand-in for Compose's OffsetMapping of a text field's transformed text, under a renamed name. */
interface ValueMapping
