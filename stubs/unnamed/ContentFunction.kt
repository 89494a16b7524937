package unnamed

/** A composable lambda under a renamed name (UI host): the same objects as [i61]. */
interface ContentFunction : mp2, np2
