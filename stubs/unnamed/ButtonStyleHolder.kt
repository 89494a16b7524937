package unnamed

/** Stand-in for Material3's IconButtonDefaults under a renamed name (UI host). */
interface ButtonStyleHolder
