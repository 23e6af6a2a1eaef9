/*
 * Binds the four row layouts of a plans list (top summary card, station header, station content,
 * bottom part) on top of BindingRecyclerViewAdapter, choosing the work by each row's layout
 * resource. For every row, onBindBinding first lets the base class bind the item, then casts the
 * binding and item to the types that layout expects and adjusts views: a state colour, role-name
 * lines and a card height for the top card, an icon for the station header, and fixed text for the
 * bottom part. Each layout also gets a click listener from createOnClickListener, which captures
 * that row's item and opens a screen chosen by the clicked view's id.
 */
package cn.cynovia.driver.adapters

import android.content.Context
import android.databinding.ViewDataBinding
import android.support.v4.content.ContextCompat
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import cn.cynovia.driver.R
import cn.cynovia.driver.data.responsebody.BlockContent
import cn.cynovia.driver.data.responsebody.ItemPlanListBottom
import cn.cynovia.driver.data.responsebody.ItemPlanListTop
import cn.cynovia.driver.data.responsebody.PlanDescNodeHeader
import cn.cynovia.driver.databinding.ItemPlansListBottomPartBinding
import cn.cynovia.driver.databinding.ItemPlansListMiddlePartStationsContentBinding
import cn.cynovia.driver.databinding.ItemPlansListMiddlePartStationsHeaderBinding
import cn.cynovia.driver.databinding.ItemPlansListTopPartBinding
import cn.cynovia.driver.region.PlanExecutionClazzFactory
import cn.cynovia.driver.tools.AC
import cn.cynovia.driver.views.activities.PlanDetailActivity
import cn.cynovia.driver.views.activities.RouteDetailActivity
import cn.cynovia.driver.views.fragments.PlansFragment

import com.bumptech.glide.Glide

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter

/**
 * Generic in T, but every layout branch casts the item to one concrete type, so the item list must
 * pair each item class with its matching layout or the cast throws.
 */
class PlansRvAdapter<T>(val context: Context): BindingRecyclerViewAdapter<T>() {

    private val TAG = "PlansRvAdapter"

    /**
     * Adds only a debug log around the base-class binding creation.
     */
    override fun onCreateBinding(inflater: LayoutInflater, layoutId: Int, viewGroup: ViewGroup): ViewDataBinding {
        val binding = super.onCreateBinding(inflater, layoutId, viewGroup)
        Log.d(TAG, "created binding: $binding")
        return binding
    }

