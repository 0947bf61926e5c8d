@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package R

import com.google.android.gms.maps.model.LatLng
import com.prinelio.core.model.local.map.Point
import com.prinelio.core.ui.debug.location.MockLocationViewModel
import com.prinelio.ips.GZMLocation
import kotlinx.coroutines.delay
import kotlinx.datetime.Clock
import kotlin.time.Duration.Companion.seconds

// 方法名: MockLocationApplyLambda
// 参数: 延迟秒数、MockLocationViewModel、自动标记、启用标记、经纬度、点坐标、过期延迟秒数
// 功能: 延迟后应用模拟位置数据，并设置过期时间
suspend fun MockLocationApplyLambda(
    delaySeconds: Int,  // 延迟秒数
    viewModel: MockLocationViewModel,  // 模拟定位的 ViewModel
    isAutoMode: Boolean,  // 自动模式标记
    isEnabled: Boolean,  // 启用标记
    coordinates: LatLng,  // 经纬度坐标
    screenPoint: Point,  // 点坐标
    timeoutSeconds: Int?  // 过期延迟秒数（可空）
) {
    // Suspends for delaySeconds before reading any view-model state, so the site, building, floor
    // and region used are the ones current after the wait.
    delay(delaySeconds.seconds)   // 延迟执行

    val provider = viewModel.locationRepository.mockLocationProvider   // 定位Mock Provider实例
    val region = viewModel.region.value   // 当前区域
    val siteId = viewModel.siteId.intValue   // 站点ID
    val buildingId = viewModel.buildingId.intValue   // 建筑ID
    val floorId = viewModel.floorId.intValue   // 楼层ID
    val pointX = screenPoint.x   // 点X坐标
    val pointY = screenPoint.y   // 点Y坐标
    // One reading is used for both timestamp arguments so they always match.
    val currentTimeMillis = System.currentTimeMillis()   // 当前时间毫秒

    // 构建模拟定位数据
    val mockLocation = GZMLocation(
        "mock",  // 定位类型
        siteId,  // 站点ID
        region,  // 区域
        isEnabled,  // 启用标记
        currentTimeMillis,  // 时间戳
        buildingId,  // 建筑ID
        floorId,  // 楼层ID
        pointX,  // 点X坐标
        pointY,  // 点Y坐标
        0.0F,
        0.0F,
        isAutoMode,  // 自动模式标记
        currentTimeMillis,  // 时间戳
        coordinates.latitude,  // 纬度
        coordinates.longitude,  // 经度
        0.0F,
        0.0F,
        0.0,
        0.0F,
        0.0F
    )
    // The new location is set before the timestamp is written; the timestamp below replaces
    // whatever earlier call set.
    provider.location = mockLocation   // 应用模拟定位

    // 设置过期时间
    provider.timestamp = timeoutSeconds?.let { seconds ->
        Clock.System.now() + seconds.seconds
    }
}
