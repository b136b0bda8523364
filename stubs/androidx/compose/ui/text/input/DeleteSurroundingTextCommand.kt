// Stand-in for Compose UI text input's DeleteSurroundingTextCommand, handing on to the app's editing.DeleteAround
package androidx.compose.ui.text.input

import editing.DeleteAround

/** Deletes lengthBeforeCursor chars before the selection and lengthAfterCursor chars after it. */
class DeleteSurroundingTextCommand(lengthBeforeCursor: Int, lengthAfterCursor: Int) : DeleteAround(lengthBeforeCursor, lengthAfterCursor)
