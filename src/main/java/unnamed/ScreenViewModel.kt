package unnamed

import androidx.lifecycle.ViewModel

/** The account screen's view model (AccountScreens builds it); no member of it is called yet. */
class ScreenViewModel : ViewModel()
