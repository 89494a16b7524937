package unnamed

/** A renamed name two obfuscated types share in ScreenContent: the composer's empty-slot sentinel and an arrangement. */
interface Marker
