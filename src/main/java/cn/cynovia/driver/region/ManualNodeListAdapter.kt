/*
 * Binds the rows of a punch-node list to four row layouts (start, end, progress and drivers) and
 * turns taps in those rows into listener callbacks. For each row, onBindBinding first lets the
 * library bind the item, then sets the time caption chosen from the item's ckContent, then
 * attaches one click listener from createOnClickListener, and last calls updatePunchBtn to style
 * the row by its punched state. The click listener records the tapped row in curPos, curType and
 * curBinding before calling the matching listener, and the host sees those fields. The row's
 * layout and the item's class must agree, because both are cast without checks.
 */
package cn.cynovia.driver.region

import android.content.Context
import android.databinding.ViewDataBinding
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import cn.cynovia.driver.R
import cn.cynovia.driver.data.responsebody.PunchNode
import cn.cynovia.driver.data.responsebody.PunchNodeDrivers
import cn.cynovia.driver.data.responsebody.PunchNodeEnd
import cn.cynovia.driver.data.responsebody.PunchNodeStart
import cn.cynovia.driver.databinding.ItemExcutionProgressListDriversBinding
import cn.cynovia.driver.databinding.ItemExcutionProgressListEndBinding
import cn.cynovia.driver.databinding.ItemExcutionProgressListProgressBinding
import cn.cynovia.driver.databinding.ItemExcutionProgressListStartBinding
import cn.cynovia.driver.tools.Loger

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter

/**
 * The item type T is left open, but onBindBinding casts each item to PunchNodeStart, PunchNodeEnd,
 * PunchNode or PunchNodeDrivers according to the layout it is bound with.
 */
class ManualNodeListAdapter<T>(val context: Context) : BindingRecyclerViewAdapter<T>() {
    companion object {
        const val START = 0
        const val END = 1
    }

    private val TAG = "ManualNodeListAdapter"
    var punchedPos = -1
    /**
     * Set to the row position whenever that row's sign-in button is tapped, and starts at 0 before
     * any tap.
     */
    var curPos = 0
    /**
     * Read on every bind of the four known layouts, so it must be assigned before the first row is
     * bound or the lateinit access throws.
     */
    lateinit var planSN : String
    var signInListener: SignInClickListener? = null
    private var curType = 0
    /**
     * Holds the binding of the row last tapped on any handled view, so the shown code updates it
     * on every such tap.
     */
    private var curBinding:ViewDataBinding? = null
    var driverListSpinerClickListener : OnDriverListSpinerClickListener? = null
    var timeClickListener:OnTimeClickListener? = null
    var parkingYardSpinerClickListener :OnParkingYardSpinerClickListener? = null

