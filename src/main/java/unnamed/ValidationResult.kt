package unnamed

/** Why a template variable's value is refused. */
enum class ValidationResult {
    REQUIRED,
    INVALID_FORMAT,
}
