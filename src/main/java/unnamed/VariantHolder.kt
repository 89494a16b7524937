/*
 * Wraps one untyped value in a holder whose integer variant records which constructor built it,
 * and exposes many unrelated operations that each treat that value as one specific type. The
 * operations include a connection-retry loop, config include lookup, rope balancing on a stack,
 * matrix expansion and multiplication over 256-coefficient polynomials, a butterfly transform and
 * 12-bit packing, template file reads, bucket lookup, semaphore-guarded blocks, and path-string
 * parsing into drawing nodes. No state is shared between the operations beyond the single value
 * field. A caller must only use the methods that match the value it constructed, because each
 * method casts value without checking variant.
 */
package unnamed

import android.graphics.Region
import android.net.LocalSocket
import android.widget.Magnifier
import java.io.File
import java.io.IOException
import java.util.Arrays
import java.util.Stack
import kotlinx.coroutines.sync.Semaphore

/**
 * variant is only consulted by expandSeed, ntt and toString; every other method casts value
 * directly, so a call that does not match the stored type fails with a ClassCastException instead
 * of being routed elsewhere.
 */
class VariantHolder(@JvmField val variant: Int, @JvmField var value: Any?) :
    ConnectionFinder, KeyExtractor, IncludeResolver, IteratorSource, TemplateSource, DecayInterpolator {

    /**
     * The char argument is ignored; it only selects this overload, giving a holder with variant i
     * and a null value.
     */
    constructor(c: Char, i: Int) : this(i, null)

    /**
     * Builds i samplers for variant i1. Each sampler gets constructor argument 1 when i1 is 12 and
     * 0 otherwise, so for example (3, 12) yields three samplers all made with 1.
     */
    constructor(i: Int, i1: Int) : this(i1, Array<CbdSampler>(i) { CbdSampler(if (i1 == 12) 1 else 0) })

    /**
     * Variant 13 holds one polynomial vector per matrix row; expandSeed and multiplyNtt rely on
     * this layout.
     */
    constructor(params: LatticeParams) : this(13, Array<PolyVector>(params.rowCount) { PolyVector(params, 1) })

    /**
     * The byte argument only selects this overload; variant 14 stores the secondary vector type
     * used by expandSeed's other branch and by multiplyNttAlt.
     */
    constructor(params: LatticeParams, b: Byte) : this(
        14,
        Array<SecondaryPolyVector>(params.rowCount) { SecondaryPolyVector(params, 1) }
    )

    /**
     * All three arguments are ignored; the holder always gets variant 28 and a fresh
     * Polynomial(19).
     */
    constructor(config: SessionConfig, store: SessionStore, result: ActionResult) : this(28, Polynomial(19))

    /**
     * Chooses the value from the variant: 19 gives an empty Region for setRegion, 25 gives a
     * three-permit Semaphore for withPermit, and any other number gives an empty Stack, which is
     * what pushRope expects.
     */
    constructor(i: Int, b: Byte) : this(
        i,
        when (i) {
            19 -> Region()
            25 -> Semaphore(3)
            else -> Stack<Any?>()
        }
    )

    /**
     * Variant 0x17 holds a growable list of longs that starts with a copy of ls, or an empty list
     * when ls is null.
     */
    constructor(ls: LongArray?) : this(0x17, buildLongList(ls))

    /**
     * Repeats planning until a plan finishes or the call is canceled. IOExceptions from attempts
     * are collected into one chain, with the first failure as the carrier and later ones attached
     * as suppressed.
     */
    override fun fetchNext(): PlannedConnection? {
        var ioRequestFailed: IOException? = null
        while (!getCall().call.canceled) {
            try {
                val plan = getCall().plan()
                // A plan that is not ready is tried over TCP first, and TLS is only attempted when
                // the TCP step produced neither a follow-up plan nor a failure.
                if (!plan.isReady()) {
                    var result = plan.connectTcp()
                    if (result.nextPlan == null && result.failure == null) {
                        result = plan.connectTls()
                    }
                    val nextPlan = result.nextPlan
                    val failure = result.failure
                    if (failure != null) {
                        throw failure
                    }
                    // A follow-up plan goes to the front of the deferred queue and the loop
                    // restarts, so it is looked at before older deferred plans.
                    if (nextPlan != null) {
                        getCall().deferredPlans.addFirst(nextPlan)
                        continue
                    }
                }
                return plan.handleSuccess()
            } catch (requestFailed: IOException) {
                // For example, if the first attempt fails with A and the second with B, B is
                // attached as suppressed to A, and A is what is eventually thrown.
                var combined = ioRequestFailed
                if (combined == null) {
                    combined = requestFailed
                } else {
                    ErrorChains.attachSuppressed(combined, requestFailed)
                }
                ioRequestFailed = combined
                // A FatalIoException stops retrying immediately, even when more routes remain.
                if (requestFailed is FatalIoException) {
                    throw combined
                }
                // Retrying continues only while the call reports another route; otherwise the
                // combined failure is thrown.
                if (!getCall().hasMoreRoutes(null)) {
                    throw combined
                }
            }
        }

        // Reached only when the loop condition finds the call canceled before a plan succeeded.
        CoroutineErrors.throwIoError("Canceled")
        return null
    }

override fun getCall(): ConnectPlanner {
    return value as ConnectPlanner
}

override fun getKey(o: Any): String {
    return (o as EntityRequest).key
}

override fun resolveInclude(s: String, settings: ParseSettings): ConfigSource {
    // The base source is the first element of the TaggedValue stored in value.
    val base = (value as TaggedValue<*, *>).first as ConfigSource
    if (ConfigTrace.isEnabled()) {
        ConfigTrace.trace("Looking for '$s' relative to $base")
    }
    // A relative match wins. When there is none, the result is a placeholder source carrying the
    // name and a not-found message, so a missing include does not throw here.
    val found = base.relativeTo(s)
    if (found != null) {
        return found
    }
    val message = "include was not found: '$s'"
    val origin = ConfigSource.origin
    return MissingConfigSource(s, message, settings)
}

override fun newIterator(): Iterator<*> {
    return (value as Iterable<*>).iterator()
}

fun append(l: Long) {
        (value as GrowableLongList).add(l)
    }

/**
 * Any Throwable raised while closing the socket is swallowed, so repeated or failing closes are
 * silent.
 */
fun close() {
    try {
        (value as LocalSocket).close()
    } catch (e: Throwable) {
    }
}

/**
 * Adds a piece to a stack of ropes kept in order of decreasing size. Balanced pieces are merged
 * with smaller neighbours, and unbalanced rope pieces are split into their halves and pushed left
 * first, then right.
 */
fun pushRope(piece: ByteSequence) {
    if (piece.isBalanced()) {
        val size = piece.size()
        val minLengths = RopeSequence.minLengthByDepth
        // The depth is the largest index whose minimum length does not exceed size. On a miss,
        // binarySearch returns -(insertion)-1; adding one and negating then subtracting one gives
        // insertion-1. For example, insertion point 4 yields -5, then -4, then depth 3.
        var depth = Arrays.binarySearch(minLengths, size)
        if (depth < 0) {
            depth++
            depth = -depth - 1
        }
        // This is the minimum length of the next deeper level. If the top of the stack is at least
        // that long, the piece can sit on it without merging.
        val i = minLengths[depth + 1]
        val stack = value as Stack<ByteSequence>
        if (stack.isEmpty() || stack.peek().size() >= i) {
            stack.push(piece)
            return
        }
        // Stack entries shorter than the minimum for the piece's own depth are folded together
        // first. Each popped entry becomes the left child, which keeps the original left-to-right
        // order.
        val i1 = minLengths[depth]
        var prefix = stack.pop()
        while (!stack.isEmpty() && stack.peek().size() < i1) {
            val left = stack.pop()
            prefix = RopeSequence(left, prefix)
        }
        // The folded prefix is joined with the piece, and then the loop keeps absorbing smaller
        // stack tops until the top is long enough to sit under the result.
        var rope = RopeSequence(prefix, piece)
        while (!stack.isEmpty()) {
            val lengths = RopeSequence.minLengthByDepth
            // The same insertion-point correction as above is applied to the combined rope's total
            // length.
            var ropeDepth = Arrays.binarySearch(lengths, rope.totalLength)
            if (ropeDepth < 0) {
                ropeDepth++
                ropeDepth = -ropeDepth - 1
            }
            // The comparison uses the minimum length one level deeper than the rope's own depth.
            ropeDepth++
            val i2 = lengths[ropeDepth]
            if (stack.peek().size() >= i2) {
                break
            }
            val left = stack.pop()
            rope = RopeSequence(left, rope)
        }
        stack.push(rope)
        return
    }
    // An unbalanced piece must be a RopeSequence. Any other ByteSequence type makes the call fail
    // with an argument error that names the class.
    if (piece is RopeSequence) {
        pushRope(piece.left)
        pushRope(piece.right)
    } else {
        val s = piece.javaClass.toString()
        val sb = StringBuilder(s.length + 49)
        CoroutineErrors.throwArgumentError(
            sb.append("Has a new type of ByteString been created? Found ").append(s).toString()
        )
    }
}

/**
 * Fills every polynomial of the matrix from the seed bs. Variant 13 uses the primary vectors and
 * any other variant is read as the secondary vectors. Each entry absorbs the seed followed by a
 * two-byte nonce.
 */
fun expandSeed(bs: ByteArray) {
    when (variant) {
        0xD -> {
            for (i in (value as Array<PolyVector>).indices) {
                val vector = (value as Array<PolyVector>)[i]
                // The nonce for row i, column j is i*256+j. For example, row 1, column 2 gives
                // 258, which is sent as the byte pair 2, 1 (low byte first).
                val rowBase = i shl 8
                for (j in vector.polys.indices) {
                    val poly = vector.polys[j]
                    val nonce = (rowBase + j).toShort()
                    val xof = (poly.engine as XofHolder).xof
                    val buf = ByteArray(842)
                    xof.reset()
                    // Only the low 16 bits of the nonce are used, so the row must stay below 256
                    // for each nonce to remain distinct.
                    val nonceBytes = byteArrayOf(
                        nonce.toByte(),
                        (nonce.toInt() shr 8).toByte()
                    )
                    xof.update(bs, 0, bs.size)
                    xof.update(nonceBytes, 0, 2)
                    // The first squeeze yields 840 bytes. The buffer holds 842 bytes so that up to
                    // two carried-over bytes fit ahead of a later 168-byte refill.
                    xof.squeeze(buf, 0, 840)
                    var filled = Polynomial.sampleUniform(poly, 0, 256, buf, 840)
                    var bufLen = 840
                    // Rejection sampling may accept fewer than 256 values, so more output is
                    // squeezed until the polynomial is full. filled is both the next write offset
                    // and the running count.
                    while (filled < 256) {
                        // keep the bytes that did not make up a whole 3-byte group
                        val leftover = bufLen % 3
                        // The incomplete tail of a 3-byte group is moved to the front of the
                        // buffer and the new bytes follow it. For example, a bufLen of 170 would
                        // carry 2 bytes and the next round would read 170 bytes.
                        for (k in 0 until leftover) {
                            buf[k] = buf[bufLen - leftover + k]
                        }
                        xof.squeeze(buf, leftover, 168)
                        bufLen = 168 + leftover
                        filled += Polynomial.sampleUniform(poly, filled, 256 - filled, buf, bufLen)
                    }
                }
            }
        }

        else -> {
            // This branch mirrors the variant-13 branch exactly, except that it reads secondary
            // vectors and calls the secondary sampler.
            for (i in (value as Array<SecondaryPolyVector>).indices) {
                val vector = (value as Array<SecondaryPolyVector>)[i]
                val rowBase = i shl 8
                for (j in vector.polys.indices) {
                    val poly = vector.polys[j]
                    val nonce = (rowBase + j).toShort()
                    val xof = (poly.engine as XofHolder).xof
                    val buf = ByteArray(842)
                    xof.reset()
                    val nonceBytes = byteArrayOf(
                        nonce.toByte(),
                        (nonce.toInt() shr 8).toByte()
                    )
                    xof.update(bs, 0, bs.size)
                    xof.update(nonceBytes, 0, 2)
                    xof.squeeze(buf, 0, 840)
                    var filled = Polynomial.sampleUniformSecondary(poly, 0, 256, buf, 840)
                    var bufLen = 840
                    while (filled < 256) {
                        // keep the bytes that did not make up a whole 3-byte group
                        val leftover = bufLen % 3
                        for (k in 0 until leftover) {
                            buf[k] = buf[bufLen - leftover + k]
                        }
                        xof.squeeze(buf, leftover, 168)
                        bufLen = 168 + leftover
                        filled += Polynomial.sampleUniformSecondary(poly, filled, 256 - filled, buf, bufLen)
                    }
                }
            }
        }
    }
}

/**
 * Reads a template named s from the directory held in value, or reports it missing and returns
 * null.
 */
override fun readTemplateBytes(s: String): ByteArray? {
    val file = value as File
    // Canonicalizing resolves ".." and similar path parts before the prefix check below.
    val canonicalFile = File(file, s).canonicalFile
    val path = canonicalFile.getPath()
    // A file is only read when its canonical path starts with the base directory's canonical path
    // plus a separator and it is a regular file. Otherwise the name is reported and null is
    // returned.
    if (PathStrings.startsWith(path, file.canonicalPath + File.separator, false) && canonicalFile.isFile()) {
        return FileUtils.readBytes(canonicalFile)
    }
    IllegalStateReporter.report("模板文件不存在：$s")
    return null
}

/**
 * Returns null for an empty table or an empty bucket; otherwise the chosen bucket's own search
 * decides the result.
 */
fun lookup(key: LookupKey): TableEntry? {
    val buckets = (value as BucketTable).buckets as Array<Bucket?>
    if (buckets.size == 0) {
        return null
    }
    // The bucket index is the absolute remainder of the hash, so negative hashes still land in
    // range. For example, a hash of -7 with 4 buckets gives a remainder of -3 and index 3.
    val bucket = buckets[kotlin.math.abs((key.hashCode()).rem(buckets.size))]
    if (bucket == null) {
        return null
    }
    return bucket.find(key) as TableEntry?
}

/**
 * Packs the magnifier width into the upper 32 bits and the height into the lower 32. For example,
 * width 200 and height 50 give 200 shl 32 or 50, which is 858993459250.
 */
val size: Long
get() {
    return (((value as Magnifier).width.toLong()) shl 32) or
        (((value as Magnifier).height.toLong()) and 0xffffffffL)
    }

/**
 * Opens the file in value, wraps it in a buffered source using the default read mode, and passes
 * it through a SwitchLambda(5) transform that keeps a reference to this holder.
 */
override fun openAsFlow(): ResultStream {
    val source = FileUtils.openSource(value as File)
    val mode = ReadMode.DEFAULT
    return SourceFlows.transform(
        BufferedFileSource(source, true, mode),
        SwitchLambda(5, this)
    )
}

/**
 * For each matrix row i, sets target polynomial i to the sum over columns of the coefficient-wise
 * Montgomery-reduced products of row[j] and other[j].
 */
fun multiplyNtt(target: PolyVector, other: PolyVector) {
    val otherPolys = other.polys
    for (i in 0 until (value as Array<PolyVector>).size) {
        val poly = target.polys[i]
        val row = (value as Array<PolyVector>)[i]
        val params = poly.params as LatticeParams
        // This scratch buffer is reused for each column after the first, holding that column's
        // reduced products before they are added.
        val isArr = IntArray(256) { 0 }
        val first = row.polys[0]
        val otherFirst = otherPolys[0]
        // The first column overwrites target's coefficients, so any previous contents of target
        // are discarded rather than accumulated.
        for (i1 in 0 until 256) {
            (poly.coeffs as IntArray)[i1] = ComposeHelpers.montgomeryReduce(
                (first.coeffs as IntArray)[i1].toLong() * (otherFirst.coeffs as IntArray)[i1].toLong()
            )
        }
        // Later columns are added without another reduction, so coefficients grow with the column
        // count. Only params.columnCount columns are used.
        for (i2 in 1 until params.columnCount) {
            val rowPoly = row.polys[i2]
            val otherPoly = otherPolys[i2]
            for (i3 in 0 until 256) {
                isArr[i3] = ComposeHelpers.montgomeryReduce(
                    (rowPoly.coeffs as IntArray)[i3].toLong() * (otherPoly.coeffs as IntArray)[i3].toLong()
                )
            }
            for (i4 in 0 until 256) {
                (poly.coeffs as IntArray)[i4] += isArr[i4]
            }
        }
    }
}

/**
 * This is the same row-by-column accumulation as multiplyNtt, but it works on secondary vectors
 * and uses ModReduction's Montgomery step.
 */
fun multiplyNttAlt(target: SecondaryPolyVector, other: SecondaryPolyVector) {
    val otherPolys = other.polys
    for (i in 0 until (value as Array<SecondaryPolyVector>).size) {
        val poly = target.polys[i]
        val row = (value as Array<SecondaryPolyVector>)[i]
        val params = poly.params as LatticeParams
        val isArr = IntArray(256) { 0 }
        val first = row.polys[0]
        val otherFirst = otherPolys[0]
        for (i1 in 0 until 256) {
            (poly.coeffs as IntArray)[i1] = ModReduction.montgomeryReduce(
                (first.coeffs as IntArray)[i1].toLong() * (otherFirst.coeffs as IntArray)[i1].toLong()
            )
        }
        for (i2 in 1 until params.columnCount) {
            val rowPoly = row.polys[i2]
            val otherPoly = otherPolys[i2]
            for (i3 in 0 until 256) {
                isArr[i3] = ModReduction.montgomeryReduce(
                    (rowPoly.coeffs as IntArray)[i3].toLong() * (otherPoly.coeffs as IntArray)[i3].toLong()
                )
            }
            for (i4 in 0 until 256) {
                (poly.coeffs as IntArray)[i4] += isArr[i4]
            }
        }
    }
}

/**
 * Runs an in-place butterfly transform over 256 coefficients for each sampler, then reduces each
 * sampler. Variant 0xB uses NttTables and ShortReduce, and any other variant uses NttConstants and
 * FieldReduce.
 */
fun ntt() {
    when (variant) {
        0xB -> {
            for (i in 0 until (value as Array<CbdSampler>).size) {
                val sampler = (value as Array<CbdSampler>)[i]
                val b = sampler.coefficients
                var i2 = 1
                var i3 = 128
                // The butterfly half-length goes 128, 64, ..., 2, which is seven layers. Each
                // block in a layer takes the next twiddle factor, so indices 1 through 127 are
                // each used exactly once.
                while (i3 >= 2) {
                    var i4 = 0
                    while (i4 < 256) {
                        val ss = NttTables.zetas
                        val i5 = i2 + 1
                        val s = ss[i2]
                        var i6 = i4
                        // Each butterfly replaces the pair (a, b) with (a+t, a-t), where t is the
                        // Montgomery-reduced product of b and the twiddle factor. Sums are
                        // truncated to Short without reduction until reduceMod runs.
                        while (i6 < i4 + i3) {
                            val s2 = b[i6]
                            val i9 = i6 + i3
                            val s3 = ShortReduce.montgomeryReduce(b[i9] * s).toShort()
                            b[i9] = (s2 - s3).toShort()
                            b[i6] = (s2 + s3).toShort()
                            i6++
                        }
                        // When the inner loop ends, i6 equals i4+i3, so the next block starts 2*i3
                        // after the current one.
                        i4 = i6 + i3
                        i2 = i5
                    }
                    i3 = i3 shr 1
                }
                sampler.reduceMod()
            }
        }

        else -> {
            // This loop matches the 0xB branch step for step, differing only in the twiddle table
            // and the reduction function.
            for (i7 in 0 until (value as Array<CbdSampler>).size) {
                val sampler = (value as Array<CbdSampler>)[i7]
                val b = sampler.coefficients
                var i9 = 1
                var i10 = 128
                while (i10 >= 2) {
                    var i11 = 0
                    while (i11 < 256) {
                        val zetas = NttConstants.zetas
                        val i12 = i9 + 1
                        val s = zetas[i9]
                        var i13 = i11
                        while (i13 < i11 + i10) {
                            val s2 = b[i13]
                            val i16 = i13 + i10
                            val s3 = FieldReduce.montgomeryReduce(b[i16] * s).toShort()
                            b[i16] = (s2 - s3).toShort()
                            b[i13] = (s2 + s3).toShort()
                            i13++
                        }
                        i11 = i13 + i10
                        i9 = i12
                    }
                    i10 = i10 shr 1
                }
                sampler.reduceMod()
            }
        }
    }
}

fun setRegion(bounds: PixelBounds) {
        (value as Region).set(bounds.left, bounds.top, bounds.right, bounds.bottom)
    }

/**
 * Variant 1 prints the registry followed by the key set of its delegated mapping; every other
 * variant uses the default Object text.
 */
override fun toString(): String {
    return when (variant) {
        0x1 -> {
            val registry = value as Registry
            return "$registry: ${(DelegateReader.read(registry.mappingDelegate, Registry.delegatedProperties[0]) as Map<*, *>).keys}"
        }

        else -> super.toString()
    }
}

/**
 * Returns null instead of an empty array when the list is empty. Otherwise it copies only the
 * first size entries of the backing array.
 */
fun toLongArray(): LongArray? {
    val list = value as GrowableLongList
    val b = list.size
    if (b == 0) {
        return null
    }
    val ls = LongArray(b)
    val a = list.content
    for (i in 0 until b) {
        ls[i] = a[i]
    }
    return ls
}

/**
 * Writes each sampler as 256 twelve-bit values in 384 bytes, starting at offset i*384, so bs needs
 * at least 384 bytes per sampler. The coefficients are normalized in place as a side effect.
 */
fun encode(bs: ByteArray) {
    for (i in 0 until (value as Array<CbdSampler>).size) {
        val sampler = (value as Array<CbdSampler>)[i]
        val i2 = i * 384
        val b = sampler.coefficients
        for (i3 in 0 until 256) {
            // Subtracting 3329 and then adding it back when the result is negative maps values in
            // 0..6657 into 0..3328. For example, 3400 becomes 71, and 100 becomes -3229, gets 3329
            // added back, and returns to 100.
            val s = (b[i3] - 3329).toShort()
            b[i3] = (
                s +
                    ((s.toInt() shr 15) and 0xd01)
                ).toShort()
        }
        // Each pair of coefficients a and b becomes three bytes: the low 8 bits of a; the high 4
        // bits of a together with the low 4 bits of b; and the high 8 bits of b.
        for (i4 in 0 until 128) {
            val s2 = b[i4 * 2]
            val s3 = b[(i4 * 2) + 1]
            bs[((i4 * 3) + i2)] = s2.toByte()
            bs[((i4 * 3) + i2) + 1] = ((s2.toInt() shr 8) or (s3.toInt() shl 4)).toByte()
            bs[((i4 * 3) + i2) + 2] = (s3.toInt() shr 4).toByte()
        }
    }
}

    override suspend fun interpolate(scope: MotionScope, f: Float, f2: Float, listener: ProgressListener): MotionResult {
        val ts1 =
            ObjectUtils.createSpec((
                0.0f
                ), f2, 28)
        // The first value passed to animate has the magnitude of f with the sign of f2. For
        // example, f = -3 and f2 = 5 give 3.
        val abs = Math.abs(f)
        return BigEndian.animate(scope, Math.signum(f2) * abs, f, ts1, value as ValueSnapshot, listener) as MotionResult
    }


/**
 * Releases the permit in finally, so the permit is returned even when block throws or is canceled.
 * With the three-permit semaphore from variant 25, at most three blocks run at once.
 */
suspend fun <T> withPermit(block: suspend () -> T): T {
    val semaphore = value as Semaphore
    semaphore.acquire()
    return try {
        block()
    } finally {
        semaphore.release()
    }
}

companion object {
    /**
     * Splits a path string into drawing nodes. holder.value serves as a growable FloatArray of
     * parsed numbers and may be replaced by a larger array. It must start as a FloatArray of
     * length at least 1, or the first store fails.
     */
    @JvmStatic
    fun parsePathData(holder: VariantHolder, s: String): ArrayList<Any> {
        val nodeList = ArrayList<Any>()
        var length = s.length
        var i = 0
        // Leading and trailing characters at or below the space character are trimmed first.
        while (i < length && s[i] <= ' ') {
            i++
        }
        while (length > i && s[length - 1] <= ' ') {
            length--
        }
        var count = 0
        while (i < length) {
            var next = 0
            var command = '\u0000'
            // Scans for the next command letter. Letters are matched case-insensitively in the
            // range a..z, but 'e' is excluded so exponent markers inside numbers are not taken as
            // commands. If none is found before the end, command becomes zero and the remaining
            // text is skipped.
            while (true) {
                next = i + 1
                command = s[i]
                val lower = command.code or 0x20
                if ((lower - 122) * (lower - 97) <= 0 && lower != 101) {
                    break
                }
                if (next >= length) {
                    command = '\u0000'
                    break
                }
                i = next
            }
            if (command != '\u0000') {
                val lower = command.code or 0x20
                // z and Z take no numbers, so parsing is skipped and count keeps its previous
                // value, which the close case does not read.
                if (lower != 122) {
                    while (next < length && s[next] <= ' ') {
                        next++
                    }
                    // For arcs, the fourth and fifth numbers (counts 3 and 4) are the flags. They
                    // are parsed from a single character each, so input like "00" yields two
                    // flags.
                    val isArc = lower == 97
                    count = 0
                    var number: Float
                    do {
                        // upper 32 bits: end index, lower 32 bits: float bits
                        val packed = if (isArc && 3 <= count && count < 5) {
                            // parseNumber returns a packed long: the upper 32 bits are the end
                            // index and the lower 32 bits are the float's bits. A NaN value ends
                            // the number list for this command.
                            HostUtils.parseNumber(next, s, Math.min(next + 1, length))
                        } else {
                            HostUtils.parseNumber(next, s, length)
                        }
                        next = (packed ushr 32).toInt()
                        number = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
                        if (!number.isNaN()) {
                            val fs = holder.value as FloatArray
                            val nextCount = count + 1
                            fs[count] = number
                            // The array is grown as soon as it becomes full, doubling relative to
                            // the new count, so the next store always fits. For example, size 4
                            // grows to 8 right after the fourth number.
                            if (nextCount >= fs.size) {
                                val grown = FloatArray(nextCount * 2)
                                holder.value = grown
                                System.arraycopy(fs, 0, grown, 0, fs.size)
                            }
                            count = nextCount
                        }
                        // Whitespace and commas are both accepted as separators between numbers.
                        while (next < length && (s[next] <= ' ' || s[next] == ',')) {
                            next++
                        }
                    } while (next < length && !number.isNaN())
                }
                val floats = holder.value as FloatArray
                var j = 2
                // Numbers are consumed in fixed groups per command, such as 7 for arcs, 6 for
                // curves and 2 for lines, and leftovers that do not fill a group are ignored. For
                // example, "L1 2 3" yields one line to (1, 2).
                when (command) {
                    'A' -> {
                        var k = 0
                        while (k <= count - 7) {
                            nodeList.add(
                                ArcToNode(
                                    floats[k], floats[k + 1], floats[k + 2], floats[k + 3].compareTo(0.0f) != 0,
                                    floats[k + 4].compareTo(0.0f) != 0, floats[k + 5], floats[k + 6]
                                )
                            )
                            k += 7
                        }
                    }
                    'C' -> {
                        var k = 0
                        while (k <= count - 6) {
                            nodeList.add(CurveToNode(floats[k], floats[k + 1], floats[k + 2], floats[k + 3], floats[k + 4], floats[k + 5]))
                            k += 6
                        }
                    }
                    'H' -> {
                        for (k in 0..count - 1) {
                            nodeList.add(HorizontalToNode(floats[k]))
                        }
                    }
                    'L' -> {
                        var k = 0
                        while (k <= count - 2) {
                            nodeList.add(LineToNode(floats[k], floats[k + 1]))
                            k += 2
                        }
                    }
                    'M' -> {
                        // After a move, any extra pairs become line nodes of the same kind,
                        // absolute or relative. For example, "M10,20 30,40" gives a move to
                        // (10,20) followed by a line to (30,40).
                        if (count - 2 >= 0) {
                            nodeList.add(MoveToNode(floats[0], floats[1]))
                            while (j <= count - 2) {
                                nodeList.add(LineToNode(floats[j], floats[j + 1]))
                                j += 2
                            }
                        }
                    }
                    'Q' -> {
                        var k = 0
                        while (k <= count - 4) {
                            nodeList.add(QuadToNode(floats[k], floats[k + 1], floats[k + 2], floats[k + 3]))
                            k += 4
                        }
                    }
                    'S' -> {
                        var k = 0
                        while (k <= count - 4) {
                            nodeList.add(SmoothCurveToNode(floats[k], floats[k + 1], floats[k + 2], floats[k + 3]))
                            k += 4
                        }
                    }
                    'T' -> {
                        var k = 0
                        while (k <= count - 2) {
                            nodeList.add(SmoothQuadToNode(floats[k], floats[k + 1]))
                            k += 2
                        }
                    }
                    'V' -> {
                        for (k in 0..count - 1) {
                            nodeList.add(VerticalToNode(floats[k]))
                        }
                    }
                    'Z', 'z' -> {
                        nodeList.add(CloseNode.instance)
                    }
                    'a' -> {
                        var k = 0
                        while (k <= count - 7) {
                            nodeList.add(
                                RelArcToNode(
                                    floats[k], floats[k + 1], floats[k + 2], floats[k + 3].compareTo(0.0f) != 0,
                                    floats[k + 4].compareTo(0.0f) != 0, floats[k + 5], floats[k + 6]
                                )
                            )
                            k += 7
                        }
                    }
                    'c' -> {
                        var k = 0
                        while (k <= count - 6) {
                            nodeList.add(RelCurveToNode(floats[k], floats[k + 1], floats[k + 2], floats[k + 3], floats[k + 4], floats[k + 5]))
                            k += 6
                        }
                    }
                    'h' -> {
                        for (k in 0..count - 1) {
                            nodeList.add(RelHorizontalToNode(floats[k]))
                        }
                    }
                    'l' -> {
                        var k = 0
                        while (k <= count - 2) {
                            nodeList.add(RelLineToNode(floats[k], floats[k + 1]))
                            k += 2
                        }
                    }
                    'm' -> {
                        if (count - 2 >= 0) {
                            nodeList.add(RelMoveToNode(floats[0], floats[1]))
                            while (j <= count - 2) {
                                nodeList.add(RelLineToNode(floats[j], floats[j + 1]))
                                j += 2
                            }
                        }
                    }
                    'q' -> {
                        var k = 0
                        while (k <= count - 4) {
                            nodeList.add(RelQuadToNode(floats[k], floats[k + 1], floats[k + 2], floats[k + 3]))
                            k += 4
                        }
                    }
                    's' -> {
                        var k = 0
                        while (k <= count - 4) {
                            nodeList.add(RelSmoothCurveToNode(floats[k], floats[k + 1], floats[k + 2], floats[k + 3]))
                            k += 4
                        }
                    }
                    't' -> {
                        var k = 0
                        while (k <= count - 2) {
                            nodeList.add(RelSmoothQuadToNode(floats[k], floats[k + 1]))
                            k += 2
                        }
                    }
                    'v' -> {
                        for (k in 0..count - 1) {
                            nodeList.add(RelVerticalToNode(floats[k]))
                        }
                    }
                    else -> throw IllegalArgumentException("Unknown command for: $command")
                }
                i = next
            } else {
                i = next
            }
        }
        return nodeList
    }

    /**
     * Reads 3-byte groups from the start of bs as two 12-bit values, keeping only those below 3329
     * and writing them into the sampler from offset onward. Stops once wanted values are stored or
     * fewer than 3 of the available bytes remain, and returns how many were stored.
     */
    @JvmStatic
    fun decodeFrom(sampler: CbdSampler, offset: Int, wanted: Int, bs: ByteArray, available: Int): Int {
        var count = 0
        var pos = 0
        while (count < wanted) {
            val next = pos + 3
            if (next > available) {
                break
            }
            val s = (bs[pos].toInt() and 255).toShort()
            val s2 = (bs[pos + 1].toInt() and 255).toShort()
            // For example, the bytes 0x01, 0x23, 0x45 give a first value of 0x301 (769) and a
            // second value of 0x452 (1106), both of which are kept.
            val s4 = ((s.toInt() or (s2.toInt() shl 8)) and 4095).toShort()
            pos += 2
            val s3 = (bs[pos].toInt() and 255).toShort()
            val s5 = (((s3.toInt() shl 4) or (s2.toInt() shr 4)) and 4095).toShort()
            if (s4 < 3329) {
                sampler.coefficients[offset + count] = s4
                count++
            }
            // The second value is dropped when the first already filled the last wanted slot, so
            // count never exceeds wanted.
            if (count < wanted && s5 < 3329) {
                sampler.coefficients[offset + count] = s5
                count++
            }
            pos = next
        }
        return count
    }

    /**
     * This is a byte-for-byte twin of decodeFrom, with the same rejection bound and the same
     * output layout.
     */
    @JvmStatic
    fun decodeFromAlt(sampler: CbdSampler, offset: Int, wanted: Int, bs: ByteArray, available: Int): Int {
        var count = 0
        var pos = 0
        while (count < wanted) {
            val next = pos + 3
            if (next > available) {
                break
            }
            val s = (bs[pos].toInt() and 255).toShort()
            val s2 = (bs[pos + 1].toInt() and 255).toShort()
            val s4 = ((s.toInt() or (s2.toInt() shl 8)) and 4095).toShort()
            pos += 2
            val s3 = (bs[pos].toInt() and 255).toShort()
            val s5 = (((s3.toInt() shl 4) or (s2.toInt() shr 4)) and 4095).toShort()
            if (s4 < 3329) {
                sampler.coefficients[offset + count] = s4
                count++
            }
            if (count < wanted && s5 < 3329) {
                sampler.coefficients[offset + count] = s5
                count++
            }
            pos = next
        }
        return count
    }

    /**
     * Copies ls into a new list so that later changes to the caller's array do not show up in the
     * list. A null input gives an empty list.
     */
    private fun buildLongList(ls: LongArray?): GrowableLongList {
        if (ls != null) {
            val copyOf = ls.copyOf(ls.size)
            val list = GrowableLongList(copyOf.size)
            val i = list.size
            if (i < 0) {
                CoroutineErrors.throwIndexError("")
                throw NullPointerException()
            } else if (copyOf.size != 0) {
                // The copied values are placed at the list's current end after capacity is
                // ensured, and size is then advanced by the number of values copied.
                list.ensureCapacity(copyOf.size + i)
                val a = list.content
                val b = list.size
                if (i != b) {
                    ArrayUtils.copyRange(copyOf.size + i, i, b, a, a)
                }
                ArrayUtils.copyRange(i, 0, copyOf.size, copyOf, a)
                list.size += copyOf.size
                return list
            } else {
                return list
            }
        } else {
            return GrowableLongList()
        }
    }
}
}
