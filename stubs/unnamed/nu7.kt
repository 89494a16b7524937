package unnamed

/** Stand-in for a text toolbar's menu entry under its obfuscated name (MultiActionLambda case 13). */
interface nu7
