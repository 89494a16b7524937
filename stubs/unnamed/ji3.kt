package unnamed

// kotlinx.serialization.json.JsonElement under its obfuscated name (the real type: the parser makes them)
typealias ji3 = kotlinx.serialization.json.JsonElement
