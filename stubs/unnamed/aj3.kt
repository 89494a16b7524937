package unnamed

// kotlinx.serialization.json.JsonObject under its obfuscated name (the real type: it is final)
typealias aj3 = kotlinx.serialization.json.JsonObject
