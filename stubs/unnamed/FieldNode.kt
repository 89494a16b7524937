package unnamed

/** Stand-in for Compose's text field modifier node under a renamed name (UI host: its text field is an EditText and makes none). */
interface FieldNode {
    val clipboard: Any?
    val toolbar: Any?
}
