package unnamed

/** Stand-in for Material3's TextFieldColors under its obfuscated name (UI host; the host draws with the theme's colours); ModifierSpec is its renamed name. */
class ip7 : ModifierSpec
