package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static stubs.backend.BackendServer.Fail;
import static stubs.backend.BackendServer.Req;
import static stubs.backend.BackendServer.copy;
import static stubs.backend.BackendServer.now;
import static stubs.backend.BackendServer.obj;
import static stubs.backend.BackendServer.page;
import static stubs.backend.BackendServer.s;
import static stubs.backend.BackendServer.t;

/**
 * Backend stand-in, plans area: compound plans ("plans", stops in order) and one-plans ("fplans": out depot,
 * quality check, in depot), their check-in nodes computed from the stops and the stored "checkins",
 * parking lots, and station/depot details.
 */
final class PlanApi {
    private PlanApi() {}

    static void register(BackendServer s) {
        s.on("GET", "curplan", r -> list(r, "plans", false, "", "", r.q("start")));
        s.on("GET", "selectFPlanList", r -> obj("planList", list(r, "fplans", false, "", "", r.q("start"))));
        s.on("GET", "planHistory/(\\d+)/([^/]+)/([^/]+)", r -> list(r, "plans", true, r.at[1], r.at[2], r.at[0]));
        s.on("GET", "fPlanHistory/(\\d+)/([^/]+)/([^/]+)", r -> list(r, "fplans", true, r.at[1], r.at[2], r.at[0]));
        s.on("POST", "planDetail", t(r -> view(r.store, plan(r, r.b("PLAN_SN")))));
        s.on("POST", "roadMapDetail", t(r -> roadBook(r.store, view(r.store, plan(r, r.b("PLAN_SN"))))));
        s.on("GET", "getFPlanDetail", t(r -> view(r.store, plan(r, r.q("planSn")))));
        s.on("GET", "checkPointPlanSn/([^/]+)", r -> progress(r, r.at[0]));
        s.on("GET", "checkPointFPlanSn", r -> progress(r, r.q("planSn")));
        s.on("POST", "checkPoint", PlanApi::checkIn);
        s.on("POST", "checkPointFPlan", PlanApi::checkIn);
        s.on("GET", "stopStation/?", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject p : r.store.all("parkings")) a.add(obj("STOP_STATION_ID", s(p, "code"), "STOP_STATION_NAME", s(p, "name"), "typeTag", "1"));
            for (JsonObject p : r.store.all("depots")) a.add(obj("STOP_STATION_ID", s(p, "code"), "STOP_STATION_NAME", s(p, "name"), "typeTag", "2"));
            return a;
        });
        s.on("GET", "driverList", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject u : r.store.where("users", u -> s(u, "userTypeName").equals("司机") && s(u, "orgCode").startsWith(s(r.user, "orgCode"))))
                a.add(obj("diverName", s(u, "name"), "identityNumber", s(u, "idCard")));
            return a;
        });
        s.on("GET", "roadMapStartEndList/([^/]+)", r -> {
            List<String> stops = stops(plan(r, r.at[0]));
            JsonArray a = new JsonArray();
            for (String code : new String[]{stops.get(0), stops.get(stops.size() - 1)}) {
                a.add(obj("STOP_STATION_ID", code, "STOP_STATION_NAME", s(site(r.store, code), "name")));
            }
            return a;
        });
        s.on("GET", "oilStation/([^/]+)", r -> {
            JsonObject st = site(r.store, r.at[0]), c = contact(st);
            return obj("FENCE_ID", s(st, "code"), "STATION_CODE", s(st, "code"), "STATION_NAME", s(st, "name"), "CONTACT_NAME", s(c, "name"),
                    "PHONE", s(c, "phone"), "times", s(st, "times"), "saleTime", s(st, "saleTime"), "STATION_ADDRESS", s(st, "address"),
                    "capacityList", st.has("capacity") ? st.get("capacity") : new JsonArray());
        });
        s.on("GET", "storehouse/([^/]+)", r -> {
            JsonObject d = site(r.store, r.at[0]);
            return obj("DEPOT_ID", s(d, "code"), "DEPOT_NAME", s(d, "name"), "DEPOT_TYPE", s(d, "type"), "DEPOT_CODE", s(d, "code"),
                    "DEPOT_ADDRESS", s(d, "address"), "FENCE_ID", s(d, "code"), "PER_TIME", s(d, "perTime"));
        });
        s.on("GET", "qualityStation/([^/]+)", r -> {
            JsonObject k = site(r.store, r.at[0]), c = contact(k);
            return obj("CK_ID", s(k, "code"), "CK_CODE", s(k, "code"), "CK_NAME", s(k, "name"), "CONTACT_NAME", s(c, "name"),
                    "PHONE", s(c, "phone"), "CK_DURATION", s(k, "duration"), "CK_ADDRESS", s(k, "address"));
        });
        s.on("GET", "oilStationContacts/([^/]+)", r -> {
            JsonObject st = site(r.store, r.at[0]);
            return obj("stationName", s(st, "name"), "stationAddress", s(st, "address"), "stationLat", s(st, "lat"),
                    "stationLong", s(st, "lng"), "contactInfo", st.has("contacts") ? st.get("contacts") : new JsonArray());
        });
        s.on("GET", "stationList", t(r -> obj("depots", picks(r.store, "depots"), "checks", picks(r.store, "checks"), "stations", picks(r.store, "stations"))));
    }

    /** Plans of a collection the user may see: their own, or the whole company's for roles 6/7/14. */
    static List<JsonObject> visible(Req r, String coll) {
        return r.store.where(coll, p -> s(p, "driverPhone").equals(r.phone()) || s(p, "escortPhone").equals(r.phone())
                || r.manager() && s(p, "orgCode").startsWith(s(r.user, "orgCode")));
    }

    static boolean finished(JsonObject p) { return s(p, "status").equals("已完成") || s(p, "status").equals("2"); }

    static boolean one(JsonObject p) { return p.has("outDepot"); }

    /** Current (or, for history, finished and created within the dates) plans, newest first, paged by "start". */
    private static JsonArray list(Req r, String coll, boolean history, String from, String to, String start) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : visible(r, coll)) {
            String day = s(p, "createDate").length() >= 10 ? s(p, "createDate").substring(0, 10) : "";
            if (finished(p) == history && (!history || day.compareTo(from) >= 0 && day.compareTo(to) <= 0)) out.add(view(r.store, p));
        }
        Collections.reverse(out);
        return page(out, start, 20);
    }

    static JsonObject plan(Req r, String sn) {
        for (String coll : new String[]{"plans", "fplans"}) {
            for (JsonObject p : visible(r, coll)) if (s(p, "planSn").equals(sn)) return p;
        }
        throw new Fail("计划不存在");
    }

    static JsonObject site(Store st, String code) {
        JsonObject o = st.site(code);
        if (o == null) throw new Fail("站点不存在");
        return o;
    }

    private static JsonObject contact(JsonObject site) {
        JsonArray c = site.has("contacts") ? site.getAsJsonArray("contacts") : new JsonArray();
        return c.size() > 0 ? c.get(0).getAsJsonObject() : new JsonObject();
    }

    private static JsonArray picks(Store st, String coll) {
        JsonArray a = new JsonArray();
        for (JsonObject o : st.all(coll)) a.add(obj("name", s(o, "name"), "code", s(o, "code"), "id", s(o, "code")));
        return a;
    }

    /** The site codes a plan visits, in order. */
    static List<String> stops(JsonObject p) {
        List<String> out = new ArrayList<>();
        if (one(p)) {
            for (String k : new String[]{"outDepot", "inCk", "inDepot"}) out.add(s(p, k));
        } else {
            for (JsonElement e : p.getAsJsonArray("stops")) out.add(s(e.getAsJsonObject(), "code"));
        }
        return out;
    }

    private static String name(Store st, String phone) { return s(st.user(phone), "name"); }

    /** The plan as the app's PlanListModel: stored fields plus names, blocks and (one-plans) the three depot maps. */
    static JsonObject view(Store st, JsonObject p) {
        JsonObject v = copy(p, "stops");
        List<JsonObject> nodes = nodes(st, p);
        if (one(p)) {
            v.addProperty("driverName", name(st, s(p, "driverPhone")));
            v.addProperty("escortName", name(st, s(p, "escortPhone")));
            String[] keys = {"outDepotMap", "inCkDepotMap", "inDepotMap"};
            List<String> stops = stops(p);
            for (int i = 0; i < 3; i++) {
                JsonObject site = site(st, stops.get(i)), m = new JsonObject();
                String pre = s(site, "kind").equals("checks") ? "ck" : "depot";
                m.addProperty(pre + "Name", s(site, "name"));
                m.addProperty(pre + "Code", s(site, "code"));
                m.addProperty(pre + "Address", s(site, "address"));
                m.addProperty(pre.equals("ck") ? "checkStationIcon" : "oilDepotIcon", s(site, "icon"));
                if (pre.equals("depot")) m.addProperty("depotType", s(site, "type"));
                m.addProperty("startTime", time(nodes, stops.get(i), true));
                m.addProperty("endTime", time(nodes, stops.get(i), false));
                v.add(keys[i], m);
            }
            v.addProperty("platenumber", s(p, "plantNumber"));
            v.addProperty("driver", s(v, "driverName"));
            v.addProperty("escort", s(v, "escortName"));
            return v;
        }
        v.addProperty("driver", name(st, s(p, "driverPhone")));
        v.addProperty("escort", name(st, s(p, "escortPhone")));
        v.addProperty("button", finished(p) ? "1" : "0");
        JsonArray blocks = new JsonArray();
        int i = 0;
        for (JsonElement e : p.getAsJsonArray("stops")) {
            JsonObject stop = e.getAsJsonObject(), site = site(st, s(stop, "code"));
            String kind = s(site, "kind");
            JsonArray content = new JsonArray();
            content.add(obj("key", word(kind) + "代码", "value", s(site, "code")));
            content.add(obj("key", "地址", "value", s(site, "address")));
            content.add(obj("key", kind.equals("stations") ? "计划收油" : "计划提油", "value", s(stop, "goods")));
            content.add(obj("key", "到达时间", "value", time(nodes, s(site, "code"), true)));
            JsonObject header = obj("name", s(site, "name"), "icon", s(site, "icon"), "code", s(site, "code"),
                    "stationType", s(site, "stationType"), "plan_type", ++i, "stationCons", site.has("contacts") ? site.get("contacts") : new JsonArray());
            blocks.add(obj("header", header, "content", content));
        }
        v.add("blocks", blocks);
        return v;
    }

    /** Each stop's road-book text and pictures (as data URIs) added to its block; "0" keeps a finished plan's road map from being confirmed. */
    private static JsonObject roadBook(Store st, JsonObject v) {
        v.addProperty("button", finished(v) ? "0" : "1");
        for (JsonElement b : v.getAsJsonArray("blocks")) {
            JsonObject block = b.getAsJsonObject(), site = st.site(s(block.getAsJsonObject("header"), "code"));
            if (site == null || !site.has("roadMaps")) continue;
            for (JsonElement m : site.getAsJsonArray("roadMaps")) {
                block.getAsJsonArray("content").add(obj("key", "路书", "value", s(m.getAsJsonObject(), "content")));
                for (String f : s(m.getAsJsonObject(), "file").split(",")) {
                    if (!f.isEmpty()) block.getAsJsonArray("content").add(obj("key", "路书图片", "value", st.dataUri(f)));
                }
            }
        }
        return v;
    }

    private static String word(String kind) {
        switch (kind) {
            case "depots": return "油库";
            case "checks": return "质检站";
            case "stations": return "油站";
            default: return "车场";
        }
    }

    /** The date of the first node at a site (arrival) or of the last one (leaving); "" until checked in. */
    private static String time(List<JsonObject> nodes, String code, boolean first) {
        String t = null;
        for (JsonObject n : nodes) if (s(n, "siteCode").equals(code) && (t == null || !first)) t = s(n, "ckDate");
        return t == null ? "" : t;
    }

    /**
     * The check-in nodes of a plan: 1 leave the parking lot, 2/3 the loading depot (then 7 the hand-over to the
     * plan's oil driver and 8 the change to its stay driver, where it names them), 4/5 the quality check,
     * 12-23 then 28-39 arrive/unload/leave each delivery stop, 26 back at the parking lot; each with the
     * date and content of its stored check-in, "" when not yet done.
     */
    static List<JsonObject> nodes(Store st, JsonObject p) {
        List<JsonObject> out = new ArrayList<>();
        String sn = s(p, "planSn");
        node(st, out, sn, "1", "出车场", null);
        boolean loaded = false;
        int drop = 0;
        for (String code : stops(p)) {
            JsonObject site = site(st, code);
            String kind = s(site, "kind"), w = word(kind);
            if (kind.equals("depots") && !loaded) {
                loaded = true;
                node(st, out, sn, "2", "到达" + w, site);
                node(st, out, sn, "3", "离开" + w, site);
                if (!s(p, "oilDriver").isEmpty()) node(st, out, sn, "7", "提油后交接", null);
                if (!s(p, "stayDriver").isEmpty()) node(st, out, sn, "8", "换驾", null);
            } else if (kind.equals("checks")) {
                node(st, out, sn, "4", "到达" + w, site);
                node(st, out, sn, "5", "离开" + w, site);
            } else {
                int ck = drop < 4 ? 12 + 3 * drop : 28 + 3 * (drop - 4);
                drop++;
                node(st, out, sn, String.valueOf(ck), "到达" + w, site);
                node(st, out, sn, String.valueOf(ck + 1), "卸油", site);
                node(st, out, sn, String.valueOf(ck + 2), "离开" + w, site);
            }
        }
        node(st, out, sn, "26", "回车场", null);
        return out;
    }

    private static void node(Store st, List<JsonObject> out, String sn, String ck, String label, JsonObject site) {
        JsonObject done = null;
        for (JsonObject c : st.where("checkins", c -> s(c, "PLAN_SN").equals(sn) && s(c, "CK_CONTENT").equals(ck))) done = c;
        String code = done != null && !s(done, "CONTENT_CODE").isEmpty() ? s(done, "CONTENT_CODE") : s(site, "code");
        String name = done != null && !s(done, "CONTENT_NAME").isEmpty() ? s(done, "CONTENT_NAME") : s(site, "name");
        String date = done == null ? "" : s(done, "CK_DATE");
        out.add(obj("ckContent", ck, "name", label, "CONTENT", label, "CONTENT_NAME", name, "contentName", name, "contentCode", code,
                "siteCode", s(site, "code"), "ckDate", date, "ckId", s(done, "ckId"), "ckType", "2", "ckPlanType", "2", "planSn", sn,
                "driverPhone", s(done, "DRIVER_PHONE"), "dataStatus", "1", "createDate", s(done, "createDate"), "contentF", s(site, "address"),
                "lat", s(site, "lat"), "lng", s(site, "lng"), "number", String.valueOf(out.size() + 1), "img", s(site, "icon"),
                "clockInStatus", done == null ? "0" : "1"));
    }

    /** The plan header (upper-case keys plus camelCase twins) and its nodes. */
    private static Object progress(Req r, String sn) {
        JsonObject p = plan(r, sn), v = view(r.store, p);
        JsonObject h = new JsonObject();
        String depot = "", ck = "", station = "";
        for (String code : stops(p)) {
            String kind = s(r.store.site(code), "kind");
            if (kind.equals("depots") && depot.isEmpty()) depot = code;
            if (kind.equals("checks") && ck.isEmpty()) ck = code;
            if (!kind.equals("checks") && !code.equals(depot) && station.isEmpty()) station = code;
        }
        JsonObject car = r.store.find("cars", "plateNo", s(v, "platenumber"));
        JsonObject drv = r.store.user(s(p, "driverPhone")), esc = r.store.user(s(p, "escortPhone"));
        String type = s(p, "playType").isEmpty() ? "1" : s(p, "playType");
        String[] kv = {"PLANT_NUMBER", s(v, "platenumber"), "TIMES", s(p, "times"), "PLAN_TYPE", type, "DIVER_NAME", s(drv, "name"),
                "ESCORT_NAME", s(esc, "name"), "STATUS", s(p, "status"), "PLAN_SN", sn, "CARRIER_NAME", s(r.store.find("companies", "code", s(p, "orgCode")), "name"),
                "CARRIER_CODE", s(p, "orgCode"), "DEPOT_NAME", s(r.store.site(depot), "name"), "DEPOT_CODE", depot, "CK_NAME", s(r.store.site(ck), "name"),
                "CK_CODE", ck, "STATION_NAME", s(r.store.site(station), "name"), "STATION_CODE", station, "ROAD_MAP_ID1", "", "ROAD_MAP_ID2", "",
                "WEIGHT", one(p) ? s(p, "planWeight") : s(p.getAsJsonArray("stops").get(0).getAsJsonObject(), "goods"), "VOLUME", "", "VOLUME1", "",
                "ORIGEN_WEIGHT", s(p, "originalWeight"), "VEHICLE_TONNAGE", s(car, "tonnage"), "ARRIVE_TIME", s(p, "arriveDepotTime"),
                "END_ARRIVE_TIME", s(p, "deliveryDate"), "CREATE_DATE", s(p, "createDate"), "DRIVER_IDENTITY", s(drv, "idCard"),
                "ESCORT_IDENTITY", s(esc, "idCard"), "planSn", sn, "planType", type, "createDate", s(p, "createDate"), "diverName", s(drv, "name"),
                "escortName", s(esc, "name"), "plantNumber", s(v, "platenumber"), "planSpec", one(p) ? s(p, "mmname") : ""};
        for (int i = 0; i < kv.length; i += 2) h.addProperty(kv[i], kv[i + 1]);
        BackendServer.Reply reply = new BackendServer.Reply(obj("plan", h, "checkPointList", nodes(r.store, p), "planOrder", sn,
                "button", finished(p) ? "1" : "0"));
        reply.button = finished(p) ? "1" : "0";
        return reply;
    }

    /** Stores a check-in; it shows as the node's date, moves the plan's status, and 27 confirms the road map. */
    private static Object checkIn(Req r) {
        JsonObject p = plan(r, r.b("PLAN_SN"));
        String ck = r.b("CK_CONTENT");
        boolean known = ck.matches("27|98|99");
        for (JsonObject n : nodes(r.store, p)) known |= s(n, "ckContent").equals(ck);
        if (!known) throw new Fail("该计划没有此打卡节点");
        JsonObject c = AccountApi.copyWith(r.body, "phone", r.phone());
        c.addProperty("ckId", r.store.id("CK"));
        c.addProperty("createDate", now());
        if (s(c, "CK_DATE").isEmpty()) c.addProperty("CK_DATE", now());
        r.store.add("checkins", c);
        if (ck.equals("27")) {
            p.addProperty("roadMapConfirmStatus", "已确认");
        } else if (!ck.matches("98|99")) {
            p.addProperty("status", ck.equals("26") ? (one(p) ? "2" : "已完成") : (one(p) ? "1" : "执行中"));
        }
        return "SUCCESS";
    }
}
