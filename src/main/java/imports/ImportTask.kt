/*
 * Runs an importer as a LoadingViewModel that starts at null. Each run launches load in
 * viewModelScope, so clearing the model cancels an import that has not finished.
 */
package imports

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import launcher.LoadingViewModel

/** An import: [run] starts importer in the model's scope and keeps what it returns. */
class ImportTask(importer: suspend () -> Any?) : LoadingViewModel<Any?>(null, importer) {
    fun run(): Job = viewModelScope.launch { load() }
}
