/*
 * Loads a transport plan's parking yards and punch details from the punch API, turns its check
 * points into typed row items for a multi-layout list, and submits new punches. loadDataSX chains
 * getParkings into getPunchDetail, so parksMap is filled before assembleData resolves yard names
 * from it. confPunchNodes copies the header values into LiveData, replaces checkPoints, records
 * the last punched index on the adapter and rebuilds items. punch checks its input, commits, and
 * on success reloads everything through loadDataSX. planSN, planType and adapter are lateinit and
 * must be set before loadDataSX runs.
 */
package cn.cynovia.driver.region.chuanshan

import android.app.Application
import android.arch.lifecycle.MutableLiveData
import android.databinding.ObservableArrayList
import android.util.Log

import cn.cynovia.driver.R
import cn.cynovia.driver.data.requestbody.CommitPunch
import cn.cynovia.driver.data.responsebody.DriverBean
import cn.cynovia.driver.data.responsebody.ParkYardBean
import cn.cynovia.driver.data.responsebody.PunchBean
import cn.cynovia.driver.data.responsebody.PunchNode
import cn.cynovia.driver.data.responsebody.PunchNodeDrivers
import cn.cynovia.driver.data.responsebody.PunchNodeEnd
import cn.cynovia.driver.data.responsebody.PunchNodeStart
import cn.cynovia.driver.models.User
import cn.cynovia.driver.net.ApiFactory
import cn.cynovia.driver.net.Composers
import cn.cynovia.driver.net.DriverApis
import cn.cynovia.driver.net.NetTools
import cn.cynovia.driver.net.exception.ApiException
import cn.cynovia.driver.newTools.SharedPreferencesData
import cn.cynovia.driver.region.ManualNodeListAdapter
import cn.cynovia.driver.tools.Loger
import cn.cynovia.driver.tools.rx.ProgressObserverImpl
import cn.cynovia.driver.viewmodels.BaseVM

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass

class ManualPlanExecutionActivityVM(val context: Application) : BaseVM(context) {
    /**
     * Set true only when the punch detail's button field is "0"; nothing here sets it back to
     * false.
     */
    var ckLeave = MutableLiveData<Boolean>().apply { value = false }

    lateinit var driverList: List<DriverBean>
    /**
     * Maps station id to station name and is rebuilt on every confParks call; assembleData reads
     * start and end names from it, and an unknown id yields "".
     */
    var parksMap = mutableMapOf<String, String>()
    var driversMap = mutableMapOf<String, String>()

    companion object {
        // Tags for updatePunchNode: REST copies the date back from checkPoints, while any other
        // value uses the passed date or the current time.
        val REST: Int = 0
        val PUNCH: Int = 1
    }

    /**
     * Holds the check points in server order. assembleData adds exactly one item per node, so each
     * index here matches the same index in items, which updatePunchNode relies on.
     */
    var checkPoints: MutableList<PunchNode> = ArrayList()

    var startParkingCode = ""
    var endParkingCode = ""
    /**
     * Only ever set to true, after a commit succeeds.
     */
    var isPunchSuccess = MutableLiveData<Boolean>()
    /**
     * Read once when the view model is built; its phone is sent with every punch.
     */
    private val m_user: User = SharedPreferencesData.getInstance().readData()
    lateinit var parkYards: List<ParkYardBean>
    lateinit var planSN: String
    var planOrder = ""
    lateinit var planType: String
    private fun confParks(parks: List<ParkYardBean>) {
        this.parkYards = parks
        parksMap.clear()
        for (park in parks) {
            parksMap[park.STOP_STATION_ID] = park.STOP_STATION_NAME
        }
    }

    private fun confDrivers(drivers: List<DriverBean>) {
        this.driverList = drivers
        driversMap.clear()
        for (driver in drivers) {
            driversMap[driver.identityNumber] = driver.diverName
        }
    }

    /**
     * The flatMap starts the detail request only after the yards arrive and confParks has run.
     * Both requests pass through handleError, and the progress shown here is dismissed in onError
     * or onComplete.
     */
    fun loadDataSX() {
        val service = ApiFactory.getApi<DriverApis.Punch>(DriverApis.Punch::class.java)
        mView?.apply {
            showProgress()
        }
        // 获取车场
        service.getParkings(NetTools.getSDHeaders())
                .compose(Composers.handleError())
                .flatMap {
                    confParks(it)
                    // 获取签到信息
                    service.getPunchDetail(NetTools.getSDHeaders(), planSN)
                            .compose(Composers.handleError())
                }
                // 订阅
                .subscribe(object : ProgressObserverImpl<PunchBean>(this) {

                    override fun onNext(t: PunchBean) {
                        super.onNext(t)
                        confPunchNodes(t)
                    }

                    override fun onError(t: Throwable) {
                        super.onError(t)
                        mView?.dismissProgress()
                    }

                    override fun onComplete() {
                        super.onComplete()
                        mView?.dismissProgress()
                    }
                })
    }


