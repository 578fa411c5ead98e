/*
 * Displays a mixed list of WeatherTrivia and UserTrivia items, choosing a layout by each item's
 * runtime class. getItemViewType and onCreateViewHolder send every item that is not WeatherTrivia
 * to the user trivia layout. Both holders also tell their layout whether they are the last row by
 * reading the adapter's trivias list. The full notifyDataSetChanged in submit is what keeps that
 * flag correct after the list changes.
 */
package com.torsavio.user.ui.fragment.profile.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.torsavio.user.R
import com.torsavio.user.ui.fragment.profile.model.UserTrivia
import com.torsavio.user.ui.fragment.profile.model.WeatherTrivia

class TriviaAdapter(private var trivias: MutableList<Any> = mutableListOf()) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val VIEW_TYPE_WEATHER_TRIVIA = 1
        private const val VIEW_TYPE_USER_TRIVIA = 2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_WEATHER_TRIVIA) {
            WeatherTriviaViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context), R.layout.item_weather_trivia, parent, false
                )
            )
        } else {
            UserTriviaViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context), R.layout.item_user_trivia, parent, false
                )
            )
        }
    }

    override fun getItemCount(): Int {
        return trivias.size
    }

    /**
     * Replaces the contents in place; because the last-row flag depends on the list size, every
     * row must be rebound, which notifyDataSetChanged does.
     */
    fun submit(list: List<Any>) {
        trivias.clear()
        trivias.addAll(list)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each branch casts to the holder type that getItemViewType picked for the same class, so
        // the two methods must test classes in the same order.
        if (trivias[position] is WeatherTrivia) (holder as WeatherTriviaViewHolder).bind(trivias[position] as WeatherTrivia)
        else if (trivias[position] is UserTrivia) (holder as UserTriviaViewHolder).bind(
            trivias[position] as UserTrivia
        )
    }

    override fun getItemViewType(position: Int): Int {
        return if (trivias[position] is WeatherTrivia) VIEW_TYPE_WEATHER_TRIVIA
        else VIEW_TYPE_USER_TRIVIA
    }

    inner class WeatherTriviaViewHolder(private val binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(weatherTrivia: WeatherTrivia) {
            // data-binding variable ids: weather, air quality, last item, both available
            binding.setVariable(74, weatherTrivia.weather)
            binding.setVariable(3, weatherTrivia.airQuality)
            // Example: with 3 items, the row at layoutPosition 2 gets true and rows 0 and 1 get
            // false.
            binding.setVariable(32, layoutPosition == trivias.size - 1)
            // True only when both weather and airQuality are present; if either is null, the flag
            // is false.
            binding.setVariable(
                26, weatherTrivia.weather != null && weatherTrivia.airQuality != null
            )
        }
    }

    inner class UserTriviaViewHolder(private val binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(userTrivia: UserTrivia) {
            // data-binding variable ids: trivia, last item
            binding.setVariable(72, userTrivia)
            // Applies the same last-row test as the weather row, against the one shared trivias
            // list.
            binding.setVariable(32, layoutPosition == trivias.size - 1)
        }
    }
}
