package unnamed

import java.io.File
import java.util.concurrent.atomic.AtomicBoolean

/** Stand-in for a DataStore file read scope under a renamed name: its file and whether it is closed (its body is not in the first commit). */
class FileCloser(@JvmField val file: File) {
    @JvmField val closed = AtomicBoolean(false)
}