    private fun confPunchNodes(t: PunchBean) {
        try {
            // Any other button value leaves ckLeave as it was.
            if (t.button == "0") {
                ckLeave.value = true
            }

            planOrder = t.planOrder
            Loger.d("planOrder +++ " + planOrder)

            carNo.value = t.plan.PLANT_NUMBER
            driver.value = "司机：" + t.plan.DIVER_NAME + "押运员：" + t.plan.ESCORT_NAME
            // Values 1 to 4 map to fixed labels, and any other number leaves plan_type unchanged.
            // A non-numeric planType throws NumberFormatException, which the catch below shows as
            // a message.
            if (planType.toInt() == 1) {
                plan_type.value = "供应商包运"
            } else if (planType.toInt() == 2) {
                plan_type.value = "JV-自提"
            } else if (planType.toInt() == 3) {
                plan_type.value = "JV-包运"
            } else if (planType.toInt() == 4) {
                plan_type.value = "客户自提"
            }
            // Clearing first makes this a replacement, not an append, when the data is reloaded
            // after a punch.
            checkPoints.clear()
            checkPoints.addAll(t.checkPointList)
            confPunchedPos()
            assembleData(false)
        } catch (e: Exception) {
            // An ApiException carries its own errorMsg; for any other exception the message is
            // shown, or "" when it is null.
            if (e is ApiException) {
                mView?.showMessage("接口数据错误,详细信息：${e.errorMsg}")
            } else {
                mView?.showMessage("接口数据错误,详细信息：${e.message ?: ""}")
            }

        }
    }

    /**
     * Each match overwrites the previous one, so the result is the highest punched index. For
     * example, dates at 0, 1 and 3 give punchedPos 3. When no node is punched, punchedPos keeps
     * its old value.
     */
    private fun confPunchedPos() {
        for (index in 0 until checkPoints.size) {
            if (checkPoints[index].ckDate.length > 0) {
                adapter.punchedPos = index
            }
        }
    }


    fun punch(type: Int, planSN: String, code: String, lat: String, long: String, date: String) {


        // Types 1 and 26 are the start and end yard nodes, so they need a yard code. Each failed
        // check shows a message, dismisses progress and returns before any request is made.
        if ((type == 1 || type == 26) && code.isEmpty()) {
            mView?.showMessage("车场不能为空")
            mView?.dismissProgress()
            return
        }
        if ("shanxi" == "sichuan" && (type == 7 || type == 8) && code.isEmpty()) {
            mView?.showMessage("司机不能为空")
            mView?.dismissProgress()
            return
        }

        if (date.isEmpty()) {
            mView?.showMessage("时间不能为空")
            mView?.dismissProgress()
            return
        }

        // The node type is sent as a string in the first CommitPunch field; ab is always "2", and
        // phone comes from the stored user.
        var carPark = "" + type
        var planSN1 = planSN
        var phone = ""
        var ab = "2"
        phone = m_user.phone

        ApiFactory.getApi<DriverApis.Punch>(DriverApis.Punch::class.java)
                .commitPunch(NetTools.getSDHeaders(), CommitPunch(carPark, code, planSN1, date, ab, phone)
                )
                .compose(Composers.handleError())
                // 订阅
                .subscribe(object : ProgressObserverImpl<String>(this) {

                    // Flags success, reloads parks and nodes so the list shows the new punch, then
                    // toasts the server's text.
                    override fun onNext(t: String) {
                        super.onNext(t)
                        mView?.dismissProgress()
                        isPunchSuccess.value = true
                        loadDataSX()
                        mView?.toastMsg(t)
                    }

                    override fun onError(t: Throwable) {
                        super.onError(t)
                        mView?.dismissProgress()
                    }

                    override fun onComplete() {
                        super.onComplete()
                        mView?.dismissProgress()
                    }
                })
    }


    lateinit var adapter: ManualNodeListAdapter<Any>
    /**
     * Holds one object per check point. multipleItems picks each row's layout by the object's
     * class and binds it through variable id 2.
     */
    var items = ObservableArrayList<Any>()
    var multipleItems = OnItemBindClass<Any>()
            .map(PunchNodeStart::class.java, 2, R.layout.item_excution_progress_list_start)
            .map(PunchNode::class.java, 2, R.layout.item_excution_progress_list_progress)
            .map(PunchNodeDrivers::class.java, 2, R.layout.item_excution_progress_list_drivers)
            .map(PunchNodeEnd::class.java, 2, R.layout.item_excution_progress_list_end)

