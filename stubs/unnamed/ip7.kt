package unnamed

/** Stand-in for Material3's TextFieldColors under its obfuscated name (UI host; the host draws with the theme's colours). */
class ip7
