// Stand-in for the FluidBottomNavigation library (not served): told the position of a tapped tab.
package com.tenclouds.fluidbottomnavigation.listener

interface OnTabSelectedListener {
    fun onTabSelected(position: Int)
}
