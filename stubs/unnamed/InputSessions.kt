package unnamed

// Stand-ins for Compose's legacy text field input session start and end (TextFieldDelegate's restartInput and
// onBlur) under renamed names. The UI host has no text input session and makes no FieldState, so neither is reached.

fun beginInputSession(service: InputService, state: FieldState, value: Any?, options: KeyboardSettings, mapping: Any?): Unit =
    throw UnsupportedOperationException("the UI host has no text input session")

fun finishInputSession(state: FieldState): Unit =
    throw UnsupportedOperationException("the UI host has no text input session")
