package unnamed

/** Material3's TextFieldColors under a renamed name (UI host), as a text field takes it; the host keeps its own colours. */
interface ModifierSpec
