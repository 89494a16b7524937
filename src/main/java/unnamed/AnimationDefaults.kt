/*
 * Turns a target value into an animated one. animateDp and animateFloat choose a label and a spec
 * from bit flags in their defaults argument, then hand off to animateValue. animateValue keeps its
 * objects between calls: it reads each with composer.Q and stores a new one with composer.n0 only
 * when the read gives the w81.a marker or an input has changed. It sends every new target into a
 * conflated channel and passes a launch block, built over that channel, the hr instance and the
 * spec and listener states, to r42.d.
 */
package unnamed

import kotlinx.coroutines.channels.Channel

object AnimationDefaults {
    @JvmField
    val FloatAnimationSpec: q87 = fc0.S(0.0f, 0.0f, null, 7)

    init {
        // Leftover initializers whose results are not used
        se8.a
        fc0.S(0.0f, 0.0f, py1(0.4f), 3)
        1.0f.toRawBits()
        1.0f.toRawBits()
        1.0f.toRawBits()
        1.0f.toRawBits()
    }

    @JvmStatic
    fun animateDp(
        targetValue: Float,
        animationSpec: bg2,
        composer: gr2,
        changed: Int,
        defaults: Int,
    ): ta7<*> {
        // The label depends only on the 4 bit of defaults: defaults = 4 gives "DpAnimation",
        // defaults = 0 gives "glassSwitchOffset".
        val label = if ((defaults and 4) != 0) "DpAnimation" else "glassSwitchOffset"
        // Shifting changed left by 6 and masking with 0xe000 keeps bits 13 to 15 only, so changed
        // = 0x380 becomes 0xe000. The final 8 sets the flag that makes animateValue use a null
        // threshold.
        return animateValue(
            py1(targetValue),
            zj.k,
            animationSpec,
            null,
            label,
            composer,
            changed shl 6 and 0xe000,
            8
        )
    }

    @JvmStatic
    fun animateFloat(
        targetValue: Float,
        animationSpec: bg2,
        label: String,
        composer: gr2,
        changed: Int,
        defaults: Int,
    ): ta7<*> {
        val defaultSpec = FloatAnimationSpec
        var spec = animationSpec
        // With the 2 bit set, the given spec is ignored and FloatAnimationSpec is used, which also
        // sends control into the first branch below.
        if ((defaults and 2) != 0) {
            spec = defaultSpec
        }
        val resolvedLabel = if ((defaults and 8) != 0) "FloatAnimation" else label
        when {
            // The test is by identity, so only the FloatAnimationSpec object itself takes this
            // branch. A spec that is equal but a separate object keeps its own settings.
            spec === defaultSpec -> {
                // The default spec is replaced by a remembered one with a visibility threshold
                composer.e0(1144115775)
                val thresholdChanged = composer.d(0.01f)
                var cached = composer.Q()
                // The stored spec is rebuilt, with 0.01f as its third argument, whenever
                // composer.d(0.01f) reports a change or no spec has been stored yet.
                if (thresholdChanged || cached === w81.a) {
                    cached = fc0.S(0.0f, 0.0f, 0.01f, 3)
                    composer.n0(cached)
                }
                spec = cached as q87
                composer.r(false)
            }

            else -> {
                composer.e0(1144225701)
                composer.r(false)
            }
        }
        // Here changed is shifted by 3, not 6, before the 0xe000 mask. Passing 0 as defaults
        // leaves the null threshold as given.
        return animateValue(
            targetValue,
            zj.i,
            spec,
            null,
            resolvedLabel,
            composer,
            changed shl 3 and 0xe000,
            0
        )
    }

    @JvmStatic
    fun animateValue(
        targetValue: Any?,
        converter: s48,
        animationSpec: ss,
        visibilityThreshold: Float?,
        label: String,
        composer: gr2,
        changed: Int,
        defaults: Int,
    ): ta7<*> {
        var threshold = visibilityThreshold
        // The 8 bit in defaults discards any threshold the caller passed.
        if ((defaults and 8) != 0) {
            threshold = null
        }
        var slot = composer.Q()
        val empty = w81.a
        if (slot === empty) {
            slot = vu2.y(null)
            composer.n0(slot)
        }
        val result = slot as cs4<*>
        var animatableSlot = composer.Q()
        if (animatableSlot === empty) {
            animatableSlot = hr(targetValue, converter, threshold)
            composer.n0(animatableSlot)
        }
        val animatable = animatableSlot as hr
        val listenerState = vu2.C(null, composer)
        var spec = animationSpec
        // Only a q87 spec gets the threshold. When ff3.P reports that its c differs, a copy with
        // the same a and b and the new threshold replaces it. Other spec types pass through
        // unchanged.
        if (threshold != null && spec is q87) {
            if (!ff3.P(spec.c, threshold)) {
                spec = q87(spec.a, spec.b, threshold)
            }
        }
        val specState = vu2.C(spec, composer)
        var channelSlot = composer.Q()
        if (channelSlot === empty) {
            // A capacity of -1 is Channel.CONFLATED, so an unreceived target is overwritten by the
            // next one and only the latest is kept.
            channelSlot = Channel<Any?>(-1)
            composer.n0(channelSlot)
        }
        val channel = channelSlot as Channel<Any?>
        // The send block is rebuilt whenever the channel or the target changes, so each new target
        // yields a new ir block for r42.g.
        val sendChanged = composer.i(channel) or composer.i(targetValue)
        var sendSlot = composer.Q()
        if (sendChanged || sendSlot === empty) {
            sendSlot = ir(0, channel, targetValue)
            composer.n0(sendSlot)
        }
        r42.g(sendSlot as xo2, composer)
        // The launch block is rebuilt when the channel, the hr instance or either state object
        // changes, and r42.d also receives the channel.
        val launchChanged = composer.i(channel) or composer.i(animatable) or
            composer.g(specState) or composer.g(listenerState)
        var launchSlot = composer.Q()
        if (launchChanged || launchSlot === empty) {
            val launchBlock = kr(channel, animatable, specState, listenerState, null)
            composer.n0(launchBlock)
            launchSlot = launchBlock
        }
        r42.d(launchSlot as mp2, composer, channel)
        val value = result.value as ta7<*>?
        return if (value == null) animatable.c else value
    }
}
