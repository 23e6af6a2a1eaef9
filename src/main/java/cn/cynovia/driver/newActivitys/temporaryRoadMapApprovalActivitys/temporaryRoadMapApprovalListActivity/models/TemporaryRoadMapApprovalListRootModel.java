/*
 * Top-level Gson target for the approval list response, holding an int code and the entries under
 * the map key.
 */
package cn.cynovia.driver.newActivitys.temporaryRoadMapApprovalActivitys.temporaryRoadMapApprovalListActivity.models;

import java.util.List;

 public class TemporaryRoadMapApprovalListRootModel {

     public TemporaryRoadMapApprovalListRootModel() {

     }

     public TemporaryRoadMapApprovalListRootModel(List<TemporaryRoadMapApprovalListMap> map, int code, String total) {
         this.map = map;
         this.code = code;
     }

     public int code;

     /**
      * Null when the response has no map key.
      */
     public List<TemporaryRoadMapApprovalListMap> map;

     @Override
     public String toString() {
         return "map='" + map + "'" +
                 ", code='" + code + "'";
     }
}