    override fun onBindBinding(binding: ViewDataBinding, variableId: Int, layoutRes: Int, position: Int, item: T) {
        // The base call binds the item to variableId; everything after it sets individual view
        // properties the layout binding does not set itself.
        super.onBindBinding(binding, variableId, layoutRes, position, item)
        Log.d(TAG, "bound binding: $binding at position: $position, variableId: $variableId, layoutRes: $layoutRes, item: $item")
        when(layoutRes) {
            R.layout.item_plans_list_top_part -> {
                val planListTopBinding = binding as ItemPlansListTopPartBinding
                val planListTopItem = item as ItemPlanListTop
                planListTopBinding.clickListener = createOnClickListener(item)
                // Only these three state labels change the text colour; any other value leaves
                // whatever colour the view already had, which on a recycled row is the previous
                // item's colour.
                when (planListTopItem.state) {
                    "未执行" -> planListTopBinding.planStateTv.setTextColor(ContextCompat.getColor(context, R.color.colorPlanStateNotAccept))
                    "执行中" -> planListTopBinding.planStateTv.setTextColor(ContextCompat.getColor(context, R.color.colorPlanStateExecuting))
                    "已完成" -> planListTopBinding.planStateTv.setTextColor(ContextCompat.getColor(context, R.color.colorPlanStateCompleted))
                }
                with(planListTopBinding) {
                    val layoutParams = plansTopCL.layoutParams
                    // The height is reset on every bind because the same layout params object
                    // survives view recycling; without this a row would keep the taller height of
                    // an earlier item.
                    layoutParams.height = 304

                    if (planListTopItem.driver?.isNotEmpty()!! || planListTopItem.escort?.isNotEmpty()!! || planListTopItem.copilot?.isNotEmpty()!!){
                        if (planListTopItem.driver.isNotEmpty()){
                            planListTopBinding.driverTV?.visibility = View.VISIBLE
                            val dsb = SpannableString("司机：${planListTopItem.driver}")
                            // The span starts at 3, the length of the "司机：" prefix, so only the
                            // name is grey; for a two-character name the text is 5 long and the
                            // span covers 3 to 5.
                            dsb.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorGrayText)), 3, dsb.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                            planListTopBinding.driverTV?.text = dsb
                        } else {
                            planListTopBinding.driverTV?.text = ""
                            // INVISIBLE rather than GONE keeps the driver slot's space while the
                            // escort line may still be shown.
                            planListTopBinding.driverTV?.visibility = View.INVISIBLE
                        }

                        // The escort line is shown if either escort or copilot has a name, because
                        // both are written into the same escortTV.
                        if (planListTopItem.escort?.isNotEmpty()!! || planListTopItem.copilot?.isNotEmpty()!!){
                            planListTopBinding.escortTV?.visibility = View.VISIBLE
                        } else {
                            planListTopBinding.escortTV?.text = ""
                            planListTopBinding.escortTV?.visibility = View.INVISIBLE
                        }
                        if (planListTopItem.escort.isNotEmpty()){
                            val esb = SpannableString("押运员：${planListTopItem.escort}")
                            // Offset 4 is the length of the "押运员：" prefix.
                            esb.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorGrayText)), 4, esb.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                            planListTopBinding.escortTV?.text = esb
                        }
                        if(planListTopItem.copilot?.isNotEmpty()!!){
                            val csb = SpannableString("副驾驶：${planListTopItem.copilot}")
                            csb.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorGrayText)), 4, csb.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                            // When both escort and copilot are present, this assignment runs last,
                            // so escortTV shows the copilot text.
                            planListTopBinding.escortTV?.text = csb
                        }
                        // A card with any of driver, escort or copilot grows from 304 to 380.
                        layoutParams.height = 380
                    } else {//没有三个角色名
                        planListTopBinding.driverTV?.text = ""
                        planListTopBinding.escortTV?.text = ""
                        // GONE here, unlike the INVISIBLE above, removes both lines' space when no
                        // role name exists.
                        planListTopBinding.driverTV?.visibility = View.GONE
                        planListTopBinding.escortTV?.visibility = View.GONE
                    }
                    // This height overrides the earlier one, so e.g. a card with a driver and a
                    // stay driver ends at 460, the same as one with only an oil driver.
                    if (planListTopItem.oilDriver?.isNotEmpty()!! || planListTopItem.stayDriver?.isNotEmpty()!!){
                        if (planListTopItem.oilDriver.isNotEmpty()){
                            planListTopBinding.oilDriverTV?.visibility = View.VISIBLE
                            val esb = SpannableString("提油司机：${planListTopItem.oilDriver}")
                            // Offset 5 is the length of the "提油司机：" prefix; the stay-driver prefix
                            // below has the same length.
                            esb.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorGrayText)), 5, esb.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                            planListTopBinding.oilDriverTV?.text = esb
                        } else {
                            planListTopBinding.oilDriverTV?.text = ""
                            planListTopBinding.oilDriverTV?.visibility = View.GONE
                        }
                        if (planListTopItem.stayDriver?.isNotEmpty()!!){
                            planListTopBinding.stayDriverTV?.visibility = View.VISIBLE
                            val csb = SpannableString("驻点司机：${planListTopItem.stayDriver}")
                            csb.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorGrayText)), 5, csb.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                            planListTopBinding.stayDriverTV?.text = csb
                        } else {
                            planListTopBinding.stayDriverTV?.text = ""
                            planListTopBinding.stayDriverTV?.visibility = View.GONE
                        }
                        layoutParams.height = 460
                    } else {
                        planListTopBinding.oilDriverTV?.text = ""
                        planListTopBinding.stayDriverTV?.text = ""
                        planListTopBinding.oilDriverTV?.visibility = View.GONE
                        planListTopBinding.stayDriverTV?.visibility = View.GONE
                    }
                    // Assigning the params back is what makes the view lay out again with the new
                    // height.
                    planListTopBinding.plansTopCL.layoutParams = layoutParams
                }
            }
            R.layout.item_plans_list_middle_part_stations_header -> {
                val planListMiddleStationsHeaderBinding = binding as ItemPlansListMiddlePartStationsHeaderBinding
                val stationHeaderItem = item as PlanDescNodeHeader
                with(planListMiddleStationsHeaderBinding) {
                    clickListener = createOnClickListener(item)
                    // Glide loads the header item's icon into stationIcon asynchronously, tied to
                    // the adapter's context.
                    Glide.with(context).load(stationHeaderItem.icon)
                        .into(stationIcon)
                }
            }
            R.layout.item_plans_list_middle_part_stations_content -> {
                val planListMiddleStationsContentBinding = binding as ItemPlansListMiddlePartStationsContentBinding
                // Content rows get only the click listener; their other fields come from the base
                // binding.
                planListMiddleStationsContentBinding.clickListener = createOnClickListener(item)
            }
            R.layout.item_plans_list_bottom_part -> {
                val planListBottomBinding = binding as ItemPlansListBottomPartBinding
                planListBottomBinding.clickListener = createOnClickListener(item)
                with(planListBottomBinding) {
                    // The label is set from the string resource on every bind.
                    excuteProgressTv.text = context.resources.getString(R.string.excute_progress)
                }
            }
        }
    }

    companion object {
        /**
         * String keys, each equal to its own name.
         */
        val PARAMS_PLAN_SN = "PARAMS_PLAN_SN"
        val PARAMS_STATION_CODE = "PARAMS_STATION_CODE"
        val PARAMS_ROADMAP_ID = "PARAMS_ROADMAP_ID"
        val PARAMS_NODE_NAMES = "PARAMS_NODE_NAMES"
        val PARAMS_NODE_CODES = "PARAMS_NODE_CODES"
        val PARAMS_ROUTE_COMMITTED = "PARAMS_ROUTE_COMMITTED"

    }

    /**
     * Builds a new listener per bind that captures that row's item; the item defaults to null, and
     * a null item would fail the cast in whichever branch runs.
     */
    private fun createOnClickListener(item: T? = null): View.OnClickListener? {
        return object : View.OnClickListener {
            override fun onClick(v: View) {
                // Dispatching on the clicked view's id lets one listener serve any view it is
                // attached to; each branch assumes the item is the type bound with the layout
                // containing that id.
                when (v.id) {
                    R.id.plansTopCL ->
                        Helper.start(context, PlanDetailActivity::class.java, (item as ItemPlanListTop).PLAN_SN, fromAcName = PlansFragment.TAG
                            , mode = 1, requestCode = AC.PLANDETAIL)
                    R.id.stationsHeader ->
                        Helper.start(context, PlanDetailActivity::class.java, (item as PlanDescNodeHeader).planSn, fromAcName = PlansFragment.TAG)
                    R.id.stationsContent ->
                        Helper.start(context, PlanDetailActivity::class.java, (item as BlockContent).planSn, fromAcName = PlansFragment.TAG)
                    R.id.checkRouteTv ->
                        Helper.start(context, RouteDetailActivity::class.java, (item as ItemPlanListBottom).PLAN_SN)
                    R.id.excuteProgressTv ->
                        Helper.start(context, PlanExecutionClazzFactory.getClazz(), (item as ItemPlanListBottom).PLAN_SN, (item as ItemPlanListBottom).roadMapConfirmStatus
                                , mode = 1, requestCode = AC.PLANEXECUTION)
                }
            }
        }
    }

}
