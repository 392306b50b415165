package com.prinorix.commponent

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IProvider
import com.alibaba.android.arouter.launcher.ARouter
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Registers test providers under ServicePath paths, so ServiceManager.getService finds them.
 */
object TestRoutes {
    fun register(vararg routes: Pair<String, Class<out IProvider>>) {
        val app = RuntimeEnvironment.getApplication()
        // ARouter.init compares the app's versionName, which the manifest does not set
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "test"
        ARouter.init(app)
        ARouter.getInstance().addRouteGroup { atlas ->
            for ((path, provider) in routes) {
                atlas[path] = RouteMeta.build(RouteType.PROVIDER, provider, path, path.split("/")[1], -1, Int.MIN_VALUE)
            }
        }
    }
}
