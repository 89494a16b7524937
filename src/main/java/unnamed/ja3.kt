package unnamed

/** The progress state a tool call's status row shows (a State); its behaviour comes with the files that call it. */
interface ja3 : ta7<Any?>
