// Stand-in for Compose animation's AnimatedContentTransitionScope and fade transitions (Compose is a renderer and is not rebuilt: these only describe the transition)
package androidx.compose.animation

import androidx.compose.animation.core.TweenSpec

/** The scope of a content change from [initialState] to [targetState]. */
interface AnimatedContentTransitionScope<S> {
    val initialState: S
    val targetState: S
}

/** A fade from or to [alpha], run by [animationSpec]. */
data class Fade(val alpha: Float, val animationSpec: TweenSpec<Float>)

/** How content appears. */
data class EnterTransition(val fade: Fade)

/** How content disappears. */
data class ExitTransition(val fade: Fade)

/** Fades content in from [initialAlpha]. */
fun fadeIn(animationSpec: TweenSpec<Float>, initialAlpha: Float = 0f): EnterTransition = EnterTransition(Fade(initialAlpha, animationSpec))

/** Fades content out to [targetAlpha]. */
fun fadeOut(animationSpec: TweenSpec<Float>, targetAlpha: Float = 0f): ExitTransition = ExitTransition(Fade(targetAlpha, animationSpec))
