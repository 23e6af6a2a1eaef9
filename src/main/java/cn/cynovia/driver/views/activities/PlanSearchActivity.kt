/*
 * Lets the user pick a start day and an end day, then opens the plan history for that range. Each
 * time row opens a date dialog through chooseTime, which first records in mTag which row asked.
 * onDateSet later reads mTag to tell the view model which time to set, so the tag must be stored
 * before the dialog is shown. The search button checks the two values held in the view model. Only
 * when both are chosen and in order does it pass them as START_TIME and END_TIME to
 * PlansHistoryActivity.
 */
package cn.cynovia.driver.views.activities

import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.content.ContextCompat
import cn.cynovia.driver.R
import cn.cynovia.driver.databinding.ActivityPlanSearchBinding
import cn.cynovia.driver.tools.appToast
import cn.cynovia.driver.tools.isDateBigger
import cn.cynovia.driver.tools.obtainViewModel
import cn.cynovia.driver.viewmodels.PlanSearchActivityVM
import cn.cynovia.driver.widget.TopModule
import com.jzxiang.pickerview.TimePickerDialog
import com.jzxiang.pickerview.data.Type
import com.jzxiang.pickerview.listener.OnDateSetListener
import java.sql.Date
import java.text.SimpleDateFormat
import java.util.Locale

class PlanSearchActivity : BaseActivity(), OnDateSetListener {

    private lateinit var viewModel: PlanSearchActivityVM
    /**
     * Says which date is being picked: 0 for the start time, 1 for the end time. chooseTime sets
     * it and onDateSet reads it back.
     */
    private var mTag = 0
    private var dateDialog : TimePickerDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = obtainViewModel(PlanSearchActivityVM::class.java)

        val binding = DataBindingUtil.setContentView<ActivityPlanSearchBinding>(this, R.layout.activity_plan_search)
        binding.viewmodel = viewModel

        binding.startTimeCL.setOnClickListener { chooseTime(0) }

        binding.endTimeCL.setOnClickListener { chooseTime(1) }

        binding.searchBtn.setOnClickListener {
            // The checks run in order, and the first one that matches shows a toast and stops the
            // search. First the start time is compared with the literal choose-start-time text,
            // then the end time with the choose-end-time text. Last, isDateBigger is asked whether
            // the start is after the end.
            when {
                viewModel.startTime.value == "选择开始时间" -> {
                    appToast("查询必须存在一个起始时间")
                    return@setOnClickListener
                }
                viewModel.endTime.value == "选择结束时间" -> {
                    appToast("查询必须存在一个结束时间")
                    return@setOnClickListener
                }
                viewModel.startTime.value!!.isDateBigger(viewModel.endTime.value!!) -> {
                    appToast("起始时间不能大于结束时间")
                    return@setOnClickListener
                }
                else -> {
                    // Reached only when neither time equals its prompt text and isDateBigger did
                    // not report the start as later.
                    val it = Intent(this, PlansHistoryActivity::class.java)
                            .putExtra("START_TIME", viewModel.startTime.value)
                            .putExtra("END_TIME", viewModel.endTime.value)
                    startActivity(it)
                }
            }
        }

        // Lets LiveData values bound in the layout, such as the two times, update the views after
        // setTime changes them.
        binding.lifecycleOwner = this

        //模块化
        val mTM = findViewById<TopModule>(R.id.topModule)
        initTopModule(mTM, resources.getString(R.string.search_history))
    }

    private fun chooseTime(tag: Int) {
        mTag = tag
        val chooseTime = TimePickerDialog.Builder()
                .setTitleStringId("日期选择")
                .setType(Type.YEAR_MONTH_DAY)
                .setThemeColor(ContextCompat.getColor(this, R.color.colorYellowTabItem))
                .setCallBack(this)
                .build()
        dateDialog = chooseTime
        dateDialog?.show(supportFragmentManager, "year_month")
    }

    override fun onDateSet(timePickerView: TimePickerDialog?, millseconds: Long) {
        // Formats the chosen instant as a four-digit year, two-digit month and two-digit day,
        // using the device locale and time zone. With mTag 1 the resulting string goes to the end
        // time.
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        viewModel.setTime(mTag, format.format(Date(millseconds)))
    }


    override fun onDestroy() {
        viewModel.clearWorkOnDestroy()
        // Releases the dialog reference, after the view model's pending work is cleared, before
        // the activity goes.
        dateDialog = null
        super.onDestroy()
    }

}