    /**
     * Row layouts other than the four handled here only get the library binding and then
     * updatePunchBtn, which does nothing for items of other classes.
     */
    override fun onBindBinding(binding: ViewDataBinding, variableId: Int, layoutRes: Int, position: Int, item: T) {
        // Runs the library's binding of the item first, so the captions, listeners and button
        // styling set below are applied on top of it.
        super.onBindBinding(binding, variableId, layoutRes, position, item)
        Log.d(TAG,"bound binding: $binding at position: $position, variableId: $variableId, layoutRes: $layoutRes, item: $item")

        if (layoutRes == R.layout.item_excution_progress_list_progress){
            val timeTV = (binding as ItemExcutionProgressListProgressBinding).timeTV
            (item as PunchNode)
            // Caption picked by ckContent, for example 13 gives unload_oil_time, 7 gives
            // get_oil_driver, and any code not listed, such as 3, falls to leave_time.
            val time = when (item.ckContent){
                2,4,12,15,18,21 ->
                    context.getResources().getString(R.string.arrive_time)
                13,16,19,22 ->
                    context.getResources().getString(R.string.unload_oil_time)
                7 ->
                    context.getResources().getString(R.string.get_oil_driver)
                8,10 ->
                    context.getResources().getString(R.string.change_drive_time)
                9,11 ->
                    context.getResources().getString(R.string.change_drive_out_time)
                24 ->
                    context.getResources().getString(R.string.rest_start_time)
                25 ->
                    context.getResources().getString(R.string.rest_end_time)
                6 ->
                    context.getResources().getString(R.string.double_drive_time)
                else ->
                    context.getResources().getString(R.string.leave_time)
            }
            timeTV.setText(time)
        }
        // Driver rows show a caption only for ckContent 7 or 8, and any other code clears the time
        // and driver texts to empty strings.
        if (layoutRes == R.layout.item_excution_progress_list_drivers){
            val timeTV = (binding as ItemExcutionProgressListDriversBinding).timeTV
            (item as PunchNodeDrivers)
            val time = when (item.ckContent){
                7 ->
                    context.getResources().getString(R.string.connect_time)
                8 ->
                    context.getResources().getString(R.string.change_drive_time)
                else -> ""
            }
            timeTV.setText(time)

            val driverSp = binding.driverSp
            // For code 7 the spinner text is get_oil_driver and for 8 it is stagnation_driver, so
            // the same ckContent drives both captions in this row.
            val driverSpContent = when (item.ckContent){
                7 ->
                    context.getResources().getString(R.string.get_oil_driver)
                8 ->
                    context.getResources().getString(R.string.stagnation_driver)
                else -> ""
            }
            driverSp.setText(driverSpContent)

        }
        // Each branch builds a listener that captures this row's position, binding, type, plan
        // number, code and date at bind time, so a rebound row gets fresh values.
        when(layoutRes){
            R.layout.item_excution_progress_list_start ->{
                val binding1 = binding as ItemExcutionProgressListStartBinding
                // Start rows always report type 1 instead of a ckContent value.
                binding1.setClickListener(createOnClickListener(position,binding,1,planSN,(item as PunchNodeStart).contentCode,(item as PunchNodeStart).ckDate, R.layout.item_excution_progress_list_start))
            }
            R.layout.item_excution_progress_list_end ->{
                val binding1 = binding as ItemExcutionProgressListEndBinding
                // End rows always report type 26, and their contentCode is passed as is, while
                // progress and driver rows replace a null code with an empty string.
                binding1.setClickListener(createOnClickListener(position,binding,26,planSN,(item as PunchNodeEnd).contentCode,(item as PunchNodeEnd).ckDate, R.layout.item_excution_progress_list_end))
            }
            R.layout.item_excution_progress_list_progress ->{
                val binding1 = binding as ItemExcutionProgressListProgressBinding
                binding1.setClickListener(createOnClickListener(position,binding,(item as PunchNode).ckContent,planSN,(item as PunchNode).contentCode?:"",(item as PunchNode).ckDate, R.layout.item_excution_progress_list_progress))
            }
            R.layout.item_excution_progress_list_drivers ->{
                val binding1 = binding as ItemExcutionProgressListDriversBinding

                binding1.setClickListener(createOnClickListener(position,binding,(item as PunchNodeDrivers).ckContent,planSN,(item as PunchNodeDrivers).contentCode?:"",(item as PunchNodeDrivers).ckDate, R.layout.item_excution_progress_list_drivers))
            }
        }
        // Runs after the captions above, so a non-empty ckDate replaces the caption in timeTV with
        // the recorded date.
        updatePunchBtn(binding,item)
    }


    /**
     * Chooses the branch by the item's class and casts the binding to the matching layout class,
     * so an item bound to another layout would throw here.
     */
    private fun updatePunchBtn(binding: ViewDataBinding?, item: T){
        if (item is PunchNodeStart) {
            val binding1 = binding as ItemExcutionProgressListStartBinding
            // A punched row gets the grey button, dark icon and punched label, and its controls
            // are disabled so it cannot be punched or edited again, while an unpunched row gets
            // the blue button and enabled controls.
            if (item.isPunched) {
                binding1.btnBg.setImageResource(R.drawable.shape_sign_in_btn_grey)
                binding1.icon.setImageResource(R.drawable.circle_dark_yellow)
                binding1.btnTv.setText("已确认")
                binding1.signInBtn.setEnabled(false)
                binding1.stationSp.setEnabled(false)
                binding1.timeTV.setEnabled(false)
            } else {
                binding1.btnBg.setImageResource(R.drawable.bg_round_back_view_blue)
                binding1.icon.setImageResource(R.drawable.circle_light_yellow)
                binding1.btnTv.setText("确认")
                binding1.signInBtn.setEnabled(true)
                binding1.stationSp.setEnabled(true)
                binding1.timeTV.setEnabled(true)
            }
            // An empty ckDate leaves the caption from onBindBinding in place.
            if (item.ckDate.length > 0)
                binding1.timeTV.setText(item.ckDate)
        } else if (item is PunchNodeEnd) {
            val binding1 = binding as ItemExcutionProgressListEndBinding
            if (item.isPunched) {
                binding1.btnBg.setImageResource(R.drawable.shape_sign_in_btn_grey)
                binding1.icon.setImageResource(R.drawable.circle_dark_yellow)
                binding1.btnTv.setText("已确认")
                binding1.signInBtn.setEnabled(false)
                binding1.stationSp.setEnabled(false)
                binding1.timeTV.setEnabled(false)
            } else {
                binding1.btnBg.setImageResource(R.drawable.bg_round_back_view_blue)
                binding1.icon.setImageResource(R.drawable.circle_light_yellow)
                binding1.btnTv.setText("确认")
                binding1.signInBtn.setEnabled(true)
                binding1.stationSp.setEnabled(true)
                binding1.timeTV.setEnabled(true)
            }
            if (item.ckDate.length > 0)
                binding1.timeTV.setText(item.ckDate)
        } else if (item is PunchNode) {
            // Progress rows have no spinner, so only the sign-in button and timeTV are switched on
            // or off here.
            val binding1 = binding as ItemExcutionProgressListProgressBinding
            if (item.isPunched) {
                binding1.btnBg.setImageResource(R.drawable.shape_sign_in_btn_grey)
                binding1.icon.setImageResource(R.drawable.circle_dark_yellow)
                binding1.btnTv.setText("已确认")
                binding1.signInBtn.setEnabled(false)
                binding1.timeTV.setEnabled(false)
            } else {
                binding1.btnBg.setImageResource(R.drawable.bg_round_back_view_blue)
                binding1.icon.setImageResource(R.drawable.circle_light_yellow)
                binding1.btnTv.setText("确认")
                binding1.signInBtn.setEnabled(true)
                binding1.timeTV.setEnabled(true)
            }
            if (item.ckDate.length > 0)
                binding1.timeTV.setText(item.ckDate)
        }else if (item is PunchNodeDrivers) {
            // Driver rows switch driverSp instead of stationSp.
            val binding1 = binding as ItemExcutionProgressListDriversBinding
            if (item.isPunched) {
                binding1.btnBg.setImageResource(R.drawable.shape_sign_in_btn_grey)
                binding1.icon.setImageResource(R.drawable.circle_dark_yellow)
                binding1.btnTv.setText("已确认")
                binding1.signInBtn.setEnabled(false)
                binding1.driverSp.setEnabled(false)
                binding1.timeTV.setEnabled(false)
            } else {
                binding1.btnBg.setImageResource(R.drawable.bg_round_back_view_blue)
                binding1.icon.setImageResource(R.drawable.circle_light_yellow)
                binding1.btnTv.setText("确认")
                binding1.signInBtn.setEnabled(true)
                binding1.driverSp.setEnabled(true)
                binding1.timeTV.setEnabled(true)
            }
            if (item.ckDate.length > 0)
                binding1.timeTV.setText(item.ckDate)
        }
    }

