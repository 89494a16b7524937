package unnamed

/** Stand-in for Compose ui's ContentScale under a renamed name: transform is computeScaleFactor(srcSize, dstSize). */
interface ScaleStrategy {
    fun transform(srcSize: Long, dstSize: Long): Long
}
