/*
 * Lets the user manually record punch (check-in) times and related data for the nodes of one plan.
 * It reads the plan's serial and type from the launching intent and builds a view model whose
 * node-list adapter sends its clicks back to this screen. Clicks on a row's time, parking yard or
 * driver open a picker, and the chosen value is written into the matching entry of viewModel.items
 * before the adapter is refreshed. A punch click fills in a missing date, asks for confirmation,
 * then sends the punch through the view model. mTag, curNodeType, curNodeCode and curNodeDate
 * carry the most recently clicked node to the callbacks that run later (dialog confirm, date set,
 * location update).
 */
package cn.cynovia.driver.region.chuanshan

import android.app.Activity
import android.arch.lifecycle.Observer
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v4.content.LocalBroadcastManager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.View

import cn.cynovia.driver.R
import cn.cynovia.driver.adapters.PlansRvAdapter
import cn.cynovia.driver.data.responsebody.PunchNode
import cn.cynovia.driver.data.responsebody.PunchNodeDrivers
import cn.cynovia.driver.data.responsebody.PunchNodeEnd
import cn.cynovia.driver.data.responsebody.PunchNodeStart
import cn.cynovia.driver.databinding.ActivityManualPlanExecutionBinding
import cn.cynovia.driver.region.ManualNodeListAdapter
import cn.cynovia.driver.tools.DateUtil
import cn.cynovia.driver.tools.Loger
import cn.cynovia.driver.tools.appToast
import cn.cynovia.driver.tools.obtainViewModel
import cn.cynovia.driver.views.activities.BaseActivity
import cn.cynovia.driver.views.activities.RouteDetailActivity
import cn.cynovia.driver.widget.TopModule

import com.afollestad.materialdialogs.MaterialDialog
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationListener
import com.jzxiang.pickerview.TimePickerDialog
import com.jzxiang.pickerview.data.Type
import com.jzxiang.pickerview.listener.OnDateSetListener

import java.sql.Date
import java.text.SimpleDateFormat
import java.util.Locale