    /**
     * binding defaults to null, but every call in onBindBinding passes the row's binding, so
     * curBinding gets a row binding whenever one of the handled views is tapped.
     */
    private fun createOnClickListener(
        position: Int,
        binding: ViewDataBinding?=null,
        type:Int,
        planSN:String,
        code:String?,
        date:String,
        layoutRes:Int
    ): View.OnClickListener {
        return object : View.OnClickListener{
            override fun onClick(view: View) {
                // One listener serves every clickable view in the row, and the view id selects the
                // action, while taps on other ids do nothing.
                when(view.id){
                    R.id.signInBtn ->{
                        // The tapped row's state is saved before onPunch is called, so code
                        // reached from that callback already sees the new curPos, curType and
                        // curBinding.
                        curPos = position
                        curType = type
                        curBinding = binding
                        Loger.d("punchpunch code: $code")
                        Loger.d("punchpunch pos: $position")
                        Loger.d("punchpunch type: $type")
                        signInListener?.onPunch(position,type,planSN,code,date)
                    }
                    R.id.stationSp ->{
                        curBinding = binding
                        // The station spinner sends 0 for the first row and 1 for any other row,
                        // so a tap at position 4 calls chooseParkingYard(1).
                        if (position == 0){
                            parkingYardSpinerClickListener?.chooseParkingYard(0)
                        }else{
                            // any row other than the first must be the end node
                            binding as ItemExcutionProgressListEndBinding
                            parkingYardSpinerClickListener?.chooseParkingYard(1)
                        }
                    }
                    R.id.driverSp ->{
                        curBinding = binding
                        // Only the row position is passed, and the listener must use curBinding or
                        // its own data to know which row it was.
                        driverListSpinerClickListener?.chooseDriver(position)
                    }
                    R.id.timeTV ->{
                        Loger.d("punchpunch type: $type")
                        curBinding = binding
                        // Type is 1 for start rows, 26 for end rows and ckContent for the rest, so
                        // the listener can tell the node kind apart from the position.
                        timeClickListener?.chooseTime(position,type)
                    }
                }
            }
        }
    }
    interface SignInClickListener {
        /**
         * type is 1 for the start node, 26 for the end node and otherwise the node's ckContent,
         * and code may be null only for start and end rows.
         */
        fun onPunch(pos:Int,type:Int,planSN:String,code:String?,date:String)

        fun scrollTo(position: Int)

        fun showRouteCommitDialog()
    }


    interface OnParkingYardSpinerClickListener{
        /**
         * Receives 0 when the first row's station spinner is tapped and 1 for any other row.
         */
        fun chooseParkingYard(parking:Int)
    }

    interface OnDriverListSpinerClickListener{
        fun chooseDriver(pos:Int)
    }

    interface OnTimeClickListener{
        /**
         * Gets the same position and type values that onPunch would get for that row.
         */
        fun chooseTime(pos:Int,type: Int)
    }
}
