package unnamed

/** Stand-in for Function0 under another obfuscated name (AdbTaskCoroutine's last kind). */
interface ol1 : xo2
