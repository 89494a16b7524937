package unnamed

/** kotlinx.serialization's JsonObject under the name the breakpoint tools give their arguments. */
typealias BreakpointSpec = kotlinx.serialization.json.JsonObject
