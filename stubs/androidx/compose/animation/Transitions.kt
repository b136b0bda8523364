// Stand-in for Compose animation's AnimatedContentTransitionScope and fade transitions (Compose is a renderer and is not rebuilt: these only describe the transition)
package androidx.compose.animation

import androidx.compose.animation.core.TweenSpec

/** The scope of a content change to [targetState]. */
interface AnimatedContentTransitionScope<S> {
    /**
     * Compose's scope also offers initialState; only targetState exists here.
     */
    val targetState: S
}

/** A fade in or out, run by [animationSpec]. */
data class Fade(val animationSpec: TweenSpec<Float>)

/** How content appears. */
data class EnterTransition(val fade: Fade)

/** How content disappears. */
data class ExitTransition(val fade: Fade)

/** Fades content in. */
fun fadeIn(animationSpec: TweenSpec<Float>): EnterTransition = EnterTransition(Fade(animationSpec))

/** Fades content out. */
fun fadeOut(animationSpec: TweenSpec<Float>): ExitTransition = ExitTransition(Fade(animationSpec))
