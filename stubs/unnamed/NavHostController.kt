package unnamed

import top.meltador.taixu.ui.navigation.AppNavigator

/** Stand-in for Navigation's NavHostController under its own name (UI host): hands on to the app's [AppNavigator]. */
class NavHostController(@JvmField val navigator: AppNavigator) {
    fun navigate(destination: Any) = navigator.navigate(destination)

    fun popBackStack(): Boolean {
        val before = navigator.current
        navigator.back()
        return navigator.current !== before
    }
}
