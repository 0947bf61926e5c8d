package app.nav.args

import android.os.Bundle

/** Returns a predicate that is `true` when the given key is absent from [bundle]. */
fun bundleKeyAbsent(bundle: Bundle): (String) -> Boolean = { key -> !bundle.containsKey(key) }
