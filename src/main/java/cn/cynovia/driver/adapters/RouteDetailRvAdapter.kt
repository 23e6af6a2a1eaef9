/*
 * Binds the rows of a route-detail list on top of the generic binding adapter. It gives each row a
 * background by its position, then does extra work chosen by the row's layout resource. Header
 * rows load a station icon, and image rows show a Base64-decoded route map that opens a viewer
 * when tapped. The footer row shows a confirm button whose state depends on the item's status and
 * on commitable, and pressing it notifies the registered commit listener.
 */
package cn.cynovia.driver.adapters

import android.content.Context
import android.databinding.ViewDataBinding
import android.support.v7.app.AppCompatActivity
import android.support.v7.content.res.AppCompatResources
import android.util.Log
import android.view.View
import android.widget.Button

import cn.cynovia.driver.R
import cn.cynovia.driver.data.responsebody.BlockHeader
import cn.cynovia.driver.data.responsebody.RouteFooter
import cn.cynovia.driver.data.responsebody.RouteImg
import cn.cynovia.driver.databinding.ItemPlanTopFleetPartBinding
import cn.cynovia.driver.databinding.ItemRouteDetailBottomPartBinding
import cn.cynovia.driver.databinding.ItemRouteImgBinding
import cn.cynovia.driver.databinding.ItemRouteListHeaderBinding
import cn.cynovia.driver.tools.AC
import cn.cynovia.driver.tools.CodeUtil
import cn.cynovia.driver.tools.RouteConfirmStatus
import cn.cynovia.driver.tools.toViewerActivity

import com.bumptech.glide.Glide

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter

/**
 * Rows are told apart only by layoutRes, and each branch casts item to the model type its layout
 * expects, so the item list must pair each layout with that class.
 */
class RouteDetailRvAdapter<T>(val context: Context) : BindingRecyclerViewAdapter<T>() {
    private val TAG = "RouteDetailRvAdapter"

    /**
     * Called from the footer's click handler; the adapter holds at most one, set through
     * setRouteCommitListener.
     */
    interface ClickMapRouteCommitListener {
        fun onCommit()
    }

    private var listener: ClickMapRouteCommitListener? = null
    /**
     * Read only while binding the footer, so a change shows only after that row is bound again.
     */
    var commitable: Boolean = false

    override fun onBindBinding(binding: ViewDataBinding, variableId: Int, layoutRes: Int, position: Int, item: T?) {
        // super runs first so the binding's variable is set before the view adjustments below.
        super.onBindBinding(binding, variableId, layoutRes, position, item)
        Log.d(TAG, "bound binding: $binding at position: $position, variableId: $variableId, layoutRes: $layoutRes, item: $item")

        val root = binding.root
        // Branches are checked in order, so with five rows: 0 is grey, 1 is white with a rounded
        // top, 2 and 3 are plain white, and 4 is grey; with two rows, row 1 matches the second
        // branch and is not grey.
        root.background = when (position) {
            0 -> AppCompatResources.getDrawable(context, R.drawable.shape_fragment_grey)
            1 -> AppCompatResources.getDrawable(context, R.drawable.shape_8corners_top_white)
            itemCount - 1 -> AppCompatResources.getDrawable(context, R.drawable.shape_fragment_grey)
            else -> AppCompatResources.getDrawable(context, R.drawable.shape_white)
        }


        if (layoutRes == R.layout.item_plan_top_fleet_part) {
            val theBinding = binding as ItemPlanTopFleetPartBinding
            if ("shanxi"=="guangzhou") theBinding.planTopBg.setImageResource(R.drawable.plan_top_bg_guangzhou)
        }

        if (layoutRes == R.layout.item_route_list_header) {
            val blockHeader = item as BlockHeader
            val theBinding = binding as ItemRouteListHeaderBinding
            // An empty icon skips loading and leaves whatever the view already shows.
            if (blockHeader.icon.isNotEmpty()) {
                Glide.with(context).load(blockHeader.icon).into(theBinding.stationIcon)
            }
        }

        if (layoutRes == R.layout.item_route_img) {
            val routeImg = item as RouteImg
            val theBinding = binding as ItemRouteImgBinding
            if (routeImg.img.isNotEmpty()) {
                // img holds the map as Base64 text; the decoded bytes go straight to Glide, which
                // decodes the image.
                val bytes = CodeUtil.Base64.decode(routeImg.img)
                Glide.with(context).load(bytes).into(theBinding.routeMapImg)
                // Tapping the map opens the viewer with the item's pos and the AC.ROUTEDETAIL
                // source.
                theBinding.routeMapImg.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        (context as AppCompatActivity).toViewerActivity((item as RouteImg).pos, null, AC.ROUTEDETAIL)
                    }
                })
            }else{
                // Without image data, a placeholder drawable is shown instead.
                Glide.with(context).load(R.drawable.empty_icon).into(theBinding.routeMapImg)
            }

        }

        if (layoutRes == R.layout.item_route_detail_bottom_part) {
            val theBinding = binding as ItemRouteDetailBottomPartBinding
            val routeFooter = item as RouteFooter
            // A confirmed status wins over commitable: the button shows the status text, is
            // disabled and turns grey.
            if (routeFooter.roadMapConfirmStatus == RouteConfirmStatus.CONFIRMED) {
                theBinding.confirmBtn.text = RouteConfirmStatus.CONFIRMED
                theBinding.confirmBtn.isEnabled = false
                theBinding.confirmBtn.setBackgroundResource(R.drawable.shape_8corners_grey)
            } else {
                if (commitable) {
                    theBinding.confirmBtn.text = context.resources.getString(R.string.confirm_route)
                    theBinding.confirmBtn.visibility = View.VISIBLE
                    theBinding.confirmBtn.isEnabled = true
                    theBinding.confirmBtn.setBackgroundResource(R.drawable.shape_8corners_yellow)
                } else {
                    // When the route is neither confirmed nor committable, the button is hidden.
                    theBinding.confirmBtn.visibility = View.GONE
                }
            }
            // Set whatever the status; a click first relabels the button with the has_comfirmed
            // string and then calls the listener, which does nothing if none is registered.
            theBinding.clickListener = object : View.OnClickListener {
                override fun onClick(view: View) {
                    (binding as ItemRouteDetailBottomPartBinding).confirmBtn.text = context.resources.getString(R.string.has_comfirmed)
                    listener?.onCommit()
                }
            }
        }
        // Applies pending binding changes, including clickListener, now rather than on the next
        // frame.
        binding.executePendingBindings()
    }

    fun setRouteCommitListener(routeCommitListener: ClickMapRouteCommitListener) {
        this.listener = routeCommitListener
    }
}
