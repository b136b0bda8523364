// Stand-in for Compose foundation's Orientation
package androidx.compose.foundation.gestures

/** The direction a layout or gesture runs in. */
enum class Orientation { Vertical, Horizontal }
