/*
 * In-memory state of the backend stand-in: members, sessions and SMS codes, cash ledger,
 * commission rows, bank cards, shops, goods, discounts, sales, carts, orders, refunds, the points
 * server's accounts, goods, items, history and addresses, and uploaded files. Rows are Gson JsonObjects
 * named as the app's beans name their fields, so they are sent back as they are.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public class Store {
    /** mNumber → member (ZMember fields, with mPassword, pPassword and token). */
    public final Map<String, JsonObject> members = new LinkedHashMap<>();
    /** token → mNumber: one session per member, replaced at each login. */
    public final Map<String, String> tokens = new HashMap<>();
    /** phone → last SMS code sent; phone+"/"+type → {code, sent millis}; phone → verified millis. */
    public final Map<String, String> smsLog = new HashMap<>();
    final Map<String, long[]> smsCodes = new HashMap<>();
    final Map<String, Long> smsVerified = new HashMap<>();
    /** Cash ledger (ZTranaccDetail/ZTransferDetail rows, owner in "owner"), commission rows (ZRecEarnings). */
    public final List<JsonObject> ledger = new ArrayList<>();
    public final List<JsonObject> earnings = new ArrayList<>();
    public final List<JsonObject> cards = new ArrayList<>();
    /** Pending top-ups of the billing stand-ins (never credited). */
    public final List<JsonObject> topups = new ArrayList<>();
    public final Map<String, JsonObject> shops = new LinkedHashMap<>();
    public final List<JsonObject> goodsClasses = new ArrayList<>();
    public final Map<Integer, JsonObject> goods = new LinkedHashMap<>();
    public final Map<String, JsonObject> discounts = new LinkedHashMap<>();
    public final Map<String, JsonObject> sales = new LinkedHashMap<>();
    public final List<JsonObject> cart = new ArrayList<>();
    public final Map<String, JsonObject> orders = new LinkedHashMap<>();
    /** orderId → its latest refund. */
    public final Map<String, JsonObject> refunds = new LinkedHashMap<>();
    public final List<JsonObject> centres = new ArrayList<>();
    public final List<JsonObject> menus = new ArrayList<>();
    public final List<JsonObject> banners = new ArrayList<>();
    public JsonObject edition;
    /** Points server: accounts (IntegralMemberCcs), types, goods with details, items, history, addresses. */
    public final Map<Integer, JsonObject> pointAccounts = new LinkedHashMap<>();
    public final List<JsonObject> pointTypes = new ArrayList<>();
    public final Map<Integer, JsonObject> pointGoods = new LinkedHashMap<>();
    final Map<Integer, JsonObject> pointDetails = new HashMap<>();
    public final Map<Integer, JsonObject> pointItems = new LinkedHashMap<>();
    public final List<JsonObject> pointHistory = new ArrayList<>();
    public final Map<Integer, JsonObject> addresses = new LinkedHashMap<>();
    /** Uploaded and seeded images: path → bytes. */
    public final Map<String, byte[]> files = new HashMap<>();
    String imgBase = "";
    private int seq = 1000;

    Store() {
        seed();
    }

    int next() {
        return ++seq;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String code(String prefix) {
        return prefix + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
    }

    // ---- JSON helpers ----

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) put(o, (String) kv[i], kv[i + 1]);
        return o;
    }

    static void put(JsonObject o, String k, Object v) {
        if (v == null) o.remove(k);
        else if (v instanceof JsonElement) o.add(k, (JsonElement) v);
        else if (v instanceof Number) o.addProperty(k, (Number) v);
        else if (v instanceof Boolean) o.addProperty(k, (Boolean) v);
        else o.addProperty(k, v.toString());
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || !e.isJsonPrimitive() ? "" : e.getAsString();
    }

    static BigDecimal d(JsonObject o, String k) {
        try {
            return new BigDecimal(s(o, k).trim());
        } catch (Exception e) {
            return BigDecimal.ZERO;
        }
    }

    static int i(JsonObject o, String k) {
        return d(o, k).intValue();
    }

    static JsonObject copy(JsonObject o) {
        return o.deepCopy();
    }

    /** A page in PageHelper form (list, isFirstPage, isLastPage, hasNextPage, ...), 1-based. */
    static JsonObject page(List<JsonObject> all, int num, int size) {
        num = Math.max(num, 1);
        size = size <= 0 ? 10 : size;
        int pages = (all.size() + size - 1) / size;
        JsonArray list = new JsonArray();
        for (JsonObject o : slice(all, num, size)) list.add(o);
        return obj("list", list, "pageNum", num, "pageSize", size, "total", all.size(), "pages", pages,
                "isFirstPage", num == 1, "firstPage", num == 1, "isLastPage", num >= pages, "lastPage", num >= pages,
                "hasNextPage", num < pages, "hasPreviousPage", num > 1);
    }

    static List<JsonObject> slice(List<JsonObject> all, int num, int size) {
        int from = Math.max(num - 1, 0) * Math.max(size, 1);
        return from >= all.size() ? new ArrayList<JsonObject>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    static JsonArray arr(List<JsonObject> l) {
        JsonArray a = new JsonArray();
        for (JsonObject o : l) a.add(o);
        return a;
    }

    /** True when a date "yyyy-MM-dd ..." lies in month "yyyy-MM" (or "yyyy-M", or "MM" of this year); "" = all. */
    static boolean inMonth(String date, String month) {
        month = month == null ? "" : month.trim();
        if (month.isEmpty()) return true;
        if (month.length() <= 2) month = now().substring(0, 4) + "-" + month;
        String[] a = month.split("-");
        if (a.length < 2) return date.startsWith(month);
        return date.startsWith(a[0] + "-" + (a[1].length() == 1 ? "0" + a[1] : a[1]));
    }

    // ---- images ----

    /** The bare path of an image field the app sends back: strips any image-address prefix. */
    static String rel(String v) {
        if (v == null) return "";
        int i = v.indexOf("/img/");
        if (i >= 0) return v.substring(i + 5);
        if (v.startsWith("http")) {
            int s = v.indexOf('/', v.indexOf("//") + 2);
            return s < 0 ? "" : v.substring(s + 1);
        }
        return v;
    }

    String url(String path) {
        return path == null || path.isEmpty() || path.startsWith("http") ? (path == null ? "" : path) : imgBase + path;
    }

    String saveFile(byte[] b, String name) {
        String path = "group1/M00/" + next() + (name.toLowerCase().endsWith(".png") ? ".png" : ".jpg");
        files.put(path, b);
        return path;
    }

    /** A plain solid placeholder picture (a 48x48 PNG of one colour, rgb) for seeded rows. */
    private String placeholder(String name, int rgb) {
        int w = 48;
        byte[] raw = new byte[w * (1 + 3 * w)];
        for (int y = 0; y < w; y++) {
            for (int x = 0; x < w; x++) {
                int p = y * (1 + 3 * w) + 1 + 3 * x;
                raw[p] = (byte) (rgb >> 16);
                raw[p + 1] = (byte) (rgb >> 8);
                raw[p + 2] = (byte) rgb;
            }
        }
        Deflater def = new Deflater();
        def.setInput(raw);
        def.finish();
        byte[] buf = new byte[raw.length + 64];
        int n = def.deflate(buf);
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        bo.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'}, 0, 8);
        chunk(bo, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(w).put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0).array());
        chunk(bo, "IDAT", Arrays.copyOf(buf, n));
        chunk(bo, "IEND", new byte[0]);
        files.put("seed/" + name + ".png", bo.toByteArray());
        return "seed/" + name + ".png";
    }

    private static void chunk(ByteArrayOutputStream bo, String type, byte[] data) {
        CRC32 crc = new CRC32();
        crc.update(type.getBytes(StandardCharsets.US_ASCII));
        crc.update(data);
        bo.write(ByteBuffer.allocate(4).putInt(data.length).array(), 0, 4);
        bo.write(type.getBytes(StandardCharsets.US_ASCII), 0, 4);
        bo.write(data, 0, data.length);
        bo.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array(), 0, 4);
    }

    // ---- members ----

    /** A member by mNumber, mAccount or rPhone; null if none. */
    public JsonObject member(String key) {
        if (key == null || key.isEmpty()) return null;
        if (members.containsKey(key)) return members.get(key);
        for (JsonObject m : members.values()) if (key.equals(s(m, "mAccount"))) return m;
        for (JsonObject m : members.values()) if (key.equals(s(m, "rPhone"))) return m;
        return null;
    }

    JsonObject need(String mNumber) {
        JsonObject m = members.get(mNumber);
        if (m == null) throw new BackendServer.Refuse(400, "用户不存在");
        return m;
    }

    public JsonObject newMember(String account, String password, String phone, JsonObject referrer) {
        String n = "M" + (100000 + next());
        JsonObject m = obj("mNumber", n, "mImage", "", "mNickname", account, "rPhone", phone, "mAccount", account,
                "referPhone", referrer == null ? "" : s(referrer, "rPhone"), "referNumber", referrer == null ? "" : s(referrer, "mNumber"),
                "mCard", "", "rDate", now(), "maill", "", "edepartment", "", "area", "", "address", "", "gruSchool", "",
                "fronCard", "", "backCard", "", "imageCard", "", "realName", "", "idNumber", "", "sex", "", "degreed", "",
                "consummate", 1, "token", "", "earnMoney", 0, "mType", 0, "mPassword", password, "pPassword", "",
                "abalabce", 0, "stockright", 0, "insurance", 0, "isSpreadMan", 1, "isBussiness", 1, "isIdentification", 1,
                "isConsumer", 1, "isCollectman", 1, "zSave", 0, "isBankCard", 1, "isPayPassword", 1, "haveChildAccount", 1,
                "isChildAccount", 1, "parentmNumber", "", "integralAccountId", 0);
        members.put(n, m);
        return m;
    }

    /** The member as others may see it: no passwords, no session. */
    static JsonObject pub(JsonObject m) {
        JsonObject o = copy(m);
        o.addProperty("mPassword", "");
        o.addProperty("pPassword", "");
        o.addProperty("token", "");
        return o;
    }

    JsonObject withImage(JsonObject m) {
        m.addProperty("mImage", url(s(m, "mImage")));
        return m;
    }

    void checkPayPassword(JsonObject m, String pwd) {
        if (i(m, "isPayPassword") != 0 || s(m, "pPassword").isEmpty()) throw new BackendServer.Refuse(400, "请先设置支付密码");
        if (!s(m, "pPassword").equals(pwd)) throw new BackendServer.Refuse(400, "支付密码错误");
    }

    // ---- money ----

    static BigDecimal money(BigDecimal v) {
        return v.setScale(2, BigDecimal.ROUND_HALF_UP);
    }

    /** Adds delta to a member balance (abalabce, stockright, earnMoney); refuses to go below zero. */
    static void add(JsonObject m, String field, BigDecimal delta, String refusal) {
        BigDecimal v = d(m, field).add(delta);
        if (v.signum() < 0) throw new BackendServer.Refuse(400, refusal);
        m.addProperty(field, v);
    }

    /** A cash-ledger row of owner; money is the positive amount, jyContent tells the direction. */
    JsonObject cash(JsonObject owner, String billCode, String tradeType, String jyContent, BigDecimal money, JsonObject other, boolean out) {
        String o = s(owner, "mNumber");
        String x = other == null ? "" : s(other, "mNumber");
        JsonObject r = obj("ids", next(), "owner", o, "billCode", billCode, "tradeType", tradeType, "jyContent", jyContent,
                "tradeMoney", money(money), "tradeDate", now(), "status", 0, "zSave", 0,
                "payAccount", out ? o : x, "getAccount", out ? x : o,
                "nickName", other == null ? "" : s(other, "mNickname"), "payPhone", other == null ? "" : s(other, "rPhone"),
                "czNickName", s(owner, "mNickname"), "getPhone", s(owner, "rPhone"));
        ledger.add(r);
        return r;
    }

    /** A commission row (ZRecEarnings) of owner. */
    JsonObject earn(JsonObject owner, String clearing, String earType, String earContent, BigDecimal amount, String earNumber) {
        JsonObject r = obj("id", next(), "owner", s(owner, "mNumber"), "clearing", clearing, "earNumber", earNumber,
                "earDate", now(), "earContent", earContent, "amount", money(amount), "earType", earType, "zSave", 0);
        earnings.add(r);
        return r;
    }

    /** The points account of a member, made on first use. */
    JsonObject pointAccount(JsonObject m) {
        JsonObject a = pointAccounts.get(i(m, "integralAccountId"));
        if (a == null) {
            int id = next();
            a = obj("id", id, "member", s(m, "mNumber"), "enable_points", 0);
            pointAccounts.put(id, a);
            m.addProperty("integralAccountId", id);
        }
        return a;
    }

    // ---- seed ----

    private void seed() {
        JsonObject root = newMember(BackendServer.ROOT_ACCOUNT, BackendServer.ROOT_PASSWORD, BackendServer.ROOT_PHONE, null);
        root.addProperty("mNickname", "平台");
        root.addProperty("edepartment", "晋A001");
        root.addProperty("pPassword", BackendServer.ROOT_PAY_PASSWORD);
        root.addProperty("isPayPassword", 0);
        centres.add(obj("scCode", "晋A001", "scName", "太原双创中心", "scBusinLic", "", "zzTime", "2018-01-01", "zSave", 0, "subQcode", "140100"));
        centres.add(obj("scCode", "晋A002", "scName", "大同双创中心", "scBusinLic", "", "zzTime", "2018-01-01", "zSave", 0, "subQcode", "140200"));
        String[] menu = {"美食", "酒店", "休闲娱乐", "丽人", "购物", "生活服务"};
        int[] colors = {0xE53935, 0x1E88E5, 0x43A047, 0xD81B60, 0xFB8C00, 0x5E35B1};
        for (int k = 0; k < menu.length; k++) menus.add(obj("menuName", menu[k], "menuImg", placeholder("menu" + k, colors[k])));
        banners.add(obj("phoneName", placeholder("banner", 0x26A69A)));
        edition = obj("versionId", 1, "versionName", "1.0", "versionAddr", "", "updateCode", 1, "context", "当前已是最新版本");
        String[] types = {"生活用品", "数码电器"};
        for (int k = 0; k < types.length; k++) pointTypes.add(obj("TYPE_NAME", types[k], "PICTURE_PATH", placeholder("type" + k, colors[k + 2])));
        seedPointGoods("毛巾礼盒", types[0], 300, "39.00", new String[]{"蓝色", "粉色"}, colors[1]);
        seedPointGoods("保温杯", types[0], 500, "69.00", new String[]{"350ml", "500ml"}, colors[3]);
        seedPointGoods("蓝牙耳机", types[1], 1200, "159.00", new String[]{"黑色", "白色"}, colors[5]);
    }

    private void seedPointGoods(String name, String type, int points, String price, String[] specs, int c) {
        int id = next();
        String pic = placeholder("pg" + id, c);
        pointGoods.put(id, obj("id", id, "goods_name", name, "file_path", pic, "pay_points", points, "price", price,
                "postage", "0", "count", 100, "remark", name, "integral_supplier_id", 1, "type", type));
        JsonArray values = new JsonArray();
        JsonArray skus = new JsonArray();
        int keyId = next();
        for (int k = 0; k < specs.length; k++) {
            int vid = next();
            values.add(obj("id", vid, "attributeKeyId", keyId, "integralGoodsId", id, "attributeValue", specs[k], "valueSort", k, "status", 0));
            JsonArray g = new JsonArray();
            g.add(specs[k]);
            skus.add(obj("id", next(), "integralGoodsId", id, "pointsPrice", points + 100 * k, "realPrice", 0, "repertory", "50",
                    "specsImg", pic, "specsSort", k, "status", 0, "goodsSpecsGroup", g));
        }
        JsonArray keys = new JsonArray();
        keys.add(obj("id", keyId, "integralGoodsId", id, "attributeKey", "规格", "keySort", 0, "status", 0, "integralAttributeValues", values));
        JsonArray parents = new JsonArray();
        parents.add(pic);
        pointDetails.put(id, obj("parentPath", parents, "sunPath", pic, "integralAttributeKeys", keys, "integralSkuGroups", skus));
    }
}
