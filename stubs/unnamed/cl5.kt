package unnamed

// Compose's ProduceStateScope under its obfuscated name (the real type: the runtime makes it)
typealias cl5 = androidx.compose.runtime.ProduceStateScope<Any?>
