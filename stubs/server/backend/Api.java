/*
 * Route table of the backend stand-in: one handler per ResponseInfoApi endpoint that app code
 * calls, working on the in-memory Store. Main API under /xxsw/, points API (BASE_URL2) under /points/.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Random;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import backend.BackendServer.Refuse;
import backend.BackendServer.Req;

import static backend.Store.add;
import static backend.Store.arr;
import static backend.Store.copy;
import static backend.Store.d;
import static backend.Store.i;
import static backend.Store.inMonth;
import static backend.Store.money;
import static backend.Store.now;
import static backend.Store.obj;
import static backend.Store.page;
import static backend.Store.pub;
import static backend.Store.rel;
import static backend.Store.s;
import static backend.Store.slice;

final class Api {
    private static final String X = "/xxsw/";
    private static final String P = "/points/";
    private static final long SMS_LIFE = 10 * 60 * 1000L;
    private static final String[] SHOP_IMAGES = {"contactIcon", "contactFlat", "businLicImg", "accessory"};
    private static final String[] SHOP_FIELDS = {"sogoName", "serviceArea", "businessScope", "linkman", "linkEail", "contactAdress",
            "longitude", "latitude"};
    private static final Random RANDOM = new Random();

    private Api() {
    }

    static void register(BackendServer s) {
        Store st = s.store;
        account(s, st);
        wallet(s, st);
        shops(s, st);
        sales(s, st);
        orders(s, st);
        points(s, st);
    }

    static Refuse no(String msg) {
        return new Refuse(400, msg);
    }

    static void need(boolean ok, String msg) {
        if (!ok) throw no(msg);
    }

    // ---------------- account and profile ----------------

    private static void account(BackendServer s, Store st) {
        s.route("GET " + X + "login/zMember/{}/{}", r -> {
            JsonObject m = st.member(r.p(0));
            need(m != null && s(m, "mPassword").equals(r.p(1)), "用户名或者密码错误");
            String n = s(m, "mNumber");
            st.tokens.values().removeIf(n::equals);
            String t = UUID.randomUUID().toString().replace("-", "");
            st.tokens.put(t, n);
            m.addProperty("token", t);
            JsonObject o = st.withImage(pub(m));
            o.addProperty("token", t);
            return o;
        });
        s.route("GET " + X + "logout/zMember/{}", r -> {
            st.tokens.values().removeIf(r.p(0)::equals);
            return null;
        });
        s.route("POST " + X + "register", r -> {
            String account = r.q("mAccount"), phone = r.q("rPhone");
            need(!account.isEmpty() && !r.q("mPassword").isEmpty() && phone.matches("1\\d{10}"), "注册信息不完整");
            need(free(st, "mAccount", account), "该用户名已被注册");
            need(free(st, "rPhone", phone), "该手机号已被注册");
            Long v = st.smsVerified.get(phone);
            need(v != null && System.currentTimeMillis() - v < SMS_LIFE, "请先验证手机号");
            JsonObject ref = st.member(r.q("referPhone"));
            need(ref != null && r.q("referPhone").equals(s(ref, "rPhone")), "推荐人不存在");
            JsonObject m = st.newMember(account, r.q("mPassword"), phone, ref);
            m.addProperty("mType", r.i("mType", 0));
            m.addProperty("area", r.q("area"));
            m.addProperty("edepartment", r.has("edepartment") ? r.q("edepartment") : "晋A001");
            st.smsVerified.remove(phone);
            return null;
        });
        s.route("GET " + X + "check/{}/{}", r -> {
            String[] fields = {"", "mAccount", "rPhone", "maill", "idNumber"};
            int t = Integer.parseInt(r.p(1));
            need(t >= 1 && t <= 4, "参数错误");
            return free(st, fields[t], r.p(0));
        });
        s.route("GET " + X + "sms/send/{}/{}", r -> {
            need(r.p(0).matches("1\\d{10}"), "手机号格式不正确");
            int code = 100000 + RANDOM.nextInt(900000);
            st.smsCodes.put(r.p(0) + "/" + r.p(1), new long[]{code, System.currentTimeMillis()});
            st.smsLog.put(r.p(0), String.valueOf(code));
            System.out.println("[sms] to " + r.p(0) + " (type " + r.p(1) + "): 验证码 " + code);
            return String.valueOf(code);
        });
        s.route("GET " + X + "sms/send/{}/{}/{}", r -> {
            long[] c = st.smsCodes.get(r.p(0) + "/" + r.p(1));
            need(c != null && System.currentTimeMillis() - c[1] < SMS_LIFE && String.valueOf(c[0]).equals(r.p(2).trim()), "验证码错误");
            st.smsCodes.remove(r.p(0) + "/" + r.p(1));
            st.smsVerified.put(r.p(0), System.currentTimeMillis());
            return null;
        });
        s.route("GET " + X + "area/select/sccenter/phone/{}", r -> {
            JsonObject m = st.member(r.p(0));
            need(m != null && r.p(0).equals(s(m, "rPhone")), "推荐人不存在");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : st.centres) if (s(c, "scCode").equals(s(m, "edepartment"))) out.add(c);
            return out;
        });
        s.route("GET " + X + "zMember/update/mPassword/{}/{}", r -> {
            JsonObject m = st.member(r.p(0));
            need(m != null && r.p(0).equals(s(m, "rPhone")), "该手机号未注册");
            Long v = st.smsVerified.get(r.p(0));
            need(v != null && System.currentTimeMillis() - v < SMS_LIFE, "请先验证手机号");
            need(!r.p(1).isEmpty(), "密码不能为空");
            m.addProperty("mPassword", r.p(1));
            st.smsVerified.remove(r.p(0));
            st.tokens.values().removeIf(s(m, "mNumber")::equals);
            return null;
        });
        s.route("POST " + X + "token/update/loginPassword", r -> {
            JsonObject m = r.auth();
            need(s(m, "mPassword").equals(r.q("oldmPassword")), "原密码错误");
            need(!r.q("mPassword").isEmpty(), "新密码不能为空");
            m.addProperty("mPassword", r.q("mPassword"));
            return r.q("token");
        });
        s.route("POST " + X + "token/update/headImg", r -> {
            r.auth().addProperty("mImage", rel(r.q("mImage")));
            return r.q("token");
        });
        s.route("POST " + X + "token/update/mNickname", r -> {
            need(!r.q("mNickname").trim().isEmpty(), "昵称不能为空");
            r.auth().addProperty("mNickname", r.q("mNickname").trim());
            return r.q("token");
        });
        s.route("POST " + X + "token/update/identification", r -> {
            JsonObject m = r.auth();
            need(!r.q("realName").isEmpty() && !r.q("idNumber").isEmpty(), "请填写姓名和身份证号");
            for (String k : new String[]{"realName", "idNumber"}) m.addProperty(k, r.q(k));
            for (String k : new String[]{"fronCard", "backCard", "imageCard"}) m.addProperty(k, rel(r.q(k)));
            m.addProperty("isIdentification", 0);
            return r.q("token");
        });
        s.route("POST " + X + "token/update/zMemberInfo", r -> {
            JsonObject m = r.auth();
            for (String k : new String[]{"sex", "area", "address", "degreed", "gruSchool"}) m.addProperty(k, r.q(k));
            m.addProperty("maill", r.q("mail"));
            m.addProperty("consummate", 0);
            return r.q("token");
        });
        s.route("POST " + X + "token/activate", r -> {
            JsonObject m = r.auth();
            need(i(m, "isSpreadMan") != 0, "您已激活");
            st.checkPayPassword(m, r.q("pPassword"));
            BigDecimal fee = BigDecimal.valueOf(r.i("abalabce", 0));
            if (fee.signum() > 0) {
                add(m, "abalabce", fee.negate(), "余额不足");
                st.cash(m, Store.code("JH") + st.next(), "激活", "激活推广人", fee, null, true);
            }
            m.addProperty("isSpreadMan", 0);
            m.addProperty("isCollectman", 0);
            return r.q("token");
        });
        s.route("POST " + X + "token/create/child/account", r -> {
            JsonObject parent = r.auth();
            need(r.q("rPhone").matches("1\\d{10}") && !r.q("mAccount").isEmpty() && !r.q("mPassword").isEmpty(), "子账号信息不完整");
            need(free(st, "mAccount", r.q("mAccount")), "该用户名已被注册");
            need(free(st, "rPhone", r.q("rPhone")), "该手机号已被注册");
            JsonObject c = st.newMember(r.q("mAccount"), r.q("mPassword"), r.q("rPhone"), parent);
            c.addProperty("parentmNumber", s(parent, "mNumber"));
            c.addProperty("isChildAccount", 0);
            parent.addProperty("haveChildAccount", 0);
            return r.q("token");
        });
        s.route("POST " + X + "token/my/referee", r -> {
            JsonObject ref = st.members.get(s(r.auth(), "referNumber"));
            if (ref == null) return null;
            JsonObject o = st.withImage(pub(ref));
            o.addProperty("token", r.q("token"));
            return o;
        });
        s.route("POST " + X + "promote", r -> promoters(st, st.need(r.q("mNumber")), false));
        s.route("POST " + X + "collectorIncome", r -> promoters(st, st.need(r.q("mNumber")), true));
        s.route("POST " + X + "file/pic/upload", r -> {
            need(r.file != null && r.file.length > 0, "请选择图片");
            return st.saveFile(r.file, r.fileName);
        });
        s.route("POST " + X + "version", r -> st.edition);
    }

    static boolean free(Store st, String field, String value) {
        for (JsonObject m : st.members.values()) if (value.equals(s(m, field))) return false;
        return true;
    }

    /** Direct referrals and their referrals, with today's commission (PromoterInfoBean). */
    static JsonObject promoters(Store st, JsonObject m, boolean collector) {
        String n = s(m, "mNumber");
        List<JsonObject> direct = new ArrayList<>();
        for (JsonObject x : st.members.values()) if (n.equals(s(x, "referNumber"))) direct.add(x);
        int second = 0, shops = 0;
        JsonArray list = new JsonArray();
        for (JsonObject x : direct) {
            String xn = s(x, "mNumber");
            int sub = 0, trades = 0;
            BigDecimal income = BigDecimal.ZERO;
            for (JsonObject y : st.members.values()) if (xn.equals(s(y, "referNumber"))) sub++;
            for (JsonObject sale : st.sales.values()) if (i(sale, "atatus") == 1 && xn.equals(s(sale, "xNumber"))) trades++;
            for (JsonObject e : st.earnings) if (n.equals(s(e, "owner")) && xn.equals(s(e, "earNumber"))) income = income.add(d(e, "amount"));
            second += sub;
            if (i(x, "isBussiness") == 0) shops++;
            list.add(obj("mNumber", xn, "mNickname", s(x, "mNickname"), "mImage", st.url(s(x, "mImage")), "firstOrderNumber", trades,
                    "firstOrderincome", income, "secondaryPromote", sub, "secondaryMincome", 0, "secondaryXincome", 0));
        }
        BigDecimal today = BigDecimal.ZERO;
        for (JsonObject e : st.earnings) {
            if (n.equals(s(e, "owner")) && s(e, "earDate").startsWith(now().substring(0, 10)) && d(e, "amount").signum() > 0
                    && !s(e, "earType").equals("转出")) today = today.add(d(e, "amount"));
        }
        return obj("TotalAmount", today, "promoteNumber", direct.size(), "SecondaryPromote", second,
                "membersNumber", collector ? shops : direct.size(), "secondayNumber", second, "list", list);
    }

    // ---------------- wallet, cards, records ----------------

    private static void wallet(BackendServer s, Store st) {
        s.route("GET " + X + "cash/{}", r -> st.withImage(pub(st.need(r.p(0)))));
        s.route("GET " + X + "transferAccess/{}", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject m : st.members.values()) if (r.p(0).equals(s(m, "rPhone"))) out.add(st.withImage(pub(m)));
            return out;
        });
        s.route("POST " + X + "token/setPaymentCode", r -> {
            JsonObject m = r.auth();
            need(r.q("pPassword").matches("\\d{6}"), "支付密码须为6位数字");
            m.addProperty("pPassword", r.q("pPassword"));
            m.addProperty("isPayPassword", 0);
            return r.q("token");
        });
        s.route("POST " + X + "token/setPayCodeOne", r -> {
            st.checkPayPassword(r.auth(), r.q("pPassword"));
            return r.q("token");
        });
        s.route("POST " + X + "token/transfer", r -> {
            JsonObject payer = r.auth();
            st.checkPayPassword(payer, r.q("pPassword"));
            BigDecimal amount = money(r.d("Abalabce"));
            need(amount.signum() > 0, "请输入正确的金额");
            JsonObject payee = st.need(r.q("PayAccount"));
            need(payee != payer, "不能向自己转账");
            add(payer, "abalabce", amount.negate(), "余额不足");
            add(payee, "abalabce", amount, "");
            String bill = Store.code("ZZ") + st.next();
            st.cash(payer, bill, "转账", "转出", amount, payee, true).addProperty("transfer", true);
            st.cash(payee, bill, "转账", "转入", amount, payer, false).addProperty("transfer", true);
            return r.q("token");
        });
        s.route("POST " + X + "token/commissionTransfer", r -> {
            JsonObject m = r.auth();
            BigDecimal amount = money(r.d("stockright"));
            need(amount.signum() > 0, "请输入正确的金额");
            add(m, "stockright", amount.negate(), "佣金余额不足");
            add(m, "abalabce", amount, "");
            String bill = Store.code("YJ") + st.next();
            st.earn(m, bill, "转出", "佣金转入现金账户", amount, s(m, "mNumber"));
            st.cash(m, bill, "佣金转入", "佣金转入", amount, null, false);
            return r.q("token");
        });
        s.route("POST " + X + "token/withdrawDeposit", r -> {
            JsonObject m = r.auth();
            st.checkPayPassword(m, r.q("pPassword"));
            BigDecimal amount = money(r.d("cash"));
            need(amount.signum() > 0, "请输入正确的金额");
            need(card(st, s(m, "mNumber"), r.q("bankCard")) != null, "银行卡不存在");
            add(m, "abalabce", amount.negate(), "余额不足");
            JsonObject row = st.cash(m, Store.code("TX") + st.next(), "提现", "提现到" + r.q("bankName"), amount, null, true);
            row.addProperty("status", 1);
            return r.q("token");
        });
        s.route("GET " + X + "bankCard/checkBankCard/{}", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : st.cards) if (r.p(0).equals(s(c, "mNumber"))) out.add(c);
            return out;
        });
        s.route("POST " + X + "token/bankCard/appendBankCard", r -> {
            JsonObject m = r.auth();
            String no = r.q("baCard").replace(" ", "");
            need(no.length() >= 12 && !r.q("relName").isEmpty(), "请填写完整的银行卡信息");
            need(card(st, s(m, "mNumber"), no) == null, "该银行卡已绑定");
            st.cards.add(obj("id", st.next(), "mNumber", s(m, "mNumber"), "relName", r.q("relName"), "rerelName", r.q("relName"),
                    "baAddress", r.q("baAddress"), "baCard", no, "openCity", r.q("openCity"), "openBank", r.q("openBank")));
            m.addProperty("isBankCard", 0);
            return r.q("token");
        });
        s.route("POST " + X + "token/bankCard/deleteBankCard", r -> {
            JsonObject m = r.auth();
            JsonObject c = card(st, s(m, "mNumber"), r.q("baCard"));
            need(c != null, "银行卡不存在");
            st.cards.remove(c);
            if (card(st, s(m, "mNumber"), null) == null) m.addProperty("isBankCard", 1);
            return r.q("token");
        });
        s.route("POST " + X + "token/pay/alipay/recharge", r -> {
            JsonObject m = r.auth();
            st.topups.add(obj("mNumber", s(m, "mNumber"), "account", r.d("account"), "channel", "alipay", "paid", false, "time", now()));
            return obj("token", r.q("token"), "orderStr", "", "orderMsg", "UNPAID");
        });
        s.route("POST " + X + "token/pay/wxpay/recharge", r -> {
            JsonObject m = r.auth();
            st.topups.add(obj("mNumber", s(m, "mNumber"), "account", r.d("account"), "channel", "wxpay", "paid", false, "time", now()));
            return obj("appid", "", "partnerid", "", "prepayid", "", "package", "", "noncestr", "", "timestamp", "", "sign", "");
        });
        s.route("POST " + X + "details", r -> records(st.ledger, r, "owner", "tradeDate", null));
        s.route("POST " + X + "transferDetails", r -> records(st.ledger, r, "owner", "tradeDate", "transfer"));
        s.route("POST " + X + "RecordsOfEquity", r -> records(st.earnings, r, "owner", "earDate", null));
        s.route("GET " + X + "RecordsNumberQuery/{}/{}", r -> {
            for (JsonObject e : st.earnings) if (r.p(0).equals(s(e, "clearing")) && r.p(1).equals(s(e, "owner"))) return e;
            throw no("记录不存在");
        });
        s.route("GET " + X + "code/{}/{}", r -> ledgerRow(st, r.p(0), r.p(1), ""));
        s.route("GET " + X + "tDetails/{}/{}/{}", r -> ledgerRow(st, r.p(0), r.p(1), r.p(2)));
    }

    static JsonObject card(Store st, String mNumber, String no) {
        for (JsonObject c : st.cards) if (mNumber.equals(s(c, "mNumber")) && (no == null || no.equals(s(c, "baCard")))) return c;
        return null;
    }

    /** One page of the member's rows in the month, newest first. */
    static List<JsonObject> records(List<JsonObject> rows, Req r, String owner, String date, String flag) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : rows) {
            if (r.q("mNumber").equals(s(o, owner)) && inMonth(s(o, date), r.q("month")) && (flag == null || o.has(flag))) out.add(o);
        }
        Collections.reverse(out);
        return slice(out, r.i("currentPage", 1), r.i("pageSize", 10));
    }

    static JsonObject ledgerRow(Store st, String bill, String owner, String ids) {
        for (JsonObject o : st.ledger) if (owner.equals(s(o, "owner")) && !ids.isEmpty() && ids.equals(s(o, "ids"))) return o;
        for (JsonObject o : st.ledger) if (owner.equals(s(o, "owner")) && bill.equals(s(o, "billCode"))) return o;
        throw no("记录不存在");
    }

    // ---------------- shops, goods, browsing ----------------

    private static void shops(BackendServer s, Store st) {
        s.route("POST " + X + "token/open/shop", r -> {
            JsonObject m = r.auth();
            for (JsonObject sh : st.shops.values()) need(!s(m, "mNumber").equals(s(sh, "mNumber")), "您已申请过店铺");
            need(!r.q("sogoName").trim().isEmpty() && !r.q("serviceArea").isEmpty(), "请填写完整的店铺信息");
            String code = "SH" + st.next();
            JsonObject sh = obj("merCode", code, "mNumber", s(m, "mNumber"), "qNumber", s(m, "mNumber"), "checkInfor", "");
            shopFields(sh, r);
            sh.addProperty("atatus", 0); // no review desk: approved at once
            sh.addProperty("zSave", 1);
            st.shops.put(code, sh);
            m.addProperty("isBussiness", 0);
            return r.q("token");
        });
        BackendServer.Handler update = r -> {
            JsonObject sh = ownShop(st, r.auth(), r.q("merCode"));
            shopFields(sh, r);
            sh.addProperty("atatus", 0);
            sh.addProperty("checkInfor", "");
            return r.q("token");
        };
        s.route("POST " + X + "token/updatezSogoManager", update);
        s.route("POST " + X + "token/sogoSetting", update);
        s.route("POST " + X + "token/update/zSogoManager", r -> {
            JsonObject sh = ownShop(st, r.auth(), r.q("merCode"));
            need(!r.has("sogoName") || !r.q("sogoName").trim().isEmpty(), "店铺名称不能为空");
            shopFields(sh, r);
            return r.q("token");
        });
        s.route("POST " + X + "token/switch/shop", r -> {
            JsonObject sh = ownShop(st, r.auth(), r.q("merCode"));
            sh.addProperty("zSave", r.i("zSave", 1) == 0 ? 0 : 1);
            return r.q("token");
        });
        s.route("POST " + X + "sogoMassage", r -> {
            for (JsonObject sh : st.shops.values()) if (r.q("mNumber").equals(s(sh, "mNumber"))) return shopOut(st, sh, true, null);
            throw no("未申请商铺");
        });
        s.route("GET " + X + "show/into/zSogoManager/{}", r -> shopOut(st, shop(st, r.p(0)), true, null));
        s.route("GET " + X + "show/shopDetail/shopid/{}", r -> shopOut(st, shop(st, r.p(0)), true, null));
        s.route("GET " + X + "show/into/queryZSogoList/{}", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject sh : st.shops.values()) if (r.p(0).equals(s(sh, "mNumber"))) out.add(shopOut(st, sh, false, null));
            for (JsonObject sh : st.shops.values()) {
                JsonObject owner = st.members.get(s(sh, "mNumber"));
                if (owner != null && r.p(0).equals(s(owner, "parentmNumber"))) out.add(shopOut(st, sh, false, null));
            }
            return out;
        });
        s.route("GET " + X + "show/headPage/carousel", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject b : st.banners) out.add(obj("phoneName", st.url(s(b, "phoneName"))));
            return out;
        });
        s.route("GET " + X + "show/headPage/appMenu", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : st.menus) out.add(obj("menuName", s(c, "menuName"), "menuImg", st.url(s(c, "menuImg"))));
            return out;
        });
        s.route("POST " + X + "show/headPage/shopsList", r -> {
            List<JsonObject> all = findShops(st, r, null);
            int size = Math.max(r.i("pageSize", 8), 1);
            return obj("PageNo", r.i("pageNo", 1), "totalPage", (all.size() + size - 1) / size,
                    "shops", arr(slice(all, r.i("pageNo", 1), size)));
        });
        s.route("POST " + P + "sogo/searchSogoList", r -> {
            r.q.put("serviceArea", "");
            return page(findShops(st, r, r.q("keyword").trim()), r.i("pageNum", r.i("pageNo", 1)), r.i("pageSize", 10));
        });
        // goods classes (the app sends no token here)
        s.route("POST " + X + "selectGoodClass", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : st.goodsClasses) if (r.q("merCode").equals(s(c, "merCode"))) out.add(c);
            return out;
        });
        s.route("POST " + X + "insertGoodClass", r -> {
            shop(st, r.q("merCode"));
            String name = r.q("className").trim();
            need(!name.isEmpty(), "分类名称不能为空");
            need(goodsClass(st, r.q("merCode"), name) == null, "该分类已存在");
            st.goodsClasses.add(obj("id", st.next(), "merCode", r.q("merCode"), "className", name, "etTime", now(), "zSave", 0, "status", 0));
            return null;
        });
        s.route("POST " + X + "updateGoodClass", r -> {
            String name = r.q("className").trim();
            need(!name.isEmpty(), "分类名称不能为空");
            JsonObject same = goodsClass(st, r.q("merCode"), name);
            for (JsonObject c : st.goodsClasses) {
                if (r.q("id").equals(s(c, "id")) && r.q("merCode").equals(s(c, "merCode"))) {
                    need(same == null || same == c, "该分类已存在");
                    c.addProperty("className", name);
                    return null;
                }
            }
            throw no("分类不存在");
        });
        s.route("POST " + X + "deleteGoodClass", r -> {
            need(st.goodsClasses.removeIf(c -> r.q("id").equals(s(c, "id"))), "分类不存在");
            return null;
        });
        // goods
        s.route("POST " + X + "selectGoods", r -> {
            List<JsonObject> on = new ArrayList<>(), off = new ArrayList<>();
            for (JsonObject g : st.goods.values()) {
                if (r.q("merCode").equals(s(g, "merCode"))) (i(g, "zSave") == 1 ? on : off).add(goodsOut(st, g));
            }
            on.addAll(off);
            return obj("list", arr(slice(on, r.i("currentPage", 1), r.i("pageSize", 10))));
        });
        s.route("POST " + X + "searchGoods", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject g : st.goods.values()) {
                JsonObject sh = st.shops.get(s(g, "merCode"));
                if (i(g, "zSave") == 1 && sh != null && i(sh, "atatus") == 0 && s(g, "goodName").contains(r.q("goodName").trim())) {
                    out.add(goodsOut(st, g));
                }
            }
            return obj("list", arr(slice(out, r.i("currentPage", 1), r.i("pageSize", 10))));
        });
        s.route("POST " + X + "token/insertGoods", r -> {
            JsonObject sh = ownShop(st, r.auth(), r.q("merCode"));
            int id = st.next();
            JsonObject g = obj("id", id, "merCode", s(sh, "merCode"), "mNumber", s(sh, "mNumber"), "status", 0, "zSave", 1, "cartNum", 0);
            goodsFields(st, g, r);
            st.goods.put(id, g);
            return r.q("token");
        });
        s.route("POST " + X + "token/updateGoods", r -> {
            JsonObject g = st.goods.get(r.i("id", -1));
            need(g != null, "商品不存在");
            ownShop(st, r.auth(), s(g, "merCode"));
            goodsFields(st, g, r);
            return r.q("token");
        });
        s.route("POST " + X + "token/deleteGoods", r -> shelve(st, r, 0));
        s.route("POST " + X + "token/shelvesGoods", r -> shelve(st, r, 1));
    }

    static JsonObject shop(Store st, String merCode) {
        JsonObject sh = st.shops.get(merCode);
        need(sh != null, "店铺不存在");
        return sh;
    }

    /** The shop, if the member owns it or is the main account of its owner. */
    static JsonObject ownShop(Store st, JsonObject m, String merCode) {
        JsonObject sh = shop(st, merCode);
        JsonObject owner = st.members.get(s(sh, "mNumber"));
        need(s(m, "mNumber").equals(s(sh, "mNumber")) || (owner != null && s(m, "mNumber").equals(s(owner, "parentmNumber"))), "无权操作该店铺");
        return sh;
    }

    private static final Pattern AREA = Pattern.compile("^(.*?(?:省|自治区))?(.*?市)?(.*?[区县])?");

    static void shopFields(JsonObject sh, Req r) {
        for (String k : SHOP_FIELDS) if (r.has(k)) sh.addProperty(k, r.q(k));
        for (String k : SHOP_IMAGES) if (r.has(k)) sh.addProperty(k, rel(r.q(k)));
        if (r.has("linkTel")) {
            String tel = r.q("linkTel").replaceAll("\\D", ""); // the app keeps it as a long
            need(tel.length() <= 18, "请输入正确的联系电话");
            sh.addProperty("linkTel", tel.isEmpty() ? 0 : Long.parseLong(tel));
        }
        if (r.has("contactAdress") || !sh.has("city")) {
            Matcher mt = AREA.matcher(s(sh, "contactAdress"));
            mt.find();
            sh.addProperty("province", mt.group(1) == null ? "" : mt.group(1));
            sh.addProperty("city", mt.group(2) == null ? "" : mt.group(2));
            sh.addProperty("district", mt.group(3) == null ? "" : mt.group(3));
        }
        for (String k : SHOP_FIELDS) if (!sh.has(k)) sh.addProperty(k, "");
        for (String k : SHOP_IMAGES) if (!sh.has(k)) sh.addProperty(k, "");
        if (!sh.has("linkTel")) sh.addProperty("linkTel", 0);
    }

    /** A shop as the app reads it: images as full addresses or bare paths, discounts, distance. */
    static JsonObject shopOut(Store st, JsonObject sh, boolean full, double[] from) {
        JsonObject o = copy(sh);
        for (String k : SHOP_IMAGES) o.addProperty(k, full ? st.url(s(sh, k)) : s(sh, k));
        JsonArray zk = new JsonArray(), zk2 = new JsonArray();
        for (JsonObject dsc : st.discounts.values()) {
            if (s(sh, "merCode").equals(s(dsc, "merCode")) && i(dsc, "atatus") == 0) {
                zk.add(discountOut(st, dsc));
                if (zk2.size() < 3) zk2.add(s(dsc, "zkName"));
            }
        }
        o.add("zkList", zk);
        o.add("zkList2", zk2);
        o.add("goodsList", new JsonArray());
        double dist = distance(sh, from);
        o.addProperty("distance", dist < 0 ? "0" : String.valueOf(Math.round(dist)));
        return o;
    }

    /** Metres between the shop and the point (lat, lon), or -1 when either is unknown. */
    static double distance(JsonObject sh, double[] from) {
        try {
            double lat = Double.parseDouble(s(sh, "latitude")), lon = Double.parseDouble(s(sh, "longitude"));
            if (from == null || (from[0] == 0 && from[1] == 0)) return -1;
            double dl = Math.toRadians(lat - from[0]), dn = Math.toRadians(lon - from[1]);
            double a = Math.sin(dl / 2) * Math.sin(dl / 2)
                    + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(from[0])) * Math.sin(dn / 2) * Math.sin(dn / 2);
            return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
        } catch (Exception e) {
            return -1;
        }
    }

    /** Approved, open shops in the place asked for (a shop with no known city shows everywhere), nearest first. */
    static List<JsonObject> findShops(Store st, Req r, String keyword) {
        double[] from = null;
        try {
            from = new double[]{Double.parseDouble(r.q("latitude")), Double.parseDouble(r.q("longitude"))};
        } catch (Exception ignored) {
        }
        String place = r.q("district").trim(), area = r.q("serviceArea").trim();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject sh : st.shops.values()) {
            if (i(sh, "atatus") != 0 || i(sh, "zSave") != 1) continue;
            boolean here = place.isEmpty() || s(sh, "city").isEmpty() || s(sh, "contactAdress").contains(place)
                    || (place.contains(s(sh, "city"))) || s(sh, "district").equals(place);
            if (!here && !r.q("city").isEmpty()) here = s(sh, "contactAdress").contains(r.q("city")) || r.q("city").contains(s(sh, "city"));
            if (!here || (!area.isEmpty() && !area.equals("全部") && !area.equals(s(sh, "serviceArea")))) continue;
            if (keyword != null && !s(sh, "sogoName").contains(keyword) && !s(sh, "businessScope").contains(keyword)) continue;
            out.add(shopOut(st, sh, true, from));
        }
        Collections.sort(out, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                return Double.compare(Double.parseDouble(s(a, "distance")), Double.parseDouble(s(b, "distance")));
            }
        });
        return out;
    }

    static JsonObject goodsClass(Store st, String merCode, String name) {
        for (JsonObject c : st.goodsClasses) if (merCode.equals(s(c, "merCode")) && name.equals(s(c, "className"))) return c;
        return null;
    }

    static void goodsFields(Store st, JsonObject g, Req r) {
        need(!r.q("goodName").trim().isEmpty(), "商品名称不能为空");
        need(r.d("price").signum() > 0, "请输入正确的商品价格");
        g.addProperty("goodName", r.q("goodName").trim());
        g.addProperty("price", money(r.d("price")));
        g.addProperty("pic", rel(r.q("pic")));
        g.addProperty("infromation", r.q("infromation"));
        g.addProperty("cla", r.q("cla"));
        g.addProperty("discontCode", r.q("discontCode"));
        g.addProperty("realityDiscont", r.q("realityDiscont"));
        g.addProperty("reaDiscon", r.q("reaDiscon"));
        JsonObject dsc = st.discounts.get(r.q("discontCode"));
        if (dsc != null) {
            g.addProperty("realityDiscont", d(dsc, "realityDiscont").toPlainString());
            g.addProperty("reaDiscon", d(dsc, "reaDiscon").toPlainString());
        }
    }

    static JsonObject goodsOut(Store st, JsonObject g) {
        JsonObject o = copy(g);
        o.addProperty("pic", st.url(s(g, "pic")));
        return o;
    }

    static String shelve(Store st, Req r, int zSave) {
        JsonObject g = st.goods.get(r.i("id", -1));
        need(g != null, "商品不存在");
        ownShop(st, r.auth(), s(g, "merCode"));
        g.addProperty("zSave", zSave);
        return r.q("token");
    }

    // ---------------- discounts, quotes, in-store payment, bills ----------------

    private static void sales(BackendServer s, Store st) {
        s.route("POST " + X + "token/create/newDiscount", r -> {
            JsonObject sh = ownShop(st, r.auth(), r.q("merCode"));
            int cat = r.i("category", 0);
            need(!r.q("zkName").trim().isEmpty(), "请填写优惠方案名称");
            BigDecimal pay, get;
            if (cat == 0) {
                pay = r.d("applyCont");
                get = r.d("appyDiscont");
                need(pay.signum() > 0 && pay.compareTo(BigDecimal.valueOf(100)) <= 0, "请输入正确的折扣");
            } else {
                pay = r.d("realityDiscont");
                get = r.d("reaDiscon");
                need(pay.signum() > 0, "请输入正确的价格");
            }
            need(get.signum() >= 0 && get.compareTo(pay) <= 0, "商家所得不能高于顾客支付");
            String code = "ZK" + st.next();
            int atatus = r.i("atatus", -1) == 2 ? 2 : 0; // submitted ones are approved at once
            st.discounts.put(code, obj("discontCode", code, "mNumber", s(sh, "mNumber"), "merCode", s(sh, "merCode"),
                    "sogoName", s(sh, "sogoName"), "zkName", r.q("zkName").trim(), "category", cat,
                    "applyCont", cat == 0 ? pay : BigDecimal.ZERO, "appyDiscont", cat == 0 ? get : BigDecimal.ZERO,
                    "realityDiscont", pay, "reaDiscon", get, "scheme", r.q("zkName").trim(), "discountThat", r.q("discountThat"),
                    "sqSm", r.q("sqSm"), "goodImg", rel(r.q("goodImg")), "goodName", "", "goodPath", "", "goodCarage", "",
                    "auditInfor", "", "auditor", "", "checkInfor", "", "checkDate", now(), "atatus", atatus, "zSave", 0,
                    "aplcationData", now()));
            return r.q("token");
        });
        s.route("GET " + X + "show/into/discountInfo/{}/{}", r -> discountList(st, r.p(0), "atatus", r.p(1)));
        s.route("GET " + X + "show/into/discount/{}/{}", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : discountList(st, r.p(0), "atatus", "0")) if (r.p(1).equals(s(o, "category"))) out.add(o);
            return out;
        });
        s.route("GET " + X + "show/details/discountInfo/{}", r -> {
            JsonObject dsc = st.discounts.get(r.p(0));
            need(dsc != null, "优惠方案不存在");
            return discountOut(st, dsc);
        });
        // the lists' dialog (DiscountDialog): put a draft in use, take one off or delete it
        s.route("POST " + X + "token/applyforputon/discount", r -> {
            JsonObject dsc = ownDiscount(st, r);
            need(i(dsc, "atatus") == 2, "该折扣不是暂存的折扣");
            dsc.addProperty("atatus", 0); // submitted ones are approved at once
            return r.q("token");
        });
        s.route("POST " + X + "token/delete/discount", r -> {
            st.discounts.remove(s(ownDiscount(st, r), "discontCode"));
            return r.q("token");
        });
        s.route("POST " + X + "generateOrder", r -> quote(st, r.q("discontCode"), r.has("price") ? r.q("price") : null));
        s.route("POST " + X + "token/sweepPayment", r -> {
            JsonObject payer = r.auth();
            settle(st, pendingSale(st, r.q("saleCode")), payer, false);
            return r.q("token");
        });
        s.route("POST " + X + "token/sweepCode", r -> {
            JsonObject merchant = r.auth();
            JsonObject sale = pendingSale(st, r.q("saleCode"));
            ownShop(st, merchant, s(sale, "merCode"));
            settle(st, sale, st.need(r.q("xNumber")), false);
            return r.q("token");
        });
        s.route("POST " + X + "billManagement", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject sale : st.sales.values()) {
                if (i(sale, "atatus") == 1 && r.q("qNumber").equals(s(sale, "qNumber")) && inMonth(s(sale, "jDate"), r.q("jDate"))) out.add(sale);
            }
            Collections.reverse(out);
            int size = Math.max(r.i("pageSize", 10), 1);
            return obj("consumerSales", arr(slice(out, r.i("pageNo", 1), size)), "pageNo", r.i("pageNo", 1),
                    "totalPage", (out.size() + size - 1) / size);
        });
    }

    /** The discount named by discontCode, for the owner of its shop. */
    static JsonObject ownDiscount(Store st, Req r) {
        JsonObject dsc = st.discounts.get(r.q("discontCode"));
        need(dsc != null, "优惠方案不存在");
        ownShop(st, r.auth(), s(dsc, "merCode"));
        return dsc;
    }

    static List<JsonObject> discountList(Store st, String merCode, String field, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject dsc : st.discounts.values()) {
            if (merCode.equals(s(dsc, "merCode")) && value.equals(s(dsc, field))) out.add(discountOut(st, dsc));
        }
        return out;
    }

    static JsonObject discountOut(Store st, JsonObject dsc) {
        JsonObject o = copy(dsc);
        o.addProperty("goodImg", st.url(s(dsc, "goodImg")));
        return o;
    }

    /** Prices an amount by an active discount and keeps it as a pending sale (ZConsumerSale). */
    static JsonObject quote(Store st, String code, String price) {
        JsonObject dsc = st.discounts.get(code);
        need(dsc != null && i(dsc, "atatus") == 0, "优惠方案不存在或未生效");
        JsonObject sh = shop(st, s(dsc, "merCode"));
        need(i(sh, "zSave") == 1, "店铺已打烊");
        BigDecimal p;
        try {
            p = price == null || price.trim().isEmpty() ? null : new BigDecimal(price.trim());
        } catch (NumberFormatException e) {
            throw no("请输入正确的金额");
        }
        BigDecimal disc, close;
        if (i(dsc, "category") == 0) {
            need(p != null && p.signum() > 0, "请输入正确的金额");
            disc = p.multiply(BigDecimal.valueOf(100).subtract(d(dsc, "applyCont"))).divide(BigDecimal.valueOf(100));
            close = p.multiply(d(dsc, "appyDiscont")).divide(BigDecimal.valueOf(100));
        } else {
            BigDecimal pay = d(dsc, "realityDiscont");
            if (p == null) p = pay;
            need(p.signum() > 0, "请输入正确的金额");
            disc = BigDecimal.ZERO;
            close = pay.signum() == 0 ? BigDecimal.ZERO : p.multiply(d(dsc, "reaDiscon")).divide(pay, 2, BigDecimal.ROUND_HALF_UP);
        }
        p = money(p);
        disc = money(disc);
        close = money(close);
        String saleCode = Store.code("XS") + st.next();
        JsonObject map = obj("sogoIcon", st.url(s(sh, "contactIcon")), "sogoName", s(sh, "sogoName"));
        JsonObject sale = obj("saleCode", saleCode, "merCode", s(sh, "merCode"), "qNumber", s(sh, "mNumber"), "xNumber", "",
                "discountCode", code, "scheme", s(dsc, "scheme"), "realityDiscont", d(dsc, "realityDiscont"), "reaDiscon", d(dsc, "reaDiscon"),
                "oriAmount", p, "discountAmount", disc, "closingAmount", close, "assingAmount", p.subtract(disc).subtract(close),
                "atatus", 0, "zSave", 0, "jyType", "", "jyContent", "", "jDate", now(), "map", map,
                "sogoName", s(sh, "sogoName"), "sogoIcon", st.url(s(sh, "contactIcon")));
        st.sales.put(saleCode, sale);
        return sale;
    }

    static JsonObject pendingSale(Store st, String saleCode) {
        JsonObject sale = st.sales.get(saleCode);
        need(sale != null && i(sale, "atatus") == 0, "订单不存在或已支付");
        return sale;
    }

    /**
     * Settles a sale: the payer pays oriAmount (or it comes out of escrow), the merchant gets closingAmount,
     * the payer gets discountAmount back as commission, the platform keeps assingAmount.
     */
    static void settle(Store st, JsonObject sale, JsonObject payer, boolean escrow) {
        JsonObject merchant = st.need(s(sale, "qNumber"));
        need(payer != merchant, "不能向自己的店铺付款");
        String code = s(sale, "saleCode");
        BigDecimal ori = d(sale, "oriAmount"), close = d(sale, "closingAmount"), disc = d(sale, "discountAmount");
        if (!escrow) {
            add(payer, "abalabce", ori.negate(), "余额不足");
            st.cash(payer, code, "消费", "消费支付", ori, merchant, true);
        }
        add(merchant, "abalabce", close, "");
        st.cash(merchant, code, "收益", "商家收入", close, payer, false);
        if (disc.signum() > 0) {
            add(payer, "stockright", disc, "");
            add(payer, "earnMoney", disc, "");
            st.earn(payer, code, "返佣", "消费返佣", disc, s(merchant, "mNumber"));
        }
        sale.addProperty("atatus", 1);
        sale.addProperty("xNumber", s(payer, "mNumber"));
        sale.addProperty("jDate", now());
        sale.addProperty("jyType", escrow ? "商城订单" : "扫码支付");
        sale.addProperty("jyContent", "消费" + ori.toPlainString() + "元");
    }

    // ---------------- cart, orders, refunds ----------------

    private static void orders(BackendServer s, Store st) {
        s.route("POST " + X + "cart/add", r -> {
            st.need(r.q("mNumber"));
            JsonObject g = st.goods.get(r.i("goodsId", -1));
            need(g != null && i(g, "zSave") == 1 && r.q("merCode").equals(s(g, "merCode")), "商品已下架");
            JsonObject line = cartLine(st, r);
            int count = r.i("count", 1);
            if (count <= 0) st.cart.remove(line);
            else {
                if (line == null) {
                    line = obj("id", st.next(), "mNumber", r.q("mNumber"), "merCode", r.q("merCode"), "goodsId", i(g, "id"), "addTime", now());
                    st.cart.add(line);
                }
                line.addProperty("count", count);
                line.add("price", g.get("price"));
                line.addProperty("goodsName", s(g, "goodName"));
                line.addProperty("goodsImgUrl", s(g, "pic"));
                line.addProperty("discountCode", r.q("discountCode"));
                line.addProperty("status", r.i("status", 0));
                line.addProperty("remarks", r.q("remarks"));
            }
            return cartOf(st, r);
        });
        s.route("POST " + X + "cart/findSogoCartList", r -> cartOf(st, r));
        s.route("POST " + X + "cart/deleteCartItem", r -> {
            st.cart.remove(cartLine(st, r));
            return cartOf(st, r);
        });
        s.route("POST " + X + "cart/deleteSogoCartAll", r -> {
            st.cart.removeIf(c -> r.q("mNumber").equals(s(c, "mNumber")) && r.q("merCode").equals(s(c, "merCode")));
            return new ArrayList<JsonObject>();
        });
        s.route("POST " + X + "order/insert", r -> {
            JsonObject o = copy(r.body);
            st.need(s(o, "mNumber"));
            JsonObject sh = shop(st, s(o, "merCode"));
            JsonElement items = o.get("orderItemList");
            need(items != null && items.isJsonArray() && items.getAsJsonArray().size() > 0, "订单商品不能为空");
            need(d(o, "totalPrice").signum() > 0, "订单金额不正确");
            String id = Store.code("DD") + st.next();
            o.addProperty("orderId", id);
            o.addProperty("qNumber", s(sh, "mNumber"));
            o.addProperty("state", 1);
            o.addProperty("createTime", now());
            o.addProperty("sogoLogo", rel(s(o, "sogoLogo")));
            for (String k : new String[]{"totalPrice", "returnPrice", "shopsRealPrice", "assignPrice", "platformRatio", "consumerRatio", "postage"}) {
                o.addProperty(k, d(o, k));
            }
            for (JsonElement e : items.getAsJsonArray()) {
                e.getAsJsonObject().addProperty("orderId", id);
                e.getAsJsonObject().addProperty("goodsImg", rel(s(e.getAsJsonObject(), "goodsImg")));
            }
            st.orders.put(id, o);
            st.cart.removeIf(c -> s(o, "mNumber").equals(s(c, "mNumber")) && s(o, "merCode").equals(s(c, "merCode")));
            return id;
        });
        s.route("POST " + X + "token/submitOrder", r -> {
            JsonObject buyer = r.auth();
            st.checkPayPassword(buyer, r.q("payPwd"));
            JsonObject o = order(st, r.q("orderId"));
            need(s(buyer, "mNumber").equals(s(o, "mNumber")), "无权操作该订单");
            need(i(o, "state") == 1, "订单状态已改变");
            BigDecimal amount = d(o, "totalPrice").add(d(o, "postage"));
            add(buyer, "abalabce", amount.negate(), "余额不足");
            st.cash(buyer, s(o, "orderId"), "消费", "商城订单付款", amount, st.members.get(s(o, "qNumber")), true);
            o.addProperty("escrow", amount);
            o.addProperty("state", 2);
            o.addProperty("paymentTime", now());
            return r.q("token");
        });
        s.route("POST " + X + "order/mNumber/select", r -> orderPage(st, r, "mNumber"));
        s.route("POST " + X + "order/sogo/select", r -> orderPage(st, r, "merCode"));
        s.route("POST " + X + "order/select/details", r -> orderOut(st, order(st, r.q("orderId"))));
        s.route("POST " + X + "order/close", r -> {
            JsonObject o = order(st, r.q("orderId"));
            need(i(o, "state") == 1, "只能关闭未付款的订单");
            o.addProperty("state", 6);
            o.addProperty("closeTime", now());
            return null;
        });
        s.route("POST " + X + "order/send", r -> {
            JsonObject o = order(st, s(r.body, "orderId"));
            ownShop(st, r.auth(), s(o, "merCode"));
            need(i(o, "state") == 2, "订单不是待发货状态");
            need(!s(r.body, "expressCode").trim().isEmpty(), "请填写快递单号");
            for (String k : new String[]{"addresser", "addresserPhone", "addresserAddress", "expressCode", "expressCompany"}) {
                o.addProperty(k, s(r.body, k));
            }
            o.addProperty("state", 3);
            o.addProperty("sendTime", now());
            return r.q("token");
        });
        s.route("POST " + X + "token/confirmReceiving", r -> {
            JsonObject buyer = r.auth();
            st.checkPayPassword(buyer, r.q("payPwd"));
            JsonObject o = order(st, r.q("orderId"));
            need(s(buyer, "mNumber").equals(s(o, "mNumber")), "无权操作该订单");
            need(i(o, "state") == 3, "订单不是待收货状态");
            BigDecimal total = d(o, "totalPrice"), disc = total.subtract(d(o, "returnPrice")), close = d(o, "shopsRealPrice").add(d(o, "postage"));
            JsonObject sale = obj("saleCode", s(o, "orderId"), "merCode", s(o, "merCode"), "qNumber", s(o, "qNumber"),
                    "discountCode", s(o, "discountCode"), "scheme", s(o, "scheme"), "realityDiscont", d(o, "consumerRatio"),
                    "reaDiscon", d(o, "platformRatio"), "oriAmount", total, "discountAmount", disc, "closingAmount", close,
                    "assingAmount", total.subtract(disc).subtract(close), "zSave", 0, "orderId", s(o, "orderId"),
                    "sogoName", s(o, "sogoName"), "sogoIcon", st.url(s(o, "sogoLogo")));
            st.sales.put(s(o, "orderId"), sale);
            settle(st, sale, buyer, true);
            o.addProperty("escrow", 0);
            o.addProperty("state", 4);
            o.addProperty("endTime", now());
            return r.q("token");
        });
        // refunds
        s.route("POST " + X + "token/order/applyRefund", r -> {
            JsonObject o = buyerOrder(st, r);
            need(i(o, "state") == 2 || i(o, "state") == 3, "该订单不能申请退款");
            need(!s(r.body, "refundReason").trim().isEmpty(), "请填写退款原因");
            JsonObject f = copy(r.body);
            f.addProperty("refundAmount", d(o, "escrow"));
            f.addProperty("refundPostage", d(o, "postage"));
            f.addProperty("applyRefundImg", rel(s(f, "applyRefundImg")));
            f.addProperty("isAgree", -1);
            f.addProperty("isReceiving", i(f, "isReceiving") == 1 ? 1 : 0);
            f.addProperty("zSave", i(o, "state"));
            f.addProperty("createTime", now());
            f.addProperty("updateTime", now());
            st.refunds.put(s(o, "orderId"), f);
            o.addProperty("state", 5);
            return r.q("token");
        });
        s.route("POST " + X + "token/order/changeRefundApply", r -> {
            JsonObject o = buyerOrder(st, r);
            JsonObject f = refund(st, s(o, "orderId"));
            need(i(o, "state") == 5 && !f.has("closeTime"), "退款已处理");
            for (String k : new String[]{"refundReason", "remarks"}) if (r.body.has(k)) f.addProperty(k, s(r.body, k));
            if (r.body.has("isReceiving")) f.addProperty("isReceiving", i(r.body, "isReceiving") == 1 ? 1 : 0);
            if (r.body.has("applyRefundImg")) f.addProperty("applyRefundImg", rel(s(r.body, "applyRefundImg")));
            f.addProperty("isAgree", -1);
            f.addProperty("updateTime", now());
            return r.q("token");
        });
        s.route("POST " + X + "order/selectRefundOrder", r -> {
            JsonObject f = copy(refund(st, r.q("orderId")));
            f.addProperty("applyRefundImg", st.url(s(f, "applyRefundImg")));
            f.addProperty("expressImg", st.url(s(f, "expressImg")));
            return f;
        });
        s.route("POST " + X + "token/order/dealRefundOrderApply", r -> {
            JsonObject f = sellerRefund(st, r);
            f.addProperty("isAgree", 0);
            f.addProperty("remarks", s(r.body, "remarks"));
            f.addProperty("updateTime", now()); // the order stays 退款中: the buyer revises or withdraws, the seller may still agree
            return r.q("token");
        });
        s.route("POST " + X + "token/sellerSubmitRefundAddress", r -> {
            JsonObject f = sellerRefund(st, r);
            need(!s(r.body, "addresseeAddress").trim().isEmpty(), "请选择退货地址");
            for (String k : new String[]{"addressee", "addresseePhone", "addresseeAddress", "remarks"}) f.addProperty(k, s(r.body, k));
            f.addProperty("isAgree", 1);
            f.addProperty("updateTime", now());
            return r.q("token");
        });
        s.route("POST " + X + "token/order/buyerRefund", r -> {
            JsonObject o = buyerOrder(st, r);
            JsonObject f = refund(st, s(o, "orderId"));
            need(i(f, "isAgree") == 1 && !f.has("closeTime"), "卖家尚未同意退货");
            need(!s(r.body, "expressCode").trim().isEmpty(), "请填写快递单号");
            for (String k : new String[]{"addresser", "addresserPhone", "addresserAddress", "expressCompany", "expressCode"}) {
                f.addProperty(k, s(r.body, k));
            }
            f.addProperty("expressImg", rel(s(r.body, "expressImg")));
            f.addProperty("updateTime", now());
            return r.q("token");
        });
        s.route("POST " + X + "token/order/refundMoneyToBuyer", r -> {
            JsonObject f = sellerRefund(st, r);
            st.checkPayPassword(r.auth(), r.q("payPwd"));
            JsonObject o = order(st, s(f, "orderId"));
            JsonObject buyer = st.need(s(o, "mNumber"));
            BigDecimal back = d(o, "escrow");
            add(buyer, "abalabce", back, "");
            st.cash(buyer, s(o, "orderId"), "退款", "订单退款", back, st.members.get(s(o, "qNumber")), false);
            o.addProperty("escrow", 0);
            o.addProperty("state", 6);
            o.addProperty("closeTime", now());
            f.addProperty("isAgree", 1);
            f.addProperty("updateTime", now());
            f.addProperty("closeTime", now());
            return r.q("token");
        });
        s.route("POST " + X + "token/order/backoutRefundApply", r -> {
            JsonObject o = buyerOrder(st, r);
            JsonObject f = refund(st, s(o, "orderId"));
            need(i(o, "state") == 5 && !f.has("closeTime"), "退款已处理");
            int back = i(r.body, "state");
            o.addProperty("state", back == 2 || back == 3 ? back : i(f, "zSave"));
            st.refunds.remove(s(o, "orderId"));
            return r.q("token");
        });
    }

    static JsonObject cartLine(Store st, Req r) {
        for (JsonObject c : st.cart) {
            if (r.q("mNumber").equals(s(c, "mNumber")) && r.q("merCode").equals(s(c, "merCode")) && r.q("goodsId").equals(s(c, "goodsId"))) return c;
        }
        return null;
    }

    static List<JsonObject> cartOf(Store st, Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : st.cart) {
            if (r.q("mNumber").equals(s(c, "mNumber")) && r.q("merCode").equals(s(c, "merCode"))) {
                JsonObject o = copy(c);
                o.addProperty("goodsImgUrl", st.url(s(c, "goodsImgUrl")));
                out.add(o);
            }
        }
        return out;
    }

    static JsonObject order(Store st, String id) {
        JsonObject o = st.orders.get(id);
        need(o != null, "订单不存在");
        return o;
    }

    static JsonObject orderOut(Store st, JsonObject o) {
        JsonObject c = copy(o);
        c.addProperty("sogoLogo", st.url(s(o, "sogoLogo")));
        for (JsonElement e : c.getAsJsonArray("orderItemList")) {
            e.getAsJsonObject().addProperty("goodsImg", st.url(s(e.getAsJsonObject(), "goodsImg")));
        }
        return c;
    }

    static JsonObject orderPage(Store st, Req r, String key) {
        List<JsonObject> out = new ArrayList<>();
        int state = r.i("state", 0);
        for (JsonObject o : st.orders.values()) {
            if (r.q(key).equals(s(o, key)) && (state == 0 || i(o, "state") == state)) out.add(orderOut(st, o));
        }
        Collections.reverse(out);
        return page(out, r.i("currentPage", 1), r.i("pageSize", 10));
    }

    static JsonObject buyerOrder(Store st, Req r) {
        JsonObject buyer = r.auth();
        JsonObject o = order(st, s(r.body, "orderId"));
        need(s(buyer, "mNumber").equals(s(o, "mNumber")), "无权操作该订单");
        return o;
    }

    static JsonObject refund(Store st, String orderId) {
        JsonObject f = st.refunds.get(orderId);
        need(f != null, "没有退款申请");
        return f;
    }

    /** The pending refund of the body's order, for the seller of that order. */
    static JsonObject sellerRefund(Store st, Req r) {
        JsonObject o = order(st, s(r.body, "orderId"));
        ownShop(st, r.auth(), s(o, "merCode"));
        JsonObject f = refund(st, s(o, "orderId"));
        need(i(o, "state") == 5 && !f.has("closeTime"), "退款已处理");
        return f;
    }

    // ---------------- points server ----------------

    private static void points(BackendServer s, Store st) {
        s.route("GET " + P + "member/synchronousUser", r -> i(st.pointAccount(st.need(r.q("member"))), "id"));
        s.route("GET " + P + "member/userPoints", r -> account(st, r.i("id", -1)));
        s.route("GET " + P + "member/exchangePoints", r -> {
            JsonObject a = account(st, r.i("id", -1));
            JsonObject m = st.need(s(a, "member"));
            st.checkPayPassword(m, r.q("payPwd"));
            int coin = r.i("coin", 0);
            need(coin > 0, "请输入兑换金额");
            add(m, "stockright", BigDecimal.valueOf(coin).negate(), "佣金余额不足");
            a.addProperty("enable_points", i(a, "enable_points") + coin * 10);
            String code = Store.code("JF") + st.next();
            st.earn(m, code, "转出", "兑换积分", BigDecimal.valueOf(coin), s(m, "mNumber"));
            st.pointHistory.add(obj("ccsId", i(a, "id"), "action", "1", "money", coin, "points", String.valueOf(coin * 10), "create_date", now()));
            return a;
        });
        s.route("POST " + P + "history/getItems", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject h : st.pointHistory) {
                if (r.q("ccsId").equals(s(h, "ccsId")) && inMonth(s(h, "create_date"), r.q("month"))) out.add(h);
            }
            Collections.reverse(out);
            return page(out, r.i("pageNum", 1), r.i("pageSize", 10));
        });
        s.route("GET " + P + "goods/getType", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject t : st.pointTypes) out.add(obj("TYPE_NAME", s(t, "TYPE_NAME"), "PICTURE_PATH", st.url(s(t, "PICTURE_PATH"))));
            return out;
        });
        s.route("POST " + P + "goods/goodsList", r -> pointGoodsPage(st, r, "type", r.q("typeName").trim()));
        s.route("POST " + P + "goods/searchGoodsList", r -> pointGoodsPage(st, r, "goods_name", r.q("keyword").trim()));
        s.route("GET " + P + "goods/goodsDetals", r -> {
            JsonObject g = st.pointGoods.get(r.i("id", -1));
            need(g != null, "商品不存在");
            JsonObject o = copy(st.pointDetails.get(i(g, "id")));
            o.add("goods", pointGoodsOut(st, g));
            JsonArray parents = new JsonArray();
            for (JsonElement e : o.getAsJsonArray("parentPath")) parents.add(st.url(e.getAsString()));
            o.add("parentPath", parents);
            o.addProperty("sunPath", st.url(s(o, "sunPath")));
            for (JsonElement e : o.getAsJsonArray("integralSkuGroups")) {
                e.getAsJsonObject().addProperty("specsImg", st.url(s(e.getAsJsonObject(), "specsImg")));
            }
            return o;
        });
        s.route("POST " + P + "goods/exchange", r -> exchange(st, r.body));
        s.route("POST " + P + "item/getItems", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject it : st.pointItems.values()) {
                if (r.q("ccsId").equals(s(it, "integral_member_ccs_id")) && inMonth(s(it, "create_date"), r.q("month"))) out.add(it);
            }
            Collections.reverse(out);
            return page(out, r.i("pageNum", 1), r.i("pageSize", 10));
        });
        s.route("POST " + P + "item/getItemDetails", r -> {
            JsonObject it = st.pointItems.get(r.i("itemId", -1));
            need(it != null, "订单不存在");
            return it;
        });
        s.route("POST " + P + "member/addReceiptinfo", r -> {
            JsonObject a = account(st, i(r.body, "integral_member_ccs_id"));
            int id = st.next();
            JsonObject ad = obj("id", id, "integral_member_ccs_id", i(a, "id"));
            addressFields(ad, r.body);
            st.addresses.put(id, ad);
            return addressesOf(st, i(a, "id"));
        });
        s.route("POST " + P + "member/editAddresss", r -> {
            JsonObject ad = st.addresses.get(i(r.body, "id"));
            need(ad != null, "地址不存在");
            addressFields(ad, r.body);
            return null;
        });
        s.route("POST " + P + "member/deleteAddresss", r -> {
            need(st.addresses.remove(r.i("id", -1)) != null, "地址不存在");
            return null;
        });
        s.route("GET " + P + "member/getAddresss", r -> addressesOf(st, i(account(st, r.i("id", -1)), "id")));
    }

    static JsonObject account(Store st, int id) {
        JsonObject a = st.pointAccounts.get(id);
        need(a != null, "积分账户不存在");
        return a;
    }

    static JsonObject pointGoodsOut(Store st, JsonObject g) {
        JsonObject o = copy(g);
        o.addProperty("file_path", st.url(s(g, "file_path")));
        return o;
    }

    static JsonObject pointGoodsPage(Store st, Req r, String field, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : st.pointGoods.values()) {
            if (value.isEmpty() || value.equals("全部商品") || s(g, field).contains(value)) out.add(pointGoodsOut(st, g));
        }
        return page(out, r.i("pageNum", 1), r.i("pageSize", 20));
    }

    static void addressFields(JsonObject ad, JsonObject b) {
        need(!s(b, "addressee").trim().isEmpty() && !s(b, "phone").trim().isEmpty() && !s(b, "address").trim().isEmpty(), "请填写完整的收货信息");
        for (String k : new String[]{"addressee", "phone", "address", "postal_code"}) ad.addProperty(k, s(b, k).trim());
    }

    static List<JsonObject> addressesOf(Store st, int account) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject ad : st.addresses.values()) if (i(ad, "integral_member_ccs_id") == account) out.add(ad);
        return out;
    }

    /** Exchanges points for points goods: checks the payment password, the balance and the stock. */
    static JsonObject exchange(Store st, JsonObject b) {
        JsonObject info = b.has("integralReceiptinfo") && b.get("integralReceiptinfo").isJsonObject() ? b.getAsJsonObject("integralReceiptinfo") : new JsonObject();
        JsonObject saved = st.addresses.get(i(info, "id"));
        int acc = i(info, "integral_member_ccs_id") != 0 ? i(info, "integral_member_ccs_id") : saved == null ? -1 : i(saved, "integral_member_ccs_id");
        JsonObject a = account(st, acc);
        JsonObject m = st.need(s(a, "member"));
        st.checkPayPassword(m, s(b, "payPwd"));
        JsonObject g = st.pointGoods.get(i(b, "goodsId"));
        need(g != null, "商品不存在");
        JsonObject addr = saved != null ? saved : info;
        need(!s(addr, "address").trim().isEmpty(), "请选择收货地址");
        int count = i(b, "count");
        need(count > 0, "请选择数量");
        JsonObject sku = null;
        for (JsonElement e : st.pointDetails.get(i(g, "id")).getAsJsonArray("integralSkuGroups")) {
            if (i(e.getAsJsonObject(), "id") == i(b, "integral_sku_group_id")) sku = e.getAsJsonObject();
        }
        int unit = sku != null ? i(sku, "pointsPrice") : i(g, "pay_points");
        int stock = sku != null ? i(sku, "repertory") : i(g, "count");
        int total = unit * count;
        need(stock >= count, "库存不足");
        need(i(a, "enable_points") >= total, "积分不足");
        BigDecimal postage = d(g, "postage");
        if (postage.signum() > 0) {
            add(m, "abalabce", postage.negate(), "余额不足,无法支付运费");
            st.cash(m, Store.code("YF") + st.next(), "消费", "积分商品运费", postage, null, true);
        }
        a.addProperty("enable_points", i(a, "enable_points") - total);
        if (sku != null) sku.addProperty("repertory", String.valueOf(stock - count));
        else g.addProperty("count", stock - count);
        int id = st.next();
        JsonObject it = obj("id", id, "integral_goods_id", i(g, "id"), "integral_member_ccs_id", i(a, "id"), "pay_points", String.valueOf(total),
                "status", "2", "item_code", Store.code("JF") + id, "create_date", now(), "update_date", now(), "remark", s(b, "remark"),
                "integral_supplier_id", i(g, "integral_supplier_id"), "goods_name", s(g, "goods_name"), "unit_price", String.valueOf(unit),
                "buy_count", count, "goods_path", st.url(s(g, "file_path")), "integral_sku_group_id", sku == null ? 0 : i(sku, "id"),
                "sku_group", s(b, "skuGroup"), "postage", postage.toPlainString(),
                "addressee", s(addr, "addressee"), "phone", s(addr, "phone"), "address", s(addr, "address"));
        st.pointItems.put(id, it);
        st.pointHistory.add(obj("ccsId", i(a, "id"), "action", "-1", "money", 0, "points", String.valueOf(total), "create_date", now()));
        return it;
    }
}
