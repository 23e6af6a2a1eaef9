/*
 * A binding list adapter for plan history. Both the block-header rows and the block-content rows
 * get a click listener that opens PlanDetailActivity for that row's plan SN through Helper.start,
 * with routeCommitted false and PlansHistoryActivity.TAG as the caller name. Content rows also
 * load their node icon with Glide, center-cropped.
 */
package cn.cynovia.driver.adapters

import android.content.Context
import android.databinding.ViewDataBinding
import android.view.View

import cn.cynovia.driver.R
import cn.cynovia.driver.data.responsebody.ItemPlanHistoryMiddlePartBlockContent
import cn.cynovia.driver.data.responsebody.ItemPlanHistoryMiddlePartBlockHeader
import cn.cynovia.driver.databinding.ItemPlanHistoryMiddlePartBlockContentBinding
import cn.cynovia.driver.databinding.ItemPlanHistoryMiddlePartBlockHeaderBinding
import cn.cynovia.driver.views.activities.PlanDetailActivity
import cn.cynovia.driver.views.activities.PlansHistoryActivity

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter

class PlansHistoryAdapter<T>(val context: Context) : BindingRecyclerViewAdapter<T>() {

    private val TAG = "PlansHistoryAdapter"

    override fun onBindBinding(binding: ViewDataBinding?, variableId: Int, layoutRes: Int, position: Int, item: T?) {
        super.onBindBinding(binding, variableId, layoutRes, position, item)

        // Each branch casts by layout id, so each layout must always be paired with its matching
        // item type, or the cast throws.
        if (layoutRes == R.layout.item_plan_history_middle_part_block_header) {
            //开启计划详情activity
            val item1 = item as ItemPlanHistoryMiddlePartBlockHeader
            val binding1 = binding as ItemPlanHistoryMiddlePartBlockHeaderBinding
            binding1.clickListener = View.OnClickListener {
                // The listener reads the plan SN at click time, from the item captured during this
                // bind.
                Helper.start(from = context,
                        to = PlanDetailActivity::class.java,
                        planSN = (item as ItemPlanHistoryMiddlePartBlockHeader).planSN,
                        routeCommitted = false,
                        fromAcName = PlansHistoryActivity.TAG)
            }
        }
        if (layoutRes == R.layout.item_plan_history_middle_part_block_content) {
            //开启计划详情activity
            val item1 = item as ItemPlanHistoryMiddlePartBlockContent
            val binding1 = binding as ItemPlanHistoryMiddlePartBlockContentBinding
            binding1.clickListener = View.OnClickListener {
                Helper.start(from = context,
                        to = PlanDetailActivity::class.java,
                        planSN = (item as ItemPlanHistoryMiddlePartBlockContent).planSN,
                        routeCommitted = false,
                        fromAcName = PlansHistoryActivity.TAG)
            }

            // Loading into the same ImageView on a rebind replaces Glide's earlier request, so a
            // recycled row does not show an old icon.
            Glide.with(context)
                    .load(item1.nodeIcon)
                    .apply(RequestOptions().centerCrop())
                    .into(binding1.nodeIcon)

        }
    }
}
