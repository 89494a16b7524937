package unnamed

/** Stand-in for Material3's Typography under its own name (UI host): the text styles a screen reads. */
open class Typography(
    @JvmField val titleMedium: TextStyle,
    @JvmField val titleSmall: TextStyle,
    @JvmField val bodySmall: TextStyle,
    @JvmField val labelMedium: TextStyle,
    @JvmField val labelSmall: TextStyle,
) {
    // labelSmall, under the name NodeRunStatusContent reads
    @JvmField val labelStyle: TextStyle = labelSmall

    // bodyMedium: the theme's when built from it, else bodySmall
    @JvmField var bodyMedium: TextStyle = bodySmall

    /** The styles of the theme's typography [styles]. */
    constructor(styles: d78) : this(styles.h, styles.i, styles.l, styles.labelMedium, styles.o) {
        bodyMedium = styles.k
        bodyStyle = styles.k
    }

    // the title and body styles DoctorCardContent reads
    @JvmField val title: TextStyle = titleMedium
    @JvmField val body: TextStyle = bodySmall
    // the caption style HomeScreenContent2 and ChatContentLambda (a list row's caption) read
    @JvmField val captionStyle: TextStyleSpec = labelSmall

    // bodyMedium under the name ComposeLambda2 reads
    @JvmField var bodyStyle: TextStyle = bodySmall

    // LabeledLambda: the style of its "name: value" text (the body style)
    @JvmField val style: TextStyle = bodySmall

    // the new-project wizard's and the import form's names (NewProjectContent, WorkspaceComposable)
    @JvmField val titleStyle: TextStyleSpec = titleMedium
    @JvmField val subtitleStyle: TextStyleSpec = titleSmall
    @JvmField val headlineStyle: TextStyleSpec = titleSmall
    @JvmField val titleSmallStyle: TextStyleSpec = titleSmall
    @JvmField val label: TextStyleSpec = labelSmall
    @JvmField val caption: TextStyleSpec = labelSmall
}
