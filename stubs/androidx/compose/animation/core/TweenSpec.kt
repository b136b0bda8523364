// Stand-in for Compose animation core's TweenSpec and tween (Compose is a renderer and is not rebuilt: this only describes the animation)
package androidx.compose.animation.core

/** An animation that runs for [durationMillis]. */
data class TweenSpec<T>(val durationMillis: Int)

/**
 * Unlike Compose's tween, this takes no delay or easing.
 */
fun <T> tween(durationMillis: Int): TweenSpec<T> = TweenSpec(durationMillis)
