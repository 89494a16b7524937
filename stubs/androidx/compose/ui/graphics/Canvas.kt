package androidx.compose.ui.graphics

/** Compose graphics' Canvas (not on the class path): the UI host's DrawCanvas. */
typealias Canvas = unnamed.DrawCanvas
