package unnamed

import java.util.Locale

/** The chat's figures as it shows them: token counts and a reply's time. */
object ChatFormat {
    /** 512 as "512", 8192 as "8.2K", 1500000 as "1.5M". */
    @JvmStatic
    fun formatCount(count: Int): String = when {
        count < 1000 -> count.toString()
        count < 999_950 -> String.format(Locale.US, "%.1fK", count / 1000.0)
        else -> String.format(Locale.US, "%.1fM", count / 1e6)
    }

    /** 850 ms as "850ms", 4200 as "4.2s", 75000 as "1m15s". */
    @JvmStatic
    fun formatDuration(millis: Long): String = when {
        millis < 1000 -> "${millis}ms"
        millis < 60_000 -> String.format(Locale.US, "%.1fs", millis / 1000.0)
        else -> "${millis / 60_000}m${millis % 60_000 / 1000}s"
    }
}