    /**
     * Items are cleared before validation, so a failed checkData leaves an empty list. ckContent 1
     * becomes PunchNodeStart and 26 becomes PunchNodeEnd; every other value becomes PunchNode.
     * isPunched is true whenever ckDate is non-empty. confPunchNodes passes false, while refresh
     * true also calls notifyDataSetChanged.
     */
    fun assembleData(refresh: Boolean) {
        android.util.Log.e("组装数据","开始组装数据")
        items.clear()
        if (!checkData()) return
        checkPoints.forEach { node ->
            when (node.ckContent) {
                1 -> {
                    items.add(PunchNodeStart(name = parksMap[node.contentCode] ?: "", isPunched = node.ckDate.isNotEmpty(), ckDate = node.ckDate))
                }
                26 -> {
                    // 车场编码为空时，名称从checkpoint中取
                    val name = if (!node.contentCode.isNullOrEmpty()) parksMap[node.contentCode] ?: "" else node.CONTENT_NAME
                    items.add(PunchNodeEnd(name = name, isPunched = node.ckDate.isNotEmpty(), ckDate = node.ckDate))
                }
                7, 8 -> {
                    items.add(PunchNode(node.CONTENT, node.ckContent, contentCode = node.contentCode ?: "", isPunched = node.ckDate.isNotEmpty(), ckDate = node.ckDate))
                }
                else -> {
                    items.add(PunchNode(node.CONTENT, node.ckContent, contentCode = node.contentCode ?: "", isPunched = node.ckDate.isNotEmpty(), ckDate = node.ckDate))
                }
            }
        }
        if (refresh) {
            adapter.notifyDataSetChanged()
        }
    }


    /**
     * Patches one item in place without refetching or notifying the adapter. Position 0 must hold
     * a PunchNodeStart and the last position a PunchNodeEnd, or the cast throws. With REST,
     * checkPoints must still line up with items. isPunched becomes true whatever the tag.
     */
    fun updatePunchNode(type: Int, pos: Int, tag: Int = REST, date: String) {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

        if (pos == 0) {
            val item = items[0] as PunchNodeStart
            if (tag == REST) {
                item.ckDate = checkPoints[0].ckDate
                item.CONTENT_NAME = checkPoints[0].CONTENT_NAME
            } else {
                if (date.isNotEmpty() && date.isNotEmpty()) {
                    item.ckDate = date
                } else {
                    // With no date given, the current time is formatted as, for example,
                    // "2000-01-01 08:30:00" in the device locale.
                    item.ckDate = dateFormat.format(Date().time)
                }
            }
            item.isPunched = true
        } else if (pos == items.lastIndex) {

            val item = items.last() as PunchNodeEnd
            if (tag == REST) {
                item.ckDate = checkPoints.last().ckDate
                item.CONTENT_NAME = checkPoints.last().CONTENT_NAME
            } else {

                if (date.isNotEmpty() && date.isNotEmpty()) {
                    item.ckDate = date
                } else {

                    item.ckDate = dateFormat.format(Date().time)
                }
            }
            item.isPunched = true
        } else {
            if ("shanxi" == "sichuan" && (type == 8 || type == 7)) {
                //如果包含陕西专有打卡点，走这部分逻辑
                val item = items[pos] as PunchNodeDrivers
                if (tag == REST) {
                    item.ckDate = checkPoints[pos].ckDate
                    item.CONTENT_NAME = checkPoints[pos].CONTENT_NAME
                } else {
                    if (date.isNotEmpty() && date.isNotEmpty()) {
                        item.ckDate = date
                    } else {

                        item.ckDate = dateFormat.format(Date().time)
                    }
                }
                item.isPunched = true
            } else {
                // Middle positions are cast to PunchNode, the class assembleData uses for every
                // node that is neither start nor end.
                val item = items[pos] as PunchNode
                item.ckDate = if (tag == REST) {
                    checkPoints[pos].ckDate
                } else {
                    if (date.isNotEmpty() && date.isNotEmpty()) {
                        date
                    } else {

                        dateFormat.format(Date().time)
                    }

                }
                item.isPunched = true
            }

        }

    }

    /**
     * Stops at the first node with an empty CONTENT, so only one message is shown, and returns
     * false. An empty checkPoints list passes.
     */
    private fun checkData(): Boolean {
        checkPoints.forEach {
            if (it.CONTENT.isEmpty()) {
                mView?.showMessage("接口数据错误,详细信息：\n缺少CONTENT")
                return false
            }
        }
        return true
    }

    /**
     * These header values start as "" and are filled by confPunchNodes.
     */
    var carNo = MutableLiveData<String>().apply { value = "" }
    var driver = MutableLiveData<String>().apply { value = "" }
    var plan_type = MutableLiveData<String>().apply { value = "" }

}
