package unnamed

import androidx.lifecycle.ViewModel

/** The model setup page's view model (ScreenContentLambda kinds 10 and 11); the page is not in the build. */
class ModelSetupViewModel : ViewModel()
