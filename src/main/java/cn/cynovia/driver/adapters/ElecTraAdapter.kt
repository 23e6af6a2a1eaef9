/*
 * A binding list adapter. After the library binds each row, it gives the first row a white
 * background with rounded top corners, the last row one with rounded bottom corners, and the rows
 * between plain white, so the rows read as one card. Rows of the route-detail bottom-part layout
 * also have their confirm button hidden.
 */
package cn.cynovia.driver.adapters

import android.content.Context
import android.databinding.ViewDataBinding
import android.support.v7.content.res.AppCompatResources
import android.view.View

import cn.cynovia.driver.R
import cn.cynovia.driver.databinding.ItemRouteDetailBottomPartBinding

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter

class ElecTraAdapter<T>(val context: Context) : BindingRecyclerViewAdapter<T>() {
    override fun onBindBinding(binding: ViewDataBinding?, variableId: Int, layoutRes: Int, position: Int, item: T?) {
        super.onBindBinding(binding, variableId, layoutRes, position, item)
        // With a single item, the position 0 check comes first, so that row gets only the
        // rounded-top shape.
        val bg = if (position == 0) {
            AppCompatResources.getDrawable(context, R.drawable.shape_8corners_top_white)
        } else if (position == this.itemCount - 1) {
            AppCompatResources.getDrawable(context, R.drawable.shape_8corners_bottom_white)
        } else {
            AppCompatResources.getDrawable(context, R.drawable.shape_white)
        }
        binding?.root?.background = bg

        if (layoutRes == R.layout.item_route_detail_bottom_part) {
            val binding1 = binding as ItemRouteDetailBottomPartBinding
            binding1.confirmBtn.visibility = View.GONE
        }

    }
}
