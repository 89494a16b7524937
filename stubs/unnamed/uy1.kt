package unnamed

/** Stand-in for the value a Compose node predicate is asked about, under its obfuscated name (MultiActionLambda2 case 8). */
interface uy1
