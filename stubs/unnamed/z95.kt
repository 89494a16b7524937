package unnamed

import com.typesafe.config.impl.Parseable
import java.io.File

/** Stand-in for Typesafe Config's ParseableFile under its obfuscated name: Parseable.newFile. */
class z95(file: File, options: ub1) : ea5(Parseable.newFile(file, options.options))
