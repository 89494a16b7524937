package unnamed

/**
 * Material3's OutlinedTextField over a TextFieldState under a renamed holder (UI host). The host
 * has no state-based text field (its fields take a value and a change callback), so it refuses;
 * no file in the build constructs SubagentSettingsContent's variant 2, which calls it.
 */
object FieldRenderer {
    @JvmStatic
    fun render(
        state: ModelSelectionState, modifier: so4, enabled: Boolean, textStyle: TextStyleSpec, options: FieldOptions, actions: FieldActions,
        colors: FieldColors, shape: FieldShape, padding: FieldPadding, composer: gr2, changed: Int,
    ): Unit = throw UnsupportedOperationException("the UI host has no state-based text field")
}
