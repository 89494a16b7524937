package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

/** Stand-in for Compose's MutableIntState (mutableIntStateOf) under a renamed name. */
class ItemSlot(value: Int) : MutableIntState by mutableIntStateOf(value) {
    // LambdaDispatcher kind 24: the width a size change reports
    fun updateWidth(width: Int) {
        intValue = width
    }

    // StateChangeAction sets the slot's value through it
    fun update(value: Int) {
        intValue = value
    }

    // CrossFadePainter counts frames through them
    fun get(): Int = intValue

    fun set(value: Int) {
        intValue = value
    }
}
