/*
 * Pushes a page's button action, button text and swipe setting to the sheet's callback, in that
 * order; with no callback, setupPager does nothing.
 */
package com.torsavio.user.ui.fragment

import androidx.fragment.app.Fragment
import com.torsavio.user.ui.fragment.BaseTabBottomSheet.TabFragmentCallback

/** A page of a [BaseTabBottomSheet]; it sets the sheet's button when it is shown. */
open class BaseTabFragment(private val tabListener: TabFragmentCallback? = null) : Fragment() {

    fun setupPager(action: TabFragmentCallback.Action, buttonText: String, enableSwiping: Boolean) {
        tabListener?.buttonAction(action)
        tabListener?.buttonText(buttonText)
        tabListener?.enableSwiping(enableSwiping)
    }
}
