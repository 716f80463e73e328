package com.obsarix.butterfly.home;

import com.google.gson.reflect.TypeToken;
import com.obsarix.butterfly.AppTestCase;
import com.obsarix.butterfly.base.BaseBean;
import com.obsarix.butterfly.bean.base.BaseBeanK;
import com.obsarix.butterfly.bean.expert.Expert;
import com.obsarix.butterfly.bean.scheme.ExpertResponse;
import com.obsarix.butterfly.mvp.Contract;
import com.obsarix.butterfly.mvp.Presenter;
import com.obsarix.butterfly.utils.BaseSPUtil;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.lang.reflect.Type;
import java.util.List;
import java.util.TreeMap;
import java.util.function.Consumer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The rules the expert and scheme screens rest on, through the app's Presenter. */
@Config(application = android.app.Application.class)
public class ExpertRulesTest extends AppTestCase {
    private static final Type EXPERT = new TypeToken<BaseBeanK<Expert>>() {}.getType();
    private static final Type EXPERTS = new TypeToken<BaseBeanK<List<ExpertResponse>>>() {}.getType();

    private Object[] send(Consumer<Presenter> call) {
        Object[] answer = new Object[2];
        Presenter p = new Presenter();
        p.attachView(new Contract.View() {
            @Override
            public void viewSuccess(Object result, String url) {
                answer[0] = true;
                answer[1] = result;
            }

            @Override
            public void viewFaild(Object failure, String url) {
                answer[0] = false;
                answer[1] = failure;
            }
        });
        call.accept(p);
        idleUntil(() -> answer[0] != null);
        return answer;
    }

    private static TreeMap<String, Object> map(Object... kv) {
        TreeMap<String, Object> m = new TreeMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private Expert info(String id) {
        return (Expert) send(p -> p.postPresenter("scheme/v2/expert/getExpertInfo", map("expert_user_id", id), EXPERT))[1];
    }

    @Test
    public void followNeedsAValidTokenAndCountsInTheFans() {
        BaseSPUtil.getInstance().saveData("token", "stale");
        Object[] refused = send(p -> p.postPresenter("scheme/v1/scheme/focus_expert", map("expert_user_id", "3"), BaseBean.class));
        assertFalse((Boolean) refused[0]);
        assertEquals("请先登录", ((BaseBean) refused[1]).msg);
        assertEquals("", BaseSPUtil.getInstance().getString("token", ""));

        login("13800000001");
        send(p -> p.postPresenter("scheme/v1/scheme/focus_expert", map("expert_user_id", "3"), BaseBean.class));
        assertEquals(Integer.valueOf(1), info("3").isFocus());
        assertEquals("1281", info("3").getFocusTotal());
        login("13800000002");
        assertEquals(Integer.valueOf(2), info("3").isFocus());
    }

    @Test
    public void applyingTwiceOrAsAnExpertIsRefused() {
        TreeMap<String, Object> form = map("avatar_url", "a", "name", "n", "field", "FB", "introduce", "i", "screenshot", "s", "contact", "13800000001");
        login("13800000001");
        assertTrue((Boolean) send(p -> p.postPresenter("set/v1/expert/settled", form, BaseBean.class))[0]);
        Object[] again = send(p -> p.postPresenter("set/v1/expert/settled", form, BaseBean.class));
        assertEquals("您的申请正在审核中", ((BaseBean) again[1]).msg);
        login("13800000003");
        assertEquals("您已是专家，无需重复申请", ((BaseBean) send(p -> p.postPresenter("set/v1/expert/settled", form, BaseBean.class))[1]).msg);
    }

    @Test
    public void streakListHoldsOnlyExpertsOnAStreakLongestFirst() {
        List<ExpertResponse> red = (List<ExpertResponse>) send(p -> p.postPresenter("scheme/v2/scheme/getSchemeListV4",
                map("type", "red", "play_type", "fb", "page", 1, "limit", 50, "match_id", "", "usage_scenarios", "scheme"), EXPERTS))[1];
        assertFalse(red.isEmpty());
        int last = Integer.MAX_VALUE;
        for (ExpertResponse e : red) {
            int streak = Integer.parseInt(e.getFlagData().getRightRedNumber());
            assertTrue(streak > 0 && streak <= last);
            assertEquals("redPriority", e.getFlag());
            last = streak;
        }
    }
}
