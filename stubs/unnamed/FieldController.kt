package unnamed

/** Stand-in for Compose's legacy text input request under a renamed name: what the text field's input session is given. */
interface FieldController {
    var value: EditorValue?
    var mapping: ValueMapping?
    var state: FieldState?
    var onValueChange: ((EditorValue) -> Unit)?
    var clipboard: Any?
    var toolbar: Any?
    var haptics: HapticsProvider?
}
