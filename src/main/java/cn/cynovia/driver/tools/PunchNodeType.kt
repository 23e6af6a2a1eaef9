package cn.cynovia.driver.tools

object PunchNodeType {



    /**
     * Punch-node codes. Station n uses arrive, unload and leave codes in a row: stations 1 to 4
     * start at 12, 15, 18 and 21, and stations 5 to 8 start at 28, 31, 34 and 37.
     */
    const val CK_CONNECT = 7//出库提货后交接

    const val DEPOT_ARRIVE = 2//到达

    const val DEPOT_LEAVE = 3//离开
    const val CK_ARRIVE = 4//到达
    const val CK_LEAVE = 5//提货离开

    //《仓库》
    //出车
    const val START_PARK = 1
    //返车
    const val END_PARK = 26

    /**
     * Station 1: arrive 12, unload 13, leave 14.
     */
    const val STATION1_ARRIVE = 12//加油站1：到达

    const val STATION2_ARRIVE = 15//加油站2：到达

    const val STATION3_ARRIVE = 18//加油站3：到达
    const val STATION4_ARRIVE = 21//加油站4:到达
    /**
     * Station 5 skips from 23 to 28 because 24 to 27 are rest, return and clock codes.
     */
    const val STATION5_ARRIVE = 28//加油站5：到达
    const val STATION6_ARRIVE = 31//加油站6:到达
    const val STATION7_ARRIVE = 34//加油站7：到达
    const val STATION8_ARRIVE = 37//加油站8:到达

    /*卸油*/
    const val STATION1_LEAVE = 14//加油站1：离开

    const val STATION1_UNLOAD_OIL = 13//加油站1：卸油

    const val STATION2_LEAVE = 17//加油站2：离开
    const val STATION2_UNLOAD_OIL = 16//加油2：卸油


    const val STATION3_LEAVE = 20//加油站3：离开

    const val STATION3_UNLOAD_OIL = 19//加油站3：卸油
    const val STATION4_LEAVE = 23//加油站4:离开
    const val STATION4_UNLOAD_OIL = 22//加油站4:卸油
    const val STATION5_LEAVE = 30//加油站5：离开

    const val STATION5_UNLOAD_OIL = 29//加油站5：卸油

    const val STATION6_LEAVE = 33//加油站6：离开
    const val STATION6_UNLOAD_OIL = 32//加油站6：卸油

    const val STATION7_LEAVE = 36//加油站7：离开

    const val STATION7_UNLOAD_OIL = 35//加油站7：卸油
    const val STATION8_LEAVE = 39//加油站8:离开
    const val STATION8_UNLOAD_OIL = 38//加油站8:卸油

    //调度打卡
    const val CLOCK_IN = 98
    const val CLOCK_OUT = 99

    //双驾
    const val DOUBLE_DRIVE=6

    //第一次更换司机点
    const val FIRST_CHANGE_TIME = 8


    //第一次更换司机离开后的点

    const val FIRST_CHANGE_OUT_TIME = 9

    //第二次更换司机
    const val SECOND_CHANGE_TIME = 10

    //第二次更换司机离开后的点

    const val SECOND_CHANGE_OUT_TIME = 11


    //当地休息开始时间
    const val LOACAL_REST_START_TIME=24

    //当地休息结束时间

    const val LOACAL_REST_END_TIME=25
}
