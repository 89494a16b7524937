package unnamed

/** Stand-in for Compose ui's Alignment under its own name (UI host): every host alignment ([uihost.Bias]) is one. */
interface Alignment
