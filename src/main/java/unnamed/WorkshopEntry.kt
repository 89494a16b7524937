package unnamed

/** An entry of the workshop's binding list; [summary] is the line under its title. */
interface WorkshopEntry {
    fun summary(): String
}
