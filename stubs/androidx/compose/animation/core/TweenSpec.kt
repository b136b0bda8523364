// Stand-in for Compose animation core's TweenSpec and tween (Compose is a renderer and is not rebuilt: this only describes the animation)
package androidx.compose.animation.core

/** An animation that runs for [durationMillis], starting after [delay] ms. */
data class TweenSpec<T>(val durationMillis: Int = 300, val delay: Int = 0)

fun <T> tween(durationMillis: Int = 300, delayMillis: Int = 0): TweenSpec<T> = TweenSpec(durationMillis, delayMillis)
