/*
 * Backs a plan-execution screen. loadData fetches the park yard list, then the punch detail for
 * planSN, and fills the car number, the driver text and checkPoints. assembleData turns
 * checkPoints into start, middle and end row objects in items, and multipleItems maps each of
 * those classes to its own layout.
 */
package cn.cynovia.driver.region.shanxi

import android.app.Application
import android.arch.lifecycle.MutableLiveData
import android.databinding.ObservableArrayList

import cn.cynovia.driver.R
import cn.cynovia.driver.data.responsebody.ParkYardBean
import cn.cynovia.driver.data.responsebody.PunchBean
import cn.cynovia.driver.data.responsebody.PunchNode
import cn.cynovia.driver.data.responsebody.PunchNodeEnd
import cn.cynovia.driver.data.responsebody.PunchNodeStart
import cn.cynovia.driver.net.ApiFactory
import cn.cynovia.driver.net.Composers
import cn.cynovia.driver.net.DriverApis
import cn.cynovia.driver.net.NetTools
import cn.cynovia.driver.tools.rx.ProgressObserverImpl
import cn.cynovia.driver.viewmodels.BaseVM

import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass

class AutoPlanExecutionActivityVM(val context: Application):BaseVM(context){
    /**
     * Must be assigned before loadData runs, because it is passed to getPunchDetail; reading it
     * unset throws UninitializedPropertyAccessException.
     */
    lateinit var planSN: String
    var isPunchSuccess = MutableLiveData<Boolean>()
    var carNo = MutableLiveData<String>().apply { value = "" }
    var driver = MutableLiveData<String>().apply { value = "" }
    lateinit var parkYards: List<ParkYardBean>
    /**
     * Maps station id to station name and is cleared and rebuilt on each load; if an id appears
     * twice, the last name wins.
     */
    var parksMap: MutableMap<String,String> = mutableMapOf()
    var checkPoints: MutableList<PunchNode> = mutableListOf() //currnet user cars punch info
    var startParkingCode: String = "" //当前车辆装车点
    var endParkingCode: String = "" //当前车辆要到达的卸车点
    var depotLat: String = "" //物流公司纬度
    var depotLong: String = ""  //物流公司经度
    var ckLat: String = ""  //当前打卡点纬度
    var ckLong: String = "" //当前打卡点经度



    var stationLat:List<String> = arrayListOf("")



    var stationLong:List<String> = arrayListOf("")


    /**
     * Rows shown in the list; the class of each element picks its layout through multipleItems.
     */
    var items: ObservableArrayList<Any> = ObservableArrayList()
    // 2 为布局中绑定变量的 id
    var multipleItems = OnItemBindClass<Any>().also {
        it.map(PunchNodeStart::class.java,2,R.layout.item_excution_progress_list_start)
        it.map(PunchNode::class.java,2,R.layout.item_excution_progress_list_progress)
        it.map(PunchNodeEnd::class.java,2,R.layout.item_excution_progress_list_end)
    }
    fun loadData(){


        val service = ApiFactory.getApi(DriverApis.Punch::class.java)

        mView?.showProgress()
        // flatMap starts the punch detail request only after the parking list has arrived and been
        // stored, so an error in either request lands in onError.
        service.getParkings(NetTools.getSDHeaders()).compose(Composers.handleError()).flatMap {
            parkYards = it
            parksMap.clear()

            parkYards.forEach {
                parksMap[it.STOP_STATION_ID] = it.STOP_STATION_NAME
            }

            service.getPunchDetail(NetTools.getSDHeaders(), planSN).compose(Composers.handleError())
        }.subscribe(object : ProgressObserverImpl<PunchBean>(this) {
            override fun onNext(punchBean: PunchBean) {
                super.onNext(punchBean)
                // A malformed response throws here and is shown as a message instead of crashing;
                // fields set before the throw keep their new values.
                try {
                    carNo.value = punchBean.plan.PLANT_NUMBER
                    driver.value = punchBean.plan.DIVER_NAME + "/" + punchBean.plan.ESCORT_NAME
                    checkPoints.clear()
                    checkPoints.addAll(punchBean.checkPointList)
                    assembleData(false)
                } catch (e:Exception){
                    mView?.showMessage("接口数据错误,详细信息：${e.message?:""}")

                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                mView?.dismissProgress()
            }

            override fun onComplete() {
                super.onComplete()
                // Set only when the whole chain completes, never after an error.
                requestSuccess.value = true
            }
        })


    }



    /**
     * Rebuilds items from checkPoints in order: ckContent 1 gives a start row, 26 an end row, and
     * any other value a middle row. For example, values 1, 5, 26 yield PunchNodeStart, PunchNode,
     * PunchNodeEnd. Clearing first keeps repeated calls from duplicating rows.
     */
    fun assembleData(refresh:Boolean){

        items.clear()

        checkPoints.forEach {
            when(it.ckContent){
                1-> items.add(PunchNodeStart(CONTENT_NAME = it.CONTENT_NAME,ckDate = it.ckDate))
                26-> items.add(PunchNodeEnd(CONTENT_NAME = it.CONTENT_NAME,ckDate = it.ckDate))
                else -> items.add(PunchNode(it.CONTENT,it.ckContent,contentCode = it.contentCode,ckDate = it.ckDate))
            }

        }
    }




}
