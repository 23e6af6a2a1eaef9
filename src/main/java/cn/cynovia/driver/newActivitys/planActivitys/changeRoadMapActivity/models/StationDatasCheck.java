/*
 * Holds the three station lists found under the reply's map object: depots, stations and checks,
 * each a list of StationDatasMap. The fields are public so Gson fills them by name. The getters
 * and setters only pass them through.
 */
package cn.cynovia.driver.newActivitys.planActivitys.changeRoadMapActivity.models;

import java.util.List;

public class StationDatasCheck {
    public List<StationDatasMap> depots;
    public List<StationDatasMap> stations;
    public List<StationDatasMap> checks;

    public List<StationDatasMap> getDepots() {
        return depots;
    }

    public void setDepots(List<StationDatasMap> depots) {
        this.depots = depots;
    }

    public List<StationDatasMap> getStations() {
        return stations;
    }

    public void setStations(List<StationDatasMap> stations) {
        this.stations = stations;
    }

    public List<StationDatasMap> getChecks() {
        return checks;
    }

    public void setChecks(List<StationDatasMap> checks) {
        this.checks = checks;
    }
}
