package cn.cynovia.driver.data.responsebody

//运单状态 //status

data class ItemPlanListTop(
        val title: String = "第1趟 川A88888",
        val state: String = "已完成",
        //运输状态 /status 已完成 未发车 运输中 已到厂
        val PLAN_SN: String? = null,
        //计划编号
        val peisongType: String? = null,
        //配送方式
        val driver: String? = null,
        //司机
        val escort: String? = null,
        //司押
        val copilot: String? = null,
        //副驾
        val oilDriver: String? = null,
        //装油司机
        val stayDriver: String? = null,//停车司机
)
