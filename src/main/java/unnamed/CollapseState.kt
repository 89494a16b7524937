package unnamed

import androidx.lifecycle.ViewModel

/** The custom iteration page's view model (ScreenContentLambda kind 0); the page is not in the build. */
class CollapseState : ViewModel()
