package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

import static stubs.backend.BackendServer.Fail;
import static stubs.backend.BackendServer.now;
import static stubs.backend.BackendServer.obj;
import static stubs.backend.BackendServer.s;

/** Backend stand-in, account area: login, profile, password, GPS upload, version, face photo, error log. */
final class AccountApi {
    private AccountApi() {}

    static void register(BackendServer s) {
        s.open("POST", "login", AccountApi::login);
        s.open("GET", "app/version/android", r -> {
            JsonArray v = r.store.list("versions");
            if (v.size() == 0) throw new Fail("500", "没有版本信息", null);
            return v.get(v.size() - 1);
        });
        s.on("GET", "myUserInfo", AccountApi::info);
        s.on("POST", "updatePassWord", r -> {
            JsonObject u = r.store.user(r.b("PHONE").isEmpty() ? r.phone() : r.b("PHONE"));
            if (u == null || r.b("NEW_T_PWD").trim().isEmpty()) return "ERROR";
            if (!s(u, "password").equals(r.b("T_PWD"))) return "INFO";
            u.addProperty("password", r.b("NEW_T_PWD"));
            return "SUCCESS";
        });
        s.on("POST", "uploadGps", r -> {
            JsonObject p = r.body.deepCopy();
            p.addProperty("phone", r.phone());
            if (s(p, "GPS_DATE").isEmpty()) p.addProperty("GPS_DATE", now());
            r.store.add("gps", p);
            return "SUCCESS";
        });
        s.on("GET", "checkPointInOut", r -> {
            String last = "99";
            for (JsonObject c : r.store.where("checkins", c -> s(c, "phone").equals(r.phone()))) {
                if (s(c, "CK_CONTENT").matches("98|99")) last = s(c, "CK_CONTENT");
            }
            return obj("CK_CONTENT", last);
        });
        s.on("POST", "user/facepic", r -> {
            if (r.b("pic1").isEmpty()) throw new Fail("没有照片");
            r.user.addProperty("facePic", r.store.saveImage(r.b("pic1")));
            return "SUCCESS";
        });
        s.on("GET", "user/facepicview", r -> {
            if (s(r.user, "facePic").isEmpty()) throw new Fail("尚未采集人脸照片");
            return s(r.user, "facePic");
        });
        s.on("POST", "log", r -> {
            r.store.add("logs", copyWith(r.body, "phone", r.phone()));
            return "SUCCESS";
        });
    }

    private static Object login(BackendServer.Req r) {
        String phone = r.b("phone").replaceAll("[\\s\\u200e\\u200f\\u202a-\\u202e\\u2066-\\u2069]", "");
        JsonObject u = r.store.user(phone);
        if (phone.isEmpty() || r.b("password").isEmpty()) throw new Fail("500", "请输入手机号和密码", null);
        if (u == null || !s(u, "password").equals(r.b("password"))) throw new Fail("500", "手机号或密码错误", null);
        String token = r.store.login(u);
        JsonArray menus = new JsonArray();
        for (JsonElement name : u.getAsJsonArray("menus")) {
            JsonObject m = r.store.find("menus", "name", name.getAsString());
            if (m != null) menus.add(m);
        }
        JsonObject out = BackendServer.copy(u, "password", "facePic", "menus");
        out.addProperty("token", token);
        out.addProperty("title", token);
        out.add("menus", menus);
        return out;
    }

    private static Object info(BackendServer.Req r) {
        List<JsonObject> plans = PlanApi.visible(r, "plans"), fplans = PlanApi.visible(r, "fplans");
        int today = 0, running = 0, done = 0;
        String day = now().substring(0, 10);
        for (JsonObject p : plans) {
            if (s(p, "createDate").startsWith(day)) today++;
            if (PlanApi.finished(p)) done++; else if (!s(p, "status").equals("未执行")) running++;
        }
        for (JsonObject p : fplans) {
            if (s(p, "createDate").startsWith(day)) today++;
            if (PlanApi.finished(p)) done++; else if (s(p, "status").equals("1")) running++;
        }
        int feedback = r.store.where("feedback", f -> s(f, "phone").equals(r.phone())).size();
        int alarms = MessageApi.alarms(r).size();
        JsonArray countInfoF = new JsonArray(), countInfo = new JsonArray();
        countInfoF.add(obj("des", "今日计划", "num", String.valueOf(today)));
        countInfoF.add(obj("des", "执行中", "num", String.valueOf(running)));
        countInfoF.add(obj("des", "累计完成", "num", String.valueOf(done)));
        countInfo.add(obj("des", "反馈上报", "num", String.valueOf(feedback)));
        countInfo.add(obj("des", "报警", "num", String.valueOf(alarms)));
        JsonObject u = r.user;
        return obj("completeCount", String.valueOf(done), "contactName", s(u, "name"), "CARRIER_NAME", s(u, "company"),
                "phone", s(u, "phone"), "contactId", s(u, "contactId"), "loginAccount", s(u, "phone"), "dataStatus", "1",
                "contactType", s(u, "userType"), "warningCount", String.valueOf(alarms), "roadMsgCount", "0", "avatar", s(u, "facePic"),
                "countInfoF", countInfoF, "countInfo", countInfo);
    }

    static JsonObject copyWith(JsonObject o, String k, String v) {
        JsonObject c = o.deepCopy();
        c.addProperty(k, v);
        return c;
    }
}
