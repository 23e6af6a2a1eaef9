package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static stubs.backend.BackendServer.Fail;
import static stubs.backend.BackendServer.Req;
import static stubs.backend.BackendServer.copy;
import static stubs.backend.BackendServer.now;
import static stubs.backend.BackendServer.obj;
import static stubs.backend.BackendServer.page;
import static stubs.backend.BackendServer.s;
import static stubs.backend.BackendServer.t;

/** Backend stand-in, messages area: plan-change and other messages, vehicle alarms, alarm types, feedback reports. */
final class MessageApi {
    private MessageApi() {}

    private static final String[] FEEDBACK_TYPES = {"", "路况", "卸油", "车况", "工时", "", "", "道路安全预警"};

    static void register(BackendServer s) {
        s.on("GET", "viewMessage/(\\d+)/(\\d+)", r -> {
            String from = String.valueOf(Integer.parseInt(r.at[1]) * 10);
            if (r.at[0].equals("5")) {
                List<JsonObject> out = new ArrayList<>();
                List<String> types = Arrays.asList(r.q("alarmType").split(","));
                for (JsonObject a : alarms(r)) {
                    String day = s(a, "alarm_date");
                    if (s(a, "plate_no").contains(r.q("plantNumber")) && (r.q("alarmType").isEmpty() || types.contains(s(a, "alarmTypeCode")))
                            && day.compareTo(r.q("startDate")) >= 0 && (r.q("endDate").isEmpty() || day.substring(0, Math.min(day.length(), r.q("endDate").length())).compareTo(r.q("endDate")) <= 0))
                        out.add(copy(a, "attachment"));
                }
                out.sort((x, y) -> s(y, "alarm_date").compareTo(s(x, "alarm_date")));
                return page(out, from, 10);
            }
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject m : messages(r)) {
                if (!s(m, "messageType").equals(r.at[0])) continue;
                JsonObject c = copy(m, "phones");
                for (String k : new String[]{"messageDate", "messageEmergencyId", "messageName", "messageTitle", "messageType", "readStatus", "planSn", "carrierCode", "createDate"})
                    if (m.has(k)) c.add(k.replaceAll("([a-z])([A-Z])", "$1_$2").toUpperCase(), m.get(k));
                out.add(0, c);
            }
            return page(out, from, 10);
        });
        s.on("GET", "findByIdMessage/5/([^/]+)", t(r -> {
            for (JsonObject a : alarms(r)) if (s(a, "id").equals(r.at[0])) return a;
            throw new Fail("报警不存在");
        }));
        s.on("GET", "findByIdMessage/([^/]+)", t(r -> {
            for (JsonObject m : messages(r)) {
                if (!s(m, "messageEmergencyId").equals(r.at[0])) continue;
                m.addProperty("readStatus", "已读");
                JsonElement d = m.get("messageDesc");
                return obj("MESSAGE_EMERGENCY_ID", s(m, "messageEmergencyId"), "MESSAGE_TYPE", s(m, "messageType"), "MESSAGE_DATE", s(m, "messageDate"),
                        "MESSAGE_NAME", s(m, "messageName"), "MESSAGE_TITLE", s(m, "messageTitle"),
                        "MESSAGE_DESC", d == null ? "" : d.isJsonPrimitive() ? d.getAsString() : d.toString(), "PLAN_SN", s(m, "planSn"));
            }
            throw new Fail("消息不存在");
        }));
        s.on("GET", "user/alarmType", t(r -> r.store.list("alarmTypes")));

        s.on("POST", "feedbackReportAdd", r -> {
            String type = r.b("FEEDBACK_TYPE");
            if (!type.matches("[1-47]") || r.b("FEEDBACK_DESC").trim().isEmpty()) throw new Fail("请选择反馈类型并填写描述");
            List<String> urls = new ArrayList<>();
            if (r.body.has("imgs")) for (JsonElement e : r.body.getAsJsonArray("imgs")) urls.add(r.store.saveImage(e.getAsString()));
            List<JsonObject> current = PlanApi.visible(r, "plans");
            current.removeIf(PlanApi::finished);
            JsonObject plan = current.isEmpty() ? null : current.get(0);
            r.store.add("feedback", obj("FEEDBACK_REPORT_ID", r.store.id("FB"), "phone", r.phone(), "FEEDBACK_TYPE", FEEDBACK_TYPES[Integer.parseInt(type)],
                    "FEEDBACK_DESC", r.b("FEEDBACK_DESC"), "ADDRESS", r.b("ADDRESS"), "CREATE_DATE", now(), "DEAL_WITH_STATUS", "未处理",
                    "IMGS", String.join("$", urls), "PLAN_SN", s(plan, "planSn"), "PLANT_NUMBER", s(plan, "platenumber"), "DIVER_NAME", s(r.user, "name"),
                    "ID_CARD", r.b("ID_CARD"), "USER_TYPE", r.b("USER_TYPE"), "UPDATE_NAME", "", "DONE_DESC", "", "DONE_DATE", ""));
            return "SUCCESS";
        });
        s.on("GET", "feedbackReportHistory/(\\d+)", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject f : feedback(r)) out.add(0, AccountApi.copyWith(f, "title", s(f, "FEEDBACK_TYPE")));
            return page(out, r.at[0], 10);
        });
        s.on("GET", "findByIdFeedback/([^/]+)", t(r -> {
            for (JsonObject f : feedback(r)) {
                if (!s(f, "FEEDBACK_REPORT_ID").equals(r.at[0])) continue;
                JsonObject c = f.deepCopy();
                JsonArray imgs = new JsonArray();
                for (String u : s(f, "IMGS").split("\\$")) if (!u.isEmpty()) imgs.add(r.store.dataUri(u));
                c.add("IMGS", imgs);
                return c;
            }
            throw new Fail("反馈不存在");
        }));
    }

    /** Alarms of the vehicles the user may see, with the driver's name. */
    static List<JsonObject> alarms(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject car : FleetApi.cars(r)) {
            for (JsonObject a : r.store.where("alarms", a -> s(a, "plate_no").equals(s(car, "plateNo")))) {
                out.add(AccountApi.copyWith(a, "driverName", s(r.store.user(s(car, "driverPhone")), "name")));
            }
        }
        return out;
    }

    private static List<JsonObject> messages(Req r) {
        return r.store.where("messages", m -> m.getAsJsonArray("phones").contains(r.user.get("phone"))
                || r.manager() && s(m, "carrierCode").startsWith(s(r.user, "orgCode")));
    }

    private static List<JsonObject> feedback(Req r) { return r.store.where("feedback", f -> s(f, "phone").equals(r.phone())); }
}
