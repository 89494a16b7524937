package unnamed

/** A launcher that starts an activity for a result (a file or image picker) as the screens hold it. */
interface ToolListState
