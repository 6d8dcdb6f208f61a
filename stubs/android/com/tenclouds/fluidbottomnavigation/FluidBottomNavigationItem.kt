// Stand-in for the FluidBottomNavigation library (not served): one tab's title and icon.
package com.tenclouds.fluidbottomnavigation

import android.graphics.drawable.Drawable

class FluidBottomNavigationItem(val title: String, val drawable: Drawable?)
