package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import static stubs.backend.BackendServer.Fail;
import static stubs.backend.BackendServer.Req;
import static stubs.backend.BackendServer.now;
import static stubs.backend.BackendServer.obj;
import static stubs.backend.BackendServer.page;
import static stubs.backend.BackendServer.s;
import static stubs.backend.BackendServer.t;

/**
 * Backend stand-in, road maps: routes between sites built from the stored "roadMaps" legs (or a straight
 * line where none is stored), the driven track from the uploaded GPS points, and temporary road-map approvals.
 */
final class RoadMapApi {
    private RoadMapApi() {}

    static void register(BackendServer s) {
        s.on("GET", "roadmap/elecRoadMap/([^/]+)/([^/]+)", t(r -> route(r.store, roadStops(PlanApi.plan(r, r.at[0])))));
        s.on("POST", "roadmap/updateRoadMap", r -> { // ChangeRoadMapActivity: the plan's new road map, its sites in order
            JsonObject p = PlanApi.plan(r, r.b("PLAN_SN"));
            JsonArray codes = new JsonArray();
            if (r.body.has("params")) for (JsonElement e : r.body.getAsJsonArray("params")) codes.add(PlanApi.site(r.store, s(e.getAsJsonObject(), "code")).get("code"));
            if (codes.size() < 2) throw new Fail("请至少选择两个站点");
            p.add("changedRoute", codes);
            return "SUCCESS";
        });
        s.on("POST", "roadmap/getRouteBySiteList", t(r -> {
            List<String> codes = new ArrayList<>();
            if (r.body.has("params")) for (JsonElement e : r.body.getAsJsonArray("params")) codes.add(s(e.getAsJsonObject(), "code"));
            if (codes.size() < 2) throw new Fail("请至少选择两个站点");
            return route(r.store, codes);
        }));
        s.on("GET", "roadmap/roadMapRun/([^/]+)/([^/]+)", t(r -> {
            JsonObject p = PlanApi.plan(r, r.at[0]);
            JsonArray road = new JsonArray();
            for (JsonObject g : r.store.where("gps", g -> s(g, "phone").equals(s(p, "driverPhone")))) road.add(obj("lat", s(g, "LAT"), "lng", s(g, "LONG")));
            JsonObject car = r.store.find("cars", "plateNo", PlanApi.one(p) ? s(p, "plantNumber") : s(p, "platenumber"));
            JsonObject last = road.size() > 0 ? road.get(road.size() - 1).getAsJsonObject() : obj("lat", s(car, "lat"), "lng", s(car, "lng"));
            return obj("lat", s(last, "lat"), "lng", s(last, "lng"), "road", road);
        }));
        s.on("GET", "roadmap/getAllSite/?", t(r -> {
            JsonArray points = new JsonArray();
            String[][] groups = {{"stations", "油站", "station"}, {"depots", "油库", "depot"}, {"checks", "质检站", "depot"}, {"parkings", "停车场", "depot"}};
            for (String[] g : groups) {
                JsonArray list = new JsonArray();
                for (JsonObject o : r.store.all(g[0])) list.add(obj("name", s(o, "name"), "code", s(o, "code")));
                points.add(obj("name", g[1], "type", g[2], "list", list));
            }
            return obj("points", points);
        }));
        s.on("GET", "roadmap/station/([^/]+)", r -> {
            JsonObject st = PlanApi.site(r.store, r.at[0]);
            return st.has("roadMaps") ? st.get("roadMaps") : new JsonArray();
        });
        s.on("GET", "selectRoadMapAndBlackPoint/([^/]+)/([^/]+)", t(r -> {
            JsonArray out = new JsonArray();
            for (JsonObject leg : r.store.where("roadMaps", l -> s(l, "from").equals(r.at[0]) && s(l, "to").equals(r.at[1]))) {
                JsonArray line = new JsonArray(), blacks = new JsonArray();
                for (JsonElement e : leg.getAsJsonArray("points")) line.add(obj("lng", s(e.getAsJsonObject(), "lng"), "lat", s(e.getAsJsonObject(), "lat")));
                for (JsonElement e : leg.getAsJsonArray("blackPoints")) {
                    JsonObject b = e.getAsJsonObject();
                    blacks.add(obj("address", s(b, "address"), "pointName", s(b, "point_name"), "dataType", s(b, "dataType"), "radii", s(b, "radii"),
                            "pointDesc", s(b, "desc"), "preventMeasure", s(b, "preventMeasure"), "pointLng", s(b, "lng"), "pointLat", s(b, "lat"),
                            "points", new JsonArray()));
                }
                out.add(obj("roadMapId", s(leg, "id"), "start", s(r.store.site(r.at[0]), "name"), "end", s(r.store.site(r.at[1]), "name"),
                        "dist", s(leg, "dist"), "time", s(leg, "time"), "remark", s(leg, "remark"), "type", leg.get("type"), "desc", s(leg, "decs"),
                        "eleRoadMapList", line, "blackPointList", blacks.size() == 0 ? null : blacks));
            }
            return obj("roadMapDetail", out);
        }));
        s.on("GET", "roadmap/tmpRoadmapList", t(r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject m : r.store.all("tmpRoadMaps")) {
                JsonObject c = m.deepCopy();
                c.addProperty("canDo", r.manager() && m.get("audit_status").getAsInt() == 0);
                c.add("plan_info", planInfo(r, m));
                out.add(0, c);
            }
            return page(out, r.q("start"), 20);
        }));
        s.on("GET", "roadmap/tmpRoadmapInfo/([^/]+)", r -> {
            JsonObject m = tmp(r);
            JsonObject out = obj("roadStart", s(m, "road_start"), "roadEnd", s(m, "road_end"), "address", s(m, "address"), "content", s(m, "content"),
                    "createDate", ms(s(m, "create_date")), "file", s(m, "file"), "planInfo", planInfo(r, m), "auStsName", s(m, "auStsName"),
                    "canDo", r.manager() && m.get("audit_status").getAsInt() == 0);
            if (m.has("audit_by")) {
                out.add("firstAuditName", m.get("audit_by"));
                out.add("firstResultName", m.get("auStsName"));
                out.addProperty("firstAuditDate", ms(s(m, "audit_date")));
            }
            return out;
        });
        s.on("POST", "roadmap/tmpRoadmapExamine/([^/]+)", r -> {
            JsonObject m = tmp(r);
            if (!r.manager()) throw new Fail("无审批权限");
            if (m.get("audit_status").getAsInt() != 0) throw new Fail("该申请已审批");
            boolean yes = r.b("flag").equals("1");
            m.addProperty("audit_status", yes ? 1 : 2);
            m.addProperty("auStsName", yes ? "已通过" : "已驳回");
            m.addProperty("audit_desc", r.b("desc"));
            m.addProperty("audit_by", s(r.user, "name"));
            m.addProperty("audit_date", now());
            return "SUCCESS";
        });
    }

    /** The plan a temporary road map belongs to: [{plantNumber, driverName}], or empty. */
    private static JsonArray planInfo(Req r, JsonObject m) {
        JsonArray info = new JsonArray();
        JsonObject p = r.store.find("plans", "planSn", s(m, "planSn"));
        if (p == null) p = r.store.find("fplans", "planSn", s(m, "planSn"));
        if (p != null) info.add(obj("plantNumber", PlanApi.one(p) ? s(p, "plantNumber") : s(p, "platenumber"),
                "driverName", s(r.store.user(s(p, "driverPhone")), "name")));
        return info;
    }

    /** A "yyyy-MM-dd HH:mm:ss" date as epoch milliseconds text ("0" if unreadable). */
    private static String ms(String date) {
        try {
            return String.valueOf(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(date).getTime());
        } catch (ParseException e) {
            return "0";
        }
    }

    private static JsonObject tmp(Req r) {
        JsonObject m = r.store.find("tmpRoadMaps", "id", r.at[0]);
        if (m == null) throw new Fail("申请不存在");
        return m;
    }

    /** The plan's sites, or the road map the driver last submitted through roadmap/updateRoadMap. */
    private static List<String> roadStops(JsonObject p) {
        if (!p.has("changedRoute")) return PlanApi.stops(p);
        List<String> out = new ArrayList<>();
        for (JsonElement e : p.getAsJsonArray("changedRoute")) out.add(e.getAsString());
        return out;
    }

    private static JsonObject ll(JsonObject site) { return obj("lat", s(site, "lat"), "lng", s(site, "lng")); }

    /** CheckRoadMap for consecutive pairs of sites: a leg each, with its line, black points and ends. */
    static JsonObject route(Store st, List<String> codes) {
        JsonArray roadMap = new JsonArray(), dataList = new JsonArray(), fengxian = new JsonArray();
        double total = 0;
        for (int i = 0; i + 1 < codes.size(); i++) {
            JsonObject a = PlanApi.site(st, codes.get(i)), b = PlanApi.site(st, codes.get(i + 1));
            JsonObject leg = null;
            boolean reverse = false;
            for (JsonObject l : st.all("roadMaps")) { // the first stored leg between the two, preferring one in this direction
                boolean fwd = s(l, "from").equals(s(a, "code")) && s(l, "to").equals(s(b, "code"));
                boolean back = s(l, "from").equals(s(b, "code")) && s(l, "to").equals(s(a, "code"));
                if (fwd && (leg == null || reverse) || back && leg == null) { leg = l; reverse = !fwd; }
            }
            JsonArray line = new JsonArray(), blacks = leg == null ? new JsonArray() : leg.getAsJsonArray("blackPoints");
            if (leg == null) {
                line.add(ll(a));
                line.add(ll(b));
            } else {
                JsonArray pts = leg.getAsJsonArray("points");
                for (int k = 0; k < pts.size(); k++) line.add(pts.get(reverse ? pts.size() - 1 - k : k));
            }
            double km = 0;
            for (int k = 0; k + 1 < line.size(); k++) km += km(line.get(k).getAsJsonObject(), line.get(k + 1).getAsJsonObject());
            total += km;
            String decs = leg != null ? s(leg, "decs") : s(a, "name") + "至" + s(b, "name") + String.format(Locale.US, "约%.1f公里", km);
            JsonObject model = obj("start", s(a, "name"), "end", s(b, "name"), "turn", s(leg, "turn"), "roadMap", line);
            JsonArray one = new JsonArray();
            one.add(model);
            roadMap.add(model);
            fengxian.addAll(blacks);
            dataList.add(obj("startName", s(a, "name"), "endName", s(b, "name"), "decs", decs, "roadMapId", s(leg, "id"),
                    "roadMapType", leg == null ? "" : s(leg, "type"), "startLocation", obj("LocationLat", s(a, "lat"), "LocationLong", s(a, "lng")),
                    "endLocation", obj("LocationLat", s(b, "lat"), "LocationLong", s(b, "lng")), "blackPoint", blacks, "roadMap", one));
        }
        return obj("totalDecs", String.format(Locale.US, "全程约%.1f公里，共%d段", total, dataList.size()), "fengxian", fengxian,
                "roadMap", roadMap, "dataList", dataList);
    }

    /** Great-circle distance in km between two {lat, lng} points. */
    private static double km(JsonObject p, JsonObject q) {
        double la1 = Math.toRadians(Double.parseDouble(s(p, "lat"))), la2 = Math.toRadians(Double.parseDouble(s(q, "lat")));
        double dLa = la2 - la1, dLo = Math.toRadians(Double.parseDouble(s(q, "lng")) - Double.parseDouble(s(p, "lng")));
        double h = Math.sin(dLa / 2) * Math.sin(dLa / 2) + Math.cos(la1) * Math.cos(la2) * Math.sin(dLo / 2) * Math.sin(dLo / 2);
        return 2 * 6371 * Math.asin(Math.sqrt(h));
    }
}
