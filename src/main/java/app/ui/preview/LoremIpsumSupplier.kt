package app.ui.preview

import minified.androidx.compose.ui.tooling.preview.datasource.LoremIpsum_androidKt
import kotlin.jvm.internal.Ref

class LoremIpsumSupplier(
    private val index: Ref.IntRef,
    private val size: Int
) : () -> String {
    // Cycles through the words, advancing the shared counter each call
    override fun invoke(): String = LoremIpsum_androidKt.a[index.element++ % size] as String
}
