package unnamed

import android.os.Parcel

/** Stand-in for Compose's EncodeHelper under a renamed name (UI host): writes a span's style to [parcel]. */
class SpanEncoder(@Suppress("UNUSED_PARAMETER") unused: Int) {
    lateinit var parcel: Parcel

    fun writeByte(value: Byte) = parcel.writeByte(value)

    fun writeFloat(value: Float) = parcel.writeFloat(value)

    /** A TextUnit: its type (0 unspecified, 1 sp, 2 em), then its value unless unspecified. */
    fun writeTextUnit(unit: Long) {
        val type = unit ushr 32
        writeByte(type.toByte())
        if (type != 0L) writeFloat(Float.fromBits(unit.toInt()))
    }
}
