/*
 * Binds a list of route titles in which one row, tracked by curPos, is orange and the rest are
 * dark grey. Tapping a row moves the highlight to it, passes its title to the listener and rebinds
 * every row so the colors update.
 */
package cn.cynovia.driver.adapters

import android.content.Context
import android.databinding.ViewDataBinding
import android.graphics.Color
import android.view.View

import cn.cynovia.driver.data.responsebody.RouteTv
import cn.cynovia.driver.databinding.ItemRouteTvBinding

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter

class RouteTvAdapter(val context: Context) : BindingRecyclerViewAdapter<RouteTv>() {
    interface ClickRouteTvListener {
        fun onClickRouteTv(title: String)
    }

    /**
     * Must be assigned before any row is tapped, because reading an unassigned lateinit throws.
     */
    lateinit var listener: ClickRouteTvListener
    var curPos: Int = 0

    override fun onBindBinding(binding: ViewDataBinding?, variableId: Int, layoutRes: Int, position: Int, item: RouteTv?) {
        super.onBindBinding(binding, variableId, layoutRes, position, item)
        val theBinding = binding as ItemRouteTvBinding

        theBinding.clickListener = object : View.OnClickListener {
            override fun onClick(view: View) {
                // position is the value captured at bind time; notifyDataSetChanged then rebinds
                // all rows so the old selection turns grey.
                curPos = position
                listener.onClickRouteTv(item!!.title)
                notifyDataSetChanged()
            }
        }

        if (position == curPos) {
            theBinding.routeTv.setTextColor(Color.parseColor("#F8981D"))
        } else {
            theBinding.routeTv.setTextColor(Color.parseColor("#323643"))
        }
    }
}
