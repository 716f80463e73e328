package com.obsarix.butterfly.activity.scheme;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.obsarix.butterfly.AppTestCase;
import com.obsarix.butterfly.base.BaseBean;
import com.obsarix.butterfly.bean.OrderPayBean;
import com.obsarix.butterfly.bean.SchemeCreateOrderBean;
import com.obsarix.butterfly.bean.base.BaseBeanK;
import com.obsarix.butterfly.bean.scheme.Scheme;
import com.obsarix.butterfly.mvp.Contract;
import com.obsarix.butterfly.mvp.Presenter;

import org.junit.Test;

import java.lang.reflect.Type;
import java.util.TreeMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The server's rules the buying screens rest on: what is paid, by whom, with what. */
public class OrderRulesTest extends AppTestCase {
    static final String PHONE = "13800000001";
    static final String SCHEME = "5002";
    static final Type DETAIL = new TypeToken<BaseBeanK<Scheme>>() {}.getType();

    /** The one answer a request gets: the result (success) or the failure. */
    static class Answer implements Contract.View {
        Object result;
        boolean success, done;

        @Override
        public void viewSuccess(Object result, String url) {
            this.result = result;
            success = done = true;
        }

        @Override
        public void viewFaild(Object failure, String url) {
            result = failure;
            done = true;
        }

        String msg() {
            return ((BaseBean) result).msg;
        }
    }

    private Answer post(String url, Object type, String... kv) {
        TreeMap<String, Object> map = new TreeMap<>();
        for (int i = 0; i < kv.length; i += 2) map.put(kv[i], kv[i + 1]);
        Answer answer = new Answer();
        Presenter p = new Presenter();
        p.attachView(answer);
        if (type instanceof Class) p.postPresenter(url, map, (Class<?>) type);
        else p.postPresenter(url, map, (Type) type);
        idleUntil(() -> answer.done);
        return answer;
    }

    private SchemeCreateOrderBean.DataBean order(String... kv) {
        Answer a = post("scheme/v1/scheme/order_detail", SchemeCreateOrderBean.class, kv);
        assertTrue(a.success);
        return ((SchemeCreateOrderBean) a.result).data;
    }

    private Answer pay(SchemeCreateOrderBean.DataBean order, String type) {
        return post("scheme/v1/scheme/order_pay", OrderPayBean.class, "prepay_order_no", order.prepay_order_no,
                "pay_money", order.pay_money, "pay_money_type", type, "pay_scene", "1");
    }

    private Scheme detail() {
        return (Scheme) post("scheme/v2/scheme/detailV2", DETAIL, "recommendation_id", SCHEME).result;
    }

    private int coins() {
        return server.store.coins(server.store.user(PHONE));
    }

    @Test
    public void thePaidContentComesOnlyAfterPaying() {
        assertEquals("", detail().getContentPay());
        login(PHONE);
        server.store.creditCoins(PHONE, 58);
        assertEquals(Integer.valueOf(0), detail().isBuy());
        assertTrue(pay(order("pay_scene", "1", "scheme_id", SCHEME, "is_price", "1"), "balance").success);
        Scheme bought = detail();
        assertEquals(Integer.valueOf(1), bought.isBuy());
        assertTrue(bought.getContentPay().contains("推荐"));
        assertEquals(0, coins());
    }

    @Test
    public void payingMoreThanTheBalanceIsRefused() {
        login(PHONE);
        server.store.creditCoins(PHONE, 10);
        Answer a = pay(order("pay_scene", "1", "scheme_id", SCHEME, "is_price", "1"), "balance");
        assertFalse(a.success);
        assertEquals("余额不足", a.msg());
        assertEquals(10, coins());
        assertEquals(Integer.valueOf(0), detail().isBuy());
    }

    @Test
    public void aSchemeIsBoughtOnce() {
        login(PHONE);
        server.store.creditCoins(PHONE, 200);
        SchemeCreateOrderBean.DataBean o = order("pay_scene", "1", "scheme_id", SCHEME, "is_price", "1");
        assertTrue(pay(o, "balance").success);
        assertFalse(pay(o, "balance").success);
        Answer again = post("scheme/v1/scheme/order_detail", SchemeCreateOrderBean.class, "pay_scene", "1", "scheme_id", SCHEME);
        assertEquals("您已购买该方案", again.msg());
        assertEquals(142, coins());
    }

    @Test
    public void theMemberPriceNeedsAMembershipAndIsPaidWithIt() {
        login(PHONE);
        Answer refused = post("scheme/v1/scheme/order_detail", SchemeCreateOrderBean.class,
                "pay_scene", "1", "scheme_id", SCHEME, "is_price", "2");
        assertEquals("您还不是该专家的会员", refused.msg());

        JsonObject m = new JsonObject();
        m.addProperty("user_id", "1");
        m.addProperty("expert_user_id", "2");
        m.addProperty("member_id", "2_1");
        m.addProperty("total", 5);
        m.addProperty("used", 0);
        m.addProperty("end_time", "2999-01-01");
        server.store.insert("expert_members", m);
        SchemeCreateOrderBean.DataBean o = order("pay_scene", "1", "scheme_id", SCHEME, "is_price", "2");
        assertEquals("0", o.pay_money);
        assertEquals("不支持的支付方式", pay(o, "balance").msg());
        assertTrue(pay(o, "subscribe_expert_citizenship").success);
        assertEquals(1, m.get("used").getAsInt());
        assertEquals(Integer.valueOf(1), detail().isBuy());
    }

    @Test
    public void anotherUsersCouponIsNotApplied() {
        login(PHONE);
        JsonObject c = new JsonObject();
        c.addProperty("user_id", "2");
        c.addProperty("discount", 5);
        c.addProperty("min", 0);
        c.addProperty("end_time", "2999-01-01");
        c.addProperty("status", "unused");
        String id = server.store.insert("user_coupons", c).get("id").getAsString();
        SchemeCreateOrderBean.DataBean o = order("pay_scene", "1", "scheme_id", SCHEME, "is_price", "1", "coupon_id", id);
        assertEquals("58", o.pay_money);
        assertEquals("", o.user_coupon_id);
    }

    @Test
    public void aSchemeOffSaleCannotBeOrdered() {
        login(PHONE);
        Answer a = post("scheme/v1/scheme/order_detail", SchemeCreateOrderBean.class, "pay_scene", "1", "scheme_id", "5005");
        assertEquals("方案已停售", a.msg());
    }

    @Test
    public void ordersNeedALogin() {
        Answer a = post("scheme/v1/scheme/order_detail", SchemeCreateOrderBean.class, "pay_scene", "1", "scheme_id", SCHEME);
        assertFalse(a.success);
        assertEquals(Presenter.LOGIN_CODE, ((BaseBean) a.result).code);
    }
}
