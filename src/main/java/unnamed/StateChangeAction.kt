/*
 * Implements ChangeCallback with two behaviours packed into one class. The public constructors
 * store their arguments in the same twelve Any? slots plus a mode, and invoke casts the slots back
 * according to that mode. Mode 0 restarts a reset coroutine, cancelling the previous job. Mode 1
 * adds two item builders to a GroupList passed in as the value. The slot order in each constructor
 * must match the casts in invoke, or a ClassCastException is thrown when invoke runs.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// Holds two different callbacks; [mode] selects which one runs.
class StateChangeAction private constructor(
    private val mode: Int,
    private val firstRef: Any?,
    private val secondRef: Any?,
    private val thirdRef: Any?,
    private val fourthRef: Any?,
    private val scope: Any?,
    private val fifthRef: Any?,
    private val sixthRef: Any?,
    private val seventhRef: Any?,
    private val eighthRef: Any?,
    private val ninthRef: Any?,
    private val tenthRef: Any?,
    private val eleventhRef: Any?,
) : ChangeCallback {

    /**
     * Mode 0 constructor: scope is shifted into the fifth stored slot, after toolBusy, and the
     * mode 0 branch of invoke reads it back from that slot.
     */
    constructor(
        selectedState: cs4<SettingsAction>,
        scope: CoroutineScope,
        jobState: cs4<Job?>,
        remoteBusy: cs4<Boolean>,
        toolBusy: cs4<Boolean>,
        slot: ItemSlot,
        overlay: ItemOverlay,
        firstEntry: SourceEntry,
        secondEntry: SourceEntry,
        thirdEntry: SourceEntry,
        fourthEntry: SourceEntry,
        fifthEntry: SourceEntry,
    ) : this(
        0,
        selectedState,
        jobState,
        remoteBusy,
        toolBusy,
        scope,
        slot,
        overlay,
        firstEntry,
        secondEntry,
        thirdEntry,
        fourthEntry,
        fifthEntry,
    )

    /**
     * Mode 1 constructor: firstState lands in the slot named scope and secondState in fifthRef, so
     * the field names do not describe their contents in this mode.
     */
    constructor(
        first: Callback,
        second: Callback,
        third: Callback,
        fourth: Callback,
        firstState: ta7<*>,
        secondState: ta7<*>,
        fifth: Callback,
        sixth: Callback,
        seventh: Callback,
        eighth: Callback,
        ninth: Callback,
        thirdState: ta7<*>,
    ) : this(
        1,
        first,
        second,
        third,
        fourth,
        firstState,
        secondState,
        fifth,
        sixth,
        seventh,
        eighth,
        ninth,
        thirdState,
    )

    /**
     * value is ignored in mode 0 and must be a GroupList in mode 1; every mode other than 0 takes
     * the else branch.
     */
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                val selectedState = firstRef as cs4<SettingsAction>
                val coroutineScope = scope as CoroutineScope
                val jobState = secondRef as cs4<Job?>
                val remoteBusy = thirdRef as cs4<Boolean>
                val toolBusy = fourthRef as cs4<Boolean>
                val slot = fifthRef as ItemSlot
                val overlay = sixthRef as ItemOverlay
                val firstEntry = seventhRef as SourceEntry
                val secondEntry = eighthRef as SourceEntry
                val thirdEntry = ninthRef as SourceEntry
                val fourthEntry = tenthRef as SourceEntry
                val fifthEntry = eleventhRef as SourceEntry
                // The old job is cancelled and both busy flags are set before the reset coroutine
                // starts. The launched job is stored back into jobState.
                jobState.value?.cancel()
                remoteBusy.value = true
                toolBusy.value = true
                // Slot is set to the selected action's ordinal, so ordinal 2 gives update(2), and
                // the overlay is reset to 0 before resetBlock runs.
                slot.update(selectedState.value.ordinal)
                overlay.update(0f)
                // Keeping the job here lets the next mode 0 call cancel this reset.
                jobState.value = coroutineScope.launch {
                    resetBlock(
                        firstEntry,
                        secondEntry,
                        slot,
                        coroutineScope,
                        thirdEntry,
                        fourthEntry,
                        fifthEntry,
                    )
                }
            }
            else -> {
                val target = value as GroupList
                val f1 = firstRef as Callback
                val f2 = secondRef as Callback
                val f3 = thirdRef as Callback
                val f4 = fourthRef as Callback
                val z1 = scope as ta7<*>
                val z2 = fifthRef as ta7<*>
                val f5 = sixthRef as Callback
                val f6 = seventhRef as Callback
                val f7 = eighthRef as Callback
                val f8 = ninthRef as Callback
                val f9 = tenthRef as Callback
                val z3 = eleventhRef as ta7<*>
                // Two entries are added in order: the first wraps firstGroup with f1 to f4, z1 and
                // z2, and the second wraps secondGroup with f5 to f9 and z3.
                target.addItem {
                    firstGroup(f1, f2, f3, f4, z1, z2)
                }
                target.addItem {
                    secondGroup(f5, f6, f7, f8, f9, z3)
                }
            }
        }
    }
}
