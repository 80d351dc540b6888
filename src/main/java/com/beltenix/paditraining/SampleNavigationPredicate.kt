/*
 * Makes Datadog RUM track every navigation destination, naming each view by its label, which
 * becomes "null" when no label is set.
 */
package com.beltenix.paditraining

import androidx.navigation.NavDestination

import com.datadog.android.rum.tracking.ComponentPredicate

class SampleNavigationPredicate : ComponentPredicate<NavDestination> {
    override fun getViewName(component: NavDestination): String {
        return component.label.toString()
    }

    override fun accept(component: NavDestination): Boolean {
        return true
    }
}
