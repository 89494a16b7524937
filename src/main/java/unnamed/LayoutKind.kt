/*
 * Groups unrelated helpers behind one class whose integer kind picks how several interface methods
 * behave: e places child sizes from the start or against the end, d either delegates to ea5.e or
 * builds a z95 from a File, and toString names a few kinds. The companion holds preset kinds plus
 * static helpers for permissions, symlinks, ABI and mode lookup, Montgomery factors, and parsing
 * of a banner's feature list and of OKAY payloads. connect runs a client handshake over a socket:
 * it sends CNXN, answers AUTH and STLS in a loop, may swap the transport for TLS, and returns on
 * the peer's CNXN after intersecting features with parseFeatures. g finds window bounds by
 * unwrapping a context to an Activity or by falling back to the default display size.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Point
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.inputmethodservice.InputMethodService
import android.os.Build
import android.system.ErrnoException
import android.system.Os
import android.view.Display
import android.view.WindowManager
import androidx.compose.runtime.Composable
import uihost.remember
import java.io.File
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Socket
import java.nio.file.Files
import java.util.Arrays
import java.util.concurrent.TimeUnit
import javax.crypto.Cipher
import javax.net.ssl.SSLProtocolException

/**
 * kind selects the branch taken in d, e and toString; marker is never read, so kind is the only
 * state an instance carries.
 */
