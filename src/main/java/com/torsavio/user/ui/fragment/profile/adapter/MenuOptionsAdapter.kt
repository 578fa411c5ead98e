/*
 * Renders a profile menu as a RecyclerView with three row layouts, picked from each MenuOption's
 * type: 6 gets a language spinner row, 16 gets a row holding a nested OtherServicesAdapter list,
 * and any other value gets a plain option row. submit replaces the whole list and redraws it. The
 * inner view holders all reach the adapter's single MenuOptionsClickListener. currentLanguage is
 * shared state: the spinner row reads it to preselect an entry and writes it when the user picks a
 * different language.
 */
package com.torsavio.user.ui.fragment.profile.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.torsavio.restapi.beans.common.Language
import com.torsavio.user.R
import com.torsavio.user.databinding.ItemLanguageMenuOptionBinding
import com.torsavio.user.databinding.ItemOtherServicesBinding
import com.torsavio.user.ui.adapter.LanguageAdapter
import com.torsavio.user.ui.fragment.profile.model.MenuOption

/**
 * options is held by reference and changed in place by submit; languages and listener are shared
 * by every row created here.
 */
class MenuOptionsAdapter(
    private val options: MutableList<MenuOption> = mutableListOf(),
    internal val languages: List<Language>, internal var currentLanguage: Int?, internal val listener: MenuOptionsClickListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View-type codes returned by getItemViewType and switched on in onCreateViewHolder; they are
     * separate from the MenuOption.type values that select them.
     */
    companion object {
        private const val VIEW_TYPE_DEFAULT = 0
        private const val VIEW_TYPE_LANGUAGE = 1
        private const val VIEW_TYPE_STATIC_CAROUSEL = 2
    }

    /**
     * The listener object itself is handed to the row bindings and nested service rows, while
     * onLanguageClicked is called by the spinner row only when the chosen language id differs from
     * currentLanguage.
     */
    interface MenuOptionsClickListener {
        fun onMenuOptionClicked(menuOption: MenuOption)
        fun onLanguageClicked(language: Language)
    }

    /**
     * Any unrecognised view type falls to the default row, so this else branch must stay aligned
     * with the else branch in getItemViewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_LANGUAGE -> LanguageOptionViewHolder(
                ItemLanguageMenuOptionBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )

            VIEW_TYPE_STATIC_CAROUSEL -> OtherServicesOptionViewHolder(
                ItemOtherServicesBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )

            else -> DefaultOptionViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context), R.layout.item_menu_option, parent, false
                )
            )
        }
    }

    override fun getItemCount(): Int {
        return options.size
    }

    /**
     * Copies the elements of list into options and rebinds every row, since no diff is computed.
     */
    fun submit(list: List<MenuOption>) {
        options.clear()
        options.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Casts the holder using the same type codes as getItemViewType; if the two mappings ever
     * diverge, the cast throws ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (options[position].type) {
            6 -> (holder as LanguageOptionViewHolder).bind(options[position])
            16 -> (holder as OtherServicesOptionViewHolder).bind(options[position])
            else -> (holder as DefaultOptionViewHolder).bind(options[position])
        }
    }

    /**
     * Example: an option with type 16 yields VIEW_TYPE_STATIC_CAROUSEL (2), so onCreateViewHolder
     * inflates ItemOtherServicesBinding for it.
     */
    override fun getItemViewType(position: Int): Int {
        return when (options[position].type) {
            6 -> VIEW_TYPE_LANGUAGE
            16 -> VIEW_TYPE_STATIC_CAROUSEL
            else -> VIEW_TYPE_DEFAULT
        }
    }

    inner class LanguageOptionViewHolder(internal val binding: ItemLanguageMenuOptionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(menuOption: MenuOption) {
            // data-binding variable ids for the option and the click listener
            binding.setVariable(47, menuOption)
            binding.setVariable(41, listener)
            // A fresh LanguageAdapter is attached on every bind, so a recycled row never keeps a
            // previous adapter.
            binding.sLanguages.adapter = LanguageAdapter(languages)
            // The selection is set before the listener below is attached; when the spinner later
            // reports this initial position, its id equals currentLanguage and the callback does
            // nothing.
            binding.sLanguages.setSelection(languages.indexOfFirst { it.id == currentLanguage })
            // USE THIS ONLY FOR AVOID ItemSelectedListener RE-TRIGGERING IN THE FIRST SETUP
            binding.sLanguages.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>?, view: View?, position: Int, id: Long
                    ) {
                        // With a null currentLanguage, selections are never reported. Example:
                        // currentLanguage is 2 and the user picks the language with id 5, so
                        // currentLanguage becomes 5 and onLanguageClicked fires once; picking id 5
                        // again does nothing.
                        currentLanguage?.let {
                            if (languages[position].id != it) {
                                binding.sLanguages.isSelected = false
                                // Updating currentLanguage before notifying means a later rebind
                                // of this row preselects the newly chosen language.
                                currentLanguage = languages[position].id
                                listener.onLanguageClicked(languages[position])
                            }
                        }
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {
                        binding.sLanguages.isSelected = false
                    }
                }
        }
    }

    /**
     * Takes a plain ViewDataBinding because item_menu_option is inflated through DataBindingUtil
     * rather than a generated binding class.
     */
    inner class DefaultOptionViewHolder(private val binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(menuOption: MenuOption) {
            // data-binding variable ids for the option and the click listener
            binding.setVariable(47, menuOption)
            binding.setVariable(41, listener)
        }
    }

    inner class OtherServicesOptionViewHolder(private val binding: ItemOtherServicesBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(menuOption: MenuOption) {
            binding.option = menuOption
            // Each bind builds a new OtherServicesAdapter over this option's list with the same
            // listener, so service taps reach the host just as top-level rows do.
            binding.rvOtherServices.adapter = OtherServicesAdapter(menuOption.list, listener)
        }
    }
}