class ManualPlanExecutionActivity : BaseActivity(),
		ManualNodeListAdapter.SignInClickListener,
		ManualNodeListAdapter.OnParkingYardSpinerClickListener,
		ManualNodeListAdapter.OnDriverListSpinerClickListener,
		ManualNodeListAdapter.OnTimeClickListener,
		AMapLocationListener, OnDateSetListener {

	companion object {
		val TAG = "ManualPlanExecutionActivity"
		const val ROUTE_COMMITED = "ROUTE_COMMITED"
	}

	/**
	 * List position of the node last clicked in onPunch or chooseTime. onPunch and onDateSet use
	 * it to index viewModel.items for every type except 1 and 26, which always use the first and
	 * last item.
	 */
	private var mTag = 0
	private var curNodeCode = ""
	/**
	 * Type code of the last clicked node. 1 selects the first item as PunchNodeStart, 26 selects
	 * the last item as PunchNodeEnd, and a successful punch of type 26 also sends the
	 * plan-completed broadcast.
	 */
	private var curNodeType = 0
	/**
	 * Date string sent with the punch: either the date the row already had, or the current time
	 * stamped by onPunch.
	 */
	private var curNodeDate = ""
	private lateinit var mPlanSN: String
	private lateinit var mPlanType: String
	private var mRouteCommited: Boolean = false
	private var clockInRemark = ""
	private var dateDialog: TimePickerDialog? = null
	private var minMillseconds = 0L
	private lateinit var viewModel: ManualPlanExecutionActivityVM
	private var currentMillseconds: Long = 0

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// The extra is assigned to a non-null lateinit String, so a launch without it fails here
		// instead of later.
		mPlanSN = getIntent().getStringExtra(PlansRvAdapter.PARAMS_PLAN_SN)
		mPlanType = getIntent().getStringExtra("PLAN_TYPE")
		mRouteCommited = getIntent().getBooleanExtra(PlansRvAdapter.PARAMS_ROUTE_COMMITTED, false)
		mCancelable = false
		// Inside apply, this is the view model, so the adapter listeners must name the activity
		// explicitly to point every row callback back to this screen.
		viewModel = obtainViewModel(ManualPlanExecutionActivityVM::class.java).apply {
			adapter = ManualNodeListAdapter<Any>(this@ManualPlanExecutionActivity).apply {
				signInListener = this@ManualPlanExecutionActivity
				parkingYardSpinerClickListener = this@ManualPlanExecutionActivity
				driverListSpinerClickListener = this@ManualPlanExecutionActivity
				timeClickListener = this@ManualPlanExecutionActivity
				planSN = mPlanSN
			}
			mView = this@ManualPlanExecutionActivity
			planSN = mPlanSN
			planType = mPlanType
		}
		val dataBinding: ActivityManualPlanExecutionBinding = DataBindingUtil.setContentView(this, R.layout.activity_manual_plan_execution)
		dataBinding.viewmodel = viewModel
		dataBinding.lifecycleOwner = this
		// The result stays canceled unless isPunchSuccess later reports true, so the caller only
		// sees RESULT_OK after at least one successful punch.
		setResult(Activity.RESULT_CANCELED)

		viewModel.isPunchSuccess.observe(this, Observer {
			it?.let {
				if(it){
					setResult(Activity.RESULT_OK)
					// curNodeType is whatever the last onPunch or chooseTime set, so the broadcast
					// depends on which node was clicked most recently.
					if (curNodeType == 26) {
						LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("cn.cynovia.plancompletedReceiver.plancompleted"))
					}
				}
			}
		})

		viewModel.ckLeave.observe(this, Observer {
			it?.let {
				if (it && !mRouteCommited) {
					// leaving a node needs no further action here
				}
			}
		})

		val topModule = findViewById<TopModule>(R.id.executionTopModule)
		initTopModule(topModule, "执行进度")
		titleModule.setBackgroundColor(ContextCompat.getColor(this, R.color.colorWhite))
		loadData()
	}

	private fun loadData() {
		viewModel.loadDataSX()
	}

	override fun scrollTo(position: Int) {
		val rv = findViewById<RecyclerView>(R.id.rv)
		// The cast assumes the list uses a LinearLayoutManager; offset 0 aligns the target row
		// with the top edge.
		val manager = rv.getLayoutManager() as LinearLayoutManager
		manager.scrollToPositionWithOffset(position, 0)
	}

	override fun onPunch(pos: Int, type: Int, planSN: String, code: String?, date: String) {
		Loger.d("punchpunch code: $code")
		Loger.d("punchpunch type: $type")
		Loger.d("punchpunch date: $date")

		mTag = pos
		curNodeCode = code ?: ""
		curNodeType = type
		// A date supplied by the row is sent unchanged. An empty one is replaced with the current
		// time and written back into the item, so the row shows the time before the user confirms.
		if(date.length > 0){
			curNodeDate = date
		}else{
			curNodeDate = DateUtil.getStringDate()
			when (curNodeType) {
				1 -> {
					(viewModel.items[0] as PunchNodeStart).ckDate = curNodeDate
					viewModel.adapter.notifyDataSetChanged()
				}
				26 -> {
					(viewModel.items.last() as PunchNodeEnd).ckDate = curNodeDate
					viewModel.adapter.notifyDataSetChanged()
				}
				// Types 7 and 8 are driver nodes; assembleData builds them as PunchNode.
				7, 8 -> {
					(viewModel.items[mTag] as PunchNode).ckDate = curNodeDate
					viewModel.adapter.notifyDataSetChanged()
				}
				else -> {
					(viewModel.items[mTag] as PunchNode).ckDate = curNodeDate
					viewModel.adapter.notifyDataSetChanged()
				}
			}
		}
		Loger.d("punchpunch curNodeDate: $curNodeDate")
		// Nothing is sent until the user confirms. This path passes empty latitude and longitude,
		// while onLocationChanged sends coordinates for the same node fields.
		showCommonDialog("确认打卡", "确定打卡吗?\n"+"打卡类型："+getPunchTypeName(curNodeType)
				, "确定","取消"
				, View.OnClickListener {
			showProgress()
			viewModel.punch(curNodeType, mPlanSN, curNodeCode, "", "", curNodeDate)
		})
	}

	override fun onLocationChanged(location: AMapLocation?) {
		// An errorCode of 0 is a usable fix. Otherwise the SDK's errorInfo is shown, or the fixed
		// message when there is no location object.
		if (location != null && location.errorCode == 0) {
			viewModel.punch(curNodeType, mPlanSN, curNodeCode, location.latitude.toString(), location.longitude.toString(), curNodeDate)
		} else {
			val error = location?.errorInfo ?: "定位失败，请检查网络、GPS是否打卡"
			appToast(error)
		}
	}

	/**
	 * Takes the CONTENT_NAME of the first checkpoint whose ckContent equals the type, or an empty
	 * string if none matches. Types 1–5 and 12–39 prefix that name to their label; the other
	 * mapped types use a fixed label.
	 */
	private fun getPunchTypeName(type: Int): String {
		var name = ""
		for (m in viewModel.checkPoints) {
			if (m.ckContent == type) {
				name = m.CONTENT_NAME
				break
			}
		}
		return when (type) {
			1 -> name + "发车确认"
			2 -> name + "到达"
			3 -> name + "离开"
			4 -> name + "到达"
			5 -> name + "离开"
			6 -> "双驾"
			7 -> "提油后交接"
			8 -> "第一次换驾时间"
			9 -> "第一次换驾后出车时间"
			10 -> "第二次换驾时间"
			11 -> "第二次换驾后出车时间"
			24 -> "当地休息开始时间"
			25 -> "当地休息结束时间"
			26 -> "返场"
			// From 12 to 23 and from 28 to 39, codes come in runs of three: arrive, unload, leave.
			// For example, 15 is arrive, 16 is unload and 17 is leave. Codes 24 to 26 have fixed
			// labels, and 27, like any unlisted code, yields "error type".
			12, 15, 18, 21, 28, 31, 34, 37 -> name + "到达"
			13, 16, 19, 22, 29, 32, 35, 38 -> name + "卸油"
			14, 17, 20, 23, 30, 33, 36, 39 -> name + "离开"
			else -> "error type"
		}
	}

	override fun showRouteCommitDialog() {
		showCommonDialog("提示", "请确认路书"
				, "去确认", "取消", View.OnClickListener {
			// Opens the route detail for the same plan and tags the request with this screen's TAG
			// as its source.
			startActivity(Intent(this, RouteDetailActivity::class.java)
					.putExtra(PlansRvAdapter.PARAMS_PLAN_SN, mPlanSN)
					.putExtra("FROM", TAG))
			tryHideDialog()
		})
	}

    override fun chooseParkingYard(parking: Int) {
        // Maps the station name to its id. If two stations share a name, the list shows both, but
        // both resolve to the id added last.
        val parkingsMap = mutableMapOf<String, String>()
        val list = mutableListOf<String>()
        viewModel.parkYards.forEach {
            parkingsMap[it.STOP_STATION_NAME] = it.STOP_STATION_ID
            list.add(it.STOP_STATION_NAME)
        }
        showListDialog("车场列表", list, object : MaterialDialog.ListCallbackSingleChoice{
            override fun onSelection(dialog: MaterialDialog?, itemView: View?, which: Int, text: CharSequence?): Boolean {
                if (TextUtils.isEmpty(text)){
                    appToast("请选择车场")
                } else {
                    // Parking 0 edits the start node; any other value edits the end node.
                    when(parking){
                        0 -> {
							(viewModel.items[0] as PunchNodeStart).contentCode = parkingsMap[text.toString()]!!
							(viewModel.items[0] as PunchNodeStart).CONTENT_NAME = text.toString()
							viewModel.adapter.notifyDataSetChanged()
                        }
                        else -> {
							(viewModel.items.last() as PunchNodeEnd).contentCode = parkingsMap[text.toString()]!!
							(viewModel.items.last() as PunchNodeEnd).CONTENT_NAME = text.toString()
							viewModel.adapter.notifyItemChanged(viewModel.items.lastIndex)
                        }
                    }
                }
                return false
            }
	    }
        )
    }

	override fun chooseDriver(pos: Int) {
		val driversMap = mutableMapOf<String, String>()
		val list = mutableListOf<String>()
		// Built like the parking map: driver name to identityNumber, with the same last-wins rule
		// for duplicate names.
		viewModel.driverList.forEach {
			driversMap[it.diverName] = it.identityNumber
			list.add(it.diverName)
		}
		showListDialog("司机列表", list, object : MaterialDialog.ListCallbackSingleChoice{
			override fun onSelection(dialog: MaterialDialog?, itemView: View?, which: Int, text: CharSequence?): Boolean {
				if (TextUtils.isEmpty(text)){
					appToast("请选择司机")
				} else {

					(viewModel.items[pos] as PunchNodeDrivers).contentCode = driversMap[text.toString()]
					(viewModel.items[pos] as PunchNodeDrivers).CONTENT_NAME = text.toString()
					viewModel.adapter.notifyDataSetChanged()
				}
				return false
			}
		})
	}

	override fun chooseTime(pos: Int, type: Int) {
		mTag = pos
		curNodeType = type
		// Current and maximum time are both now, so no future time can be picked. The dialog is
		// kept in a field only so onDestroy can drop it.
		dateDialog = TimePickerDialog.Builder()
				.setTitleStringId("日期选择")
				.setType(Type.ALL)
				.setCurrentMillseconds(System.currentTimeMillis())
				.setMaxMillseconds(System.currentTimeMillis())
				.setThemeColor(ContextCompat.getColor(this, R.color.colorYellowTabItem))
				.setCallBack(this)
				.build()
		dateDialog?.show(supportFragmentManager, "year_month")
	}

	override fun onDateSet(timePickerView: TimePickerDialog?, millseconds: Long) {
		// Formats the picked instant in the device's default time zone. For example, 0 ms in a UTC
		// zone gives "1970-01-01 00:00:00". The item is chosen the same way onPunch chooses it, by
		// curNodeType and mTag.
		val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
		when (curNodeType) {
			1 -> {
				(viewModel.items[0] as PunchNodeStart).ckDate = format.format(Date(millseconds))
				viewModel.adapter.notifyDataSetChanged()
			}
			26 -> {
				(viewModel.items.last() as PunchNodeEnd).ckDate = format.format(Date(millseconds))
				viewModel.adapter.notifyDataSetChanged()
			}
			7, 8 -> {
				(viewModel.items[mTag] as PunchNode).ckDate = format.format(Date(millseconds))
				viewModel.adapter.notifyDataSetChanged()
			}
			else -> {
				(viewModel.items[mTag] as PunchNode).ckDate = format.format(Date(millseconds))
				Loger.d("punchpunch ckDate: ${(viewModel.items[mTag] as PunchNode).ckDate }")
				viewModel.adapter.notifyDataSetChanged()
			}
		}
	}

	override fun onDestroy() {
		// Lets the view model stop its pending work before the activity goes away.
		viewModel.clearWorkOnDestroy()
		dateDialog = null
		super.onDestroy()
	}
}
