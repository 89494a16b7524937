package unnamed

/** Compose's Modifier under a renamed name (UI host): every modifier object is an [so4]. */
interface Modifier : UiModifier
