// Stands in for androidx.lifecycle.ViewModel under its obfuscated name.
package unnamed

typealias ld8 = androidx.lifecycle.ViewModel
