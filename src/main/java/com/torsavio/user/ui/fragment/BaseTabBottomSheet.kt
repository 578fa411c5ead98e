/*
 * Keeps the sheet's pages in one list that the ViewPager2 adapter reads directly. addFragments
 * therefore appends to the list and notifies the inserted range instead of replacing the pages.
 * The mediator sets no tab text, so each tab shows only as a dot. The button's action is stored by
 * setButtonAction and read back through buttonAction.
 */
package com.torsavio.user.ui.fragment

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * A bottom sheet whose pages sit in a ViewPager2 with page dots; the pages drive the sheet's one
 * button through [TabFragmentCallback].
 */
abstract class BaseTabBottomSheet : BottomSheetDialogFragment() {
    private val fragments = mutableListOf<Fragment>()
    private var adapter: TabsAdapter? = null
    private var currentAction: TabFragmentCallback.Action? = null

    /** The action the button runs, as the current page set it; null until a page has. */
    val buttonAction: TabFragmentCallback.Action?
        get() = currentAction

    fun setButtonAction(action: TabFragmentCallback.Action?) {
        currentAction = action
    }

    fun initAdapters(tabLayout: TabLayout, viewPager: ViewPager2) {
        adapter = TabsAdapter().also { viewPager.adapter = it }
        TabLayoutMediator(tabLayout, viewPager) { _, _ -> }.attach()
    }

    fun addFragments(pages: List<Fragment>) {
        val start = fragments.size
        fragments.addAll(pages)
        // Example: with 2 pages, adding 3 notifies positions 2 to 4. Before initAdapters there is
        // no adapter, so the pages are only stored and are read when the adapter is set.
        adapter?.notifyItemRangeInserted(start, pages.size)
    }

    fun tabsCount(): Int = fragments.size

    private inner class TabsAdapter : FragmentStateAdapter(this@BaseTabBottomSheet) {
        override fun getItemCount(): Int = fragments.size

        override fun createFragment(position: Int): Fragment = fragments[position]
    }

    interface TabFragmentCallback {
        enum class Action {
            PREVIOUS_PAGE,
            NEXT_PAGE,
            FINISH,
            ERROR
        }

        fun buttonAction(action: Action)
        fun performAction()
        fun buttonText(text: String)
        fun enableSwiping(enable: Boolean)
        fun navigateBack()
        fun navigateForward()
        fun dismissTabsDialog()
    }
}
