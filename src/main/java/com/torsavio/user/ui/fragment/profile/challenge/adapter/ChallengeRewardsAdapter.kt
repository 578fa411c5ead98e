/*
 * Lists reward coupons. The adapter keeps its own coupon list, which submit replaces in full. Each
 * row binds its coupon together with the click listener from the constructor, so the item layout
 * can report which coupon was tapped.
 */
package com.torsavio.user.ui.fragment.profile.challenge.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView.Adapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import com.torsavio.restapi.beans.user.ChallengeCoupon
import com.torsavio.user.databinding.ItemChallengeRewardBinding

class ChallengeRewardsAdapter(
    private val listener: ChallengeRewardsClickListener,
    private val coupons: MutableList<ChallengeCoupon> = mutableListOf()
) : Adapter<ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        val binding = ItemChallengeRewardBinding.inflate(inflater, parent, false)

        return ChallengeCouponViewHolder(binding)
    }

    override fun getItemCount() = coupons.size

    /**
     * The list is cleared before the copy, so earlier coupons never linger. An empty list removes
     * every row.
     */
    fun submit(list: List<ChallengeCoupon>) {
        coupons.clear()
        coupons.addAll(list)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        (holder as ChallengeCouponViewHolder).bind(coupons[position])
    }

    inner class ChallengeCouponViewHolder(
        private val binding: ItemChallengeRewardBinding
    ) : ViewHolder(binding.root) {

        fun bind(challengeCoupon: ChallengeCoupon) {
            binding.coupon = challengeCoupon
            // The layout gets the listener so its click binding can call onChallengeRewardClicked
            // with this row's coupon.
            binding.callback = listener
        }
    }

    /**
     * Implemented by the host screen, which decides whether a tapped coupon opens anything.
     */
    interface ChallengeRewardsClickListener {
        fun onChallengeRewardClicked(coupon: ChallengeCoupon)
    }
}
