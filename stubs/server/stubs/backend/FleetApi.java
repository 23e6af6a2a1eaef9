package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static stubs.backend.BackendServer.Fail;
import static stubs.backend.BackendServer.Req;
import static stubs.backend.BackendServer.copy;
import static stubs.backend.BackendServer.now;
import static stubs.backend.BackendServer.obj;
import static stubs.backend.BackendServer.page;
import static stubs.backend.BackendServer.s;
import static stubs.backend.BackendServer.t;

/** Backend stand-in, fleet area: vehicle monitoring, appraisals (templates, targets, scores) and vehicle access approvals. */
final class FleetApi {
    private FleetApi() {}

    static void register(BackendServer s) {
        s.on("GET", "carList/all", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject c : cars(r)) {
                JsonObject at = position(r.store, c);
                a.add(obj("carNunber", s(c, "plateNo"), "carLatitude", s(at, "LAT"), "carLongitude", s(at, "LONG")));
            }
            return a;
        });
        s.on("GET", "carInfo/([^/]+)", t(r -> {
            JsonObject c = car(r, r.at[0]), at = position(r.store, c);
            String address = s(at, "CITY") + s(at, "DISTRICT") + s(at, "STREET") + s(at, "STREET_NUM");
            JsonObject info = obj("isOnLine", s(c, "online").equals("1") ? "正常" : "离线", "acc", s(c, "acc").equals("1") ? "ACC开" : "ACC关", "address", address.isEmpty() ? s(c, "address") : address,
                    "driverName", s(r.store.user(s(c, "driverPhone")), "name"), "escortName", s(r.store.user(s(c, "escortPhone")), "name"),
                    "gpsDate", s(at, "GPS_DATE"), "speed", s(at, "SPEED"), "mileage", s(c, "mileage"), "density", s(c, "density"),
                    "dunit", s(c, "dunit"), "temper", s(c, "temper"), "tunit", s(c, "tunit"), "device", c.get("device"));
            return obj("carGPRSInfo", info, "videoChannelNum", s(c, "videoChannelNum"));
        }));
        s.on("GET", "big/station", t(r -> {
            JsonArray a = new JsonArray();
            for (JsonObject o : r.store.all("stations")) a.add(obj("stationName", s(o, "name"), "stationLat", s(o, "lat"), "stationLong", s(o, "lng")));
            return obj("stationList", a);
        }));
        s.on("GET", "getDepotList", t(r -> {
            JsonArray a = new JsonArray();
            for (JsonObject o : r.store.all("depots")) a.add(obj("depotName", s(o, "name"), "depotLat", s(o, "lat"), "depotLong", s(o, "lng")));
            return a;
        }));
        s.on("POST", "check_terminal", r -> {
            JsonObject c = car(r, r.b("plantNumber"));
            boolean ok = s(c, "online").equals("1") && !s(c, "videoChannelNum").isEmpty();
            return obj("result", ok ? "ok" : "fail", "message", ok ? "终端在线" : "终端不在线");
        });

        s.on("GET", "score/tagets", r -> {
            Map<String, JsonArray> trees = new HashMap<>();
            for (JsonObject o : r.store.all("companies")) {
                trees.computeIfAbsent(s(o, "type"), k -> new JsonArray()).add(obj("code", s(o, "code"), "name", s(o, "name"), "pCode", s(o, "pCode")));
            }
            return obj("carrierList", trees.getOrDefault("carrier", new JsonArray()), "supplierList", trees.getOrDefault("supplier", new JsonArray()),
                    "carrier", "承运方", "carrier_driver", "承运方司机", "carrier_escort", "承运方押运员", "carrier_truck", "承运方车辆",
                    "oil_station", "油站", "supplier", "供货方", "supplier_driver", "供货方司机", "supplier_escort", "供货方押运员", "supplier_truck", "供货方车辆");
        });
        s.on("GET", "score/targetValues", r -> {
            String[] t = r.q("target").split("_");
            JsonArray a = new JsonArray();
            if (t[0].equals("oil")) {
                for (JsonObject o : r.store.all("stations")) a.add(obj("name", s(o, "name"), "code", s(o, "code"), "id", s(o, "code")));
            } else if (t.length == 2 && t[1].equals("truck")) {
                for (JsonObject c : r.store.where("cars", c -> inOrg(r.store, c, t[0], r.q("key")))) a.add(obj("name", s(c, "plateNo"), "code", s(c, "plateNo"), "id", s(c, "plateNo")));
            } else if (t.length == 2) {
                String role = t[1].equals("driver") ? "司机" : "押运员";
                for (JsonObject u : r.store.where("users", u -> s(u, "userTypeName").equals(role) && inOrg(r.store, u, t[0], r.q("key"))))
                    a.add(obj("name", s(u, "name"), "code", s(u, "phone"), "id", s(u, "contactId")));
            } else {
                throw new Fail("未知的考核对象");
            }
            return a;
        });
        s.on("GET", "score/curList", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : r.store.all("appraisals")) {
                String names = s(a, "carrier") + s(a, "driver") + s(a, "escort") + s(a, "truck") + s(a, "supplier") + s(a, "oil_station")
                        + s(a, "carrier_code") + s(a, "supplier_code"); // the filter's company grid sends a code
                if ((r.q("target").isEmpty() || s(a, "target").equals(r.q("target"))) && s(a, "name").contains(r.q("titleName"))
                        && names.contains(r.q("targetName"))) out.add(0, copy(a, "items"));
            }
            return page(out, r.q("start"), 20);
        });
        s.on("GET", "score/templateList", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject tp : r.store.where("templates", tp -> s(tp, "name").contains(r.q("titleName")))) out.add(copy(tp, "items"));
            return page(out, r.q("start"), 20);
        });
        s.on("GET", "score/templateItemList", r -> {
            JsonArray a = new JsonArray();
            for (JsonElement e : template(r, r.q("templateId")).getAsJsonArray("items")) a.add(AccountApi.copyWith(e.getAsJsonObject(), "templateId", r.q("templateId")));
            return a;
        });
        s.on("POST", "score/save", FleetApi::saveScore);

        s.on("GET", "vehicle/accessList", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : r.store.where("access", a -> s(a, "FLEET_CODE").startsWith(s(r.user, "orgCode")))) out.add(copy(a, "detail"));
            return page(out, r.q("start"), 20);
        });
        s.on("GET", "vehicle/accessInfo/([^/]+)", r -> {
            JsonObject a = access(r), d = a.getAsJsonObject("detail").deepCopy();
            d.addProperty("canDo", r.manager() && s(a, "ACCESS_STATUS").equals("待审批"));
            return d;
        });
        s.on("POST", "vehicle/approval/([^/]+)", r -> {
            JsonObject a = access(r);
            if (!r.manager()) throw new Fail("无审批权限");
            if (!s(a, "ACCESS_STATUS").equals("待审批")) throw new Fail("该车辆已审批");
            boolean yes = r.b("flag").equals("1");
            StringBuilder imgs = new StringBuilder();
            for (String k : new String[]{"pic1", "pic2", "pic3"}) {
                if (!r.b(k).isEmpty()) imgs.append(imgs.length() > 0 ? "," : "").append(r.store.saveImage(r.b(k)));
            }
            a.getAsJsonObject("detail").getAsJsonArray("accessRecords").add(obj("processName", (yes ? "审批通过：" : "审批驳回：") + s(r.user, "name"),
                    "processDate", now(), "remark", r.b("content"), "imgPath", imgs.toString()));
            a.addProperty("ACCESS_STATUS", yes ? "已通过" : "已驳回");
            a.addProperty("ACCESS_NAME", s(a, "ACCESS_STATUS"));
            a.addProperty("DONE_DATE", now());
            a.getAsJsonObject("detail").getAsJsonObject("truckTemp").addProperty("doneDate", now());
            return "SUCCESS";
        });
    }

    static List<JsonObject> cars(Req r) {
        return r.store.where("cars", c -> s(c, "driverPhone").equals(r.phone()) || s(c, "escortPhone").equals(r.phone())
                || r.manager() && s(c, "orgCode").startsWith(s(r.user, "orgCode")));
    }

    private static JsonObject car(Req r, String plate) {
        for (JsonObject c : cars(r)) if (s(c, "plateNo").equals(plate)) return c;
        throw new Fail("车辆不存在");
    }

    /** The latest GPS point uploaded by the car's driver, else the car's stored position. */
    static JsonObject position(Store st, JsonObject car) {
        JsonObject at = obj("LAT", s(car, "lat"), "LONG", s(car, "lng"), "GPS_DATE", s(car, "gpsDate"), "SPEED", "0");
        for (JsonObject g : st.where("gps", g -> s(g, "phone").equals(s(car, "driverPhone")))) at = g;
        return at;
    }

    private static boolean inOrg(Store st, JsonObject o, String type, String key) {
        return s(st.find("companies", "code", s(o, "orgCode")), "type").equals(type) && s(o, "orgCode").startsWith(key);
    }

    private static JsonObject template(Req r, String id) {
        JsonObject tp = r.store.find("templates", "id", id);
        if (tp == null) throw new Fail("考核模板不存在");
        return tp;
    }

    private static JsonObject access(Req r) {
        JsonObject a = r.store.find("access", "PLATE_NUMBER", r.at[0]);
        if (a == null) throw new Fail("准入申请不存在");
        return a;
    }

    /** Checks each score against its item and stores the appraisal with its total (shown by score/curList). */
    private static Object saveScore(Req r) {
        JsonObject tp = template(r, r.b("id"));
        Map<String, JsonObject> leaves = new HashMap<>();
        double total = 0, score = 0;
        for (JsonElement e : tp.getAsJsonArray("items")) {
            JsonObject it = e.getAsJsonObject();
            if (!s(it, "description").isEmpty()) { leaves.put(s(it, "id"), it); total += Double.parseDouble(s(it, "totalScore")); }
        }
        JsonArray items = r.body.has("items") ? r.body.getAsJsonArray("items") : new JsonArray();
        if (items.size() == 0) return obj("result", "fail", "message", "请先评分");
        for (JsonElement e : items) {
            JsonObject it = e.getAsJsonObject(), leaf = leaves.get(s(it, "id"));
            double v;
            try { v = Double.parseDouble(s(it, "score")); } catch (NumberFormatException x) { v = -1; }
            if (leaf == null || v < 0 || v > Double.parseDouble(s(leaf, "totalScore"))) return obj("result", "fail", "message", "评分超出范围");
            score += v;
        }
        String target = s(tp, "target"), code = r.b(target.equals("carrier") ? "carrierCode" : target.equals("supplier") ? "supplierCode" : "oilStationCode");
        if (code.isEmpty()) return obj("result", "fail", "message", "请选择考核对象");
        JsonObject org = target.equals("oil_station") ? r.store.site(code) : r.store.find("companies", "code", code);
        if (org == null) return obj("result", "fail", "message", "考核对象不存在");
        JsonObject driver = r.store.find("users", "contactId", r.b("driverId")), escort = r.store.find("users", "contactId", r.b("escortId"));
        String id = r.store.id("AP");
        r.store.add("appraisals", obj("id", id, "name", s(tp, "name"), "target", target, "score", fmt(score), "total_score", fmt(total),
                "carrier", target.equals("carrier") ? s(org, "name") : "", "carrier_code", target.equals("carrier") ? code : "",
                "driver", s(driver, "name"), "driver_code", s(driver, "phone"), "driver_id", r.b("driverId"), "escort", s(escort, "name"),
                "truck", r.b("plateNumber"), "supplier", target.equals("supplier") ? s(org, "name") : "", "supplier_code", target.equals("supplier") ? code : "",
                "oil_station", target.equals("oil_station") ? s(org, "name") : "", "check_by", s(r.user, "name"), "check_date", now(),
                "create_by", r.b("checkBy"), "create_date", now(), "template_id", s(tp, "id"), "score_stat_id", "", "data_status", "1",
                "update_by", "", "update_date", "", "items", items));
        return obj("id", id);
    }

    private static String fmt(double d) { return d == Math.floor(d) ? String.valueOf((long) d) : String.valueOf(d); }
}
