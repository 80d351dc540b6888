// Stand-in for the telemetry SDK 1.x: the view tracking settings, kept as given.
package com.datadog.android.rum.tracking

import androidx.navigation.NavDestination

interface ComponentPredicate<T> {
    fun accept(component: T): Boolean
    fun getViewName(component: T): String?
}

interface ViewTrackingStrategy

class NavigationViewTrackingStrategy(
    val navigationViewId: Int,
    val trackArguments: Boolean,
    val componentPredicate: ComponentPredicate<NavDestination>
) : ViewTrackingStrategy
