// Stand-in for the xz decoder stream R8 renamed: org.tukaani.xz.XZInputStream.
package unnamed

import java.io.InputStream

class XzDecoderStream(input: InputStream) : org.tukaani.xz.XZInputStream(input)
