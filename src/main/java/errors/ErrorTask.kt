package errors

import data.DataSources
import manifest.ManifestLinkViewModel

/** The manifest-link screen as the retry action sees it. */
class ErrorTask(dataSources: DataSources) : ManifestLinkViewModel(dataSources)
