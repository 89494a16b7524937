package unnamed

/** Stand-in for Function1 under another obfuscated name (MultiActionLambda case 9's stop test). */
interface cn : ip2
