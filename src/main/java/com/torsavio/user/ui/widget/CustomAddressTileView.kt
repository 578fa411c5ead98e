/*
 * Shows one address as a tile. The item layout is inflated into the tile when it is constructed,
 * and setAddress fills the tile's icon, nickname and name views.
 */
package com.torsavio.user.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.torsavio.restapi.beans.location.Address
import com.torsavio.user.R
import com.torsavio.user.ui.util.getIconRes
import com.torsavio.user.ui.util.getNicknameFromIcon

class CustomAddressTileView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Because the tile is passed as the root, the layout is attached to it, and the returned view
     * is the tile itself.
     */
    private val view: View = inflate(context, R.layout.item_custom_addres_tile, this)

    fun setAddress(address: Address){
        // A null icon maps to "PIN" here but to "APP_CUSTOM_TYPE" for the nickname below. A
        // nickname that is set is used as it is.
        view.findViewById<AppCompatImageView>(R.id.ivIcon)!!.background =
            ResourcesCompat.getDrawable(context.resources, getIconRes(address.icon ?: "PIN"), null)
        view.findViewById<AppCompatTextView>(R.id.tvNickname)!!.text =
            address.nickname ?: getNicknameFromIcon(context, address.icon ?: "APP_CUSTOM_TYPE")
        view.findViewById<AppCompatTextView>(R.id.tvName)!!.text = address.name
    }
}
