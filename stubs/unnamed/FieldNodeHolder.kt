package unnamed

/** Stand-in for Compose's text input session owner under a renamed name: the text field's modifier node, while attached. */
interface FieldNodeHolder {
    val node: FieldNode?
}
