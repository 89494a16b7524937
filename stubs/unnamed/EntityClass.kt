// Stands in for androidx.lifecycle.ViewModel under a renamed name.
package unnamed

import androidx.lifecycle.ViewModel

abstract class EntityClass : ViewModel()
