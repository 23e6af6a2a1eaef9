/*
 * A binding list adapter for the plan-detail screen. It styles each row by position, then adds
 * behavior by layout: header rows load a station icon with Glide, content rows whose key mentions
 * contact details become tappable dial links, and the bottom row's buttons open route detail or
 * the execution-progress screen through Helper.start. The first and last rows are grey and the
 * second row gets the rounded-top white shape, so the white card spans positions 1 through
 * itemCount-2. Pending bindings are flushed at the end.
 */
package cn.cynovia.driver.adapters

import android.content.Context
import android.content.Intent
import android.databinding.ViewDataBinding
import android.net.Uri
import android.support.v4.content.ContextCompat
import android.support.v7.content.res.AppCompatResources
import android.util.Log
import android.view.View

import cn.cynovia.driver.R
import cn.cynovia.driver.data.responsebody.BlockContent
import cn.cynovia.driver.data.responsebody.BlockHeader
import cn.cynovia.driver.data.responsebody.ItemPlanListBottom
import cn.cynovia.driver.databinding.ItemPlanDetailListBottomPartBinding
import cn.cynovia.driver.databinding.ItemPlanDetailStationsListHeaderBinding
import cn.cynovia.driver.databinding.ItemPlanTopFleetPartBinding
import cn.cynovia.driver.databinding.ItemRouteListRowBinding
import cn.cynovia.driver.region.PlanExecutionClazzFactory
import cn.cynovia.driver.tools.AC
import cn.cynovia.driver.views.activities.PlanDetailActivity
import cn.cynovia.driver.views.activities.RouteDetailActivity

import com.bumptech.glide.Glide

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter

class PlanDetailRvAdapter<T>(val context: Context) : BindingRecyclerViewAdapter<T>() {
    private val TAG = "PlanDetailRvAdapter"
    override fun onBindBinding(binding: ViewDataBinding, variableId: Int, layoutRes: Int, position: Int, item: T?) {
        super.onBindBinding(binding, variableId, layoutRes, position, item)

        Log.d(TAG, "bound binding: $binding at position: $position, variableId: $variableId, layoutRes: $layoutRes, item: $item")

        //set bg
        binding.root.background = if (position == 0) {
            // The order of the checks matters. With two items, position 1 is also the last one,
            // but it gets the white top shape because its check comes first. With one item,
            // position 0 gets grey.
            AppCompatResources.getDrawable(context, R.drawable.shape_fragment_grey)
        } else if (position == 1) {
            AppCompatResources.getDrawable(context, R.drawable.shape_8corners_top_white)
        } else if (position == this.itemCount-1) {
            AppCompatResources.getDrawable(context, R.drawable.shape_fragment_grey)
        } else {
            AppCompatResources.getDrawable(context, R.drawable.shape_white)
        }

        if (layoutRes == R.layout.item_plan_top_fleet_part) {
            //计划上部分
            val binding1 = binding as ItemPlanTopFleetPartBinding
            if ("shanxi" == "guangzhou") {
                binding1.planTopBg.setImageResource(R.drawable.plan_top_bg_guangzhou)
            }
        }

        if (layoutRes == R.layout.item_plan_detail_stations_list_header) {
            //计划列表标头
            val blockHeader = item as BlockHeader
            val binding1 = binding as ItemPlanDetailStationsListHeaderBinding
            Glide.with(context).load(blockHeader.icon).into(binding1.stationIcon)
        }

        if (layoutRes == R.layout.item_route_list_row) {
            //计划列表内容
            val blockContent = item as BlockContent
            val binding1 = binding as ItemRouteListRowBinding
            // Only a non-empty value under a key containing "联系方式" becomes a dial link. The else
            // branch resets the color and clears the listener, so a recycled view does not keep an
            // earlier number.
            if (blockContent.key.contains("联系方式") && blockContent.value.length > 0) {
                //电话号码，加颜色,并且点击打电话
                binding1.tv1Value.setTextColor(ContextCompat.getColor(context, R.color.colorPlanStateCompleted))
                //bind onclickListener
                val phoneNum = blockContent.value
                binding1.tv1Value.setOnClickListener {
                    // The DIAL action opens the dialer with the number filled in; it does not
                    // place the call itself.
                    context.startActivity(Intent("android.intent.action.DIAL", Uri.parse("tel:" + phoneNum)))
                }
            } else {
                //普通文字，不加颜色
                binding1.tv1Value.setTextColor(ContextCompat.getColor(context, R.color.colorStationItemGrey))
                binding1.tv1Value.setOnClickListener(null)
            }
        }

        if (layoutRes == R.layout.item_plan_detail_list_bottom_part) {
            val binding1 = binding as ItemPlanDetailListBottomPartBinding
            val item1 = item as ItemPlanListBottom
            binding1.excuteProgressTv.visibility = View.VISIBLE
            //set onClickListener
            binding1.clickListener = View.OnClickListener {
                // One listener serves both buttons. It dispatches on the clicked view's id, and
                // any other id does nothing.
                when (it.id) {
                    R.id.checkRouteTv -> {//开启路线详情activity
                        // Route detail opens as a plain start, with routeCommitted false and this
                        // screen's TAG as the caller name.
                        Helper.start(from = context,
                                to = RouteDetailActivity::class.java,
                                planSN = (item as ItemPlanListBottom).PLAN_SN,
                                routeCommitted = false,
                                fromAcName = PlanDetailActivity.TAG)
                    }
                    R.id.excuteProgressTv -> {//开启执行进度activity
                        // Mode 1 makes Helper start the execution screen for a result with
                        // AC.PLANEXECUTION, and routeCommitted carries the item's roadmap-confirm
                        // status.
                        Helper.start(from = context,
                                to = PlanExecutionClazzFactory.getClazz(),
                                planSN = (item as ItemPlanListBottom).PLAN_SN,
                                routeCommitted = (item as ItemPlanListBottom).roadMapConfirmStatus,
                                mode = 1,
                                requestCode = AC.PLANEXECUTION)
                    }
                }
            }
        }

        binding.executePendingBindings()
    }


}
