package unnamed

/** Stand-in for androidx.activity's ActivityResultLauncher under its obfuscated name: launches with [input]. */
abstract class oc4 {
    abstract fun launch(input: Any?)
}