class LayoutKind(@JvmField val kind: Int, @Suppress("UNUSED_PARAMETER") marker: Byte) :
    vq7, a68, vi8, dl4, p10, ok0, f28, si7, w07, qg1 {

    /**
     * Builds a table of Montgomery factors for the powers of two below [modulus] - 2.
     * The table is computed but not kept.
     */
    constructor(modulus: Int) : this(18, 0) {
        // Keys are bit widths and values their factors, and widths under 64 never get an entry.
        // Example: modulus 131 gives limit 129 (binary 10000001) and bitCount 8; bits 1 to 7 give
        // powers 1 to 64, so only 64 is stored, while the set bit 7 yields low = 127 and 129 = 1,
        // too small to store.
        val factors = HashMap<Int, Int>()
        val limit = modulus - 2
        // The loop covers bit positions 1 to bitCount - 1, so the lowest bit of limit is never
        // tested as a mask.
        val bitCount = 32 - Integer.numberOfLeadingZeros(limit)
        // The same inverse value is passed to every montgomeryFactor call below.
        val inverse = Montgomery.inverse(-modulus)
        for (bit in 1 until bitCount) {
            val power = 1 shl (bit - 1)
            // containsKey stops a width reached both as a power and as a low part from being
            // computed twice.
            if (power >= 64 && !factors.containsKey(power)) {
                factors[power] = montgomeryFactor(modulus, inverse, power)
            }
            val mask = 1 shl bit
            if ((limit and mask) != 0) {
                // low keeps only the bits of limit below the set bit.
                val low = (mask - 1) and limit
                if (low >= 64 && !factors.containsKey(low)) {
                    factors[low] = montgomeryFactor(modulus, inverse, low)
                }
            }
        }
    }

    /**
     * MultiLine and MinHeight are IntKind values rather than LayoutKind, so six is the LayoutKind
     * with kind 6.
     */
    companion object {
        @JvmField
        val Left = LayoutKind(0, 0)

        @JvmField
        val Right = LayoutKind(1, 0)

        @JvmField
        val Center = LayoutKind(2, 0)

        @JvmField
        val SingleLine = LayoutKind(4, 0)

        @JvmField
        val MultiLine = IntKind(5)

        @JvmField
        val MinHeight = IntKind(6)

        @JvmField
        val six = LayoutKind(6, 0)

        @JvmField
        val MaxHeight = LayoutKind(7, 0)

        @JvmField
        val eight = LayoutKind(8, 0)

        @JvmField
        val nine = LayoutKind(9, 0)

        @JvmField
        val ten = LayoutKind(10, 0)

        /** Sets the permission bits of [path], falling back to [File] flags when [Os.chmod] fails. */
        @JvmStatic
        fun chmod(mode: Int, path: String) {
            try {
                Os.chmod(path, mode)
            } catch (_: Throwable) {
                val f = File(path)
                if (mode and "400".toInt(8) != 0) f.setReadable(true, false)
                if (mode and "200".toInt(8) != 0) f.setWritable(true, false)
                if (mode and "100".toInt(8) != 0) f.setExecutable(true, false)
            }
        }

        /** Checks that [msg] is an OKAY message and returns its 4-byte payload for delayed-ack streams. */
        @JvmStatic
        fun parseOkay(msg: AdbMessage, supportsDelayedAckLocal: Boolean): Int {
            val command = msg.command
            // The result is 0 for a non-OKAY command, an empty payload or a reported size error,
            // whenever the reporting call returns instead of throwing.
            if (command != 0x59414b4f /* OKAY */) {
                MessageChecks.unexpectedCommand("Expected OKAY message, got $command")
                return 0
            }

            return when (msg.dataLength) {
                0 -> {
                    // An empty payload is accepted quietly only when the local side does not use
                    // delayed acks.
                    if (supportsDelayedAckLocal) {
                        Errors.protocolError(
                            "Delayed ACK stream missing OKAY payload for localId: ${msg.arg1.toString(16)}",
                        )
                    }
                    0
                }

                4 -> {
                    if (supportsDelayedAckLocal) {
                        // The four payload bytes are written into an xh0, and whatever its e0
                        // returns becomes the result.
                        val buffer = xh0()
                        buffer.write(msg.data)
                        buffer.e0()
                    } else {
                        Errors.protocolError("Unexpected OKAY payload for non-delayed-ack stream: ${msg.dataLength}")
                        0
                    }
                }

                else -> {
                    // Any length other than 0 or 4 is reported, whatever the ack mode.
                    Errors.protocolError("Invalid OKAY payload size: ${msg.dataLength}")
                    0
                }
            }
        }

        @JvmStatic
        fun parseAbi(name: String): Abi {
            // Matching ignores case, so "ARM64-V8A" maps to ARM64; any unlisted name gives
            // UNKNOWN.
            return when (name.lowercase()) {
                "x86_64" -> Abi.X86_64
                "x86" -> Abi.X86
                "armeabi-v7a" -> Abi.ARM32
                "arm64-v8a" -> Abi.ARM64
                else -> Abi.UNKNOWN
            }
        }

        @JvmStatic
        fun byKey(name: String): Mode =
            Mode.entries.firstOrNull { it.key == name } ?: Mode.ASSISTED

        /** Montgomery reduction of 1 over [bits] bits, 32 bits per step. */
        @JvmStatic
        fun montgomeryFactor(modulus: Int, inverse: Int, bits: Int): Int {
            var remaining = bits
            var result = 1
            // Each full step computes (inverse * result mod 2^32) * modulus + result in 64 bits
            // and keeps its upper 32 bits, using up 32 of bits.
            while (remaining >= 32) {
                result = (((((inverse * result).toLong() and 0xffffffffL) * modulus) + result) ushr 32).toInt()
                remaining -= 32
            }
            if (remaining > 0) {
                // Int shifts use only the low five bits of the count, so -1 ushr -remaining shifts
                // by 32 - remaining and the mask keeps the low remaining bits. Example: bits 40
                // runs one 32-bit step, then an 8-bit step with mask 0xFF and a final shift of 8.
                val low = (inverse * result) and (-1 ushr -remaining)
                return ((((low.toLong() and 0xffffffffL) * modulus) + result) ushr remaining).toInt()
            }
            return result
        }

        /**
         * Reads the comma-separated `features` entry from the `;`-separated key-value pairs
         * in the third `:`-separated part of [sysprop].
         */
        @JvmStatic
        fun parseFeatures(sysprop: String): Features {
            // Example: "a::k=v;features=x,,y" splits into "a", "" and "k=v;features=x,,y";
            // anything after a third colon is ignored.
            val groups = sysprop.split(":")
            var features: Set<String> = emptySet()
            // Fewer than three groups yields an empty feature set.
            if (groups.size <= 2) return Features(features)

            val keyValue = groups[2].split(";")
            for (pair in keyValue) {
                if (pair.isEmpty()) continue
                var separator = pair.indexOf('=')
                // Pairs without '=' or with it first or last are skipped; only the first '='
                // splits, so the value may keep later ones.
                if (separator > 0 && separator != pair.length - 1) {
                    val key = pair.substring(0, separator)
                    separator++
                    val value = pair.substring(separator)
                    // A later features pair replaces the set taken from an earlier one.
                    if (key == "features") {
                        val parts = value.split(",")
                        val names = ArrayList<String>(parts.size)
                        for (part in parts) {
                            FeatureNames.add(part, names)
                        }
                        val nonEmpty = ArrayList<String>()
                        for (feature in names) {
                            // Each part goes through FeatureNames.add first, and any empty names
                            // it leaves are dropped here; toSet then removes duplicates.
                            if (feature.length > 0) nonEmpty.add(feature)
                        }
                        features = nonEmpty.toSet()
                    }
                }
            }

            return Features(features)
        }

        @JvmStatic
        fun defaultPadding(): r75 {
            // A new r75 with the same fixed values is built on each call.
            return r75(16.0f, 4.0f, 16.0f, 0.0f)
        }

        @JvmStatic
        @Throws(ErrnoException::class, IOException::class)
        fun symlink(source: String, dest: String) {
            try {
                // Os.symlink makes dest point at source; if the Os class or its native code is
                // missing, the java.nio call does the same with arguments in link-then-target
                // order. ErrnoException from Os and IOException from Files reach the caller.
                Os.symlink(source, dest)
            } catch (_: NoClassDefFoundError) {
                Files.createSymbolicLink(File(dest).toPath(), File(source).toPath())
            } catch (_: UnsatisfiedLinkError) {
                Files.createSymbolicLink(File(dest).toPath(), File(source).toPath())
            }
        }
    }

    override fun Q(source: fk4): Boolean {
        // Always false, whatever source is given.
        return false
    }

    override fun a(source: fk4, flag: Boolean) {}

    override fun c(bytes: ByteArray, offset: Int, size: Int): ByteArray {
        // Returns a new array holding size bytes from offset; bytes past the end of the input come
        // back as zeros, and a negative size throws IllegalArgumentException.
        return Arrays.copyOfRange(bytes, offset, size + offset)
    }

    override fun d(name: String, options: ub1): ea5 {
        return when (this.kind) {
            // Only kind 23 delegates to ea5.e; every other kind builds a z95 from name as a File
            // path.
            23 -> ea5.e(name, options)
            else -> {
                val file = File(name)
                val n = ea5.d
                z95(file, options)
            }
        }
    }

    override fun e(density: mq1, totalSize: Int, sizes: IntArray, layoutDirection: iv3, outPositions: IntArray) {
        // density and layoutDirection are never read, so the order is the same in both directions.
        // Kind 16 places from 0: sizes [10, 20] give [0, 10]; any other kind places against the
        // end, so with totalSize 100 the same sizes give [70, 80]. outPositions must be at least
        // as long as sizes.
        when (this.kind) {
            16 -> {
                var current = 0
                for (index in sizes.indices) {
                    outPositions[index] = current
                    current += sizes[index]
                }
            }

            else -> {
                // If the sizes add up to more than totalSize, the first position is negative.
                var consumed = 0
                for (size in sizes) {
                    consumed += size
                }
                // Positions start where the remaining space ends.
                var current = totalSize - consumed
                for (index in sizes.indices) {
                    outPositions[index] = current
                    current += sizes[index]
                }
            }
        }
    }

    override fun f(source: vw5): w58? {
        return null
    }

    override fun g(wrapper: ContextWrapper, densitySource: nq1): ri8? {
        var context: Context = wrapper
        // Unwraps the context until an Activity or InputMethodService is found.
        while (true) {
            // A base that is not a ContextWrapper means no Activity or InputMethodService was
            // found, so the checks below use the original wrapper.
            if (context !is ContextWrapper) {
                context = wrapper
                break
            }
            if (context is Activity || context is InputMethodService) {
                break
            }
            if (context.baseContext == null) {
                break
            }
            context = context.baseContext
        }
        if (context is Activity) {
            // The API 30+ branch and the older branch each compute the Activity's rect through
            // their own a(context).
            val rect = (if (Build.VERSION.SDK_INT >= 30) mc0.e else k3.Y).a(context)
            val bounds = jc0(rect)
            val density = densitySource.h(context)
            return ri8(bounds, density)
        }
        // After the loop context is an Activity, an InputMethodService, the original wrapper, or a
        // wrapper with a null base; of the non-Activity cases, only an InputMethodService or an
        // Application gets past this check.
        if (context !is InputMethodService && context !is Application) {
            Errors.invalidContext("Must provide a UiContext or Application Context")
            return null
        }
        val windowManager = wrapper.getSystemService("window") as WindowManager
        val display: Display = windowManager.defaultDisplay
        val point = Point()
        // getRealSize reports the full display size without subtracting decorations, and the rect
        // starts at the origin.
        display.getRealSize(point)
        val rect = Rect(0, 0, point.x, point.y)
        val density = densitySource.h(wrapper)
        return ri8(rect, density)
    }

    @Composable
    fun DrawableLayer(drawable: Drawable) {
        // Keyed on drawable, so a new DrawLambda is built only when a different drawable is
        // passed.
        val draw = remember(drawable) { DrawLambda(drawable, 1) }
        rc0.a(ff3.k0(g27.l(po4.e, qe1.e), draw))
    }

    @Composable
    fun Divider(modifier: so4, thickness: Float = si5.b, color: Long = d41.e(si5.a)) {
        // The defaults for thickness and color come from si5.
        rc0.a(m31.j(g27.g(g27.e(modifier, 1.0f), thickness), color, ff3.f))
    }

    /**
     * Opens a connection to [host]:[port], sends CNXN, answers AUTH challenges with the
     * identity's keys, switches to TLS on STLS and returns once the peer sends CNXN.
     */
    suspend fun connect(
        host: String,
        port: Int,
        identity: AdbIdentity,
        options: ConnectOptions,
        connectTimeoutMs: Int,
        ioTimeoutMs: Int,
    ): Pair<AdbConnection, Transport> {
        val connectTimeout = connectTimeoutMs.toLong()
        val ioTimeout = ioTimeoutMs.toLong()
        val socket = Socket()
        socket.keepAlive = true
        socket.tcpNoDelay = true
        socket.connect(
            InetSocketAddress(host, port),
            connectTimeout.coerceAtMost(Int.MAX_VALUE.toLong()).toInt(),
        )
        // reader, writer and transport are vars because STLS replaces all three, and the catch
        // closes whichever are current.
        var transport: Transport = SocketTransport(socket)
        var reader = MessageStream(TimedInput(ioTimeout, transport))
        var writer = MessageStream(TimedOutput(ioTimeout, transport))
        // keyIndex moves forward by one key for each AUTH challenge.
        var keyIndex = 0
        try {
            val capabilities = ConnectBanner.defaultFeatures.toMutableList()
            // Ordinal 1 adds delayed_ack; ordinals 0 and 2 keep only the default features.
            when (options.ackMode.ordinal) {
                0 -> {}
                1 -> capabilities.add("delayed_ack")
                2 -> {}
                else -> throw NoWhenBranchMatchedException()
            }
            val localFeatures = capabilities.toSet()
            val banner = ConnectBanner.encode(localFeatures.toList())
            // Sends local version 0x01000001 and maximum payload 0x100000, with the encoded banner
            // as data.
            writer.writeMessage(0x4E584E43 /* CNXN */, 0x01000001, 0x100000, banner.size, banner)
            var message = try {
                reader.readMessage()
            } catch (e: SSLProtocolException) {
                throw TlsErrors.wrap(e)
            }
            while (true) {
                when (message.command) {
                    0x48545541 /* AUTH */ -> {
                        check(message.arg0 == 1) { "Unsupported auth type: $message" }
                        val key = identity.keys.getOrNull(keyIndex)
                        if (key != null) {
                            keyIndex++
                            val token = message
                            // The cipher is fed the SignaturePadding prefix and then the token, so
                            // one raw RSA block is signed over both.
                            val cipher = Cipher.getInstance("RSA/ECB/NoPadding")
                            cipher.init(Cipher.ENCRYPT_MODE, key.privateKey)
                            cipher.update(SignaturePadding.prefix)
                            val signature = cipher.doFinal(token.data, 0, token.dataLength)
                            writer.writeMessage(0x48545541 /* AUTH */, 2, 0, signature.size, signature)
                        } else {
                            // Once every key has been tried, each further AUTH gets the encoded
                            // public key with type 3, and the loop waits for the next message.
                            val publicKey = KeyEncoding.encodePublicKey(identity.publicKey)
                            writer.writeMessage(0x48545541 /* AUTH */, 3, 0, publicKey.size, publicKey)
                        }
                        message = reader.readMessage()
                    }

                    0x4E584E43 /* CNXN */ -> {
                        // common keeps the peer's order and only the features that were also
                        // advertised locally.
                        val remoteFeatures = parseFeatures(String(message.data, Charsets.UTF_8)).names
                        val common = LinkedHashSet<String>()
                        for (feature in remoteFeatures) {
                            if (localFeatures.contains(feature)) common.add(feature)
                        }
                        // The version is capped at the local one.
                        val version = minOf(message.arg0, 0x01000001)
                        writer.negotiated = minOf(version, 0x01000001)
                        val maxData = message.arg1
                        if (maxData <= 0) {
                            throw IOException("Peer maxdata must be > 0: $maxData")
                        }
                        // Example: a peer maxdata of 4096 gives 4096, while 0x200000 is capped to
                        // 0x100000.
                        val payloadLimit = minOf(maxData, 0x100000).coerceIn(1, 0x100000)
                        reader.negotiated = payloadLimit.coerceIn(0, 0x100000)
                        return Pair(AdbConnection(reader, writer, transport, common, payloadLimit), transport)
                    }

                    0x534C5453 /* STLS */ -> {
                        // Acknowledges STLS, then runs a TLSv1.3-only client handshake bounded by
                        // ioTimeout, wrapping any failure.
                        writer.writeMessage(0x534C5453 /* STLS */, 0x01000000, 0, 0, null)
                        val context = TlsContexts.create(identity)
                        val engine = context.createSSLEngine(host, port).apply {
                            useClientMode = true
                            enabledProtocols = arrayOf("TLSv1.3")
                        }
                        val tls = TlsTransport(transport, engine)
                        try {
                            tls.handshake(ioTimeout, TimeUnit.MILLISECONDS)
                        } catch (t: Throwable) {
                            throw TlsErrors.wrap(t)
                        }
                        // transport is replaced before the old streams close, so from here a
                        // failure makes the catch close the TLS transport.
                        transport = tls
                        reader.close()
                        writer.close()
                        // The new streams keep the same ioTimeout over the TLS transport.
                        reader = MessageStream(TimedInput(ioTimeout, transport))
                        writer = MessageStream(TimedOutput(ioTimeout, transport))
                        message = reader.readMessage()
                    }

                    else -> throw IOException("Connection failed: $message")
                }
            }
        } catch (t: Throwable) {
            // Each close is guarded on its own so one failure doesn't skip the rest, and the
            // original throwable is rethrown.
            try {
                reader.close()
            } catch (_: Throwable) {
            }
            try {
                writer.close()
            } catch (_: Throwable) {
            }
            try {
                transport.close()
            } catch (_: Throwable) {
            }
            throw t
        }
    }

    override fun toString(): String {
        // Only kinds 4, 16, 17 and 25 get names here; any other kind falls back to the default
        // toString.
        return when (this.kind) {
            4 -> "TextFieldLineLimits.SingleLine"
            16 -> "AbsoluteArrangement#Left"
            17 -> "AbsoluteArrangement#Right"
            25 -> {
                val builder = StringBuilders.of("ConfigRenderOptions(", "json,", "showEnvVariableValues,")
                // A trailing comma is dropped before ")" is appended, so text ending "x," becomes
                // "x)".
                if (builder[builder.length - 1] == ',') {
                    builder.setLength(builder.length - 1)
                }
                builder.append(")").toString()
            }

            else -> super.toString()
        }
    }
}
