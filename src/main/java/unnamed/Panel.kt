package unnamed

// The account screens' panel header and section under R8's names: AccountScreens.showAliasEntry and showAccountScreen
// draw them, and AccountScreens (another area's file) is not in the build yet.

fun PanelHeader(entry: KeyEntry, onClick: xo2, composer: gr2, changed: Int): Unit =
    throw UnsupportedOperationException("AccountScreens.showAliasEntry is not in the build")

fun PanelSection(onClick: xo2, section: SectionState, composer: gr2, changed: Int): Unit =
    throw UnsupportedOperationException("AccountScreens.showAccountScreen is not in the build")
