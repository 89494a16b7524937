// Stand-in for the zstd decoder stream R8 renamed: aircompressor's pure-Java ZstdInputStream.
package unnamed

import java.io.InputStream

class ZstdDecoderStream(input: InputStream) : io.airlift.compress.zstd.ZstdInputStream(input)
