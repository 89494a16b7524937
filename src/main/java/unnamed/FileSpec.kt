package unnamed

import kotlinx.serialization.Serializable

/** A file sent with a user message: its path (an image the model is shown). */
@Serializable
data class FileSpec(val path: String)
