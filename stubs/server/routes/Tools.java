// Stand-in for the app's server (not a library): the second generation's tools.
package server.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import server.Call;
import server.Fail;
import server.Reply;
import server.Routes;
import server.Server;
import server.Store;

/**
 * The tools of the second generation ({status, message, data} envelope). Seed tables: "tools" (the
 * tools tab; group_id "1" is free, any other is paid), "tool_prices" (a paid tool's options: price in
 * coins, days), "tool_leagues" (ToolLeagueDialog), "tool_match_types" and "tool_statistics" (win/lose
 * statistics by match type, "0" all), "history_statistics" (historical statistics by day),
 * "lottery_index" (paged), "tool_trends" (the chart page under the WAP host). Kept per user:
 * "tool_orders" (a bought tool until its expiry); follows are the rows of "attentions" of type "3"
 * (a tool), made by user/v1/attention (server.routes.Scores).
 *
 * A paid tool's data needs a current purchase; a purchase spends the balance (coins), which only a
 * top-up could raise, and top-up is billing: it answers unpaid.
 */
public class Tools implements Routes {
    /** The day of a timestamp and of the historical statistics: China's. */
    static final ZoneId ZONE = ZoneId.of("Asia/Shanghai");
    static final String WIN_LOSE = "1", HISTORY = "2", DAN_TREND = "3", LOTTERY_INDEX = "4";

    private Store store;

    @Override
    public void register(Server server) {
        store = server.store;
        server.b("tool/v1/tools", c -> store.table("tools"));
        server.b("tool/v1/toolList", c -> store.table("tool_leagues"));
        server.b("tool/v1/payState", this::payState);
        server.b("tool/v1/payInfo", this::payInfo);
        server.b("tool/v1/pay", this::pay);
        server.b("user/v1/recharge", c -> {
            c.user();
            throw new Fail("支付未完成：支付服务不可用");
        });
        server.b("tool/v1/attentionState", this::attentionState);
        server.b("tool/v1/matchTypeList", c -> {
            JsonObject data = new JsonObject();
            data.add("match_data", array(store.table("tool_match_types")));
            return data;
        });
        server.b("tool/v1/statistics", this::statistics);
        server.b("tool/v1/matchDate", this::matchDate);
        server.b("tool/v1/historyStatistics", this::history);
        server.b("tool/v1/lotteryIndex", this::lotteryIndex);
        server.raw("wap/chart", this::chart);
    }

    // ---- buying a tool ----

    private JsonObject tool(String toolsId) {
        JsonObject tool = store.find("tools", "tools_id", toolsId);
        if (tool == null) throw new Fail("工具不存在");
        return tool;
    }

    private static boolean free(JsonObject tool) {
        return "1".equals(tool.get("group_id").getAsString());
    }

    /** The user's purchase of the tool that has not expired, or null. */
    private JsonObject order(JsonObject user, String toolsId) {
        if (user == null) return null;
        long now = Instant.now().getEpochSecond();
        for (JsonObject o : store.where("tool_orders", "user_id", user.get("id").getAsString())) {
            if (o.get("tools_id").getAsString().equals(toolsId) && o.get("expire").getAsLong() > now) return o;
        }
        return null;
    }

    /** A paid tool's data: only for a user who bought it. */
    private void requirePaid(Call c, String toolsId) {
        if (free(tool(toolsId))) return;
        if (order(c.user(), toolsId) == null) throw new Fail("请先购买该工具");
    }

    /** ToolPayStateBean.DataBean: is_pay "1" when the tool may be opened (free, or bought), its expiry as time. */
    private Object payState(Call c) {
        JsonObject tool = tool(c.require("tools_id"));
        JsonObject order = order(c.userOrNull(), tool.get("tools_id").getAsString());
        JsonObject data = new JsonObject();
        data.addProperty("is_pay", free(tool) || order != null ? "1" : "0");
        data.addProperty("buy_state", order != null ? "1" : "0");
        data.addProperty("time", order == null ? "" : LocalDate.ofInstant(Instant.ofEpochSecond(order.get("expire").getAsLong()), ZONE).toString());
        data.addProperty("img_url", tool.get("img_url").getAsString());
        return data;
    }

    /** ToolPayInfoBean: the user's balance and the tool's price options. */
    private Object payInfo(Call c) {
        JsonObject user = c.user();
        JsonObject data = new JsonObject();
        data.addProperty("balance", String.valueOf(store.coins(user)));
        data.add("data", array(store.where("tool_prices", "tools_id", tool(c.require("tools_id")).get("tools_id").getAsString())));
        return data;
    }

    /** Buys the tool (type) at the price option (id) from the balance; a short balance is refused. */
    private Object pay(Call c) {
        JsonObject user = c.user();
        JsonObject price = store.byId("tool_prices", c.require("id"));
        String toolsId = c.require("type");
        if (price == null || !price.get("tools_id").getAsString().equals(toolsId)) throw new Fail("价格不存在");
        JsonObject current = order(user, toolsId);
        Personal.spend(store, user, price.get("price").getAsInt(), "T" + toolsId + "_" + Instant.now().getEpochSecond(),
                "购买工具：" + tool(toolsId).get("title").getAsString());
        long from = current == null ? Instant.now().getEpochSecond() : current.get("expire").getAsLong();
        JsonObject order = new JsonObject();
        order.addProperty("user_id", user.get("id").getAsString());
        order.addProperty("tools_id", toolsId);
        order.addProperty("price_id", price.get("id").getAsString());
        order.addProperty("price", price.get("price").getAsInt());
        order.addProperty("expire", from + price.get("days").getAsLong() * 86400);
        store.insert("tool_orders", order);
        return Reply.ok(boughtState(c, toolsId), "购买成功");
    }

