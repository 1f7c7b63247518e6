/*
 * The backend stand-in's routes (see StubServer): one per GrowthCommunityService method a job
 * calls, named as the method. Each reads its form fields and answers from, or changes, the Store.
 * Small generic helpers (page, where, mine, one, addMine, remove, set) work over the seed's
 * sections; the routes are registered area by area (sign-in and start-up, feeding, growth, scales,
 * "me", background, medical and premature care, knowledge, live, payments, health service). The
 * signed-in child (form field userId) owns the per-child entries; computed replies (a scale's
 * score, a growth chart, a day's feeding summary ...) are computed from the stored data.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

class Routes {

    private final Store store;
    /** This server's address (http://host:port), for the URLs replies carry; set when it starts. */
    String baseUrl = "";
    private final Map<String, Function<Map<String, String>, Object>> routes = new HashMap<>();
    /** Health numbers signed in by password and not yet confirmed by the child's name. */
    private final java.util.Set<String> passwordSignIns = new java.util.HashSet<>();

    Routes(Store store) {
        this.store = store;
        // the children's ages today, from their birthdays
        for (JsonElement c : store.list("children")) {
            set(c.getAsJsonObject(), "currentAge", months(c.getAsJsonObject(), System.currentTimeMillis()) / 12,
                    "currentAgeName", ageName(c.getAsJsonObject(), System.currentTimeMillis()));
        }
        // SMS codes
        routes.put("getPhoneValidCode", p -> sendSmsCode(p.get("phoneNumber")));
        routes.put("getPhoneValidCodeForFindPassword", p -> sendSmsCode(p.get("phoneNumber")));
        routes.put("getLoginPhoneValidCode", p -> {
            sendSmsCode(p.get("phone"));
            return store.find("accounts", "phone", p.get("phone")) == null ? "newphoneUser" : "phoneUser";
        });
        routes.put("getPhoneValidCodev5", p -> sendSmsCode(account(p.get("openuserId")).get("phone").getAsString()));
        // sign-in
        routes.put("login", p -> passwordLogin(p.get("loginName"), p.get("loginPass")));
        routes.put("loginByPassword", p -> passwordLogin(p.get("phoneNumber"), p.get("loginPass")));
        routes.put("loginByPhoneCode", this::phoneCodeLogin);
        routes.put("v5loginByPhoneCode", this::phoneCodeLogin);
        routes.put("loginByWechat", this::wechatLogin);
        routes.put("weixinBindPhoneByPhoneCode", p -> {
            checkCode(p.get("phoneNumber"), p.get("phoneCode"));
            JsonObject wechat = account(p.get("openUserKey"));
            JsonObject owner = store.find("accounts", "phone", p.get("phoneNumber"));
            if (owner != null && owner != wechat) {
                owner.add("wechatCode", wechat.get("wechatCode"));
                store.list("accounts").remove(wechat);
                return loginData(owner);
            }
            wechat.addProperty("phone", p.get("phoneNumber"));
            return loginData(wechat);
        });
        routes.put("loginByChildIdAndPwd", p -> {
            JsonObject child = child(p.get("childId"));
            checkChildPassword(child, p.get("pwd"));
            passwordSignIns.add(p.get("childId"));
            JsonObject data = new JsonObject();
            data.add("phoneList", phonesOf(p.get("childId")));
            data.add("childInfo", child);
            return data;
        });
        routes.put("getPhonesByChildId", p -> phonesOf(child(p.get("childId")).get("childId").getAsString()));
        routes.put("getPhoneByChildId", p -> {
            JsonArray phones = phonesOf(child(p.get("childId")).get("childId").getAsString());
            JsonObject phone = new JsonObject();
            phone.add("phone", phones.size() > 0 ? phones.get(0).getAsJsonObject().get("phone") : null);
            return phone;
        });
        routes.put("confirmPhoneCodeByOpenIdAndChildId", p -> {
            checkCode(account(p.get("openuserId")).get("phone").getAsString(), p.get("validCode"));
            JsonObject data = new JsonObject();
            data.add("childInfo", child(p.get("childId")));
            return data;
        });
        routes.put("confirmRelationship", p -> {
            JsonObject account = account(p.get("openuserId"));
            checkCode(account.get("phone").getAsString(), p.get("validCode"));
            return loginData(addChild(account, p.get("childId")), p.get("childId"));
        });
        routes.put("bindHealthnumberByPhoneCode", p -> {
            checkCode(account(p.get("childPhoneOpenId")).get("phone").getAsString(), p.get("phoneCode"));
            return loginData(addChild(account(p.get("openUserKey")), p.get("childId")), p.get("childId"));
        });
        routes.put("childIdBindByPhoneCode", p -> {
            checkCode(p.get("phoneNumber"), p.get("phoneCode"));
            JsonObject account = store.find("accounts", "phone", p.get("phoneNumber"));
            if (account == null) {
                account = newAccount(p.get("phoneNumber"), "");
            }
            return loginData(addChild(account, p.get("childId")), p.get("childId"));
        });
        routes.put("childIdBindPhone", p -> {
            checkCode(p.get("phoneNumber"), p.get("validCode"));
            return loginData(addChild(account(p.get("openUserKey")), p.get("childId")), p.get("childId"));
        });
        routes.put("confirmPhoneUsers", p -> {
            String first = p.get("childIds").split(",")[0];
            JsonObject keyed = store.find("accounts", "openUserKey", p.get("openUserKey"));
            if (passwordSignIns.remove(first) && phonesOf(first).size() == 0
                    && (keyed == null || !keyed.getAsJsonArray("children").contains(new JsonPrimitive(first)))) {
                // a health number with no reserved phone, confirmed by name after its password
                // sign-in: the app has no keys of its own (none, or an earlier user's), so the
                // child's own open user signs in, made at its first sign-in
                JsonObject own = accountOfChild(first);
                return loginData(own != null ? own : addChild(newAccount("", ""), first), first);
            }
            JsonObject account = account(p.get("openUserKey"));
            JsonArray kept = new JsonArray();
            for (String id : p.get("childIds").split(",")) {
                if (!id.isEmpty() && account.getAsJsonArray("children").contains(new JsonPrimitive(id))) {
                    kept.add(id);
                }
            }
            account.add("children", kept);
            return loginData(account);
        });
        routes.put("addChild", p -> {
            JsonObject child = new JsonObject();
            String id = String.format("1101012%011d", Math.abs(store.newKey().hashCode()));
            child.addProperty("childId", id);
            child.addProperty("childName", p.get("name"));
            child.addProperty("childSex", p.get("sex"));
            child.addProperty("childBirthDay", birthday(p.get("birthday")));
            child.addProperty("secretKey", store.newKey());
            child.addProperty("password", "123456");
            child.addProperty("currentAge", 0);
            child.addProperty("currentAgeName", "");
            child.addProperty("gravatar", "");
            store.list("children").add(child);
            return loginData(addChild(account(p.get("openUserKey")), id), id);
        });
        routes.put("comfirmPhoneCodeAndPwd", p -> {
            if (!store.checkSmsCode(p.get("phone"), p.get("code"))) {
                throw new StubServer.Refusal("fail", "验证码错误", new JsonObject());
            }
            JsonObject account = store.find("accounts", "phone", p.get("phone"));
            if (account == null) {
                account = newAccount(p.get("phone"), p.get("pwd"));
            }
            account.addProperty("password", p.get("pwd"));
            return loginData(account);
        });
        routes.put("registerByPhone", p -> {
            checkCode(p.get("phoneNumber"), p.get("phoneCode"));
            if (store.find("accounts", "phone", p.get("phoneNumber")) != null) {
                throw new StubServer.Refusal("fail", "该手机号已注册");
            }
            return openUser(newAccount(p.get("phoneNumber"), p.get("pwd")));
        });
        routes.put("bindChildIdAfterSignUp", p -> {
            checkChildPassword(child(p.get("childId")), p.get("pwd"));
            return loginData(addChild(account(p.get("openUserKey")), p.get("childId")), p.get("childId"));
        });
        routes.put("resetAppPasswordByPhoneCode", p -> {
            checkCode(p.get("phoneNumber"), p.get("phoneCode"));
            JsonObject account = store.find("accounts", "phone", p.get("phoneNumber"));
            if (account == null) {
                throw new StubServer.Refusal("fail", "该手机号未注册");
            }
            account.addProperty("password", p.get("pwd"));
            return null;
        });
        routes.put("resetAppPasswordByPhoneCodeAndChildId", p -> {
            checkCode(p.get("phoneNumber"), p.get("phoneCode"));
            child(p.get("childId")).addProperty("password", p.get("pwd"));
            return null;
        });
        routes.put("modifyPassword", p -> {
            JsonObject child = child(p.get("userId"));
            checkChildPassword(child, p.get("oldpwd"));
            child.addProperty("password", p.get("newPassword"));
            return null;
        });
        routes.put("changeUser", p -> {
            JsonObject account = account(p.get("openUserKey"));
            if (!account.getAsJsonArray("children").contains(new JsonPrimitive(p.get("childId")))) {
                throw new StubServer.Refusal("fail", "宝宝不存在");
            }
            return session(account, p.get("childId"));
        });
        routes.put("getUserListByOpenUserKey", p -> loginData(account(p.get("openUserKey"))));
        // start-up and the family home
        routes.put("getLoading", p -> {
            JsonObject loading = new JsonObject();
            loading.add("loadings", store.list("loadings"));
            return loading;
        });
        routes.put("getConfig", p -> {
            JsonObject config = store.object("config").deepCopy();
            config.add("childInfo", store.find("children", "childId", p.get("userId")));
            JsonObject status = obj("growingDevelopment", false, "prematureBaby", false, "familydoctor", store.find("children", "childId", p.get("userId")) != null
                    && (!text(store.find("children", "childId", p.get("userId")), "recommendDoctorId").isEmpty() || mine("follows", p).size() > 0));
            for (JsonElement signup : mine("teamSignups", p)) {
                status.addProperty(text(store.find("doctorTeams", "resId", text(signup.getAsJsonObject(), "doctorTeamId")), "type"), true);
            }
            int unread = 0;
            for (JsonElement m : mine("sysInfos", p)) {
                unread += m.getAsJsonObject().get("readed").getAsBoolean() ? 0 : 1;
            }
            set(config.getAsJsonObject("questionConfig"), "freeQuestionCount", 3 - mine("questions", p).size());
            return set(config, "serviceStatus", status, "unReadCount", unread);
        });
        // today's task rows first, without the tasks the child has finished today
        routes.put("fetchingFamilyHomeData", p -> {
            JsonArray home = new JsonArray();
            for (JsonElement e : store.list("todayTasks")) {
                JsonArray open = new JsonArray();
                for (JsonElement task : e.getAsJsonObject().getAsJsonArray("dataList")) {
                    if (first(where(mine("doneTasks", p), "day", day(System.currentTimeMillis())), "taskId", text(task.getAsJsonObject(), "resId")) == null) {
                        open.add(task);
                    }
                }
                if (open.size() > 0) {
                    home.add(set(e.getAsJsonObject().deepCopy(), "dataList", open));
                }
            }
            home.addAll(store.list("familyHome"));
            return home;
        });
        routes.put("updateTodayTask", p -> done(addMine("doneTasks", p, "taskId", p.get("resId"), "objectId", p.get("objId"),
                "day", day(System.currentTimeMillis()))));
        // the health service tab: each title row is followed by the rows of the seed section its dataList names
        routes.put("getHealthServiceHomeData", p -> {
            JsonArray home = new JsonArray();
            for (JsonElement e : store.list("healthServiceHome")) {
                JsonObject group = e.getAsJsonObject().deepCopy();
                home.add(group);
                if (group.has("dataList")) {
                    home.addAll(store.list(group.remove("dataList").getAsString()));
                }
            }
            return home;
        });
        // system messages, search and the list's progress row (area 7a, list items)
        routes.put("getSysInfoList", p -> page(where(sysInfos(p.get("type")), "userId", p.get("userId")), p));
        routes.put("confirmSysInfo", p -> done(set(one("sysInfos", "resId", p.get("resId")), "confirmed", true, "readed", true)));
        routes.put("doSearch", this::search);
        routes.put("requestData", p -> null);
        feedRoutes();
        growthRoutes();
        scaleRoutes();
        personalRoutes();
        backgroundRoutes();
        medicalRoutes();
        knowledgeRoutes();
        liveRoutes();
        payRoutes();
        healthRoutes();
        moreRoutes();
    }

    Object call(String name, Map<String, String> params) {
        Function<Map<String, String>, Object> route = routes.get(name);
        if (route == null) {
            throw new StubServer.Refusal("fail", "no such service: " + name);
        }
        return route.apply(params);
    }

    // ---- generic helpers over the store's sections ----

    private static final int PAGE_SIZE = 10;

    /** One page (form field pageNo, from 1) of the items as the app's ListBody {pager, dataList}. */
    private JsonObject page(JsonArray items, Map<String, String> p) {
        int pageNo = p.get("pageNo") == null || p.get("pageNo").isEmpty() ? 1 : Integer.parseInt(p.get("pageNo"));
        int count = Math.max(1, (items.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        JsonArray dataList = new JsonArray();
        for (int i = (pageNo - 1) * PAGE_SIZE; i < Math.min(items.size(), pageNo * PAGE_SIZE); i++) {
            dataList.add(items.get(i));
        }
        return obj("pager", obj("pageNo", pageNo, "nextPageNo", Math.min(pageNo + 1, count), "prePageNo", pageNo - 1,
                        "pageSize", PAGE_SIZE, "pageCount", count, "recordCount", items.size(),
                        "startPos", (pageNo - 1) * PAGE_SIZE, "endPos", Math.min(items.size(), pageNo * PAGE_SIZE),
                        "havePrePage", pageNo > 1, "haveNextPage", pageNo < count),
                "dataList", dataList);
    }

    /** The entries of a section whose field equals value (all of them when value is null). */
    private JsonArray where(String section, String field, String value) {
        JsonArray found = new JsonArray();
        for (JsonElement e : store.list(section)) {
            JsonElement v = e.getAsJsonObject().get(field);
            if (value == null || v != null && !v.isJsonNull() && value.equals(v.getAsString())) {
                found.add(e);
            }
        }
        return found;
    }

    /** The entry of a section whose field equals value; refused as the server does when it is gone. */
    private JsonObject one(String section, String field, String value) {
        JsonObject o = store.find(section, field, value);
        if (o == null) {
            throw new StubServer.Refusal("fail", "内容不存在或已删除");
        }
        return o;
    }

    /** Appends an entry made of the given form fields, a new id under idField and the time. */
    private JsonObject add(String section, String idField, Map<String, String> p, String... fields) {
        JsonObject o = new JsonObject();
        o.addProperty(idField, store.newKey());
        for (String f : fields) {
            o.addProperty(f, p.get(f));
        }
        o.addProperty("time", System.currentTimeMillis());
        store.list(section).add(o);
        return o;
    }

    /** Removes the entry of a section whose field equals value. */
    private Object remove(String section, String field, String value) {
        store.list(section).remove(one(section, field, value));
        return null;
    }

    /** Sets the fields (name, value, name, value ...) of an entry; returns the entry. */
    private static JsonObject set(JsonObject o, Object... kv) {
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v == null ? null : v instanceof JsonElement ? (JsonElement) v
                    : v instanceof Number ? new JsonPrimitive((Number) v)
                    : v instanceof Boolean ? new JsonPrimitive((Boolean) v) : new JsonPrimitive(v.toString()));
        }
        return o;
    }

    private static JsonObject obj(Object... kv) {
        return set(new JsonObject(), kv);
    }

    /** A write whose reply has no body. */
    private static Object done(Object ignored) {
        return null;
    }

    /** The current child's entries of a section (userId is the child the app is signed in as). */
    private JsonArray mine(String section, Map<String, String> p) {
        return p.get("userId") == null ? new JsonArray() : where(section, "userId", p.get("userId"));
    }

    /** Appends an entry of the current child with a new resId and the given fields. */
    private JsonObject addMine(String section, Map<String, String> p, Object... kv) {
        JsonObject o = set(obj("resId", store.newKey(), "userId", p.get("userId")), kv);
        store.list(section).add(o);
        return o;
    }

    /** A copy of the entries, newest first by a time field, with the given fields set on each copy. */
    private static JsonArray newest(JsonArray items, String timeField, Object... kv) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : items) {
            list.add(set(e.getAsJsonObject().deepCopy(), kv));
        }
        list.sort((a, b) -> Long.compare(b.has(timeField) ? b.get(timeField).getAsLong() : 0, a.has(timeField) ? a.get(timeField).getAsLong() : 0));
        JsonArray sorted = new JsonArray();
        list.forEach(sorted::add);
        return sorted;
    }

    private JsonObject me(Map<String, String> p) {
        return child(p.get("userId"));
    }

    private static String text(JsonObject o, String field) {
        return o != null && o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : "";
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty() || s.trim().equals("-1");
    }

    private static double num(String s, double otherwise) {
        try {
            return Double.parseDouble(s.trim());
        } catch (Exception e) {
            return otherwise;
        }
    }

    /** Picture URLs joined by "," (or "-1"/"" for none) as the app's Pictures list. */
    private static JsonArray pictures(String urls) {
        JsonArray pics = new JsonArray();
        for (String url : urls == null ? new String[0] : urls.split(",")) {
            if (!url.trim().isEmpty() && !url.trim().equals("-1")) {
                pics.add(obj("small", url.trim(), "large", url.trim(), "big", url.trim(), "orginal", url.trim(), "original", url.trim()));
            }
        }
        return pics;
    }

    /** A time sent as epoch ms, "yyyy-MM-dd", "yyyy-MM-dd HH:mm" or "yyyy-MM-dd HH:mm:ss"; now when absent. */
    private static long ms(String s) {
        if (s == null || s.trim().isEmpty() || s.trim().equals("-1")) {
            return System.currentTimeMillis();
        }
        s = s.trim();
        if (s.matches("\\d{9,}")) {
            return Long.parseLong(s);
        }
        try {
            return new SimpleDateFormat(s.length() <= 10 ? "yyyy-MM-dd" : s.length() <= 16 ? "yyyy-MM-dd HH:mm" : "yyyy-MM-dd HH:mm:ss").parse(s).getTime();
        } catch (ParseException e) {
            throw new StubServer.Refusal("fail", "日期格式不正确");
        }
    }

    private static String day(long time) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(time));
    }

    /** Whole months of a child's age at a time. */
    private static int months(JsonObject child, long at) {
        Calendar born = Calendar.getInstance();
        born.setTimeInMillis(child.get("childBirthDay").getAsLong());
        Calendar now = Calendar.getInstance();
        now.setTimeInMillis(at);
        int m = (now.get(Calendar.YEAR) - born.get(Calendar.YEAR)) * 12 + now.get(Calendar.MONTH) - born.get(Calendar.MONTH);
        return Math.max(0, now.get(Calendar.DAY_OF_MONTH) < born.get(Calendar.DAY_OF_MONTH) ? m - 1 : m);
    }

    /** A child's age at a time as the app shows it: "3月12天" in the first year, "1岁2月" after. */
    private static String ageName(JsonObject child, long at) {
        int m = months(child, at);
        if (m >= 12) {
            return m / 12 + "岁" + (m % 12 > 0 ? m % 12 + "月" : "");
        }
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(child.get("childBirthDay").getAsLong());
        c.add(Calendar.MONTH, m);
        long days = Math.max(0, (at - c.getTimeInMillis()) / 86400000L);
        return (m > 0 ? m + "月" : "") + days + "天";
    }

    // ---- system messages and search ----

    /** The messages of a tab: "all", "sysInfo", "remindInfo", or an organisation's resType. */
    private JsonArray sysInfos(String type) {
        if (type == null || type.isEmpty() || "all".equals(type)) {
            return store.list("sysInfos");
        }
        return where("sysInfos", type.matches("\\d+") ? "resType" : "type", type);
    }

    /** The sections searched per search type, each with the title row's resType for "default". */
    private static final String[][] SEARCHED = {
            {"freeQuestion", "questions", "313101", "问答"}, {"doctor", "doctors", "313102", "医生"},
            {"pushInfo", "articles", "313103", "知识"}, {"food", "foods", "313104", "食物"},
            {"goods", "goods", "313105", "商品"}, {"voice", "voices", "313106", "音频"},
            {"video", "videos", "313107", "视频"}};

    /** Entries whose resName or resDes holds the keyword; "default" gives each kind under a title row. */
    private Object search(Map<String, String> p) {
        String keyword = p.get("name") == null ? "" : p.get("name").trim();
        String type = p.get("type") == null || p.get("type").isEmpty() ? "default" : p.get("type");
        JsonArray found = new JsonArray();
        for (String[] kind : SEARCHED) {
            if (!"default".equals(type) && !kind[0].equals(type)) {
                continue;
            }
            JsonArray hits = new JsonArray();
            for (JsonElement e : store.list(kind[1])) {
                JsonObject o = e.getAsJsonObject();
                if (text(o, "resName").contains(keyword) || text(o, "resDes").contains(keyword)) {
                    hits.add(o);
                }
            }
            if ("default".equals(type) && hits.size() > 0) {
                found.add(obj("resType", Integer.parseInt(kind[2]), "mouldType", 301006, "resId", kind[0], "resName", kind[3]));
            }
            found.addAll(hits);
        }
        return page(found, p);
    }


    private JsonObject account(String openUserKey) {
        JsonObject account = store.find("accounts", "openUserKey", openUserKey);
        if (account == null) {
            throw new StubServer.Refusal("fail", "用户不存在");
        }
        return account;
    }

    private JsonObject child(String childId) {
        JsonObject child = store.find("children", "childId", childId);
        if (child == null) {
            throw new StubServer.Refusal("fail", "保健号不存在");
        }
        return child;
    }

    private JsonObject accountOfChild(String childId) {
        for (JsonElement e : store.list("accounts")) {
            if (e.getAsJsonObject().getAsJsonArray("children").contains(new JsonPrimitive(childId))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The reserved phones of a health number: the accounts that hold the child. */
    private JsonArray phonesOf(String childId) {
        JsonArray phones = new JsonArray();
        for (JsonElement e : store.list("accounts")) {
            JsonObject account = e.getAsJsonObject();
            if (account.getAsJsonArray("children").contains(new JsonPrimitive(childId))
                    && !account.get("phone").getAsString().isEmpty()) {
                JsonObject phone = new JsonObject();
                phone.add("phone", account.get("phone"));
                phone.add("openuserId", account.get("openUserKey"));
                phone.addProperty("openuserIdIsPhone", false);
                phones.add(phone);
            }
        }
        return phones;
    }

    private JsonObject newAccount(String phone, String password) {
        JsonObject account = new JsonObject();
        account.addProperty("phone", phone);
        account.addProperty("password", password);
        account.addProperty("openUserKey", "open-" + store.newKey());
        account.addProperty("openUserSecretKey", store.newKey());
        account.addProperty("openUserType", "phone");
        account.add("children", new JsonArray());
        store.list("accounts").add(account);
        return account;
    }

    private JsonObject addChild(JsonObject account, String childId) {
        child(childId);
        if (!account.getAsJsonArray("children").contains(new JsonPrimitive(childId))) {
            account.getAsJsonArray("children").add(childId);
        }
        return account;
    }

    private static long birthday(String date) {
        try {
            return new java.text.SimpleDateFormat("yyyy-MM-dd").parse(date).getTime();
        } catch (Exception e) {
            throw new StubServer.Refusal("fail", "请选择宝宝生日");
        }
    }

    private void checkCode(String phone, String code) {
        if (!store.checkSmsCode(phone, code)) {
            throw new StubServer.Refusal("fail", "验证码错误");
        }
    }

    private void checkChildPassword(JsonObject child, String password) {
        if (!child.has("password") || !child.get("password").getAsString().equals(password)) {
            throw new StubServer.Refusal("fail", "保健号或密码错误");
        }
    }

    /** Phone number with the account's password, or a health number with the child's password. */
    private Object passwordLogin(String name, String password) {
        JsonObject account = store.find("accounts", "phone", name);
        if (account != null && account.get("password").getAsString().equals(password)) {
            return loginData(account);
        }
        JsonObject child = store.find("children", "childId", name);
        if (account == null && child != null && accountOfChild(name) != null
                && child.has("password") && child.get("password").getAsString().equals(password)) {
            return loginData(accountOfChild(name), name);
        }
        throw new StubServer.Refusal("fail", "账号或密码错误");
    }

    private Object sendSmsCode(String phone) {
        if (phone == null || !phone.matches("1\\d{10}")) {
            throw new StubServer.Refusal("fail", "请输入正确的手机号");
        }
        store.issueSmsCode(phone);
        return null;
    }

    private Object phoneCodeLogin(Map<String, String> p) {
        checkCode(p.get("phoneNumber"), p.get("phoneCode"));
        JsonObject account = store.find("accounts", "phone", p.get("phoneNumber"));
        if (account == null) {
            throw new StubServer.Refusal("fail", "该手机号未注册");
        }
        return loginData(account);
    }

    /** The WeChat app's auth code names the WeChat user; a new one gets an account with no phone. */
    private Object wechatLogin(Map<String, String> p) {
        JsonObject account = store.find("accounts", "wechatCode", p.get("code"));
        if (account == null) {
            account = newAccount("", "");
            account.addProperty("wechatCode", p.get("code"));
            account.addProperty("openUserType", "weiXin");
        }
        JsonObject data = loginData(account);
        data.addProperty("bindedPhone", !account.get("phone").getAsString().isEmpty());
        return data;
    }

    private JsonObject loginData(JsonObject account) {
        JsonArray children = account.getAsJsonArray("children");
        return loginData(account, children.size() > 0 ? children.get(0).getAsString() : null);
    }

    private JsonObject loginData(JsonObject account, String childId) {
        JsonObject data = session(account, childId);
        data.addProperty("bindedPhone", true);
        return data;
    }

    private JsonObject openUser(JsonObject account) {
        JsonObject openUser = new JsonObject();
        openUser.add("openUserKey", account.get("openUserKey"));
        openUser.add("secretKey", account.get("openUserSecretKey"));
        openUser.add("openUserType", account.get("openUserType"));
        // an account with no phone sends no phone number
        openUser.add("phonenumber", text(account, "phone").isEmpty() ? null : account.get("phone"));
        openUser.addProperty("loginLastTime", System.currentTimeMillis());
        return openUser;
    }

    /** The open user, the given child and all the account's children. */
    private JsonObject session(JsonObject account, String childId) {
        JsonArray userList = new JsonArray();
        for (JsonElement id : account.getAsJsonArray("children")) {
            userList.add(store.find("children", "childId", id.getAsString()));
        }
        JsonObject data = new JsonObject();
        data.add("openUser", openUser(account));
        data.add("childInfo", childId == null ? null : store.find("children", "childId", childId));
        data.add("userList", userList);
        return data;
    }
    // ---- feeding, sleep, feces and food records (routes_feed) ----

    /** The feedings of the diet diary: centerType, lastFeedingTime key, row name. */
    private static final String[][] FEEDINGS = {{"motherMilk", "breastMilk", "亲喂母乳"},
            {"bottleBreastMilk", "bottleBreastMilk", "瓶喂母乳"}, {"artificalFeeding", "formula", "配方奶"},
            {"nutritionalDietFeeding", "supplementaryFood", "辅食"}};

    private void feedRoutes() {
        routes.put("getDietRecordList", p -> {
            long day = ms(p.get("requestDate"));
            JsonArray records = dietRecords(p, day);
            JsonArray rows = new JsonArray();
            if (records.size() > 0) {
                rows.add(obj("resType", 310101, "mouldType", 310002, "resId", "sum-" + day(day), "recordSumInfoResourceDtos", sums(records)));
            }
            rows.addAll(records);
            JsonObject weight = reference("weight", me(p), day);
            JsonObject saved = first(mine("dietWeights", p), "date", day(day));
            weight.addProperty("normal", saved == null ? -1 : saved.get("weight").getAsDouble());
            return obj("auxiliaryResourceDto", obj("ageName", ageName(me(p), day), "weight", weight), "dataList", rows);
        });
        routes.put("getDayViewDecorator", p -> obj("dataList", daysWithRecords(p, ms(p.get("requestDate")))));
        routes.put("getDietAnalysisWeight", p -> {
            String date = day(ms(p.get("requestDate")));
            JsonObject saved = first(mine("dietWeights", p), "date", date);
            return done(set(saved != null ? saved : addMine("dietWeights", p, "date", date), "weight", num(p.get("weight"), -1)));
        });
        routes.put("deleteFeedingRecord", p -> remove("feedRecords", "resId", p.get("resId")));
        routes.put("addBreastFeeding", p -> done(feedRecord(p, 0, Math.round(num(p.get("feedingTime"), 0) * 60) + "分钟")));
        routes.put("addMotherMilkFeedingByStartTime", p -> done(feedRecord(p, 0,
                p.get("feedPosition") + " " + p.get("feedingTime") + "分钟 " + p.get("feedShow"))));
        routes.put("addBottleMilk", p -> done(feedRecord(p, 1, Math.round(num(p.get("feedingVolume"), 0)) + "ml "
                + (blank(p.get("breastMilkAdditiveBrandName")) ? "" : "添加" + p.get("breastMilkAdditiveBrandName") + " ")
                + p.get("feedingTime") + "分钟")));
        routes.put("addArtificialFeeding", p -> done(feedRecord(p, 2, p.get("feedingFormulaName") + " "
                + (p.get("milkBrandName") == null ? "" : p.get("milkBrandName") + " ") + Math.round(num(p.get("feedingVolume"), 0)) + "ml")));
        routes.put("addFeedRecord", p -> done(feedRecord(p, 3, p.get("foodMaterial") + (p.get("des") == null ? "" : " " + p.get("des")))));
        routes.put("getLatestNutrientDietSearchList", p -> {
            JsonArray found = new JsonArray();
            for (JsonElement e : where("nutrientBrands", "centerType", p.get("centerType"))) {
                if (text(e.getAsJsonObject(), "resDes").contains(p.get("name") == null ? "" : p.get("name"))) {
                    found.add(e);
                }
            }
            return page(found, p);
        });
        routes.put("getFeedRecordConstant", p -> set(store.object("feedOptions").deepCopy(), "lastFeedingTime", lastFeedingTime(p)));
        routes.put("getNutrientDietFecesConstant", p -> {
            JsonObject options = store.object("feedOptions");
            return obj("peeColor", options.get("peeColor"), "shitColor", options.get("shitColor"), "shitShape", options.get("shitShape"),
                    "lastFeedingTime", lastFeedingTime(p));
        });
        routes.put("sleepConstant", p -> obj("pacifyMode", store.object("feedOptions").get("pacifyMode"), "lastFeedingTime", lastFeedingTime(p)));
        routes.put("sleepStatus", this::sleepStatus);
        routes.put("getSleepStatus", this::sleepStatus);
        routes.put("addSleepRecord", this::sleep);
        routes.put("sleepAdd", this::sleep);
        routes.put("sleepEnd", p -> {
            JsonObject running = first(mine("feedRecords", p), "running", "true");
            return done(endSleep(running != null ? running : newSleep(p), p));
        });
        routes.put("deleteFeedRecord", p -> new StubServer.Said("删除成功", remove("feedRecords", "resId", p.get("resId"))));
        routes.put("sleepList", p -> page(newest(where(mine("feedRecords", p), "centerType", "sleep"), "time", "mouldType", 303206), p));
        routes.put("getFeedRecordList", p -> page(newest(mine("feedRecords", p), "time", "mouldType", 303206), p));
        routes.put("addFeces", p -> {
            boolean pee = "pee".equals(p.get("fecesType"));
            String des = option("shitShape", p.get("fecesShape")) + " " + option(pee ? "peeColor" : "shitColor", p.get("fecesColor"));
            return done(addMine("feedRecords", p, "resType", 310201, "mouldType", 303206, "resName", pee ? "小便" : "大便",
                    "resDes", des.trim(), "content", p.get("des"), "centerType", "feces", "kind", p.get("fecesType"),
                    "time", ms(p.get("feedingDate")), "picList", pictures(p.get("pics"))));
        });
        routes.put("getDietRecordStatisticsList", p -> {
            long day = ms(p.get("requestDate"));
            return obj("ageName", ageName(me(p), day), "recordSumInfoDto", sums(dietRecords(p, day)));
        });
        routes.put("getGrowthMonitorMark", p -> {
            long day = ms(p.get("requestDate"));
            JsonObject saved = first(mine("dietWeights", p), "date", day(day));
            JsonArray dates = new JsonArray();
            for (JsonElement d : daysWithRecords(p, day)) {
                dates.add(day(day).substring(0, 8) + String.format("%02d", d.getAsInt()));
            }
            return obj("ageName", ageName(me(p), day), "weight", saved == null ? null : saved.get("weight"), "dateList", dates);
        });
        routes.put("getChildLifeBeat", p -> {
            JsonObject saved = first(mine("lifeBeats", p), "currentDate", p.get("currentDate"));
            return obj("currentDate", p.get("currentDate"), "dataList", saved != null ? saved.get("dataList") : store.list("lifeBeatTemplate"));
        });
        routes.put("addChildLifeBeat", p -> {
            JsonObject saved = first(mine("lifeBeats", p), "currentDate", p.get("currentDate"));
            return done(set(saved != null ? saved : addMine("lifeBeats", p, "currentDate", p.get("currentDate")),
                    "dataList", JsonParser.parseString(p.get("dataList"))));
        });
        routes.put("getSolidFood", p -> store.object("solidFood"));
        routes.put("getSolidFoodList", p -> {
            JsonObject type = one("solidFoodTypes", "resId", p.get("resId"));
            JsonObject list = page(where("articles", "solidTypeId", p.get("resId")), p);
            return obj("des", obj("name", type.get("resName"), "content", type.get("resDes")),
                    "dataList", obj("name", type.get("resName"), "content", list.get("dataList")), "pager", list.get("pager"));
        });
    }

    /** The first of the entries whose field equals value, or null. */
    private static JsonObject first(JsonArray items, String field, String value) {
        for (JsonElement e : items) {
            if (value != null && value.equals(text(e.getAsJsonObject(), field))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonArray where(JsonArray items, String field, String value) {
        JsonArray found = new JsonArray();
        for (JsonElement e : items) {
            if (value.equals(text(e.getAsJsonObject(), field))) {
                found.add(e);
            }
        }
        return found;
    }

    /** Adds a feeding of the diet diary (FEEDINGS[kind]) that started at startTime (or feedingDate). */
    private JsonObject feedRecord(Map<String, String> p, int kind, String des) {
        String start = p.get("startTime") != null ? p.get("startTime") : p.get("feedingDate");
        return addMine("feedRecords", p, "resType", 310201, "mouldType", 310001, "resName", FEEDINGS[kind][2],
                "resDes", des.replace("null", "").trim(), "content", p.get("remarks") != null ? p.get("remarks") : p.get("des"),
                "centerType", FEEDINGS[kind][0], "kind", FEEDINGS[kind][1], "time", ms(start), "demoData", false,
                "picList", pictures(p.get("pics")));
    }

    /** The current child's feedings on the day of the given time, newest first. */
    private JsonArray dietRecords(Map<String, String> p, long day) {
        JsonArray found = new JsonArray();
        for (JsonElement e : mine("feedRecords", p)) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("mouldType").getAsInt() == 310001 && day(o.get("time").getAsLong()).equals(day(day))) {
                found.add(o);
            }
        }
        return newest(found, "time");
    }

    /** Days of the month of the given time with feedings. */
    private JsonArray daysWithRecords(Map<String, String> p, long time) {
        java.util.TreeSet<Integer> days = new java.util.TreeSet<>();
        for (JsonElement e : mine("feedRecords", p)) {
            JsonObject o = e.getAsJsonObject();
            String d = day(o.get("time").getAsLong());
            if (o.get("mouldType").getAsInt() == 310001 && d.substring(0, 7).equals(day(time).substring(0, 7))) {
                days.add(Integer.parseInt(d.substring(8)));
            }
        }
        JsonArray list = new JsonArray();
        days.forEach(list::add);
        return list;
    }

    /** The day's summary: per kind of feeding, how many and one line each. */
    private static JsonArray sums(JsonArray records) {
        JsonArray sums = new JsonArray();
        for (String[] kind : FEEDINGS) {
            JsonArray lines = new JsonArray();
            for (JsonElement e : records) {
                JsonObject o = e.getAsJsonObject();
                if (kind[0].equals(text(o, "centerType"))) {
                    lines.add(new SimpleDateFormat("HH:mm").format(new Date(o.get("time").getAsLong())) + " " + text(o, "resDes"));
                }
            }
            if (lines.size() > 0) {
                sums.add(obj("titleName", kind[2], "feedingCount", lines.size(), "desList", lines));
            }
        }
        return sums;
    }

    /** The time of the newest record of each kind (breastMilk, formula, pee, sleep ...). */
    private JsonObject lastFeedingTime(Map<String, String> p) {
        JsonObject last = new JsonObject();
        for (JsonElement e : newest(mine("feedRecords", p), "time")) {
            JsonObject o = e.getAsJsonObject();
            if (!last.has(text(o, "kind"))) {
                last.add(text(o, "kind"), obj("date", o.get("time"), "flag", true, "name", o.get("resName")));
            }
        }
        return last;
    }

    /** The name of an option (peeColor, shitColor, shitShape) by id; "" when not chosen. */
    private String option(String list, String id) {
        JsonObject o = first(store.object("feedOptions").getAsJsonArray(list), "id", id);
        return o == null ? "" : text(o, "name");
    }

    private Object sleepStatus(Map<String, String> p) {
        JsonObject running = first(mine("feedRecords", p), "running", "true");
        return running == null ? obj("sleepFlag", false, "startDate", 0, "resId", null)
                : obj("sleepFlag", true, "startDate", running.get("time"), "resId", running.get("resId"));
    }

    /** Starts a sleep (only sleepStartDate) or records a whole one (with sleepEndDate). */
    private Object sleep(Map<String, String> p) {
        JsonObject sleep = newSleep(p);
        if (p.get("sleepEndDate") != null && !p.get("sleepEndDate").isEmpty()) {
            endSleep(sleep, p);
        }
        return null;
    }

    private JsonObject newSleep(Map<String, String> p) {
        return addMine("feedRecords", p, "resType", 310201, "mouldType", 303206, "resName", "睡眠", "resDes", "睡眠中",
                "centerType", "sleep", "kind", "sleep", "running", "true", "time", ms(p.get("sleepStartDate")), "picList", new JsonArray());
    }

    private JsonObject endSleep(JsonObject sleep, Map<String, String> p) {
        long minutes = Math.max(0, (ms(p.get("sleepEndDate")) - sleep.get("time").getAsLong()) / 60000);
        String mode = p.get("pacifyMode") == null ? "" : " " + p.get("pacifyMode");
        return set(sleep, "running", "false", "endTime", ms(p.get("sleepEndDate")),
                "resDes", "睡了" + (minutes >= 60 ? minutes / 60 + "小时" : "") + minutes % 60 + "分钟" + mode,
                "content", p.get("des"), "picList", pictures(p.get("pics")));
    }

    // ---- growth tree, growth records and charts (routes_growth) ----

    /** Boys' medians at REF_MONTHS (WHO 0-6 years); girls' are a little lower (GIRLS). */
    private static final int[] REF_MONTHS = {0, 1, 2, 3, 4, 5, 6, 9, 12, 18, 24, 36, 48, 60, 72};
    private static final Map<String, double[]> REF = new HashMap<>();
    private static final Map<String, double[]> SPREAD = new HashMap<>();

    static {
        REF.put("weight", new double[]{3.3, 4.5, 5.6, 6.4, 7.0, 7.5, 7.9, 8.9, 9.6, 10.9, 12.2, 14.3, 16.3, 18.3, 20.5});
        REF.put("height", new double[]{49.9, 54.7, 58.4, 61.4, 63.9, 65.9, 67.6, 72.0, 75.7, 82.3, 87.1, 96.1, 103.3, 110.0, 116.0});
        REF.put("headCircumference", new double[]{34.5, 37.3, 39.1, 40.5, 41.6, 42.6, 43.3, 45.0, 46.1, 47.4, 48.3, 49.5, 50.3, 50.8, 51.2});
        // coefficient of variation, girls' factor
        SPREAD.put("weight", new double[]{0.12, 0.94});
        SPREAD.put("height", new double[]{0.037, 0.98});
        SPREAD.put("headCircumference", new double[]{0.03, 0.98});
        SPREAD.put("bmi", new double[]{0.08, 0.98});
    }

    private static final String[][] CHART_TYPES = {{"heightPerAge", "height", "身高", "cm"}, {"weightPerAge", "weight", "体重", "kg"},
            {"headPerAge", "headCircumference", "头围", "cm"}, {"bmiPerAge", "bmi", "BMI", ""}};
    private static final double[] Z = {-1.881, -1.2816, -0.6745, 0, 0.6745, 1.2816, 1.881};
    private static final String[] PERCENTILES = {"p3", "p10", "p25", "p50", "p75", "p90", "p97"};

    /** The reference median of a measure (weight, height, headCircumference, bmi) at an age in months. */
    private static double median(String measure, boolean girl, double month) {
        if (measure.equals("bmi")) {
            double h = median("height", girl, month) / 100;
            return median("weight", girl, month) / (h * h);
        }
        double[] ref = REF.get(measure);
        int i = 1;
        while (i < REF_MONTHS.length - 1 && REF_MONTHS[i] < month) {
            i++;
        }
        double f = Math.max(0, Math.min(1, (month - REF_MONTHS[i - 1]) / (REF_MONTHS[i] - REF_MONTHS[i - 1])));
        return (ref[i - 1] + f * (ref[i] - ref[i - 1])) * (girl ? SPREAD.get(measure)[1] : 1);
    }

    private static double percentile(String measure, boolean girl, double month, double z, String standard) {
        // Percentile = median × (1 + z × CV). For example, boys' birth weight P97 = 3.3 × (1 +
        // 1.881 × 0.12) ≈ 4.04 kg. The WHO tables use the LMS method, so their values differ, and
        // "china" is simply these values × 1.005.
        return Math.round(median(measure, girl, month) * (1 + z * SPREAD.get(measure)[0]) * ("china".equals(standard) ? 1.005 : 1) * 100) / 100.0;
    }

    /** {normal, min, max} of a measure for a child at a time: the median and the P3-P97 range. */
    private static JsonObject reference(String measure, JsonObject child, long at) {
        boolean girl = "女".equals(text(child, "childSex"));
        int m = months(child, at);
        return obj("normal", percentile(measure, girl, m, 0, "who"), "min", percentile(measure, girl, m, Z[0], "who"),
                "max", percentile(measure, girl, m, Z[6], "who"));
    }

    /** The band a value falls in, e.g. "P50~P75". */
    private static String band(String measure, boolean girl, double month, double value) {
        if (value < percentile(measure, girl, month, Z[0], "who")) {
            return "<P3";
        }
        for (int i = 1; i < Z.length; i++) {
            if (value < percentile(measure, girl, month, Z[i], "who")) {
                return PERCENTILES[i - 1].toUpperCase() + "~" + PERCENTILES[i].toUpperCase();
            }
        }
        return ">P97";
    }

    private void growthRoutes() {
        routes.put("getGrowthTreeList", p -> {
            String kind = blank(p.get("myGrowthRecordTypeEnum")) || "null".equals(p.get("myGrowthRecordTypeEnum")) ? null : p.get("myGrowthRecordTypeEnum");
            JsonArray items = newest(kind == null ? mine("treeItems", p) : where(mine("treeItems", p), "kind", kind), "time");
            for (JsonElement e : items) {
                JsonObject o = e.getAsJsonObject();
                set(o, "timeMilliSecond", o.get("time"), "timeStr", day(o.get("time").getAsLong()));
            }
            return set(page(items, p), "share", store.object("treeShare"));
        });
        routes.put("publishGrowthRecord", p -> {
            String type = p.get("centerType");
            String files = blank(p.get("files")) ? "" : p.get("files");
            return done(addMine("treeItems", p, "kind", "lifeRecord", "resType", 308204,
                    "mouldType", "normalAudio".equals(type) ? 308003 : "normalVideo".equals(type) ? 308002 : 308001,
                    "resName", "normalAudio".equals(type) ? "语音记录" : "normalVideo".equals(type) ? "视频记录" : "成长记录",
                    "resDes", blank(p.get("resDes")) ? "" : p.get("resDes"), "centerType", type, "landmarkStatus", false,
                    "time", blank(p.get("landmarkDate")) ? System.currentTimeMillis() : ms(p.get("landmarkDate")),
                    "playUrl", "normal".equals(type) ? "" : files, "fileLength", (int) num(p.get("fileLength"), -1),
                    "picList", "normal".equals(type) ? pictures(files) : new JsonArray()));
        });
        routes.put("deleteGrowthRecord", p -> remove("treeItems", "resId", p.get("resId")));
        routes.put("updateGrowupTaskStatus", p -> done(set(one("growupTasks", "resId", p.get("resId")),
                "finishFlag", 1, "finishDate", day(System.currentTimeMillis()))));
        routes.put("getChartStandardData", p -> {
            JsonArray curves = new JsonArray();
            // The "fenton" curves are the same monthly curves as "who"; Fenton charts are for
            // preterm babies and run by gestational week.
            for (String standard : new String[]{"who", "china", "fenton"}) {
                for (String[] type : CHART_TYPES) {
                    for (String sex : new String[]{"男", "女"}) {
                        for (int month = 0; month <= 72; month++) {
                            JsonObject c = obj("id", curves.size() + 1, "growthStandard", standard, "growthDataTypeEnum", type[0], "perAge", month, "gender", sex);
                            for (int i = 0; i < Z.length; i++) {
                                c.addProperty(PERCENTILES[i], percentile(type[1], "女".equals(sex), month, Z[i], standard));
                            }
                            curves.add(c);
                        }
                    }
                }
            }
            return curves;
        });
        routes.put("getChildChart", this::childChart);
        routes.put("addGrowthMonitorRemarks", p -> {
            long date = ms(p.get("inputDate"));
            JsonObject record = first(mine("growthRecords", p), "inputDate", day(date));
            if (record == null) {
                record = addMine("growthRecords", p, "inputDate", day(date), "time", date);
                addMine("treeItems", p, "kind", "growthRecord", "resType", 308203, "mouldType", 308005, "resName", "生长记录",
                        "growthRecordId", record.get("resId"), "time", date, "landmarkStatus", false, "picList", new JsonArray());
            }
            StringBuilder des = new StringBuilder();
            String unusual = null;
            for (String[] m : new String[][]{{"height", "身高", "cm"}, {"weight", "体重", "kg"}, {"headCircumference", "头围", "cm"}}) {
                if (!blank(p.get(m[0]))) {
                    double v = num(p.get(m[0]), 0);
                    record.addProperty(m[0], v);
                    des.append(des.length() > 0 ? "，" : "").append(m[1]).append(" ").append(v).append(m[2]);
                    JsonObject ref = reference(m[0], me(p), date);
                    if (v < ref.get("min").getAsDouble() * 0.9 || v > ref.get("max").getAsDouble() * 1.1) {
                        unusual = m[1];
                    }
                }
            }
            set(record, "sleepTime", p.get("sleepTime"), "sportTime", p.get("sportTime"), "eating", p.get("eating"));
            set(first(mine("treeItems", p), "growthRecordId", text(record, "resId")), "resDes", des.toString());
            if (unusual != null) {
                throw new StubServer.Refusal("confirmTips", "记录已保存，" + unusual + "与同龄儿童参考范围相差较大，请确认是否填写正确");
            }
            return new StubServer.Said("记录成功", null);
        });
        routes.put("queryGrowthMonitor", p -> {
            long date = ms(p.get("inputDate"));
            JsonObject saved = first(mine("growthRecords", p), "inputDate", day(date));
            JsonArray calendar = new JsonArray();
            mine("growthRecords", p).forEach(e -> calendar.add(e.getAsJsonObject().get("inputDate")));
            return obj("height", reference("height", me(p), date), "weight", reference("weight", me(p), date),
                    "headCircumference", reference("headCircumference", me(p), date), "sleepTime", text(saved, "sleepTime"),
                    "sportTime", text(saved, "sportTime"), "eating", text(saved, "eating"), "calendarList", calendar);
        });
        routes.put("queryGrowthMonitorByMonth", p -> {
            JsonArray dates = new JsonArray();
            newest(where("growthRecords", "userId", p.get("month")), "time").forEach(e -> dates.add(e.getAsJsonObject().get("inputDate")));
            return dates;
        });
    }

    /** The child's curve of one measure over the standard's range, with the analysis of its last point. */
    private Object childChart(Map<String, String> p) {
        JsonObject child = me(p);
        boolean girl = "女".equals(text(child, "childSex"));
        String standard = blank(p.get("chartFentongChoiceEnum")) ? "who" : p.get("chartFentongChoiceEnum");
        String[] type = CHART_TYPES[0];
        for (String[] t : CHART_TYPES) {
            if (t[0].equals(p.get("growthDataTypeEnum"))) {
                type = t;
            }
        }
        int age = months(child, System.currentTimeMillis());
        int xmax = age < 12 ? 12 : age < 24 ? 24 : age < 36 ? 36 : 72;
        JsonArray xdata = new JsonArray();
        for (int x = 0; x <= xmax; x += xmax > 36 ? 3 : 1) {
            xdata.add(x);
        }
        JsonArray points = new JsonArray();
        for (JsonElement e : newest(mine("growthRecords", p), "time")) {
            JsonObject r = e.getAsJsonObject();
            double y = type[1].equals("bmi") && r.has("height") && r.has("weight")
                    ? r.get("weight").getAsDouble() / Math.pow(r.get("height").getAsDouble() / 100, 2)
                    : r.has(type[1]) ? r.get(type[1]).getAsDouble() : -1;
            if (y > 0) {
                int x = months(child, r.get("time").getAsLong());
                JsonObject point = obj("x", x, "y", Math.round(y * 100) / 100.0, "marker", obj("date", text(r, "inputDate"),
                        "rate", band(type[1], girl, x, y), "enabled", true, "hospitalData", r.has("hospitalData") && r.get("hospitalData").getAsBoolean()));
                JsonArray ordered = new JsonArray();
                ordered.add(point);
                ordered.addAll(points);
                points = ordered;
            }
        }
        double ymin = Math.floor(percentile(type[1], girl, 0, Z[0], standard) * 0.9);
        double ymax = Math.ceil(percentile(type[1], girl, xmax, Z[6], standard) * 1.1);
        double xscale = xmax > 36 ? 6 : xmax / 12.0 * 2;
        // the zoomed view opens on the child's age, centred on its last value (the median at its age without one)
        double xzmin = Math.max(0, Math.min(age, xmax) - xmax / xscale / 2);
        double ypivot = points.size() > 0 ? points.get(points.size() - 1).getAsJsonObject().get("y").getAsDouble()
                : percentile(type[1], girl, Math.min(age, xmax), 0, standard);
        JsonObject chart = obj("chartStandard", standard, "xType", "month", "yunit", type[3], "chartTitle", type[2] + "/年龄",
                "chartOption", type[0], "today", age, "xdata", xdata, "ydata", obj("name", text(child, "childName"), "data", points),
                "chartAgeXYRange", obj("xmin", 0, "xmax", xmax, "ymin", ymin, "ymax", ymax, "xscale", xscale,
                        "yscale", Math.max(1, Math.round((ymax - ymin) / 10)), "ypivot", ypivot, "xzmin", xzmin, "xzmax", xmax,
                        "yzmin", ymin, "yzmax", ymax, "ageFrom", 0, "ageEnd", xmax, "xstatus", 0));
        JsonObject analysis = new JsonObject();
        if (points.size() > 0) {
            JsonObject last = points.get(points.size() - 1).getAsJsonObject();
            double y = last.get("y").getAsDouble();
            double median = percentile(type[1], girl, last.get("x").getAsDouble(), 0, standard);
            String rate = last.getAsJsonObject("marker").get("rate").getAsString();
            analysis.add("chartAnalysisPercentDto", obj("percentTitle", "百分位", "percentResult", rate,
                    "percentResultDescribe", type[2] + "处于同龄儿童的" + rate + "区间", "percentDescribe", "P3~P97为正常范围", "isPercentFlag", true));
            analysis.add("chartAnalysisSameAgeDto", obj("sameAgeTitle", "与同龄儿童比较",
                    "sameAgeResult", y >= median ? "高于平均水平" : "低于平均水平",
                    "sameAgeDescribe", "同龄儿童" + type[2] + "中位数为" + median + type[3], "isSameAgeFlag", true));
            if (points.size() > 1) {
                double before = points.get(points.size() - 2).getAsJsonObject().get("y").getAsDouble();
                analysis.add("chartAnalysisMySelfDto", obj("mySelfTitle", "与上次比较", "mySelfResult", y >= before ? "增长" : "下降",
                        "mySelfIncreaseValue", Math.round((y - before) * 100) / 100.0 + type[3],
                        "mySelfIncreaseDescribe", "较上次记录变化" + Math.round((y - before) * 100) / 100.0 + type[3],
                        "mySelfDescribe", "", "isMySelfFlag", true));
            }
            boolean normal = !rate.startsWith("<") && !rate.startsWith(">");
            analysis.add("chartAnalysisSynthesizeDto", obj("synthesizeTitle", "综合评价", "getSynthesizeDescribe",
                    normal ? "宝宝" + type[2] + "发育在正常范围内，请继续定期测量。" : "宝宝" + type[2] + "超出正常范围，建议咨询儿保医生。",
                    "isSynthesizeFlag", true));
        }
        return obj("growthChart", chart, "chartAnalysisSumDto", analysis);
    }

    // ---- scales (routes_scale) ----

    private void scaleRoutes() {
        routes.put("getScaleType", p -> {
            JsonArray types = new JsonArray();
            for (JsonElement e : store.list("scales")) {
                JsonObject s = e.getAsJsonObject();
                types.add(obj("resId", s.get("resId"), "resName", s.get("resName"), "resDes", s.get("resDes"), "resType", s.get("resType"),
                        "mouldType", s.get("mouldType"), "resPic", s.get("resPic"), "centerType", s.get("centerType"),
                        "count", String.valueOf(results(p, text(s, "resId")).size()), "time", s.get("time")));
            }
            JsonObject header = store.object("scaleHeader");
            return obj("des1", header.get("des1"), "des2", header.get("des2"), "des3", header.get("des3"), "dataList", types);
        });
        routes.put("getScaleInfo", p -> scaleInfo(p, one("scales", "resId", p.get("resId"))));
        routes.put("getScaleInfoForHeight", p -> {
            JsonObject scale = one("scales", "resId", p.get("resId"));
            JsonObject info = scaleInfo(p, scale);
            JsonObject last = lastResult(p, text(scale, "resId"));
            JsonObject child = me(p);
            return set(info, "childName", child.get("childName"), "sex", "女".equals(text(child, "childSex")) ? "1" : "0",
                    "fatherHeight", last == null ? 0 : last.get("fatherHeight").getAsInt(),
                    "motherHeight", last == null ? 0 : last.get("motherHeight").getAsInt());
        });
        routes.put("addScaleSubmit", p -> p.get("contents") != null ? submitScale(p) : submitHeight(p));
        routes.put("getScaleSpecialInfo", this::specialScaleItems);
        routes.put("addScaleSpecialSubmit", this::submitSpecialScale);
        routes.put("getScaleListHistory", p -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : newest(mine("scaleResults", p), "time")) {
                JsonObject r = e.getAsJsonObject();
                rows.add(obj("resId", r.get("resId"), "resName", r.get("name"), "resType", r.get("resultType"), "mouldType", 309102,
                        "resDes", r.get("result"), "time", r.get("time")));
            }
            return page(rows, p);
        });
        routes.put("getScaleInfoHistory", p -> {
            JsonObject r = one("scaleResults", "resId", p.get("resId"));
            return obj("name", r.get("name"), "count", r.get("count"), "date", r.get("time"), "showScore", true,
                    "resultScore", text(r, "score"), "result", r.get("result"), "resultDesc", r.get("resultDesc"),
                    "guidance", r.get("guidance"), "contentInfo", "", "contentList", r.get("contentList"));
        });
        routes.put("getScaleInfoHistoryForHeight", p -> {
            JsonObject r = one("scaleResults", "resId", p.get("resId"));
            return obj("childName", r.get("childName"), "sex", r.get("sex"), "fatherHeight", r.get("fatherHeight"), "motherHeight", r.get("motherHeight"),
                    "count", r.get("count"), "date", r.get("time"), "result", r.get("result"), "resultDesc", r.get("resultDesc"), "guidance", r.get("guidance"));
        });
        routes.put("getScaleSpecialResult", p -> one("scaleResults", "resId", p.get("resId")).get("special"));
    }

    /** The current child's stored results of a scale type. */
    private JsonArray results(Map<String, String> p, String scaleId) {
        return where(mine("scaleResults", p), "scaleId", scaleId);
    }

    private JsonObject lastResult(Map<String, String> p, String scaleId) {
        JsonArray all = newest(results(p, scaleId), "time");
        return all.size() == 0 ? null : store.find("scaleResults", "resId", text(all.get(0).getAsJsonObject(), "resId"));
    }

    /** A scale's introduction and questions with the child's last result. */
    private JsonObject scaleInfo(Map<String, String> p, JsonObject scale) {
        JsonObject last = lastResult(p, text(scale, "resId"));
        return obj("id", scale.get("resId"), "name", scale.get("resName"), "des", scale.get("resDes"), "introDetail", scale.get("introDetail"),
                "suit", scale.get("suit"), "haveHistory", last != null, "result", last == null ? "" : last.get("result"),
                "resultId", last == null ? "" : last.get("resId"), "count", results(p, text(scale, "resId")).size(),
                "submitDate", last == null ? null : last.get("time"), "resultDesc", last == null ? "" : last.get("resultDesc"),
                "guidance", last == null ? "" : last.get("guidance"), "contents", scale.get("contents"));
    }

    /** Stores a result of a scale and answers it as the app's ScaleResult. */
    private JsonObject scaleResult(Map<String, String> p, JsonObject scale, int resultType, Object... kv) {
        JsonObject r = addMine("scaleResults", p, "scaleId", scale.get("resId"), "name", scale.get("resName"), "resultType", resultType,
                "time", System.currentTimeMillis());
        set(r, kv);
        set(r, "count", results(p, text(scale, "resId")).size());
        addMine("treeItems", p, "kind", "evaluateRecord", "resType", 308202, "mouldType", 308005, "resName", scale.get("resName"),
                "resDes", r.get("result"), "centerType", scale.get("centerType"), "resId", r.get("resId"), "time", r.get("time"),
                "landmarkStatus", false, "picList", new JsonArray());
        return obj("result", r.get("result"), "resultId", r.get("resId"), "guidance", r.get("guidance"), "resultDesc", r.get("resultDesc"),
                "x1", "", "count", r.get("count"), "submitDate", r.get("time"), "resultDetailList", r.get("resultDetailList"));
    }

    /** Common scale: score = sum of (chosen option - 1); the conclusion is the scale's band for the score. */
    private Object submitScale(Map<String, String> p) {
        JsonObject scale = one("scales", "resId", p.get("scaleId"));
        JsonArray answers = JsonParser.parseString(p.get("contents")).getAsJsonArray();
        JsonArray questions = scale.getAsJsonArray("contents");
        if (answers.size() < questions.size()) {
            throw new StubServer.Refusal("fail", "请回答全部题目");
        }
        int score = 0;
        JsonArray contentList = new JsonArray();
        for (JsonElement a : answers) {
            int order = a.getAsJsonObject().get("scaleDicInfoId").getAsInt();
            int chosen = a.getAsJsonObject().get("result").getAsInt();
            JsonObject q = first(questions, "orderId", String.valueOf(order));
            score += chosen - 1;
            JsonArray content = new JsonArray();
            content.add(q.get("content"));
            contentList.add(obj("item", q.getAsJsonArray("optionTitle").get(chosen - 1), "content", content));
        }
        JsonObject band = null;
        for (JsonElement b : scale.getAsJsonArray("bands")) {
            if (band == null && score <= b.getAsJsonObject().get("max").getAsInt()) {
                band = b.getAsJsonObject();
            }
        }
        JsonArray detail = new JsonArray();
        detail.add(obj("title", "总分", "score", String.valueOf(score), "conclusion", band.get("result")));
        return scaleResult(p, scale, 309101, "score", score, "result", band.get("result"), "resultDesc", band.get("resultDesc"),
                "guidance", band.get("guidance"), "contentList", contentList, "resultDetailList", detail);
    }

    /** Height prediction from the parents' heights (mid-parental height, ±5 cm). */
    private Object submitHeight(Map<String, String> p) {
        JsonObject scale = one("scales", "resId", p.get("scaleId"));
        double father = num(p.get("fatherHeight"), 0);
        double mother = num(p.get("motherHeight"), 0);
        if (father < 100 || mother < 100) {
            throw new StubServer.Refusal("fail", "请填写父母的身高");
        }
        boolean girl = "1".equals(p.get("sex"));
        double height = (father + mother + (girl ? -13 : 13)) / 2;
        String result = String.format("预测成年身高 %.1fcm（%.1f～%.1fcm）", height, height - 5, height + 5);
        return scaleResult(p, scale, 309103, "result", result, "childName", p.get("childName"), "sex", girl ? "1" : "0",
                "fatherHeight", (int) father, "motherHeight", (int) mother,
                "resultDesc", "按父母身高计算的遗传靶身高，" + (girl ? "女孩" : "男孩") + "为（父亲身高+母亲身高" + (girl ? "-13" : "+13") + "）÷2。",
                "guidance", "均衡营养、充足睡眠和适量运动有助于宝宝达到遗传身高潜力。");
    }

    /**
     * The items of the special scale: first the child's age band (mainAge) with its neighbours,
     * then the page the app asks for by an age: the next band above it (going up) or below it.
     */
    private Object specialScaleItems(Map<String, String> p) {
        JsonObject scale = store.find("scales", "resId", p.get("resId"));
        if (scale == null || !scale.has("items")) {
            scale = null;
            for (JsonElement e : where("scales", "resType", "309105")) {
                scale = e.getAsJsonObject();
            }
        }
        int asked = (int) num(p.get("age"), 0);
        java.util.TreeSet<Integer> ages = new java.util.TreeSet<>();
        scale.getAsJsonArray("items").forEach(e -> ages.add(e.getAsJsonObject().get("age").getAsInt()));
        Integer below = ages.floor(months(me(p), System.currentTimeMillis()));
        int mainAge = below != null ? below : ages.first();
        java.util.TreeSet<Integer> shown = new java.util.TreeSet<>();
        // a later page: the next age above an asked age past the child's, else the next one below
        Integer next = asked == 0 ? Integer.valueOf(mainAge) : asked > mainAge ? ages.higher(asked) : ages.lower(asked);
        if (next != null) {
            shown.add(next);
        }
        if (asked == 0) {
            if (ages.lower(mainAge) != null) {
                shown.add(ages.lower(mainAge));
            }
            if (ages.higher(mainAge) != null) {
                shown.add(ages.higher(mainAge));
            }
        }
        JsonArray contents = new JsonArray();
        for (JsonElement e : scale.getAsJsonArray("items")) {
            if (shown.contains(e.getAsJsonObject().get("age").getAsInt())) {
                contents.add(e);
            }
        }
        JsonObject last = lastResult(p, text(scale, "resId"));
        return obj("id", scale.get("resId"), "name", scale.get("resName"), "mainAge", mainAge,
                "haveNextPage", !shown.isEmpty() && ages.higher(shown.last()) != null,
                "haveLastPage", !shown.isEmpty() && ages.lower(shown.first()) != null,
                "result", last == null ? "" : last.get("result"), "resultId", last == null ? "" : last.get("resId"),
                "haveHistory", last != null, "introDetail", scale.get("introDetail"), "suit", scale.get("suit"), "contents", contents);
    }

    /** Developmental age = the highest month up to which no answered item is graded C. */
    private Object submitSpecialScale(Map<String, String> p) {
        JsonObject scale = one("scales", "resId", p.get("scaleId"));
        JsonArray answers = JsonParser.parseString(p.get("contents")).getAsJsonArray();
        if (answers.size() == 0) {
            throw new StubServer.Refusal("fail", "请完成测评题目");
        }
        JsonArray pass = new JsonArray();
        JsonArray notPass = new JsonArray();
        int firstFail = Integer.MAX_VALUE;
        for (JsonElement a : answers) {
            JsonObject answer = a.getAsJsonObject();
            JsonObject item = first(scale.getAsJsonArray("items"), "id", text(answer, "infoId"));
            int age = item.get("age").getAsInt();
            boolean passed = !"C".equals(text(answer, "grade"));
            (passed ? pass : notPass).add(obj("content", item.get("content"), "unscramble", item.get("unscramble"), "guidance", item.get("guidance")));
            if (!passed) {
                firstFail = Math.min(firstFail, age);
            }
        }
        int developed = 0;
        for (JsonElement a : answers) {
            int age = first(scale.getAsJsonArray("items"), "id", text(a.getAsJsonObject(), "infoId")).get("age").getAsInt();
            if (age < firstFail) {
                developed = Math.max(developed, age);
            }
        }
        int mainAge = months(me(p), System.currentTimeMillis());
        String result = "发育月龄约" + developed + "个月，" + (developed >= mainAge ? "与实际月龄相符" : mainAge - developed <= 2 ? "略落后于实际月龄" : "落后于实际月龄，建议到儿保门诊进一步评估");
        JsonObject special = obj("result", result, "resultDesc", "本次共测评" + answers.size() + "项，通过" + pass.size() + "项，未通过" + notPass.size() + "项。",
                "x1", "", "testDateDes", day(System.currentTimeMillis()), "pass", pass, "notPass", notPass);
        JsonObject r = scaleResult(p, scale, 309105, "result", result, "resultDesc", special.get("resultDesc"), "guidance", "", "special", special);
        return set(special, "count", r.get("count"));
    }

    // ---- "me": parent and child profile, archive, my doctors, lists, addresses, lectures, tuoyu (routes_personal) ----

    private void personalRoutes() {
        routes.put("getParentsInformation", p -> {
            JsonObject account = parent(p);
            return obj("gravatar", text(account, "gravatar"), "nickname", text(account, "nickname"),
                    "sex", text(account, "sex"), "birthday", text(account, "birthday"));
        });
        routes.put("improveParentsInformation", p -> done(set(parent(p), "nickname", p.get("nickname"), "sex", p.get("sex"), "birthday", p.get("birthday"))));
        routes.put("getChildInfoData", p -> {
            JsonObject child = me(p);
            JsonObject account = parent(p);
            JsonObject doctor = store.find("doctors", "resId", text(child, "recommendDoctorId"));
            JsonObject info = obj("childId", child.get("childId"), "childName", child.get("childName"), "childSex", child.get("childSex"),
                    "childBirthDay", text(child, "childBirthDay"), "gravatar", text(child, "gravatar"), "gravatar_big", text(child, "gravatar_big"),
                    "hospitalId", child.get("hospitalId"), "hospitalName", child.get("hospitalName"), "currentAge", months(child, System.currentTimeMillis()) / 12,
                    "haveBindHealthnumber", child.has("hospitalId"), "haveBindPhone", !text(account, "phone").isEmpty(), "phonenumber", text(account, "phone"));
            return obj("childInfo", info, "QRCode", "childId:" + text(child, "childId"),
                    "showAppArchivigInfo", store.find("archives", "userId", p.get("userId")) != null,
                    "recommendDoctor", doctor == null ? null : obj("doctorId", doctor.get("resId"), "doctorName", doctor.get("resName"),
                            "hospitalName", doctor.get("hospitalName"), "jobtitle", doctor.get("jobtitle"), "gravatar", doctor.get("resPic")),
                    "userExtend", child.get("userExtend"), "growing", child.get("growing"));
        });
        routes.put("uploadHeadImage", p -> {
            set(me(p), "gravatar", p.get("files"), "gravatar_big", p.get("files"));
            return obj("gravatar", p.get("files"), "gravatar_big", p.get("files"));
        });
        routes.put("uploadOrUpdateGravatar", p -> obj("gravatar", set(parent(p), "gravatar", p.get("files")).get("gravatar")));
        routes.put("bindPhonenumber", p -> {
            checkCode(p.get("phoneNumber"), p.get("phoneCode"));
            JsonObject owner = store.find("accounts", "phone", p.get("phoneNumber"));
            if (owner != null && owner != parent(p)) {
                throw new StubServer.Refusal("fail", "该手机号已绑定其他账号");
            }
            set(parent(p), "phone", p.get("phoneNumber"));
            return new StubServer.Said("绑定成功", new JsonObject());
        });
        routes.put("changeBindPhonenumber", p -> {
            JsonObject account = parent(p);
            if (!p.get("oldphonenumber").equals(text(account, "phone"))) {
                throw new StubServer.Refusal("fail", "原手机号不正确");
            }
            checkCode(p.get("oldphonenumber"), p.get("oldphoneCode"));
            checkCode(p.get("phoneNumber"), p.get("phoneCode"));
            if (store.find("accounts", "phone", p.get("phoneNumber")) != null) {
                throw new StubServer.Refusal("fail", "该手机号已绑定其他账号");
            }
            set(account, "phone", p.get("phoneNumber"));
            return new StubServer.Said("更换成功", new JsonObject());
        });
        routes.put("bindHealthnumberForExistOpenChild", p -> {
            checkChildPassword(child(p.get("childId")), p.get("pwd"));
            JsonObject data = loginData(addChild(parent(p), p.get("childId")), p.get("childId"));
            return new StubServer.Said("绑定成功", obj("childInfo", data.get("childInfo"), "userList", data.get("userList")));
        });
        routes.put("linkRecommend", p -> {
            JsonObject doctor = store.find("doctors", "recommendCode", p.get("recommendCode") == null ? null : p.get("recommendCode").toUpperCase());
            if (doctor == null) {
                throw new StubServer.Refusal("fail", "医生推荐码不存在");
            }
            set(me(p), "recommendDoctorId", doctor.get("resId"));
            if (!followed(p, "doctors", text(doctor, "resId"))) {
                addMine("follows", p, "section", "doctors", "targetId", doctor.get("resId"), "time", System.currentTimeMillis());
            }
            return new StubServer.Said("已添加" + text(doctor, "resName") + "医生", new JsonObject());
        });
        routes.put("modifyAndCompleteUserInfo", p -> {
            JsonObject update = JsonParser.parseString(p.get("updateInfo")).getAsJsonObject();
            JsonObject child = me(p);
            for (String f : new String[]{"childName", "childSex", "childBirthDay"}) {
                if (update.has(f) && !text(update, f).isEmpty()) {
                    child.add(f, f.equals("childBirthDay") ? new JsonPrimitive(update.get(f).getAsLong()) : update.get(f));
                }
            }
            long now = System.currentTimeMillis();
            set(child, "currentAge", months(child, now) / 12, "currentAgeName", ageName(child, now));
            return obj("childInfo", child, "tip", obj("tipFlag", false, "tipDes", ""));
        });
        routes.put("getHospitalChildBuildArchivesConfig", p -> {
            JsonObject saved = store.find("archives", "userId", p.get("userId"));
            JsonObject groups = store.object("archiveItems").deepCopy();
            for (Map.Entry<String, JsonElement> group : groups.entrySet()) {
                for (JsonElement item : group.getValue().getAsJsonObject().getAsJsonArray("dataList")) {
                    String id = text(item.getAsJsonObject(), "id");
                    item.getAsJsonObject().addProperty("value", saved != null ? text(saved.getAsJsonObject("values"), id) : archiveDefault(p, id));
                }
            }
            return obj("afterQRCodeStatus", saved != null ? "submitted" : "", "buildArchivesItems", groups);
        });
        routes.put("submitChildBuildArchives", p -> {
            JsonObject values = JsonParser.parseString(p.get("jsonString")).getAsJsonObject();
            for (Map.Entry<String, JsonElement> group : store.object("archiveItems").entrySet()) {
                for (JsonElement item : group.getValue().getAsJsonObject().getAsJsonArray("dataList")) {
                    JsonObject i = item.getAsJsonObject();
                    if (i.get("required").getAsBoolean() && text(values, text(i, "id")).trim().isEmpty()) {
                        throw new StubServer.Refusal("fail", text(i, "warningInformation"));
                    }
                }
            }
            JsonObject saved = store.find("archives", "userId", p.get("userId"));
            set(saved != null ? saved : addMine("archives", p), "hospitalId", p.get("hospitalId"), "values", values, "time", System.currentTimeMillis());
            return new StubServer.Said("建档资料已提交，请在就诊时出示保健号", obj("showConfirmButton", false, "showConfirmText", ""));
        });
        routes.put("getMySignDoctors", p -> page(myDoctors(p, null), p));
        routes.put("getMyDoctorTeams", p -> page(myDoctors(p, "doctorTeams"), p));
        routes.put("likeDoctor", p -> {
            // unfollowing the linked doctor also unlinks him (the details screen's unbind)
            if (followed(p, "doctors", p.get("doctorId")) && p.get("doctorId").equals(text(me(p), "recommendDoctorId"))) {
                set(me(p), "recommendDoctorId", "");
            }
            return follow(p, "doctors", p.get("doctorId"));
        });
        routes.put("likeDoctorTeam", p -> follow(p, "doctorTeams", p.get("doctorTeamId")));
        routes.put("getMyPhoneRecords", p -> page(newest(mine("phoneRecords", p), "time"), p));
        routes.put("getMyFavoriteList", p -> {
            JsonArray items = new JsonArray();
            for (JsonElement e : newest(mine("favorites", p), "time")) {
                JsonObject item = store.find(text(e.getAsJsonObject(), "section"), "resId", text(e.getAsJsonObject(), "targetId"));
                if (item != null) {
                    items.add(item);
                }
            }
            return page(items, p);
        });
        routes.put("getMyCommentList", p -> page(newest(mine("comments", p), "time"), p));
        routes.put("addFeedback", p -> {
            if (blank(p.get("content"))) {
                throw new StubServer.Refusal("fail", "请输入反馈内容");
            }
            addMine("feedbacks", p, "content", p.get("content"), "contact", p.get("contact"), "files", p.get("files"), "time", System.currentTimeMillis());
            return "感谢您的反馈，我们会尽快处理！";
        });
        routes.put("getAddressList", p -> newest(where("addresses", "childId", p.get("userId")), "date"));
        routes.put("setDefault", p -> {
            one("addresses", "id", p.get("id"));
            for (JsonElement e : where("addresses", "childId", p.get("userId"))) {
                set(e.getAsJsonObject(), "defaultFlag", p.get("id").equals(text(e.getAsJsonObject(), "id")));
            }
            return new JsonObject();
        });
        routes.put("deleteAddress", p -> {
            remove("addresses", "id", p.get("id"));
            return new JsonObject();
        });
        routes.put("attendLecture", p -> {
            JsonObject lecture = one("lectures", "resId", p.get("resId"));
            if (first(mine("lectureSignups", p), "lectureId", p.get("resId")) == null) {
                addMine("lectureSignups", p, "lectureId", lecture.get("resId"), "personCount", (int) num(p.get("personCount"), 1));
            }
            return new StubServer.Said("操作成功", null);
        });
        routes.put("cancelLecture", p -> new StubServer.Said("取消成功", remove("lectureSignups", "resId",
                text(first(mine("lectureSignups", p), "lectureId", p.get("resId")), "resId"))));
        routes.put("getTuoyuLearningList", p -> {
            JsonArray courses = new JsonArray();
            JsonArray pics = new JsonArray();
            for (JsonElement e : where(mine("tuoyuDays", p), "date", p.get("dateStr"))) {
                courses.addAll(e.getAsJsonObject().getAsJsonArray("courses"));
            }
            for (JsonElement e : where(mine("tuoyuPictures", p), "date", p.get("dateStr"))) {
                pics.add(obj("picUrl", e.getAsJsonObject().get("picUrl")));
            }
            return obj("classInfo", obj("learningCoursesList", courses), "picList", pics);
        });
        routes.put("getPicTypeList", p -> obj("typeList", store.list("tuoyuPicTypes")));
        routes.put("getTuoyuPictureList", p -> {
            JsonArray found = new JsonArray();
            for (JsonElement e : newest(mine("tuoyuPictures", p), "time")) {
                JsonObject pic = e.getAsJsonObject();
                String date = text(pic, "date");
                if ((blank(p.get("type")) || "all".equals(p.get("type")) || p.get("type").equals(text(pic, "typeKey")))
                        && (blank(p.get("startDateStr")) || date.compareTo(p.get("startDateStr")) >= 0)
                        && (blank(p.get("endDateStr")) || date.compareTo(p.get("endDateStr")) <= 0)) {
                    found.add(pic);
                }
            }
            if ("asc".equalsIgnoreCase(p.get("orderBy"))) {
                JsonArray reversed = new JsonArray();
                for (int i = found.size() - 1; i >= 0; i--) {
                    reversed.add(found.get(i));
                }
                found = reversed;
            }
            JsonObject page = page(found, p);
            JsonArray days = new JsonArray();
            for (JsonElement e : page.getAsJsonArray("dataList")) {
                JsonObject pic = e.getAsJsonObject();
                JsonObject last = days.size() == 0 ? null : days.get(days.size() - 1).getAsJsonObject();
                if (last == null || !text(last, "date").equals(text(pic, "date"))) {
                    days.add(last = obj("date", pic.get("date"), "list", new JsonArray()));
                }
                last.getAsJsonArray("list").add(obj("typeName", pic.get("typeName"), "picUrl", pic.get("picUrl")));
            }
            return obj("pager", page.get("pager"), "picList", days);
        });
        routes.put("getTuoyuRecordList", p -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : where(mine("tuoyuRecords", p), "date", p.get("dateStr"))) {
                boolean good = e.getAsJsonObject().get("good").getAsBoolean();
                if (blank(p.get("type")) || "all".equals(p.get("type")) || good == "good".equals(p.get("type"))) {
                    list.add(e);
                }
            }
            return obj("list", list);
        });
    }

    /**
     * The open user of the request: openUserKey's account when sent and it holds the child userId names,
     * else the account holding that child (a key an earlier login left behind names another family).
     */
    private JsonObject parent(Map<String, String> p) {
        JsonObject account = store.find("accounts", "openUserKey", p.get("openUserKey"));
        JsonObject holder = p.get("userId") == null ? null : accountOfChild(p.get("userId"));
        if (holder != null && (account == null || !account.getAsJsonArray("children").contains(new JsonPrimitive(p.get("userId"))))) {
            account = holder;
        }
        if (account == null) {
            throw new StubServer.Refusal("error", "请重新登录");
        }
        return account;
    }

    /** A value the archive form starts with, from the child's profile. */
    private String archiveDefault(Map<String, String> p, String id) {
        JsonObject child = me(p);
        switch (id) {
            case "name":
                return text(child, "childName");
            case "gender":
                return text(child, "childSex");
            case "birthday":
                return day(child.get("childBirthDay").getAsLong());
            case "familyPhone":
                return text(parent(p), "phone");
            default:
                return "";
        }
    }

    /** Follows (or, when followed, unfollows) a doctor or a doctor team for the current child. */
    private Object follow(Map<String, String> p, String section, String id) {
        JsonObject target = one(section, "resId", id);
        JsonObject followed = first(where(mine("follows", p), "section", section), "targetId", id);
        if (followed != null) {
            store.list("follows").remove(followed);
        } else {
            addMine("follows", p, "section", section, "targetId", id, "time", System.currentTimeMillis());
        }
        set(target, "likeCount", (target.has("likeCount") ? target.get("likeCount").getAsInt() : 0) + (followed != null ? -1 : 1));
        return new StubServer.Said(followed != null ? "已取消关注" : "关注成功", obj("like", followed == null, "likeCount", target.get("likeCount")));
    }

    /** The doctors and teams the current child follows (or only those of one section), as rows of "my doctors". */
    private JsonArray myDoctors(Map<String, String> p, String only) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : newest(mine("follows", p), "time")) {
            String section = text(e.getAsJsonObject(), "section");
            JsonObject target = store.find(section, "resId", text(e.getAsJsonObject(), "targetId"));
            if (target != null && (only == null ? section.startsWith("doctor") : section.equals(only))) {
                // the service runs a year from the day the doctor (or team) was added
                JsonObject row = set(target.deepCopy(), "mouldType", 303210, "like", true,
                        "serviceEndDate", e.getAsJsonObject().get("time").getAsLong() + 365L * 86400000);
                if (section.equals("doctors")) {
                    // a doctor's row shows its phone and picture services, a team's its packs with the uses counted
                    JsonArray packs = new JsonArray();
                    packs.add(obj("type", "phone", "times", 0, "useTimes", 0, "price", (long) num(text(target, "telPrice"), 0) / 100 + "元", "provide", true));
                    packs.add(obj("type", "question", "times", 0, "useTimes", 0, "price", (long) num(text(target, "picPrice"), 0) / 100 + "元", "provide", true));
                    row.add("packs", packs);
                } else {
                    row.add("packs", teamPacks(p, target));
                }
                rows.add(row);
            }
        }
        return rows;
    }

    /** A team's packs, the child's consultations with the team and its phone records counted as used. */
    private JsonArray teamPacks(Map<String, String> p, JsonObject team) {
        JsonArray packs = team.getAsJsonArray("packs").deepCopy();
        for (JsonElement e : packs) {
            boolean phone = "phone".equals(text(e.getAsJsonObject(), "type"));
            set(e.getAsJsonObject(), "useTimes", where(mine(phone ? "phoneRecords" : "consultations", p), phone ? "doctorId" : "doctorTeamId", text(team, "resId")).size());
        }
        return packs;
    }

    // ---- background: version check, user events (routes_bg) ----

    private void backgroundRoutes() {
        routes.put("getFamilyLastUpdateVersion", p -> set(store.object("version").deepCopy(),
                "downLoadURL", baseUrl + "/download/growth_community_app.apk"));
        routes.put("uploadUserRecord", p -> {
            JsonArray saved = new JsonArray();
            for (JsonElement e : JsonParser.parseString(p.get("userAccessLogsjson")).getAsJsonArray()) {
                saved.add(addMine("userEvents", p, "event", e).get("resId"));
            }
            return saved;
        });
    }
    // ---- medication, diagnosis records, guidance, follow-up, health reports, premature care (routes_medical, routes_premature) ----

    /** Paged lists of the current child's entries of a section, newest first: route, section. */
    private static final String[][] CHILD_LISTS = {{"getDevelopmentMedicationRecordList", "medicationRecords"},
            {"getAcographyList", "acographies"}, {"getGrowthDevelopmentFollowUpList", "followUps"},
            {"getAppointmentRecordList", "healthReports"}, {"getVaccineSchedule", "vaccineSchedule"},
            {"getPhysicalExaminationSchedule", "examSchedule"}, {"getPrematureInterviewResultList", "prematureFollowUps"},
            {"getEarlyDevelopmentList", "earlyDevelopments"}, {"getHospitalRecord", "hospitalRecords"},
            {"getHealthReportList", "healthReports"}};

    private void medicalRoutes() {
        for (String[] list : CHILD_LISTS) {
            routes.put(list[0], p -> page(newest(mine(list[1], p), "time"), p));
        }
        routes.put("getMedicationRemindList", p -> newest(mine("medicationReminds", p), "time"));
        routes.put("getAllAlarm", p -> newest(mine("medicationReminds", p), "time"));
        routes.put("increasedRemind", p -> remind(addMine("medicationReminds", p, "resName", "用药提醒", "resType", 306104, "mouldType", 304003,
                "clockNumber", store.nextId()), p));
        routes.put("updateRemind", p -> remind(mineOne("medicationReminds", p, p.get("id")), p));
        routes.put("deleteMedicationRemind", p -> new StubServer.Said("删除成功", done(store.list("medicationReminds").remove(mineOne("medicationReminds", p, p.get("id"))))));
        routes.put("deleteMedicationRecord", p -> new StubServer.Said("删除成功", done(store.list("medicationRecords").remove(mineOne("medicationRecords", p, p.get("id"))))));
        routes.put("getMedicationRecordDrugs", p -> store.list("drugs"));
        routes.put("addMedicationRecord", p -> {
            if (blank(p.get("date"))) {
                throw new StubServer.Refusal("fail", "请选择用药日期");
            }
            JsonArray names = new JsonArray();
            for (String id : blank(p.get("idList")) ? new String[0] : p.get("idList").split(",")) {
                names.add(one("drugs", "drugId", id.trim()).get("drugName"));
            }
            if (names.size() == 0 && blank(p.get("des"))) {
                throw new StubServer.Refusal("fail", store.list("drugs").size() > 0 ? "请选择药品或填写备注" : "请填写用药备注");
            }
            JsonArray dates = new JsonArray();
            for (String d : p.get("date").split(",")) {
                dates.add(day(ms(d)));
            }
            StringBuilder des = new StringBuilder();
            names.forEach(n -> des.append(des.length() > 0 ? "、" : "").append(n.getAsString()));
            des.append(blank(p.get("des")) ? "" : (des.length() > 0 ? "；" : "") + p.get("des"));
            addMine("medicationRecords", p, "resName", "用药记录", "resType", 306203, "mouldType", 304002, "time", ms(dates.get(0).getAsString()),
                    "resDes", des.toString(), "drugNames", names, "dates", dates, "picList", pictures(p.get("pics")));
            return "用药记录已添加";
        });
        routes.put("getMedicationTag", p -> {
            JsonArray names = new JsonArray();
            store.list("drugs").forEach(d -> names.add(d.getAsJsonObject().get("drugName")));
            return names;
        });
        routes.put("getRecordHistory", p -> {
            java.util.TreeSet<String> days = new java.util.TreeSet<>();
            for (JsonElement e : mine("medicationRecords", p)) {
                JsonObject r = e.getAsJsonObject();
                if ("全部".equals(p.get("medicationName")) || r.getAsJsonArray("drugNames").contains(new JsonPrimitive(p.get("medicationName")))) {
                    r.getAsJsonArray("dates").forEach(d -> {
                        if (d.getAsString().startsWith(p.get("date"))) {
                            days.add(d.getAsString());
                        }
                    });
                }
            }
            JsonArray list = new JsonArray();
            days.forEach(d -> list.add(obj("date", ms(d))));
            return list;
        });
        routes.put("addAppointment", p -> {
            if (blank(p.get("examineDate"))) {
                throw new StubServer.Refusal("fail", "请选择检查日期");
            }
            long date = ms(p.get("examineDate"));
            if ("userUpload".equals(p.get("uploadType"))) {
                if (blank(p.get("des"))) {
                    throw new StubServer.Refusal("fail", "请填写报告描述");
                }
                addMine("healthReports", p, "resName", "自行上传的报告", "resType", 311201, "mouldType", 311001, "centerType", "customAppointment",
                        "appointmentId", store.newKey(), "examineAgeName", ageName(me(p), date), "examineDes", p.get("des"), "examineDate", date,
                        "time", date, "demoData", false, "pics", pictures(p.get("files")));
                return new StubServer.Said("报告上传成功", null);
            }
            if (pictures(p.get("files")).size() == 0) {
                throw new StubServer.Refusal("fail", "请上传图片");
            }
            boolean record = "userMedicalRecord".equals(p.get("uploadType"));
            addMine("acographies", p, "resName", record ? "病历" : "检查单", "resType", record ? 306206 : 306207, "mouldType", 304008, "time", date,
                    "examineAgeName", ageName(me(p), date), "examineDes", blank(p.get("des")) ? "" : p.get("des"), "recordDate", System.currentTimeMillis(),
                    "type", p.get("uploadType"), "pics", pictures(p.get("files")));
            return new StubServer.Said("上传成功", null);
        });
        routes.put("addAppointmentKeyData", p -> {
            JsonObject data = JsonParser.parseString(p.get("appointmentKeyDataJson")).getAsJsonObject();
            if (blank(text(data, "examineDate")) || blank(text(data, "height")) || blank(text(data, "weight"))) {
                throw new StubServer.Refusal("fail", "请填写检查日期、身高和体重");
            }
            long date = ms(text(data, "examineDate"));
            return done(addMine("acographies", p, "resName", "关键数据", "resType", 306205, "mouldType", 304008, "time", date,
                    "examineAgeName", ageName(me(p), date), "examineDes", "身高" + text(data, "height") + "cm，体重" + text(data, "weight") + "kg",
                    "recordDate", System.currentTimeMillis(), "type", "keyData", "keyData", data, "pics", new JsonArray()));
        });
        routes.put("getAcographyDetail", p -> {
            JsonObject r = mineOne("acographies", p, p.get("resId"));
            return obj("id", r.get("resId"), "examineAgeName", r.get("examineAgeName"), "examineDate", r.get("time"), "examineDes", r.get("examineDes"),
                    "recordDate", r.get("recordDate"), "type", r.get("type"), "pics", r.get("pics"));
        });
        routes.put("getIndividuationGuidanceList", p -> page(newest(where(mine("guidances", p), "specialType", p.get("specialType")), "time"), p));
        routes.put("getIndividuationGuidanceDetail", p -> {
            JsonObject g = mineOne("guidances", p, p.get("resId"));
            return obj("id", g.get("resId"), "doctorTeamId", g.get("doctorTeamId"), "doctorTeamName", g.get("doctorTeamName"), "date", g.get("time"),
                    "des", g.get("des"), "picList", g.get("picList"), "replyTipFlag", false, "replyTip", "", "replyFlag", g.get("canReply"),
                    "replyDealFlag", false, "replyType", "", "replyQuestionId", "", "createNewQuestionFlag", g.get("canReply"), "orderId", "");
        });
        routes.put("getInitialRecord", p -> {
            JsonObject r = first(mine("routineRecords", p), "userId", p.get("userId"));
            return obj("height", text(r, "height"), "weight", text(r, "weight"), "checkDate", text(r, "checkDate"), "remark", text(r, "remark"));
        });
        routes.put("updateRecord", p -> {
            if (blank(p.get("height")) || blank(p.get("weight"))) {
                throw new StubServer.Refusal("fail", "请填写身高和体重");
            }
            JsonObject r = first(mine("routineRecords", p), "userId", p.get("userId"));
            set(r != null ? r : addMine("routineRecords", p), "height", p.get("height"), "weight", p.get("weight"),
                    "checkDate", p.get("headCircumference"), "remark", p.get("bust"));
            return new StubServer.Said("保存成功", null);
        });
        // premature babies: daily sickness reports (307202) and discharge summaries (307203)
        routes.put("getDailySickList", p -> page(newest(where(mine("diseaseRecords", p), "resType", "307202"), "time"), p));
        routes.put("getDischargeSummaryList", p -> page(newest(where(mine("diseaseRecords", p), "resType", "307203"), "time"), p));
        routes.put("deleteDailySick", p -> new StubServer.Said("删除成功", done(store.list("diseaseRecords").remove(mineOne("diseaseRecords", p, p.get("resId"))))));
        routes.put("deleteSummary", p -> new StubServer.Said("删除成功", done(store.list("diseaseRecords").remove(mineOne("diseaseRecords", p, p.get("resId"))))));
        routes.put("getDiseaseDetail", this::diseaseDetail);
        routes.put("getSummaryDetail", this::diseaseDetail);
        routes.put("addAppointmentCustom", p -> {
            boolean summary = "userDischargeSummary".equals(p.get("uploadType"));
            JsonObject r = addMine("diseaseRecords", p, "resType", summary ? 307203 : 307202, "mouldType", 304008, "demoData", false);
            r.addProperty("resId", String.valueOf(store.nextId()));
            diseaseRecord(r, p);
            return summary ? "出院小结已添加" : "病症日报已添加";
        });
        routes.put("updateAppointmentCustom", p -> done(diseaseRecord(mineOne("diseaseRecords", p, p.get("resId")), p)));
    }

    /** The current child's entry of a section by resId (or id); refused when it isn't theirs. */
    private JsonObject mineOne(String section, Map<String, String> p, String id) {
        JsonObject o = first(mine(section, p), "resId", id);
        if (o == null) {
            throw new StubServer.Refusal("fail", "内容不存在或已删除");
        }
        return o;
    }

    /** Sets a reminder's time, kind and text from the form; answers the saved reminder. */
    private JsonObject remind(JsonObject r, Map<String, String> p) {
        if (blank(p.get("remindTime")) || blank(p.get("description"))) {
            throw new StubServer.Refusal("fail", "请设置提醒时间和内容");
        }
        return set(r, "time", ms(p.get("remindTime")), "remindEnum", p.get("remindType"), "resDes", p.get("description"));
    }

    private JsonObject diseaseRecord(JsonObject r, Map<String, String> p) {
        if (blank(p.get("examineDate")) || blank(p.get("des"))) {
            throw new StubServer.Refusal("fail", blank(p.get("examineDate")) ? "请选择日期" : "请填写描述");
        }
        String title = blank(p.get("summary")) ? p.get("des") : p.get("summary");
        return set(r, "resName", title, "time", ms(p.get("examineDate")), "summary", p.get("summary"), "medicine", p.get("medicine"),
                "des", p.get("des"), "pics", pictures(p.get("pics")));
    }

    private Object diseaseDetail(Map<String, String> p) {
        JsonObject r = mineOne("diseaseRecords", p, p.get("resId"));
        return obj("id", Long.parseLong(text(r, "resId")), "examineDate", r.get("time"), "summary", text(r, "summary"),
                "medicine", text(r, "medicine"), "des", text(r, "des"), "pics", r.get("pics"));
    }

    // ---- knowledge, videos, voices, topics, comments, questions, dictionary (routes_knowledge) ----

    /** The sections whose entries can be praised, followed, commented on or reported. */
    private static final String[] CONTENT = {"articles", "videos", "voices", "topics", "questions", "comments", "lives", "goods",
            "foods", "doctors", "doctorTeams", "pdfs", "activities", "schoolCourses"};

    private void knowledgeRoutes() {
        routes.put("getKnowledgeList", p -> page(inCatalog("articles", p.get("resId")), p));
        routes.put("getVideoList", p -> page(inCatalog("videos", blank(p.get("typeId")) ? p.get("resId") : p.get("typeId")), p));
        routes.put("getSpecialVoiceGuideList", p -> page(inCatalog("voices", blank(p.get("typeId")) ? p.get("resId") : p.get("typeId")), p));
        routes.put("getTopicsList", p -> page(newest("personalSettings".equals(p.get("centerType")) ? myTopics(p)
                : inCatalog("topics", blank(p.get("typeId")) ? p.get("resId") : p.get("typeId")), "time"), p));
        routes.put("getMorePdf", p -> page(store.list("pdfs"), p));
        routes.put("getNewActivityMore", p -> page(store.list("activities"), p));
        routes.put("getSchoolCourseList", p -> page(store.list("schoolCourses"), p));
        routes.put("getGrowupTaskList", p -> page(mine("growupTasks", p), p));
        routes.put("getDeptCoreStaffList", p -> page(newest(store.list("doctors"), "none", "resType", 319002, "mouldType", 319002), p));
        routes.put("getChildServiceCatalogList", p -> page(store.list("serviceCatalog"), p));
        routes.put("addPraise", p -> praise(p, p.get("resId"), null));
        routes.put("addPraiseVideo", p -> praise(p, p.get("id"), true));
        routes.put("cancelPraiseVideo", p -> praise(p, p.get("id"), false));
        // a share code the user copied (the clipboard's text holds it): the content it was made for
        routes.put("getCopyData", p -> {
            for (JsonElement e : store.list("shareCodes")) {
                if (p.get("copyData") != null && p.get("copyData").contains(text(e.getAsJsonObject(), "code"))) {
                    String resId = text(e.getAsJsonObject(), "resId");
                    return store.find(sectionOf(resId), "resId", resId);
                }
            }
            throw new StubServer.Refusal("fail", "口令不存在或已失效");
        });
        routes.put("follow", p -> {
            String section = sectionOf(p.get("resId"));
            follow(p, section, p.get("resId"));
            JsonObject target = store.find(section, "resId", p.get("resId"));
            boolean on = first(where(mine("follows", p), "section", section), "targetId", p.get("resId")) != null;
            return done(set(target, "focusFlag", on, "focusCount", target.get("likeCount")));
        });
        routes.put("learnKnowledgeHome", p -> {
            JsonArray home = new JsonArray();
            for (String[] column : new String[][]{{"articles", "301101", "育儿知识"}, {"videos", "301127", "专家视频"},
                    {"voices", "301102", "专家音频"}, {"topics", "301117", "育儿话题"}}) {
                JsonArray items = new JsonArray();
                // knowledge rows of this tab carry a praise control (mouldType 301101)
                for (JsonElement e : column[0].equals("articles") ? newest(store.list("articles"), "none", "mouldType", 301101) : store.list(column[0])) {
                    if (items.size() < 3) {
                        items.add(e);
                    }
                }
                home.add(obj("resId", column[0], "resName", column[2], "resType", Integer.parseInt(column[1]), "mouldType", 301006, "dataList", items));
            }
            return home;
        });
        routes.put("getSpecialVideoTab", p -> store.list("videoTabs"));
        routes.put("getSpecialVoiceTab", p -> store.list("voiceTabs"));
        routes.put("getKnowledgeBaseList", p -> page(store.list("knowledgeBase"), p));
        routes.put("getVideoDetailV5", p -> {
            JsonObject v = store.find("videos", "resId", p.get("id"));
            v = v != null ? v : one("videos", "objectId", p.get("id"));
            return obj("id", v.get("resId"), "title", v.get("resName"), "aliyunVideoId", v.get("aliyunVideoId"), "playAuth", v.get("playAuth"),
                    "praiseCount", v.get("praiseCount"), "havePraised", v.get("praiseFlag"), "imageUrl", v.get("resPic"), "enabled", true,
                    "fileDuration", v.get("fileDuration"), "url", v.get("filePathAli"));
        });
        routes.put("postVideoPlay", p -> {
            JsonObject v = store.find("videos", "aliyunVideoId", p.get("resId"));
            v = v != null ? v : one("videos", "resId", p.get("resId"));
            return done(set(v, "playCount", (v.has("playCount") ? v.get("playCount").getAsInt() : 0) + 1));
        });
        routes.put("updateGrowupTaskVideo", p -> {
            JsonObject task = mineOne("growupTasks", p, p.get("resId"));
            int progress = (int) num(p.get("progress"), 0);
            set(task, "progress", Math.max(progress, task.has("progress") ? task.get("progress").getAsInt() : 0));
            return done(progress >= 95 ? set(task, "finishFlag", 1, "finishDate", day(System.currentTimeMillis())) : task);
        });
        for (String home : new String[]{"maternityServiceHome", "rearServiceHome"}) {
            routes.put(home, p -> store.object("homes").getAsJsonArray(home));
        }
        // a category's home: its title row, then the entries listed under the category id sent
        routes.put("getNewActivityHome", p -> categoryHome("getNewActivityHome", inCatalog("activities", p.get("resId"))));
        routes.put("getSpecialVoiceHome", p -> categoryHome("getSpecialVoiceHome", inCatalog("voices", p.get("resId"))));
        // the week's task header, then the child's tasks as they stand now
        routes.put("growupTaskHome", p -> {
            JsonArray home = store.object("homes").getAsJsonArray("growupTaskHome").deepCopy();
            home.addAll(mine("growupTasks", p));
            return home;
        });
        routes.put("getAgeGroupList", p -> store.list("ageGroups"));
        routes.put("getSpecialVoiceList", p -> page(blank(p.get("ageGroupId")) ? store.list("voices") : where("voices", "ageGroupId", p.get("ageGroupId")), p));
        routes.put("getSpecialVoiceSeriesInfo", p -> set(one("voiceSeries", "resId", p.get("resId")).deepCopy(), "dataList", where("voices", "seriesId", p.get("resId"))));
        routes.put("getTopTipicMenu", p -> where("topicTypes", "centerType", p.get("centerType")));
        routes.put("getTopicType", p -> {
            JsonArray types = new JsonArray();
            where("topicTypes", "centerType", "parentingTopics").forEach(t -> types.add(obj("id", t.getAsJsonObject().get("resId"), "name", t.getAsJsonObject().get("resName"))));
            return obj("topicType", types);
        });
        routes.put("addTopic", p -> {
            if (blank(p.get("title")) || blank(p.get("content"))) {
                throw new StubServer.Refusal("fail", "请填写话题标题和内容");
            }
            JsonObject child = me(p);
            JsonArray catalog = new JsonArray();
            catalog.add(p.get("topicTypeId"));
            return done(addMine("topics", p, "resType", 301206, "mouldType", 301301, "resName", p.get("title"), "resDes", p.get("content"),
                    "catalogIds", catalog, "centerType", p.get("topicTypeName"), "pictures", pictures(p.get("files")), "childId", child.get("childId"),
                    "childName", child.get("childName"), "childGravatar", text(child, "gravatar"), "praiseCount", 0, "praiseFlag", false,
                    "focusCount", 0, "focusFlag", false, "hotFlag", false, "commentCount", 0, "time", System.currentTimeMillis()));
        });
        routes.put("getTopicDetailList", p -> {
            JsonObject topic = one("topics", "resId", p.get("resId"));
            JsonArray rows = new JsonArray();
            if (blank(p.get("pageNo")) || "1".equals(p.get("pageNo"))) {
                rows.add(set(topic.deepCopy(), "resType", 0, "mouldType", 301304, "childId", topic.has("childId") ? topic.get("childId") : topic.get("userId")));
            }
            JsonObject replies = page(commentsOn(p, p.get("resId")), p);
            rows.addAll(replies.getAsJsonArray("dataList"));
            return set(replies, "dataList", rows);
        });
        routes.put("getTopicsDetail", p -> {
            JsonObject t = one("topics", "resId", p.get("resId"));
            return obj("parentingTopic", obj("id", t.get("resId"), "title", t.get("resName"), "content", t.get("resDes"), "praiseCount", t.get("praiseCount"),
                    "focusCount", t.get("focusCount"), "discussCount", t.get("commentCount"), "focusFlag", t.get("focusFlag"), "commentDtoList", commentsOn(p, p.get("resId"))));
        });
        routes.put("deleteTopic", p -> {
            JsonObject topic = one("topics", "resId", p.get("resId"));
            if (!p.get("userId").equals(text(topic, "userId"))) {
                throw new StubServer.Refusal("fail", "只能删除自己发布的话题");
            }
            return new StubServer.Said("删除成功", remove("topics", "resId", p.get("resId")));
        });
        routes.put("report", p -> {
            sectionOf(p.get("resId"));
            addMine("reports", p, "targetId", p.get("resId"), "targetType", p.get("resType"), "time", System.currentTimeMillis());
            return new StubServer.Said("举报成功，我们会尽快处理", null);
        });
        routes.put("addComments", p -> {
            if (blank(p.get("content"))) {
                throw new StubServer.Refusal("fail", "请输入评论内容");
            }
            JsonObject target = store.find(sectionOf(p.get("resId")), "resId", p.get("resId"));
            JsonObject parent = blank(p.get("parentCommentId")) ? null : one("comments", "resId", p.get("parentCommentId"));
            JsonObject child = me(p);
            addMine("comments", p, "resType", 305201, "mouldType", 303001, "type", p.get("resType"), "targetId", p.get("resId"),
                    "resName", text(child, "childName") + "家长", "content", parent == null ? p.get("content") : "回复" + text(parent, "resName") + "：" + p.get("content"),
                    "resDes", p.get("content"), "object", parent == null ? null : parent.deepCopy(), "childId", child.get("childId"),
                    "praiseCount", 0, "praiseFlag", false, "time", System.currentTimeMillis());
            return done(set(target, "commentCount", (target.has("commentCount") ? target.get("commentCount").getAsInt() : 0) + 1));
        });
        routes.put("deleteMyComment", p -> {
            JsonObject comment = mineOne("comments", p, p.get("resId"));
            JsonObject target = store.find(sectionOf(text(comment, "targetId")), "resId", text(comment, "targetId"));
            set(target, "commentCount", Math.max(0, (target.has("commentCount") ? target.get("commentCount").getAsInt() : 1) - 1));
            return new StubServer.Said("删除成功", remove("comments", "resId", p.get("resId")));
        });
        routes.put("getCommentsList", p -> page(commentsOn(p, p.get("resId")), p));
        routes.put("getParentingProblemsList", p -> page(store.list("questions"), p));
        routes.put("getQuestionDetail", p -> questionDetail(p.get("resId")));
        routes.put("getIntelligentDetail", p -> questionDetail(p.get("id")));
        routes.put("getParentingDictionaryOneLevelList", p -> page(store.list("dictionaryCategories"), p));
        routes.put("getRightCategoryData", p -> page(inCatalog("articles", p.get("resId")), p));
    }

    /** The entries of a section listed under a catalogue id (catalogIds); all of them when the id names no catalogue. */
    private JsonArray inCatalog(String section, String catalogId) {
        JsonArray found = new JsonArray();
        for (JsonElement e : store.list(section)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("catalogIds") && o.getAsJsonArray("catalogIds").contains(new JsonPrimitive(catalogId == null ? "" : catalogId))) {
                found.add(o);
            }
        }
        return found.size() > 0 ? found : store.list(section);
    }

    /** A category home's title row (the seeded home's first row) followed by the entries. */
    private JsonArray categoryHome(String home, JsonArray entries) {
        JsonArray rows = new JsonArray();
        rows.add(store.object("homes").getAsJsonArray(home).get(0));
        rows.addAll(entries);
        return rows;
    }

    /** "My topics" (centerType personalSettings): the child's own topics, or on the follows tab those it follows. */
    private JsonArray myTopics(Map<String, String> p) {
        JsonArray found = new JsonArray();
        for (JsonElement e : store.list("topics")) {
            String id = text(e.getAsJsonObject(), "resId");
            if ("myFollowedTopics".equals(p.get("resId")) ? followed(p, "topics", id) : p.get("userId").equals(text(e.getAsJsonObject(), "userId"))) {
                found.add(e);
            }
        }
        return found;
    }

    /** The content section holding an entry. */
    private String sectionOf(String resId) {
        for (String section : CONTENT) {
            if (store.find(section, "resId", resId) != null) {
                return section;
            }
        }
        throw new StubServer.Refusal("fail", "内容不存在或已删除");
    }

    /** Praises (true), un-praises (false) or toggles (null) an entry for the current child. */
    private Object praise(Map<String, String> p, String resId, Boolean on) {
        JsonObject target = store.find(sectionOf(resId), "resId", resId);
        JsonObject praised = first(mine("praises", p), "targetId", resId);
        boolean now = on != null ? on : praised == null;
        if (now && praised == null) {
            addMine("praises", p, "targetId", resId, "time", System.currentTimeMillis());
        } else if (!now && praised != null) {
            store.list("praises").remove(praised);
        }
        int count = (target.has("praiseCount") ? target.get("praiseCount").getAsInt() : 0) + (now == (praised == null) ? (now ? 1 : -1) : 0);
        set(target, "praiseCount", count, "praiseFlag", now);
        return new StubServer.Said(now ? "点赞成功" : "已取消点赞", null);
    }

    /** The comments on an entry, newest first, marked as the current child's own where they are. */
    private JsonArray commentsOn(Map<String, String> p, String targetId) {
        // copies: 303002 rows offer delete on one's own comments and report on the others'
        JsonArray list = newest(where("comments", "targetId", targetId), "time", "mouldType", 303002);
        for (JsonElement e : list) {
            boolean mine = p.get("userId") != null && p.get("userId").equals(text(e.getAsJsonObject(), "userId"));
            set(e.getAsJsonObject(), "mineFlag", mine, "deleteFlag", mine);
            JsonObject replied = e.getAsJsonObject().has("object") && e.getAsJsonObject().get("object").isJsonObject()
                    ? e.getAsJsonObject().getAsJsonObject("object") : null;
            if (replied != null) {
                // on the comment replied to, deleteFlag tells it is gone
                set(replied, "mineFlag", text(replied, "userId").equals(p.get("userId")),
                        "deleteFlag", store.find("comments", "resId", text(replied, "resId")) == null);
            }
        }
        return list;
    }

    private Object questionDetail(String id) {
        JsonObject q = one("questions", "resId", id);
        set(q, "viewCount", (q.has("viewCount") ? q.get("viewCount").getAsInt() : 0) + 1);
        return obj("question", obj("id", q.get("resId"), "questionTitle", q.get("resName"), "questionContent", q.get("questionContent"),
                        "childName", q.get("askChildName"), "childAgeName", q.get("childAgeName"), "childSex", q.get("childSex"), "childHeadIcon", "",
                        "hospitalName", q.get("hospitalName"), "askDate", q.get("time"), "myQuestionFlag", false),
                "answer", obj("id", q.get("resId") + "-a", "answererName", q.get("answererName"), "doctorHeadIcon", "",
                        "answerDate", q.get("answerDate"), "answerContent", q.get("resDes")),
                "praise", obj("praiseCount", q.get("praiseCount"), "praiseFlag", q.get("praiseFlag")),
                "viewCount", q.get("viewCount"), "answerFlag", true, "disCount", 0, "picList", new JsonArray());
    }

    // ---- live broadcasts (routes_live) ----

    private void liveRoutes() {
        routes.put("getLiveListForAppointment", p -> page(lives(p), p));
        routes.put("getLiveHistoryList", p -> page(where(lives(p), "resType", "317002"), p));
        routes.put("getLiveInfoForAppointment", p -> {
            JsonObject live = live(p, p.get("resId"));
            return obj("appointmentUserCount", live.get("appointmentUserCount"), "viewerUserCount", live.get("viewCount"),
                    "liveAssistant", live.get("liveAssistant"), "liveInfo", live);
        });
        routes.put("addLiveInfoForAppointment", p -> {
            JsonObject live = one("lives", "resId", p.get("resId"));
            if (first(where(mine("follows", p), "section", "lives"), "targetId", p.get("resId")) != null) {
                throw new StubServer.Refusal("fail", "您已预约该直播");
            }
            addMine("follows", p, "section", "lives", "targetId", p.get("resId"), "time", System.currentTimeMillis());
            set(live, "appointmentUserCount", live.get("appointmentUserCount").getAsInt() + 1);
            return new StubServer.Said("预约成功", null);
        });
        routes.put("getLiveInfo", this::liveRoom);
        routes.put("getHistoryLiveInfo", this::liveRoom);
        routes.put("getChatList", p -> {
            JsonObject live = one("lives", "resId", p.get("liveId"));
            long after = (long) num(p.get("gtDate"), 0);
            JsonArray chats = new JsonArray();
            for (JsonElement e : newest(where("liveChats", "liveId", p.get("liveId")), "createTime")) {
                if (e.getAsJsonObject().get("createTime").getAsLong() > after) {
                    chats.add(e);
                }
            }
            JsonObject bubble = store.find("coupons", "liveId", p.get("liveId"));
            return obj("dataList", chats, "praiseCount", live.get("praiseCount"), "onlineUserCount", live.get("onlineUserCount"),
                    "liveIsPushing", "living".equals(text(live, "status")), "floatBubbleFlag", bubble != null, "floatBubbleResource", bubble);
        });
        routes.put("addLiveChat", p -> {
            if (blank(p.get("content"))) {
                throw new StubServer.Refusal("fail", "请输入内容");
            }
            one("lives", "resId", p.get("liveId"));
            JsonObject parent = accountOfChild(p.get("userId"));
            return done(addMine("liveChats", p, "id", store.newKey(), "liveId", p.get("liveId"), "content", p.get("content"), "type", "text",
                    "username", parent != null && !text(parent, "nickname").isEmpty() ? text(parent, "nickname") : text(me(p), "childName") + "家长",
                    "registerUserId", p.get("userId"), "createTime", System.currentTimeMillis()));
        });
        routes.put("addLivePraise", p -> praise(p, p.get("liveId"), true));
        routes.put("cancelLivePraise", p -> praise(p, p.get("liveId"), false));
        routes.put("getRedPacket", p -> {
            JsonObject coupon = one("coupons", "resId", p.get("couponsId"));
            if (first(mine("myCoupons", p), "couponsId", p.get("couponsId")) != null) {
                throw new StubServer.Refusal("fail", "您已领取过该红包");
            }
            addMine("myCoupons", p, "couponsId", coupon.get("resId"), "resName", coupon.get("resName"), "amount", coupon.get("amount"),
                    "time", System.currentTimeMillis(), "centerType", "canUse");
            return obj("des", "领取成功，" + text(coupon, "resName") + "已放入我的卡券");
        });
        routes.put("getGoodsListForLive", p -> page(newest(where("goods", "liveId", p.get("liveId")), "none", "mouldType", 313205), p));
        routes.put("getNoticeList", p -> page(where("liveNotices", "liveId", p.get("liveId")), p));
    }

    /** The lives with the current child's booking flag. */
    private JsonArray lives(Map<String, String> p) {
        JsonArray list = new JsonArray();
        store.list("lives").forEach(e -> list.add(live(p, text(e.getAsJsonObject(), "resId"))));
        return list;
    }

    private JsonObject live(Map<String, String> p, String id) {
        JsonObject live = one("lives", "resId", id).deepCopy();
        return set(live, "myAppointmentFlag", first(where(mine("follows", p), "section", "lives"), "targetId", id) != null);
    }

    private Object liveRoom(Map<String, String> p) {
        JsonObject l = one("lives", "resId", p.get("liveId"));
        set(l, "viewCount", l.get("viewCount").getAsInt() + 1);
        return obj("onlineUserCount", l.get("onlineUserCount"), "liveIsPushing", "living".equals(text(l, "status")),
                "havePraised", first(mine("praises", p), "targetId", p.get("liveId")) != null,
                "liveInfo", obj("id", l.get("resId"), "name", l.get("resName"), "des", l.get("resDes"), "status", l.get("status"),
                        "coverImageUrl", l.get("resPic"), "playUrl", l.get("playUrl"), "playAuth", l.get("playAuth"), "videoId", l.get("videoId"),
                        "viewCount", l.get("viewCount"), "praiseCount", l.get("praiseCount"), "toastmaster", l.get("toastmaster"),
                        "toastmasterPicUrl", "", "toastmasterTechnicalTitle", l.get("toastmasterTechnicalTitle"),
                        "toastmasterEducationalBackground", l.get("toastmasterEducationalBackground"), "lecturerName", l.get("toastmaster"),
                        "logoPicUrl", "", "beginTime", l.get("beginTime"), "endTime", l.get("endTime")));
    }

    // ---- payments, orders, refunds, VIP, coupons (routes_pay, routes_knowledge): orders stay "notPaid" (no payment
    // platform here); only a test's own call of Store.markOrderPaid pays one ----

    private void payRoutes() {
        routes.put("createOrder", p -> {
            JsonObject d = one("doctors", "resId", p.get("doctorId"));
            String pack = p.get("servicePackId");
            JsonObject packInfo = first(d.getAsJsonArray("packs"), "id", pack);
            int amount = "3".equals(pack) ? d.get("telPrice").getAsInt() : "4".equals(pack) ? d.get("picPrice").getAsInt()
                    : one("servicePacks", "resId", text(packInfo, "id")).get("price").getAsInt();
            String name = "3".equals(pack) ? "电话咨询" : "4".equals(pack) ? "图文咨询" : text(packInfo, "name");
            JsonObject order = newOrder(p, "service", amount, name, "doctorId", d.get("resId"), "servicePackId", pack, "servicePackType", name,
                    "isHighRiskOrder", p.get("isHighRiskOrder"), "serviceStartDate", day(System.currentTimeMillis()),
                    "serviceEndDate", day(System.currentTimeMillis() + 30L * 86400000), "doctor", obj("id", d.get("resId"), "name", d.get("resName"),
                            "gravatar", d.get("resPic"), "hospitalName", d.get("hospitalName"), "telephone", d.get("telephone")));
            if ("3".equals(pack)) {
                set(order, "acceptServiceTime", d.has("acceptServiceTime") ? d.get("acceptServiceTime") : store.object("acceptServiceTime"));
            }
            return payInfo(p, order);
        });
        routes.put("creatOrderForVipCard", p -> payInfo(p, newOrder(p, "vip", store.object("vip").get("price").getAsInt(), "成长会员年卡",
                "vipInfo", obj("isVip", false, "couponPrice", 0))));
        routes.put("prePayForResourse", p -> {
            JsonObject item = store.find(sectionOf(p.get("objId")), "resId", p.get("objId"));
            return payInfo(p, newOrder(p, "resource", item.has("price") ? item.get("price").getAsInt() : 990, text(item, "resName"),
                    "objectId", p.get("objId"), "type", p.get("type")));
        });
        // the prices on offer (a membership for "voiceVideoVip"); the order is made when the method is chosen
        routes.put("prePayForSpecialistVoice", p -> "voiceVideoVip".equals(p.get("type"))
                ? obj("objectId", p.get("objId"), "paymethods", store.list("payMethods"), "redEnvelopeAmount", 0, "redEnvelopeCount", 0,
                        "paySpecialistVoiceMonth", store.list("memberPrices"))
                : obj("objectId", p.get("objId"), "paymethods", store.list("payMethods"), "redEnvelopeAmount", 0, "redEnvelopeCount", 0,
                        "payVoiceVideoList", store.list("voicePrices")));
        routes.put("prePayForSpecialistVoiceBuyMonth", p -> obj("objectId", "", "paymethods", store.list("payMethods"),
                "redEnvelopeAmount", 0, "redEnvelopeCount", 0, "paySpecialistVoiceMonth", store.list("memberPrices")));
        routes.put("prePayForGiveReward", p -> {
            JsonObject doctor = one("doctors", "resId", p.get("objId"));
            return obj("doctorInfo", doctorInfo(doctor), "paymethods", store.list("payMethods"), "tips", "感谢您对" + text(doctor, "resName") + "医生的鼓励");
        });
        for (String select : new String[]{"selectPayTypeForPaySpecialistVoice", "selectPayTypeForPayResourse", "selectPayTypeForFamilyDoctor",
                "selectPayTypeForGiveReward", "selectPayTypeForPayGoods"}) {
            routes.put(select, this::selectPayType);
        }
        routes.put("getOrderDetails", p -> payInfo(p, mineOrder(p, p.get("orderId"))));
        routes.put("getOrderList", p -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : newest(mine("orders", p), "orderCreateDate")) {
                JsonObject o = e.getAsJsonObject();
                if (blank(p.get("orderStatus")) || p.get("orderStatus").equals(text(o, "orderStatus"))) {
                    boolean goods = "goods".equals(text(o, "kind"));
                    rows.add(obj("resId", o.get("orderId"), "resType", goods ? 307302 : 307301, "mouldType", goods ? 307302 : 307301,
                            "resName", o.get("serviceDes"), "resDes", o.get("orderStatusDes"), "resPic", "", "time", o.get("orderCreateDate"),
                            "amount", o.get("amount"), "orderStatus", o.get("orderStatus"), "goodsBrand", text(o, "goodsBrand"),
                            "purchaseQuantity", o.has("purchaseQuantity") ? o.get("purchaseQuantity") : new JsonPrimitive(1), "buttons", refundButton(o)));
                }
            }
            return page(rows, p);
        });
        routes.put("cancelOrder", p -> {
            JsonObject order = mineOrder(p, p.get("id"));
            if (!"notPaid".equals(text(order, "orderStatus"))) {
                throw new StubServer.Refusal("fail", "该订单不能取消");
            }
            return new StubServer.Said("订单已取消", set(order, "orderStatus", "canceled", "orderStatusDes", "已取消"));
        });
        routes.put("getMyVipDetail", p -> {
            JsonObject vip = store.object("vip");
            JsonObject paid = null;
            for (JsonElement e : where(mine("orders", p), "kind", "vip")) {
                paid = "paid".equals(text(e.getAsJsonObject(), "orderStatus")) ? e.getAsJsonObject() : paid;
            }
            return obj("vipStaus", paid != null ? "isVip" : "notVip", "vipcardStatusDes", paid != null ? "有效期至" + day(paid.get("orderPayDate").getAsLong() + 365L * 86400000) : "未开通",
                    "vipNote", vip.get("vipNote"), "vipRights", vip.get("vipRights"), "vipCardNum", paid != null ? "VIP" + text(paid, "orderId") : "", "price", vip.get("price"));
        });
        routes.put("preCreateGoodsOrder", p -> {
            JsonObject g = one("goods", "resId", p.get("id"));
            JsonObject address = first(where("addresses", "childId", p.get("userId")), "defaultFlag", "true");
            return obj("couponsFlag", false, "redEnvelopeCount", 0, "redEnvelopeAmount", 0, "discountFlag", g.get("discountFlag"),
                    "goodsInfo", obj("id", g.get("resId"), "name", g.get("resName"), "brand", g.get("brand"), "imgUrl", g.get("resPic"),
                            "price", g.get("price"), "discountPrice", g.get("sellingPrice")),
                    "shippingAddressInfo", address == null ? null : obj("shippingName", address.get("shippingName"), "shippingPhone", address.get("shippingPhone"),
                            "shippingRegion", address.get("shippingRegion"), "shippingDetailAddress", address.get("shippingDetailAddress")),
                    "shippingCosts", 0, "freeShippingCostsLimit", 9900);
        });
        routes.put("creatGoodsOrder", p -> {
            JsonObject g = one("goods", "resId", p.get("goodsId"));
            JsonObject expand = blank(p.get("goodsOrderExpandJson")) ? new JsonObject() : JsonParser.parseString(p.get("goodsOrderExpandJson")).getAsJsonObject();
            int quantity = expand.has("purchaseQuantity") ? expand.get("purchaseQuantity").getAsInt() : 1;
            JsonObject address = first(where("addresses", "childId", p.get("userId")), "defaultFlag", "true");
            return payInfo(p, newOrder(p, "goods", g.get("sellingPrice").getAsInt() * quantity, text(g, "resName"), "goodsId", g.get("resId"),
                    "goodsBrand", g.get("brand"), "purchaseQuantity", quantity, "liveId", p.get("liveId"),
                    "shippingAddressInfo", address == null ? null : obj("shippingName", address.get("shippingName"), "shippingPhone", address.get("shippingPhone"),
                            "shippingAddress", text(address, "shippingRegion") + " " + text(address, "shippingDetailAddress"))));
        });
        routes.put("getGoodsOrderDetails", p -> {
            JsonObject o = mineOrder(p, p.get("orderId"));
            return obj("couponsFlag", false, "redEnvelopeCount", 0, "redEnvelopeAmount", 0, "orderStatus", o.get("orderStatus"),
                    "orderStatusDes", o.get("orderStatusDes"), "realAmount", o.get("amount"), "totalMoney", o.get("amount"), "shippingCosts", 0,
                    "discountFlag", false, "discount", 0, "payMethods", store.list("payMethods"), "couponsList", usableCoupons(p, "goods"),
                    "goodsInfo", goodsInfo(o), "orderInfo", obj("orderId", o.get("orderId"), "orderCreateDate", o.get("orderCreateDate")),
                    "shippingAddressInfo", o.get("shippingAddressInfo"), "invoice", new JsonArray());
        });
        routes.put("getLogisticsInfo", p -> {
            JsonObject o = mineOrder(p, p.get("orderId"));
            boolean paid = "paid".equals(text(o, "orderStatus"));
            JsonArray steps = new JsonArray();
            if (paid) {
                steps.add(obj("time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(o.get("orderPayDate").getAsLong())), "status", "商家已接单，等待发货"));
            }
            return obj("expName", paid ? "顺丰速运" : "", "number", paid ? "SF" + text(o, "orderId").substring(1) : "", "type", "SFEXPRESS",
                    "deliverystatus", paid ? "1" : "0", "deliverystatusVal", paid ? "待揽收" : "未发货", "issign", "0", "list", steps,
                    "courier", "", "courierPhone", "", "expSite", "", "expPhone", "95338");
        });
        routes.put("getGoodsOrderForRefund", p -> {
            JsonObject o = mineOrder(p, p.get("resId"));
            JsonObject refund = first(mine("refunds", p), "orderId", p.get("resId"));
            return obj("goodsInfo", goodsInfo(o), "refundInfo", refund == null ? null : obj("refundId", refund.get("resId"),
                            "withdrawFlag", refund.get("status").getAsInt() == 8, "status", refund.get("status"), "statusDesc", refund.get("statusDesc"),
                            "auditDesc", ""), "serviceInfo", new JsonArray());
        });
        routes.put("commitRefund", p -> {
            JsonObject o = mineOrder(p, p.get("orderId"));
            if (!"paid".equals(text(o, "orderStatus"))) {
                throw new StubServer.Refusal("fail", "订单未支付，无需退款");
            }
            if (pictures(p.get("pics")).size() == 0) {
                throw new StubServer.Refusal("fail", "请上传凭证图片");
            }
            JsonObject refund = first(mine("refunds", p), "orderId", p.get("orderId"));
            if (refund != null && refund.get("status").getAsInt() != 11 && refund.get("status").getAsInt() != 13) {
                throw new StubServer.Refusal("fail", "退款申请已提交，请勿重复申请");
            }
            store.list("refunds").remove(refund);
            return new StubServer.Said("退款申请已提交", done(addMine("refunds", p, "orderId", p.get("orderId"), "refundType", p.get("refundType"),
                    "pics", pictures(p.get("pics")), "remark", p.get("remark"), "status", 8, "statusDesc", "退款申请审核中", "time", System.currentTimeMillis())));
        });
        routes.put("withdrawRefund", p -> {
            JsonObject refund = mineOne("refunds", p, p.get("refundId"));
            return done(set(refund, "status", 13, "statusDesc", "已撤回退款申请"));
        });
        routes.put("getCoupons", p -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : newest(where(mine("myCoupons", p), "centerType", p.get("couponStatusEnum")), "time")) {
                JsonObject c = e.getAsJsonObject();
                JsonObject coupon = one("coupons", "resId", text(c, "couponsId"));
                list.add(set(coupon.deepCopy(), "resId", c.get("resId"), "price", coupon.get("amount"), "centerType", c.get("centerType"),
                        "endDateDescribes", "有效期至" + day(c.get("time").getAsLong() + 30L * 86400000)));
            }
            return set(page(list, p), "couponsCount", obj("canUse", where(mine("myCoupons", p), "centerType", "canUse").size(),
                    "alreadyUse", where(mine("myCoupons", p), "centerType", "alreadyUse").size(),
                    "expireUse", where(mine("myCoupons", p), "centerType", "expireUse").size()));
        });
    }

    /** A paid goods order's row offers after-sales (the refund screen). */
    private static JsonArray refundButton(JsonObject order) {
        JsonArray buttons = new JsonArray();
        if ("goods".equals(text(order, "kind")) && "paid".equals(text(order, "orderStatus"))) {
            buttons.add(obj("resId", order.get("orderId"), "resName", "申请售后"));
        }
        return buttons;
    }

    /** Stores a new order of the current child, "notPaid". */
    private JsonObject newOrder(Map<String, String> p, String kind, int amount, String des, Object... kv) {
        return set(addMine("orders", p, "orderId", "O" + store.nextId(), "kind", kind, "amount", amount, "serviceDes", des,
                "orderStatus", "notPaid", "orderStatusDes", "待支付", "orderCreateDate", System.currentTimeMillis(), "orderPaymethods", "",
                "lock", 0, "redEnvelopeAmount", 0, "redEnvelopeCount", 0, "warnMessage", "", "position", ""), kv);
    }

    /** An order as the app's PayInfo: the order with the pay methods and the child's coupons. */
    private JsonObject payInfo(Map<String, String> p, JsonObject order) {
        return set(order.deepCopy(), "paymethods", store.list("payMethods"), "couponsList", usableCoupons(p, text(order, "kind")),
                "orderPaymethodsDes", payName(text(order, "orderPaymethods")));
    }

    /** The child's usable coupons for an order of the kind (by the coupon's resType), as the app's Coupons. */
    private JsonArray usableCoupons(Map<String, String> p, String kind) {
        String resType = "service".equals(kind) ? "307401" : "goods".equals(kind) ? "314101" : "voice".equals(kind) ? "307402" : "none";
        JsonArray coupons = new JsonArray();
        for (JsonElement e : where(mine("myCoupons", p), "centerType", "canUse")) {
            JsonObject c = store.find("coupons", "resId", text(e.getAsJsonObject(), "couponsId"));
            if (!resType.equals(text(c, "resType"))) {
                continue;
            }
            coupons.add(obj("id", e.getAsJsonObject().get("resId"), "name", c.get("resName"), "couponsType", "reducePrice", "amount", c.get("amount"),
                    "amountLimit", 0, "deductedAmount", c.get("amount"), "describes", c.get("resDes"), "endDateDescribes", "30天内有效"));
        }
        return coupons;
    }

    private static String payName(String payType) {
        return "weixin".equals(payType) ? "微信支付" : "alipay".equals(payType) ? "支付宝" : "unionpay".equals(payType) ? "银联支付" : "";
    }

    private JsonObject goodsInfo(JsonObject order) {
        JsonObject g = one("goods", "resId", text(order, "goodsId"));
        return obj("id", g.get("resId"), "name", g.get("resName"), "price", g.get("sellingPrice"), "brand", g.get("brand"), "imgUrl", g.get("resPic"),
                "purchaseQuantity", order.get("purchaseQuantity"), "amount", order.get("amount"));
    }

    /** Records the chosen method on the (still unpaid) order and answers the request the app hands to the pay SDK. */
    private Object selectPayType(Map<String, String> p) {
        if (blank(p.get("payType"))) {
            throw new StubServer.Refusal("fail", "请选择支付方式");
        }
        JsonObject order = !blank(p.get("orderId")) ? first(mine("orders", p), "orderId", p.get("orderId"))
                : p.containsKey("typeId") ? voiceOrder(p) : newOrder(p, "reward", (int) num(p.get("realAmount"), 0), "打赏", "objectId", p.get("objId"));
        if (order == null) {
            throw new StubServer.Refusal("fail", "订单不存在");
        }
        if (!"notPaid".equals(text(order, "orderStatus"))) {
            throw new StubServer.Refusal("fail", "paid".equals(text(order, "orderStatus")) ? "订单已支付" : "订单已取消");
        }
        set(order, "realAmount", (int) num(p.get("realAmount"), order.get("amount").getAsInt()), "orderPaymethods", p.get("payType"),
                "couponsId", p.get("couponsId"), "redEnvelopFlag", p.get("redEnvelopFlag"));
        JsonObject coupon = first(usableCoupons(p, text(order, "kind")), "id", p.get("couponsId"));
        if (coupon != null && coupon.get("deductedAmount").getAsInt() >= order.get("amount").getAsInt()) {
            // nothing is left to pay: the coupon settles the order (no payment is involved)
            set(first(mine("myCoupons", p), "resId", p.get("couponsId")), "centerType", "alreadyUse");
            set(order, "orderStatus", "paid", "orderStatusDes", "已支付（代金券抵扣）", "orderPayDate", System.currentTimeMillis());
        }
        String nonce = store.newKey();
        String stamp = String.valueOf(System.currentTimeMillis() / 1000);
        return obj("orderId", order.get("orderId"), "appId", "wx-stub-app", "partnerId", "1900000109", "prepayId", "wx" + text(order, "orderId"),
                "packageValue", "Sign=WXPay", "nonceStr", nonce, "timeStamp", stamp, "sign", StubServer.md5(text(order, "orderId") + nonce + stamp));
    }

    /** A new order for the audio/video price (typeId) the buyer chose. */
    private JsonObject voiceOrder(Map<String, String> p) {
        JsonObject price = first(store.list("memberPrices"), "id", p.get("typeId"));
        price = price != null ? price : one("voicePrices", "id", p.get("typeId"));
        JsonArray prices = new JsonArray();
        prices.add(price);
        return newOrder(p, "voice", price.get("discountedPrice").getAsInt(), text(price, "title"), "objectId", p.get("objId"),
                "type", p.get("type"), "payVoiceVideoList", prices);
    }

    private JsonObject mineOrder(Map<String, String> p, String orderId) {
        JsonObject order = first(mine("orders", p), "orderId", orderId);
        if (order == null) {
            throw new StubServer.Refusal("fail", "订单不存在");
        }
        return order;
    }
    // ---- health service: doctors, teams, consultations, chat, questions, hospitals, goods (routes_health) ----

    private void healthRoutes() {
        routes.put("getDoctorList", p -> {
            JsonArray found = new JsonArray();
            JsonArray specialties = new JsonArray();
            JsonArray hospitals = new JsonArray();
            for (JsonElement e : store.list("doctors")) {
                JsonObject d = e.getAsJsonObject();
                if (!specialties.contains(d.get("specialty"))) {
                    specialties.add(d.get("specialty"));
                }
                if (!hospitals.contains(d.get("hospitalName"))) {
                    hospitals.add(d.get("hospitalName"));
                }
                if ((blank(p.get("city")) || p.get("city").equals(text(d, "city")))
                        && (blank(p.get("specialty")) || p.get("specialty").equals(text(d, "specialty")))
                        && (blank(p.get("searchHospitalName")) || text(d, "hospitalName").contains(p.get("searchHospitalName")))
                        && (!"1".equals(p.get("isSpecialtyDoctor")) || d.get("isSpecialtyDoctor").getAsBoolean())) {
                    found.add(set(d.deepCopy(), "like", followed(p, "doctors", text(d, "resId"))));
                }
            }
            return set(page(found, p), "des", found.size() == 0 ? "暂无符合条件的医生" : "", "specialtys", specialties, "hospitalNames", hospitals);
        });
        routes.put("getDoctorDetails", p -> {
            JsonObject d = blank(p.get("doctorId")) ? store.find("doctors", "recommendCode", p.get("doctorCode")) : store.find("doctors", "resId", p.get("doctorId"));
            if (d == null) {
                throw new StubServer.Refusal("fail", "医生不存在");
            }
            String id = text(d, "resId");
            return obj("doctor", doctorInfo(d), "bind", followed(p, "doctors", id) || id.equals(text(me(p), "recommendDoctorId")),
                    "picCons", consInfo(p, d, "4", "picPrice", "图文咨询"), "telCons", consInfo(p, d, "3", "telPrice", "电话咨询"),
                    "packCons", set(consInfo(p, d, "pack", "picPrice", "服务包"), "packs", d.get("packs")));
        });
        routes.put("getDoctorAcceptServiceTime", p -> {
            JsonObject owner = blank(p.get("doctorTeamId")) ? one("doctors", "resId", p.get("doctorId")) : one("doctorTeams", "resId", p.get("doctorTeamId"));
            return obj("acceptServiceTime", owner.has("acceptServiceTime") ? owner.get("acceptServiceTime") : store.object("acceptServiceTime"));
        });
        routes.put("addQuestion", p -> {
            JsonObject d = one("doctors", "resId", p.get("doctorId"));
            if (!onService(p, d, "4", "picPrice")) {
                throw new StubServer.Refusal("fail", "请先购买" + text(d, "resName") + "医生的图文咨询");
            }
            return new StubServer.Said("提交成功，医生将尽快回复", obj("id", consult(p, "doctors", d).get("resId")));
        });
        routes.put("addQuestionForDoctorTeam", p -> new StubServer.Said("提交成功，医生团队将尽快回复",
                obj("id", consult(p, "doctorTeams", one("doctorTeams", "resId", p.get("doctorTeamId"))).get("resId"))));
        routes.put("addPreTwoPhoneRecord", p -> {
            if (blank(p.get("childPhonenumber")) || !p.get("childPhonenumber").matches("1\\d{10}")) {
                throw new StubServer.Refusal("fail", "请填写正确的手机号");
            }
            JsonObject who = one("1".equals(p.get("type")) ? "doctorTeams" : "doctors", "resId", p.get("id"));
            return addMine("phoneRecords", p, "resName", who.get("resName"), "resDes", "已申请电话咨询，医生将拨打 " + p.get("childPhonenumber"),
                    "resType", 312202, "mouldType", 312202, "time", System.currentTimeMillis(), "length", "", "canAddPicAndText", true,
                    "closed", false, "hasPic", false, "pics", new JsonArray(), "doctorId", p.get("id"));
        });
        routes.put("getPurchasedPacks", p -> {
            JsonArray packs = new JsonArray();
            for (JsonElement e : newest(mine("orders", p), "orderCreateDate")) {
                JsonObject o = e.getAsJsonObject();
                if ("paid".equals(text(o, "orderStatus")) && o.has("doctorId") && (blank(p.get("doctorId")) || p.get("doctorId").equals(text(o, "doctorId")))) {
                    packs.add(obj("resId", o.get("orderId"), "resName", o.get("servicePackType"), "resDes", text(o, "serviceDes"), "resType", 302202,
                            "mouldType", 302304, "time", o.get("orderPayDate"), "price", o.get("amount")));
                }
            }
            return page(packs, p);
        });
        routes.put("addPicAndContentForPhoneRecord", p -> {
            JsonObject record = mineOne("phoneRecords", p, p.get("content"));
            set(record, "pics", pictures(p.get("files")), "hasPic", pictures(p.get("files")).size() > 0);
            return obj("phoneRecordId", record.get("resId"));
        });
        routes.put("getPhoneRecordPicInfo", p -> {
            JsonObject record = mineOne("phoneRecords", p, p.get("phoneRecordId"));
            return obj("doctorName", record.get("resName"), "content", record.get("resDes"), "pics", record.get("pics"));
        });
        routes.put("getAskDoctorList", p -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : myDoctors(p, "doctors")) {
                JsonObject d = e.getAsJsonObject();
                JsonArray packs = new JsonArray();
                for (String[] kind : new String[][]{{"question", "4", "picPrice"}, {"phone", "3", "telPrice"}}) {
                    int used = where(where(mine("consultations", p), "doctorId", text(d, "resId")), "kind", kind[0]).size();
                    packs.add(obj("type", kind[0], "times", paidOrders(p, text(d, "resId"), kind[1]), "useTimes", used,
                            "price", String.valueOf(d.get(kind[2]).getAsInt()), "provide", true));
                }
                JsonObject last = first(newest(where(mine("consultations", p), "doctorId", text(d, "resId")), "time"), "doctorId", text(d, "resId"));
                rows.add(set(d, "resType", 302201, "mouldType", 303208, "serviceEnded", d.get("serviceEndDate").getAsLong() < System.currentTimeMillis(), "questionId", last == null ? "" : text(last, "resId"),
                        "disCount", 0, "packs", packs));
            }
            return page(rows, p);
        });
        routes.put("getDoctorTeamDetails", p -> {
            JsonObject t = one("doctorTeams", "resId", p.get("doctorTeamId"));
            boolean signed = first(where(mine("teamSignups", p), "doctorTeamId", text(t, "resId")), "doctorTeamId", text(t, "resId")) != null;
            return obj("doctorTeam", obj("doctorTeamName", t.get("resName"), "gravatar", t.get("resPic"), "hospitalName", t.get("hospitalName"),
                            "remark", t.get("resDes"), "orderCount", t.get("orderCount"), "likeCount", t.get("likeCount")),
                    "type", t.get("type"), "onService", signed, "serviceCycle", t.get("serviceCycle"),
                    "haveHistory", where(mine("consultations", p), "doctorTeamId", text(t, "resId")).size() > 0,
                    "telephone", t.get("telephone"), "packs", teamPacks(p, t));
        });
        routes.put("creatOrderForDoctorTeam", p -> {
            JsonObject t = one("doctorTeams", "resId", p.get("doctorTeamId"));
            if (first(mine("teamSignups", p), "doctorTeamId", p.get("doctorTeamId")) == null) {
                addMine("teamSignups", p, "doctorTeamId", p.get("doctorTeamId"), "time", System.currentTimeMillis());
                set(t, "orderCount", t.get("orderCount").getAsInt() + 1);
            }
            return new StubServer.Said("签约成功", obj("haveFillProfile", true, "iserbao", false, "doctorTeam", obj("specialType", t.get("type"))));
        });
        routes.put("getDoctorTeamServiceHistoryList", p -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : newest(where(mine("consultations", p), "doctorTeamId", p.get("doctorTeamId")), "time")) {
                JsonObject c = e.getAsJsonObject();
                rows.add(obj("resId", c.get("resId"), "resName", c.get("resName"), "resDes", c.get("resDes"), "resType", 306110, "mouldType", 302305, "time", c.get("time")));
            }
            return page(rows, p);
        });
        routes.put("getDoctorTeamList", p -> page(blank(p.get("type")) || where("doctorTeams", "kindId", p.get("type")).size() == 0
                ? store.list("doctorTeams") : where("doctorTeams", "kindId", p.get("type")), p));
        routes.put("getAnswerListByQuestionId", p -> chat(p, mineOne("consultations", p, p.get("questionId"))));
        routes.put("getAnswerList", p -> {
            JsonObject c = !blank(p.get("orderId")) ? first(mine("consultations", p), "orderId", p.get("orderId"))
                    : first(mine("consultations", p), "doctorTeamId", p.get("doctorTeamId"));
            if (c == null) {
                c = !blank(p.get("orderId")) ? consult(p, "doctors", one("doctors", "resId", text(mineOrder(p, p.get("orderId")), "doctorId")))
                        : consult(p, "doctorTeams", one("doctorTeams", "resId", p.get("doctorTeamId")));
                set(c, "orderId", p.get("orderId"));
            }
            return chat(p, c);
        });
        routes.put("addAnswer", p -> done(say(p, mineOne("consultations", p, p.get("questionId")))));
        routes.put("addAnswerForGrowth", p -> {
            JsonObject c = first(mine("consultations", p), "doctorTeamId", p.get("doctorTeamId"));
            return done(say(p, c != null ? c : consult(p, "doctorTeams", one("doctorTeams", "resId", p.get("doctorTeamId")))));
        });
        routes.put("askQuestion", p -> {
            addMine("aiQuestions", p, "content", p.get("content"), "time", System.currentTimeMillis());
            JsonArray related = new JsonArray();
            JsonObject best = null;
            for (JsonElement e : store.list("questions")) {
                JsonObject q = e.getAsJsonObject();
                if (overlap(p.get("content"), text(q, "resName")) >= 2) {
                    best = best == null ? q : best;
                    related.add(obj("id", q.get("resId"), "question", q.get("resName")));
                }
            }
            return obj("id", store.newKey(), "question", p.get("content"), "answer", best == null ? null : best.get("resDes"), "dataList", related);
        });
        routes.put("getAskQuestionAnswer", p -> {
            addMine("aiQuestions", p, "content", p.get("content"), "time", System.currentTimeMillis());
            return aiAnswers(p.get("content"));
        });
        routes.put("getAskQuestionAnswerHistory", p -> {
            JsonObject last = first(newest(mine("aiQuestions", p), "time"), "userId", p.get("userId"));
            return last == null ? obj("haveHistory", false) : set(aiAnswers(text(last, "content")), "haveHistory", true,
                    "submitDate", day(last.get("time").getAsLong()), "content", last.get("content"));
        });
        routes.put("addFreeQuestion", p -> {
            if (blank(p.get("title")) || blank(p.get("content"))) {
                throw new StubServer.Refusal("fail", "请填写问题标题和描述");
            }
            int left = 3 - mine("questions", p).size();
            if (left <= 0) {
                throw new StubServer.Refusal("fail", "本月免费提问次数已用完");
            }
            JsonObject child = me(p);
            addMine("questions", p, "resName", p.get("title"), "questionContent", p.get("content"), "resDes", "", "resType", 301207, "mouldType", 301014,
                    "centerType", "免费提问", "askChildName", child.get("childName"), "childAgeName", ageName(child, System.currentTimeMillis()),
                    "childSex", child.get("childSex"), "hospitalName", child.get("hospitalName"), "answererName", "", "answerDate", 0,
                    "time", System.currentTimeMillis(), "picList", pictures(p.get("pics")), "praiseCount", 0, "praiseFlag", false,
                    "viewCount", 0, "readFlag", true, "answerFlag", false);
            return obj("des", "提交成功，医生会尽快回答", "freeQuestionLeftCount", left - 1);
        });
        routes.put("getMyParentingProblemsList", p -> page(newest(mine("questions", p), "time"), p));
        routes.put("getHospitalList", p -> page(store.list("hospitals"), p));
        routes.put("getHealthServiceList", p -> page(where("servicePacks", "kind", "pack"), p));
        routes.put("getTrainList", p -> page(where("servicePacks", "kind", "train"), p));
        routes.put("getHospitalIntroSysInfoList", p -> page(sysInfos("org"), p));
        routes.put("getHospitalIntroPushInfoList", p -> page(store.list("articles"), p));
        routes.put("getHospitalVideoList", p -> page(store.list("videos"), p));
        routes.put("getHospitalAudioList", p -> page(store.list("voices"), p));
        routes.put("getGoodsList", p -> {
            JsonArray goods = newest(store.list("goods"), "none");
            for (JsonElement e : goods) {
                // goods on discount show the price struck through beside the selling price (313202), the others their price (313201)
                JsonObject g = e.getAsJsonObject();
                set(g, "mouldType", g.get("sellingPrice").getAsInt() < g.get("price").getAsInt() ? 313202 : 313201);
            }
            return set(page(goods, p), "des", "医生推荐的宝宝用品");
        });
        routes.put("getGoodsListByType", p -> set(page(newest(blank(p.get("typeId")) || where("goods", "typeId", p.get("typeId")).size() == 0
                ? store.list("goods") : where("goods", "typeId", p.get("typeId")), "none", "mouldType", 302008), p), "des", ""));
        routes.put("getSpecialtyType", p -> store.list("specialtyTypes"));
        routes.put("getSpecialtyHomeData", p -> {
            JsonObject t = first(store.list("doctorTeams"), "type", p.get("specialType"));
            boolean signed = t != null && first(mine("teamSignups", p), "doctorTeamId", text(t, "resId")) != null;
            return obj("doctorTeamSigning", obj("haveFillProfile", true, "signFlag", signed, "signPrompt", signed ? "" : "签约医生团队后可享受专属随访服务"),
                    "hasHighRiskHomeQuestionnaire", store.list("questionnaires").size() > 0,
                    "hasCurrentHighRiskHomeQuestionnaire", first(store.list("questionnaires"), "current", "true") != null,
                    "dataList", store.object("specialtyHome").getAsJsonArray(p.get("specialType") == null ? "growingDevelopment" : p.get("specialType")));
        });
        routes.put("getMyGrowthDoctor", p -> page(newest(myDoctors(p, "doctors"), "none", "mouldType", 303214), p));
        routes.put("getHighRiskHomeQuestionnaire", p -> page(store.list("questionnaires"), p));
        routes.put("getDeptCoreStaffDetail", p -> doctorInfo(one("doctors", "resId", p.get("id"))));
    }

    private boolean followed(Map<String, String> p, String section, String id) {
        return first(where(mine("follows", p), "section", section), "targetId", id) != null;
    }

    private static JsonObject doctorInfo(JsonObject d) {
        return obj("id", d.get("resId"), "name", d.get("resName"), "gravatar", d.get("resPic"), "picUrl", d.get("resPic"), "hospitalName", d.get("hospitalName"),
                "jobtitle", d.get("jobtitle"), "department", d.get("department"), "expertField", d.get("expertField"), "remark", d.get("resDes"),
                "likeCount", d.get("likeCount"), "telephone", d.get("telephone"), "hospitalId", "h001", "serviceFamilyCount", d.get("serviceFamilyCount"));
    }

    /** How many paid orders the child has for a doctor's service (servicePackId "3" phone, "4" pictures, or a pack id). */
    private int paidOrders(Map<String, String> p, String doctorId, String servicePackId) {
        int n = 0;
        for (JsonElement e : where(mine("orders", p), "doctorId", doctorId)) {
            if ("paid".equals(text(e.getAsJsonObject(), "orderStatus")) && servicePackId.equals(text(e.getAsJsonObject(), "servicePackId"))) {
                n++;
            }
        }
        return n;
    }

    /** A free service, or one the child has a paid order for. */
    private boolean onService(Map<String, String> p, JsonObject d, String servicePackId, String priceField) {
        return d.get(priceField).getAsInt() == 0 || paidOrders(p, text(d, "resId"), servicePackId) > 0;
    }

    private JsonObject consInfo(Map<String, String> p, JsonObject d, String servicePackId, String priceField, String name) {
        int price = d.get(priceField).getAsInt();
        return obj("doctorId", d.get("resId"), "doctorName", d.get("resName"), "isOnService", onService(p, d, servicePackId, priceField),
                "priceDes", price == 0 ? "免费" : String.format("¥%.2f/次", price / 100.0), "vipPriceDes", String.format("会员 ¥%.2f/次", price * 0.8 / 100),
                "discount", 0, "isVipUser", false, "type", name, "packs", new JsonArray());
    }

    /** Opens a consultation (a chat) of the child with a doctor or a team; its first message is the question. */
    private JsonObject consult(Map<String, String> p, String section, JsonObject who) {
        boolean team = section.equals("doctorTeams");
        JsonObject c = addMine("consultations", p, team ? "doctorTeamId" : "doctorId", who.get("resId"), "resName", who.get("resName"),
                "resDes", blank(p.get("content")) ? "" : p.get("content"), "kind", "question", "closed", false, "time", System.currentTimeMillis());
        if (!blank(p.get("content"))) {
            message(c, p, "text", p.get("content"), "", 0);
            for (JsonElement pic : pictures(p.get("files"))) {
                message(c, p, "pic", "", pic.getAsJsonObject().get("large").getAsString(), 0);
            }
        }
        return c;
    }

    private JsonObject message(JsonObject chat, Map<String, String> p, String type, String content, String url, int seconds) {
        return addMine("answers", p, "id", store.newKey(), "chatId", chat.get("resId"), "msgType", type, "date", System.currentTimeMillis(),
                "roleType", "family", "content", content, "attachmentUrl", url, "thumbnailUrl", url, "originalAttachmentName", "", "time", seconds);
    }

    /** Adds the family's message to a chat; a closed chat answers overTimeLimited. */
    private Object say(Map<String, String> p, JsonObject chat) {
        if (chat.get("closed").getAsBoolean()) {
            throw new StubServer.Refusal("overTimeLimited", "本次咨询已结束，如需继续请重新提问");
        }
        if (blank(p.get("content")) && blank(p.get("files"))) {
            throw new StubServer.Refusal("fail", "请输入内容");
        }
        String type = blank(p.get("msgType")) ? "text" : p.get("msgType");
        return message(chat, p, type, blank(p.get("content")) ? "" : p.get("content"), blank(p.get("files")) ? "" : p.get("files"), (int) num(p.get("time"), 0));
    }

    /** A chat's messages, 20 a page, older pages before lastDate, oldest first. */
    private Object chat(Map<String, String> p, JsonObject c) {
        long before = blank(p.get("lastDate")) ? Long.MAX_VALUE : ms(p.get("lastDate"));
        JsonArray all = newest(where("answers", "chatId", text(c, "resId")), "date");
        JsonArray older = new JsonArray();
        for (JsonElement e : all) {
            if (e.getAsJsonObject().get("date").getAsLong() < before && older.size() < 20) {
                JsonArray ordered = new JsonArray();
                ordered.add(e);
                ordered.addAll(older);
                older = ordered;
            }
        }
        boolean team = c.has("doctorTeamId");
        JsonObject who = store.find(team ? "doctorTeams" : "doctors", "resId", text(c, team ? "doctorTeamId" : "doctorId"));
        boolean answered = false;
        for (JsonElement e : all) {
            answered |= "doctor".equals(text(e.getAsJsonObject(), "roleType"));
        }
        return obj("closed", c.get("closed"), "canAddAnswer", !c.get("closed").getAsBoolean(), "cannotAddAnswerDes", c.get("closed").getAsBoolean() ? "本次咨询已结束" : "",
                "answered", answered, "type", team ? "doctorTeam" : "doctor", "disCount", 0, "haveHistory", all.size() > older.size(),
                "doctor", obj("id", who.get("resId"), "name", who.get("resName"), "gravatar", who.get("resPic")),
                "pager", obj("recordCount", all.size()), "answers", older);
    }

    /** Characters two texts share (a rough match for the automatic answers). */
    private static int overlap(String a, String b) {
        int n = 0;
        for (char ch : (a == null ? "" : a).toCharArray()) {
            if (b.indexOf(ch) >= 0 && "宝的了吗？?怎么办".indexOf(ch) < 0) {
                n++;
            }
        }
        return n;
    }

    private JsonObject aiAnswers(String content) {
        JsonArray answers = new JsonArray();
        for (JsonElement e : store.list("questions")) {
            JsonObject q = e.getAsJsonObject();
            if (overlap(content, text(q, "resName")) >= 2 && !text(q, "resDes").isEmpty()) {
                answers.add(obj("question", q.get("resName"), "answerOne", q.get("resDes"), "answerTwo", "如症状持续，请咨询医生。"));
            }
        }
        JsonArray recommend = new JsonArray();
        for (JsonElement e : store.list("doctors")) {
            JsonObject d = e.getAsJsonObject();
            recommend.add(obj("id", d.get("resId"), "title", d.get("resName") + " " + text(d, "jobtitle"), "type", "doctor",
                    "isFree", d.get("picPrice").getAsInt() == 0, "priceDes", d.get("picPrice").getAsInt() == 0 ? "免费" : String.format("¥%.2f", d.get("picPrice").getAsInt() / 100.0)));
        }
        return obj("answerList", answers, "recommendList", recommend);
    }
    // ---- appointments, can-eat, DDST, class timetable, growth package, call records (routes_appointment, routes_more) ----

    private static final String[][] SLOTS = {{"am", "上午 8:00-11:30"}, {"pm", "下午 13:30-16:30"}};

    private void moreRoutes() {
        routes.put("queryAppointmentInfo", p -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : newest(where(mine("reservations", p), "remindId", p.get("resId")), "time")) {
                JsonObject r = e.getAsJsonObject();
                boolean active = "booked".equals(text(r, "status"));
                rows.add(obj("resId", r.get("resId"), "resName", "预约 " + text(r, "reservationDate") + " " + slotName(text(r, "reservationTime")),
                        "resDes", text(one("sysInfos", "resId", text(r, "remindId")), "resName"), "mouldType", 303202, "time", r.get("time"),
                        "centerType", active ? "已预约" : "已取消", "canCancelReservation", active && text(r, "reservationDate").compareTo(day(System.currentTimeMillis())) >= 0));
            }
            return page(rows, p);
        });
        routes.put("cancelReservation", p -> {
            JsonObject r = mineOne("reservations", p, p.get("reservationId"));
            if (!"booked".equals(text(r, "status"))) {
                throw new StubServer.Refusal("fail", "该预约已取消");
            }
            JsonObject remind = one("sysInfos", "resId", text(r, "remindId"));
            set(remind, "reservationCount", Math.max(0, remind.get("reservationCount").getAsInt() - 1));
            return new StubServer.Said("已取消预约", done(set(r, "status", "canceled")));
        });
        routes.put("getReservationTimeFree", p -> {
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(ms(p.get("reservationDate")));
            JsonArray dates = new JsonArray();
            String[] week = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
            for (int i = 1; i <= 7; i++) {
                c.add(Calendar.DAY_OF_MONTH, 1);
                String date = day(c.getTimeInMillis());
                boolean open = c.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY;
                JsonArray times = new JsonArray();
                for (String[] slot : SLOTS) {
                    times.add(obj("name", slot[1], "time", slot[0], "canReservation", open && booked(date, slot[0]) < store.object("reservationConfig").get("capacity").getAsInt()));
                }
                dates.add(obj("date", date, "name", (c.get(Calendar.MONTH) + 1) + "月" + c.get(Calendar.DAY_OF_MONTH) + "日 " + week[c.get(Calendar.DAY_OF_WEEK) - 1],
                        "canReservation", open, "timeList", times));
            }
            return obj("canReservationNow", true, "loadDate", true, "reservationDate", ms(p.get("reservationDate")), "timeList", new JsonArray(),
                    "canReservationDates", dates);
        });
        routes.put("addReservation", p -> {
            JsonObject remind = one("sysInfos", "resId", p.get("resId"));
            String date = day(ms(p.get("reservationDate")));
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(ms(date));
            if (c.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY || slotName(p.get("reservationTime")).isEmpty()
                    || booked(date, p.get("reservationTime")) >= store.object("reservationConfig").get("capacity").getAsInt()) {
                throw new StubServer.Refusal("fail", "该时段不可预约，请选择其他时间");
            }
            if (first(where(mine("reservations", p), "remindId", p.get("resId")), "status", "booked") != null) {
                throw new StubServer.Refusal("fail", "您已预约，请勿重复预约");
            }
            addMine("reservations", p, "remindId", p.get("resId"), "type", p.get("type"), "reservationDate", date,
                    "reservationTime", p.get("reservationTime"), "status", "booked", "time", System.currentTimeMillis());
            set(remind, "reservationCount", remind.get("reservationCount").getAsInt() + 1);
            return new StubServer.Said("预约成功", null);
        });
        routes.put("queryReservationByRemindInfoId", p -> {
            JsonArray lines = new JsonArray();
            for (JsonElement e : newest(where(mine("reservations", p), "remindId", p.get("remindInfoId")), "time")) {
                JsonObject r = e.getAsJsonObject();
                lines.add(text(r, "reservationDate") + " " + slotName(text(r, "reservationTime")) + " " + ("booked".equals(text(r, "status")) ? "已预约" : "已取消"));
            }
            return page(lines, p);
        });
        routes.put("getEatCategoryData", p -> page(store.list("eatCategories"), p));
        routes.put("getCanEatTwoLevel", p -> {
            JsonArray found = new JsonArray();
            for (JsonElement e : store.list("foods")) {
                JsonObject f = e.getAsJsonObject();
                if ((blank(p.get("resId")) || p.get("resId").equals(text(f, "categoryId"))) && (blank(p.get("name")) || text(f, "resName").contains(p.get("name")))) {
                    found.add(set(f.deepCopy(), "resType", 301202, "mouldType", 301202));
                }
            }
            return page(found, p);
        });
        routes.put("getDevelopmentScreeningById", p -> obj("dataList", mineOne("screenings", p, p.get("id")).get("dataList")));
        routes.put("getChildCoursePlanList", p -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : store.list("courses")) {
                JsonObject c = e.getAsJsonObject();
                if (blank(p.get("showYearMonth")) || text(c, "classDate").startsWith(p.get("showYearMonth"))) {
                    boolean signed = first(mine("courseSignups", p), "courseId", text(c, "resId")) != null;
                    rows.add(set(c.deepCopy(), "signUpState", signed ? "1" : "0", "enableShowSignUpBtn", signed ? "0" : "1"));
                }
            }
            return page(rows, p);
        });
        routes.put("attendCourse", p -> {
            one("courses", "resId", p.get("resId"));
            if (first(mine("courseSignups", p), "courseId", p.get("resId")) != null) {
                throw new StubServer.Refusal("fail", "您已签到");
            }
            addMine("courseSignups", p, "courseId", p.get("resId"), "time", System.currentTimeMillis());
            return new StubServer.Said("签到成功", null);
        });
        routes.put("growupPackageHome", p -> {
            JsonObject pack = store.object("growupPackage");
            boolean received = !mine("packageReceipts", p).isEmpty();
            return set(pack.deepCopy(), "receiveRtn", received ? "已领取成长礼包" : "");
        });
        routes.put("getGrowupPackageReceive", p -> {
            if (!mine("packageReceipts", p).isEmpty()) {
                throw new StubServer.Refusal("fail", "您已领取过成长礼包");
            }
            addMine("packageReceipts", p, "time", System.currentTimeMillis());
            JsonObject pack = store.object("growupPackage");
            return new StubServer.Said("领取成功", obj("resId", "growupPackage", "resName", pack.get("resTitle"), "resDes", pack.get("resDes1"),
                    "resPic", pack.get("resPic"), "resType", 315104, "mouldType", 301007));
        });
        routes.put("addPicForCall", p -> {
            JsonObject record = mineOne("phoneRecords", p, p.get("phoneRecordId"));
            if (blank(p.get("content")) && pictures(p.get("files")).size() == 0) {
                throw new StubServer.Refusal("fail", "请填写内容或上传图片");
            }
            return done(set(record, "content", p.get("content"), "pics", pictures(p.get("files")), "hasPic", true, "canAddPicAndText", false));
        });
    }

    private static String slotName(String time) {
        for (String[] slot : SLOTS) {
            if (slot[0].equals(time)) {
                return slot[1];
            }
        }
        return "";
    }

    /** Booked places of a day's time slot (all families). */
    private int booked(String date, String time) {
        int n = 0;
        for (JsonElement e : where("reservations", "reservationDate", date)) {
            n += time.equals(text(e.getAsJsonObject(), "reservationTime")) && "booked".equals(text(e.getAsJsonObject(), "status")) ? 1 : 0;
        }
        return n;
    }
}
