@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package R

import com.prinelio.core.ui.debug.location.MockLocationViewModel

// 方法名: MockLocationRefreshLambda
// 参数: MockLocationViewModel
// 功能: 刷新楼层数据
suspend fun MockLocationRefreshLambda(viewModel: MockLocationViewModel) {
    // Only floor data is reloaded; site and building data stay as they were.
    viewModel.loadFloors()   // 加载楼层数据
}
