package unnamed

/** Stand-in for a Compose modifier node under its obfuscated name (MultiActionLambda2 case 8 hands it back when its predicate holds). */
interface aq7