    private Object boughtState(Call c, String toolsId) {
        JsonObject data = new JsonObject();
        JsonObject order = order(c.user(), toolsId);
        data.addProperty("is_pay", "1");
        data.addProperty("buy_state", "1");
        data.addProperty("time", LocalDate.ofInstant(Instant.ofEpochSecond(order.get("expire").getAsLong()), ZONE).toString());
        return data;
    }

    // ---- follows ----

    private boolean follows(JsonObject user, String type, String id) {
        if (user == null) return false;
        for (JsonObject a : store.where("attentions", "user_id", user.get("id").getAsString())) {
            if (a.get("type").getAsString().equals(type) && a.get("target_id").getAsString().equals(id)) return true;
        }
        return false;
    }

    private String concern(Call c, String toolsId) {
        return follows(c.userOrNull(), "3", toolsId) ? "1" : "0";
    }

    /** The follow state of the win/lose statistics tool (asked by match_type_id) or the trend tool (by type). */
    private Object attentionState(Call c) {
        String toolsId = c.param("tools_id", c.param("match_type_id") != null ? WIN_LOSE : DAN_TREND);
        JsonObject data = new JsonObject();
        data.addProperty("is_concern", concern(c, toolsId));
        data.addProperty("content", "已关注" + tool(toolsId).get("title").getAsString());
        return data;
    }

    // ---- the tools' data ----

    /** The win/lose statistics of a match type ("0": all), with the tool's follow state. */
    private Object statistics(Call c) {
        requirePaid(c, WIN_LOSE);
        JsonObject row = store.find("tool_statistics", "match_type_id", c.param("match_type_id", "0"));
        if (row == null) throw new Fail("暂无该赛事的统计");
        JsonObject stats = row.deepCopy();
        stats.addProperty("is_concern", concern(c, WIN_LOSE));
        JsonObject data = new JsonObject();
        data.add("statistics_data", stats);
        return data;
    }

    private static long noon(String date) {
        return LocalDate.parse(date).atTime(12, 0).atZone(ZONE).toEpochSecond();
    }

    /** The day of a timestamp (seconds) that has statistics: its noon as timestamp, and current_date. */
    private Object matchDate(Call c) {
        requirePaid(c, HISTORY);
        long seconds;
        try {
            seconds = Long.parseLong(c.require("date"));
        } catch (NumberFormatException e) {
            throw new Fail("日期有误");
        }
        String day = LocalDate.ofInstant(Instant.ofEpochSecond(seconds), ZONE).toString();
        if (store.find("history_statistics", "date", day) == null) throw new Fail("该日暂无统计");
        JsonObject data = new JsonObject();
        data.addProperty("timestamp", noon(day));
        data.addProperty("current_date", day);
        return data;
    }

    /** The historical statistics of a day (date "yyyy-MM-dd"; none: the latest), with the follow state. */
    private Object history(Call c) {
        requirePaid(c, HISTORY);
        String date = c.param("date", "");
        JsonObject row = date.isEmpty()
                ? store.table("history_statistics").stream().max(Comparator.comparing(r -> r.get("date").getAsString())).orElse(null)
                : store.find("history_statistics", "date", date);
        if (row == null) throw new Fail("该日暂无统计");
        JsonObject data = row.deepCopy();
        data.addProperty("timestamp", String.valueOf(noon(row.get("date").getAsString())));
        data.addProperty("is_concern", concern(c, HISTORY));
        return data;
    }

    /** One page of the lottery index (ToolLotteryBean), with the follow state. */
    private Object lotteryIndex(Call c) {
        requirePaid(c, LOTTERY_INDEX);
        List<JsonObject> rows = store.table("lottery_index");
        JsonObject data = new JsonObject();
        data.addProperty("is_concern", concern(c, LOTTERY_INDEX));
        data.addProperty("date", rows.isEmpty() ? "" : rows.get(0).get("origin_serial_num").getAsString().substring(0, 6));
        data.add("data", array(c.page(rows)));
        return data;
    }

    /** The trend chart page of a type; scope: the match type ids it covers (none: all). */
    private Object chart(Call c) {
        String type = c.param("type", "1");
        List<String> scope = new ArrayList<>();
        for (String s : c.param("scope", "").split(",")) if (!s.isEmpty()) scope.add(s);
        StringBuilder rows = new StringBuilder();
        int win = 0, draw = 0, lose = 0;
        for (JsonObject t : store.where("tool_trends", "type", type)) {
            if (!scope.isEmpty() && !scope.contains(t.get("match_type_id").getAsString())) continue;
            String result = t.get("result").getAsString();
            if (result.endsWith("胜")) win++;
            else if (result.endsWith("平")) draw++;
            else lose++;
            rows.append("<tr><td>").append(t.get("issue").getAsString()).append("</td><td>")
                    .append(t.get("home").getAsString()).append(" vs ").append(t.get("guest").getAsString())
                    .append("</td><td>").append(result).append("</td></tr>");
        }
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>走势图</title></head><body>"
                + "<h3>走势图</h3><p>胜 " + win + " 平 " + draw + " 负 " + lose + "</p>"
                + "<table>" + rows + "</table></body></html>";
        return Reply.raw("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private static JsonArray array(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        for (JsonElement r : rows) a.add(r);
        return a;
    }
}
