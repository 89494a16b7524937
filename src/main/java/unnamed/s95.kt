package unnamed

/** The extra state a tool call's status row takes; its behaviour comes with the files that call it. */
interface s95
