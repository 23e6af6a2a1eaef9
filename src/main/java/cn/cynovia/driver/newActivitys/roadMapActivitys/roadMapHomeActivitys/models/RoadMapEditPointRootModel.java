/*
 * Top-level shape of the station list response: a map holding point groups, plus a numeric code
 * and a message, as parsed by RoadMapAllStationCallback. Gson fills the public fields by name, so
 * renaming map, code or message changes which JSON keys are read. A static factory builds a fixed
 * sample tree in memory, with no network call: four groups of two entries each.
 */
package cn.cynovia.driver.newActivitys.roadMapActivitys.roadMapHomeActivitys.models;

import java.util.ArrayList;
import java.util.List;

public class RoadMapEditPointRootModel {
    public RoadMapEditPointMap map;
    public int code;
    public String message;

    public RoadMapEditPointRootModel(RoadMapEditPointMap map, int code, String message) {
        this.map = map;
        this.code = code;
        this.message = message;
    }

    /**
     * Gson can use this no-argument constructor to create an instance before filling its fields.
     */
    public RoadMapEditPointRootModel(){
    }

    public RoadMapEditPointMap getMap() {
        return map;
    }

    public void setMap(RoadMapEditPointMap map) {
        this.map = map;
    }

    /**
     * code is quoted like the strings, so code 0 prints as code='0'. map prints with Object's
     * default toString, since RoadMapEditPointMap does not override it.
     */
    @Override
    public String toString() {
        return "map='" + map + '\'' +
                ", code='" + code + '\'' +
                ", message='" + message + '\''
                ;
    }

    /**
     * Each group gets a display name, a type string and a list of entries, and each entry gets a
     * name and a code.
     */
    public static RoadMapEditPointRootModel create(){
        RoadMapEditPointRootModel t=new RoadMapEditPointRootModel();
        RoadMapEditPointMap g=new RoadMapEditPointMap();
        List<RoadMapEditPointModel> gList=new ArrayList<>();
        RoadMapEditPointModel t1=new RoadMapEditPointModel();
        t1.setName("油站");
        t1.setType("station");
        List<RoadMapEditPointStationModel> t1List=new ArrayList<>();
        RoadMapEditPointStationModel t11=new  RoadMapEditPointStationModel();
        t11.setName("丈八北加油站");
        t11.setCode("0000");
        t1List.add(t11);
        RoadMapEditPointStationModel t12=new  RoadMapEditPointStationModel();
        t12.setName("雁翔路加油站");
        t12.setCode("0001");
        t1List.add(t12);
        t1.setList(t1List);
        gList.add(t1);

        // This and the next two groups all use type "depot", so type alone does not tell them
        // apart; only the first group uses "station".
        RoadMapEditPointModel t2=new RoadMapEditPointModel();
        t2.setName("油库");
        t2.setType("depot");
        List<RoadMapEditPointStationModel> t2List=new ArrayList<>();
        RoadMapEditPointStationModel t21=new RoadMapEditPointStationModel();
        t21.setName("临潼油库");
        t21.setCode("1111");
        t2List.add(t21);
        RoadMapEditPointStationModel t22=new RoadMapEditPointStationModel();
        t22.setName("宝姜油库");
        t22.setCode("1112");
        t2List.add(t22);
        t2.setList(t2List);
        gList.add(t2);

        RoadMapEditPointModel t3=new RoadMapEditPointModel();
        t3.setName("质检站");
        t3.setType("depot");
        List<RoadMapEditPointStationModel> t3List=new ArrayList<>();
        RoadMapEditPointStationModel t31=new RoadMapEditPointStationModel();
        t31.setName("临潼质检站");
        t31.setCode("2222");
        t3List.add(t31);
        RoadMapEditPointStationModel t32=new RoadMapEditPointStationModel();
        t32.setName("华清质检站");
        t32.setCode("2221");
        t3List.add(t32);
        t3.setList(t3List);
        gList.add(t3);

        RoadMapEditPointModel t4=new RoadMapEditPointModel();
        t4.setName("停车场");
        t4.setType("depot");
        List<RoadMapEditPointStationModel> t4List=new ArrayList<>();
        RoadMapEditPointStationModel t41=new RoadMapEditPointStationModel();
        t41.setName("大港停车场");
        t41.setCode("3333");
        t4List.add(t41);
        RoadMapEditPointStationModel t24=new RoadMapEditPointStationModel();
        t24.setName("天佑停车场");
        t24.setCode("3331");
        t4List.add(t24);
        t4.setList(t4List);
        gList.add(t4);

        // The groups keep insertion order: the "station" group first, then the three "depot"
        // groups.
        g.setPoints(gList);
        t.setMap(g);
        return t;
    }
}
