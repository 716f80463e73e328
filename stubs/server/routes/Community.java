// Stand-in for the app's server (not a library): the community circle, reporters and authors (generation B).
package server.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.function.Predicate;

import server.Call;
import server.Fail;
import server.Reply;
import server.Routes;
import server.Server;
import server.Store;

/**
 * The circle ({status, message, data} envelope). Seed tables: "circle_channels", "circle_posts"
 * (user_id, type "1" football/"2" basketball with match_id and its team/league, topic_id, contents,
 * picture URLs comma-separated, times, is_stick), "circle_comments" (community_id, user_id,
 * up_comment_id of the comment replied to), "circle_topics", "circle_authors" (the profile of a user
 * who is not a seed login user; user_identity "2" a reporter), "circle_report_reasons",
 * "reporter_channels", "reporters" (a reporter's card, by user_id). Kept as the app acts:
 * "circle_praises" (user_id, kind post/comment, target_id, times), "circle_collects", "circle_reports",
 * "reporter_messages" (user_id, reporter_id, is_mine "1" written by the user). Following an author is
 * a row of Scores' "attentions" with type "4".
 * Rows are written as the app's ListBean / CirCleBean.DataBean / AuthorBean read them: every field the
 * screens read is present, numbers as text.
 */
public class Community implements Routes {
    /** The "attentions" type of a followed user. */
    static final String AUTHOR = "4";
    private Server server;
    private Store store;

    @Override
    public void register(Server server) {
        this.server = server;
        store = server.store;
        server.b("circle/v1/channels", c -> store.table("circle_channels"));
        server.b("circle/v1/list", this::channelPosts);
        server.b("circle/v1/authorRecommend", this::recommend);
        server.b("circle/v1/detail", this::detail);
        server.b("circle/v1/commentList", this::comments);
        server.b("circle/v1/comment", this::comment);
        server.b("circle/v1/praise", c -> praise(c, "post", post(c.require("community_id")).get("id").getAsString()));
        server.b("circle/v1/commentPraise", c -> praise(c, "comment", commentRow(c.require("comment_id")).get("id").getAsString()));
        server.b("circle/v1/collect", this::collect);
        server.b("user/v1/collectList", this::collected);
        server.b("user/v1/praiseList", this::praisesReceived);
        server.b("user/v1/commentList", this::commentsReceived);
        server.b("circle/v1/reportReasons", c -> store.table("circle_report_reasons"));
        server.b("circle/v1/report", this::report);
        server.b("circle/v1/publish", this::publish);
        server.b("circle/v1/topicList", this::topicChannels);
        server.b("circle/v1/searchTopic", c -> topics(c.param("name", "")));
        server.b("circle/v1/topicDetail", this::topicDetail);
        server.b("circle/v1/topicCircleList", this::topicPosts);
        server.b("circle/v1/teamHot", c -> teams(c, ""));
        server.b("circle/v1/search", this::searchAll);
        server.b("circle/v1/searchTeam", c -> teams(c, c.param("name", "")));
        server.b("circle/v1/searchUser", c -> authors(c, a -> contains(a, "nickname", c.param("name", ""))));
        server.b("reporter/v1/channels", c -> store.table("reporter_channels"));
        server.b("reporter/v1/list", this::reporters);
        server.b("reporter/v1/posts", c -> page(c, posts(c, p -> text(p, "user_id").equals(c.require("reporter_id")), NEWEST)));
        server.b("reporter/v1/topics", this::authorTopics);
        server.b("reporter/v1/comments", this::authorComments);
        server.b("reporter/v1/messageList", this::thread);
        server.b("reporter/v1/messages", this::threads);
        server.b("reporter/v1/sendMessage", this::sendMessage);
        server.b("author/v1/list", this::authorList);
        server.b("author/v1/search", c -> authors(c, a -> contains(a, "nickname", c.require("name"))));
    }

    // ---- posts

    private static final Comparator<JsonObject> NEWEST = Comparator.comparing((JsonObject p) -> p.get("id").getAsLong()).reversed();

    /** Channel 10001 最新 (newest first), 10002 推荐 (pinned, then most liked), 10003 足球, 10004 篮球. */
    private Object channelPosts(Call c) {
        String channel = c.param("channel_id", "10001");
        switch (channel) {
            case "10002":
                return page(c, posts(c, p -> true, Comparator.comparing((JsonObject p) -> !text(p, "is_stick").equals("1"))
                        .thenComparing(p -> -praises("post", p.get("id").getAsString())).thenComparing(NEWEST)));
            case "10003":
                return page(c, posts(c, p -> text(p, "type").equals("1"), NEWEST));
            case "10004":
                return page(c, posts(c, p -> text(p, "type").equals("2"), NEWEST));
            default:
                return page(c, posts(c, p -> true, NEWEST));
        }
    }

    private List<JsonObject> posts(Call c, Predicate<JsonObject> take, Comparator<JsonObject> order) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : store.table("circle_posts")) if (take.test(p)) rows.add(p);
        rows.sort(order);
        JsonObject me = c.userOrNull();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : rows) out.add(postRow(p, me));
        return out;
    }

    private static Reply page(Call c, List<JsonObject> rows) {
        return Reply.list(c.page(rows), rows.size());
    }

    private JsonObject post(String id) {
        JsonObject p = store.byId("circle_posts", id);
        if (p == null) throw new Fail("动态不存在");
        return p;
    }

    /** A post as ListBean reads it (picture as text), with the most liked comment as its preview. */
    private JsonObject postRow(JsonObject p, JsonObject me) {
        JsonObject row = postBase(p, me);
        row.addProperty("picture", text(p, "picture"));
        List<JsonObject> top = topComments(p.get("id").getAsString());
        top.sort(Comparator.comparing((JsonObject cm) -> -praises("comment", cm.get("id").getAsString())));
        JsonObject preview = new JsonObject();
        if (!top.isEmpty()) {
            JsonObject cm = top.get(0);
            preview.addProperty("comment_contents", text(cm, "contents"));
            preview.addProperty("comment_id", cm.get("id").getAsString());
            preview.addProperty("nickname", text(author(text(cm, "user_id")), "nickname"));
            preview.addProperty("praise_num", String.valueOf(praises("comment", cm.get("id").getAsString())));
            preview.addProperty("comment_num", String.valueOf(replies(cm.get("id").getAsString()).size()));
            preview.addProperty("is_comment_praise", praised(me, "comment", cm.get("id").getAsString()));
        } else {
            for (String f : new String[]{"comment_contents", "comment_id", "nickname"}) preview.addProperty(f, "");
            for (String f : new String[]{"praise_num", "comment_num", "is_comment_praise"}) preview.addProperty(f, "0");
        }
        row.add("comment", preview);
        row.addProperty("is_comment", top.isEmpty() ? "0" : "1");
        return row;
    }

    /** The fields a post row and the post detail share. */
    private JsonObject postBase(JsonObject p, JsonObject me) {
        String id = p.get("id").getAsString();
        String userId = text(p, "user_id");
        JsonObject row = authorFields(userId, me);
        row.addProperty("id", id);
        row.addProperty("community_id", id);
        row.addProperty("contents", text(p, "contents"));
        row.addProperty("times", text(p, "times"));
        row.addProperty("is_delete", "0");
        row.addProperty("is_stick", text(p, "is_stick").isEmpty() ? "0" : text(p, "is_stick"));
        row.addProperty("praise_num", String.valueOf(praises("post", id)));
        row.addProperty("comment_num", String.valueOf(store.where("circle_comments", "community_id", id).size()));
        row.addProperty("is_yt_praise", praised(me, "post", id));
        row.addProperty("match_id", text(p, "match_id"));
        row.addProperty("reporter_id", author(userId).get("user_identity").getAsString().equals("2") ? userId : "");
        String topicId = text(p, "topic_id");
        JsonObject topic = topicId.isEmpty() ? null : store.find("circle_topics", "topic_id", topicId);
        row.addProperty("topic_id", topicId);
        row.addProperty("topic", topic == null ? "" : text(topic, "topic_name"));
        row.addProperty("topic_colour", "#7f84fe");
        // The label: the post's match (type_id "1" football, "2" basketball), else its topic ("3").
        if (!text(p, "match_id").isEmpty()) {
            row.addProperty("type_id", text(p, "type"));
            row.addProperty("topic_label_id", text(p, "match_id"));
            row.addProperty("topic_label_name", text(p, "team"));
        } else {
            row.addProperty("type_id", topic == null ? "" : "3");
            row.addProperty("topic_label_id", topicId);
            row.addProperty("topic_label_name", "");
        }
        return row;
    }

    private Object detail(Call c) {
        JsonObject p = post(c.require("community_id"));
        JsonObject me = c.userOrNull();
        JsonObject data = postBase(p, me);
        JsonArray pictures = new JsonArray();
        for (String url : text(p, "picture").split(",")) {
            if (url.isEmpty()) continue;
            JsonObject pic = new JsonObject();
            pic.addProperty("pic_url", url);
            pic.addProperty("width", "");
            pic.addProperty("height", "");
            pictures.add(pic);
        }
        data.add("picture", pictures);
        boolean collected = me != null && findRow("circle_collects", me, "community_id", p.get("id").getAsString()) != null;
        data.addProperty("is_yt_concern", collected ? "1" : "0");
        return data;
    }

    // ---- comments

    private List<JsonObject> topComments(String postId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject cm : store.where("circle_comments", "community_id", postId)) if (text(cm, "up_comment_id").isEmpty()) out.add(cm);
        return out;
    }

    private List<JsonObject> replies(String commentId) {
        return store.where("circle_comments", "up_comment_id", commentId);
    }

    private JsonObject commentRow(String id) {
        JsonObject cm = store.byId("circle_comments", id);
        if (cm == null) throw new Fail("评论不存在");
        return cm;
    }

    /** A post's comments (sort "1" most liked, "2" newest), each with its replies. */
    private Object comments(Call c) {
        JsonObject p = post(c.require("community_id"));
        JsonObject me = c.userOrNull();
        List<JsonObject> top = topComments(p.get("id").getAsString());
        top.sort(NEWEST);
        if (c.param("sort", "1").equals("1")) top.sort(Comparator.comparing((JsonObject cm) -> -praises("comment", cm.get("id").getAsString())));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject cm : top) rows.add(commentOut(cm, p, me));
        return page(c, rows);
    }

    private JsonObject commentOut(JsonObject cm, JsonObject post, JsonObject me) {
        String id = cm.get("id").getAsString();
        String userId = text(cm, "user_id");
        JsonObject row = authorFields(userId, me);
        row.addProperty("id", id);
        row.addProperty("comment_id", id);
        row.addProperty("community_id", text(cm, "community_id"));
        row.addProperty("contents", text(cm, "contents"));
        row.addProperty("times", text(cm, "times"));
        row.addProperty("is_delete", "0");
        row.addProperty("is_author", userId.equals(text(post, "user_id")) ? "1" : "0");
        row.addProperty("is_mine", me != null && userId.equals(me.get("id").getAsString()) ? "1" : "0");
        row.addProperty("praise_num", String.valueOf(praises("comment", id)));
        row.addProperty("is_comment_praise", praised(me, "comment", id));
        row.addProperty("comment_type", "1");
        row.addProperty("by_critics_nickname", "");
        JsonArray list = new JsonArray();
        List<JsonObject> replies = replies(id);
        for (JsonObject r : replies) {
            JsonObject reply = new JsonObject();
            reply.addProperty("critics_user_id", text(r, "user_id"));
            reply.addProperty("critics_nickname", text(author(text(r, "user_id")), "nickname"));
            reply.addProperty("by_critics_user_id", text(r, "by_critics_user_id"));
            reply.addProperty("by_critics_nickname", text(r, "by_critics_user_id").isEmpty() ? "" : text(author(text(r, "by_critics_user_id")), "nickname"));
            reply.addProperty("concern", text(r, "contents"));
            list.add(reply);
        }
        row.add("multistage_comment_list", list);
        row.addProperty("multistage_count", String.valueOf(replies.size()));
        row.addProperty("comment_num", String.valueOf(replies.size()));
        return row;
    }

    /** A comment on the post, or with comment_id a reply to that comment; empty text is refused. */
    private Object comment(Call c) {
        JsonObject me = c.user();
        String content = c.param("content", "").trim();
        if (content.isEmpty()) throw new Fail("请输入评论内容");
        JsonObject p = post(c.require("community_id"));
        String up = c.param("comment_id", "");
        JsonObject row = new JsonObject();
        row.addProperty("community_id", p.get("id").getAsString());
        row.addProperty("user_id", me.get("id").getAsString());
        row.addProperty("contents", content);
        row.addProperty("times", now());
        if (!up.isEmpty()) {
            JsonObject parent = commentRow(up);
            // a reply to a reply hangs under the same top comment
            String top = text(parent, "up_comment_id").isEmpty() ? up : text(parent, "up_comment_id");
            row.addProperty("up_comment_id", top);
            row.addProperty("by_critics_user_id", top.equals(up) ? "" : text(parent, "user_id"));
        } else {
            row.addProperty("up_comment_id", "");
        }
        store.insert("circle_comments", row);
        return Reply.ok(null, "评论成功");
    }

    // ---- likes, collecting, complaints

    private int praises(String kind, String id) {
        int n = 0;
        for (JsonObject r : store.where("circle_praises", "target_id", id)) if (text(r, "kind").equals(kind)) n++;
        return n;
    }

    private String praised(JsonObject me, String kind, String id) {
        if (me == null) return "0";
        for (JsonObject r : store.where("circle_praises", "target_id", id)) {
            if (text(r, "kind").equals(kind) && text(r, "user_id").equals(me.get("id").getAsString())) return "1";
        }
        return "0";
    }

    /** A like counts once per user. */
    private Object praise(Call c, String kind, String id) {
        JsonObject me = c.user();
        if (praised(me, kind, id).equals("1")) throw new Fail("已经赞过了");
        JsonObject row = new JsonObject();
        row.addProperty("user_id", me.get("id").getAsString());
        row.addProperty("kind", kind);
        row.addProperty("target_id", id);
        row.addProperty("times", now());
        store.insert("circle_praises", row);
        return Reply.ok(null, "点赞成功");
    }

    private JsonObject findRow(String table, JsonObject me, String field, String value) {
        for (JsonObject r : store.where(table, "user_id", me.get("id").getAsString())) if (text(r, field).equals(value)) return r;
        return null;
    }

    /** 我收藏的: the posts the user collected, latest first, as the circle lists them. */
    private Object collected(Call c) {
        JsonObject me = c.user();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : store.where("circle_collects", "user_id", me.get("id").getAsString())) {
            JsonObject p = store.byId("circle_posts", text(r, "community_id"));
            if (p != null) rows.add(0, postRow(p, me));
        }
        return page(c, rows);
    }

    /** 收到的赞 (PraiseBean): others' likes on the user's posts and comments, latest first. */
    private Object praisesReceived(Call c) {
        String me = c.user().get("id").getAsString();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : store.table("circle_praises")) {
            boolean onComment = text(r, "kind").equals("comment");
            JsonObject cm = onComment ? store.byId("circle_comments", text(r, "target_id")) : null;
            JsonObject p = store.byId("circle_posts", onComment ? text(cm, "community_id") : text(r, "target_id"));
            if (p == null || text(r, "user_id").equals(me) || !text(onComment ? cm : p, "user_id").equals(me)) continue;
            JsonObject row = new JsonObject();
            row.add("praise_data", person(text(r, "user_id"), text(r, "times")));
            if (cm != null) row.add("comment_data", commentData(cm));
            row.add("yt_data", postData(p));
            rows.add(0, row);
        }
        return page(c, rows);
    }

    /** 评论与回复 (CommentBean): others' comments on the user's posts and replies to the user's comments, latest first. */
    private Object commentsReceived(Call c) {
        String me = c.user().get("id").getAsString();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject cm : store.table("circle_comments")) {
            JsonObject p = store.byId("circle_posts", text(cm, "community_id"));
            JsonObject replied = text(cm, "up_comment_id").isEmpty() ? null : store.byId("circle_comments", text(cm, "up_comment_id"));
            // a comment goes to the post's author, a reply to the comment's author (or the one it names)
            String to = replied == null ? text(p, "user_id") : text(cm, "by_critics_user_id").isEmpty() ? text(replied, "user_id") : text(cm, "by_critics_user_id");
            if (p == null || text(cm, "user_id").equals(me) || !to.equals(me)) continue;
            JsonObject row = new JsonObject();
            JsonObject who = person(text(cm, "user_id"), text(cm, "times"));
            who.addProperty("comment_id", cm.get("id").getAsString());
            who.addProperty("contents", text(cm, "contents"));
            row.add("discussant", who);
            if (replied != null) row.add("comment_data", commentData(replied));
            row.add("yt_data", postData(p));
            rows.add(0, row);
        }
        return page(c, rows);
    }

    /** Who liked or commented, and when. */
    private JsonObject person(String userId, String time) {
        JsonObject a = author(userId);
        JsonObject o = new JsonObject();
        for (String f : new String[]{"user_id", "nickname", "url_head", "approve_state", "user_identity"}) o.addProperty(f, text(a, f));
        o.addProperty("time", time);
        o.addProperty("is_delete", "0");
        return o;
    }

    private JsonObject commentData(JsonObject cm) {
        JsonObject o = new JsonObject();
        o.addProperty("comment_id", cm.get("id").getAsString());
        o.addProperty("user_id", text(cm, "user_id"));
        o.addProperty("nickname", text(author(text(cm, "user_id")), "nickname"));
        o.addProperty("contents", text(cm, "contents"));
        o.addProperty("up_comment_id", text(cm, "up_comment_id"));
        o.addProperty("is_delete", "0");
        return o;
    }

    private JsonObject postData(JsonObject p) {
        JsonObject o = postBase(p, null);
        o.addProperty("picture", text(p, "picture"));
        return o;
    }

    /** type "1" collects the post, "0" takes it out. */
    private Object collect(Call c) {
        JsonObject me = c.user();
        String id = post(c.require("community_id")).get("id").getAsString();
        JsonObject row = findRow("circle_collects", me, "community_id", id);
        if (c.param("type", "1").equals("1")) {
            if (row == null) {
                row = new JsonObject();
                row.addProperty("user_id", me.get("id").getAsString());
                row.addProperty("community_id", id);
                store.insert("circle_collects", row);
            }
            return Reply.ok(null, "收藏成功");
        }
        store.table("circle_collects").remove(row);
        return Reply.ok(null, "已取消收藏");
    }

    private Object report(Call c) {
        JsonObject me = c.user();
        String id = post(c.require("community_id")).get("id").getAsString();
        if (store.byId("circle_report_reasons", c.require("report_id")) == null) throw new Fail("请选择投诉原因");
        JsonObject row = new JsonObject();
        row.addProperty("user_id", me.get("id").getAsString());
        row.addProperty("community_id", id);
        row.addProperty("report_id", c.param("report_id"));
        store.insert("circle_reports", row);
        return Reply.ok(null, "投诉已提交");
    }

    /**
     * A new post of the signed-in user: text (required), the uploaded photos' Qiniu keys, the source
     * (type and match) and topic. Answers the new post as a row.
     */
    private Object publish(Call c) {
        JsonObject me = c.user();
        String content = c.param("content", "").trim();
        if (content.isEmpty()) throw new Fail("亲，请输入内容。");
        String topicId = c.param("topic_id", "");
        if (!topicId.isEmpty() && store.find("circle_topics", "topic_id", topicId) == null) throw new Fail("话题不存在");
        JsonObject p = new JsonObject();
        p.addProperty("user_id", me.get("id").getAsString());
        p.addProperty("type", c.param("type", ""));
        p.addProperty("match_id", c.param("match_id", ""));
        p.addProperty("topic_id", topicId);
        p.addProperty("contents", content);
        p.addProperty("picture", pictures(c.param("pic", "")));
        p.addProperty("times", now());
        p.addProperty("is_stick", "0");
        store.insert("circle_posts", p);
        return Reply.ok(postRow(p, me), "发布成功");
    }

    /** The URLs of uploaded photos: each Qiniu key names a file kept under uploads/. */
    private String pictures(String keys) {
        List<String> urls = new ArrayList<>();
        for (String key : keys.split(",")) {
            if (key.trim().isEmpty()) continue;
            JsonObject k = store.find("qiniu_keys", "key", key.trim());
            if (k == null) throw new Fail("图片未上传");
            urls.add(server.url() + "uploads/" + text(k, "name"));
        }
        return String.join(",", urls);
    }

    // ---- topics

    private Object topicChannels(Call c) {
        JsonArray channels = new JsonArray();
        for (JsonObject t : store.table("circle_topics")) {
            JsonObject channel = null;
            for (JsonElement e : channels) {
                if (text(e.getAsJsonObject(), "channel_name").equals(text(t, "channel_name"))) channel = e.getAsJsonObject();
            }
            if (channel == null) {
                channel = new JsonObject();
                channel.addProperty("channel_name", text(t, "channel_name"));
                channel.add("topic_list", new JsonArray());
                channels.add(channel);
            }
            channel.getAsJsonArray("topic_list").add(topicRow(t));
        }
        return channels;
    }

    private JsonObject topicRow(JsonObject t) {
        JsonObject row = new JsonObject();
        row.addProperty("topic_id", text(t, "topic_id"));
        row.addProperty("topic_name", text(t, "topic_name"));
        row.addProperty("img_url", text(t, "img_url"));
        row.addProperty("total_num", String.valueOf(store.where("circle_posts", "topic_id", text(t, "topic_id")).size()));
        return row;
    }

    private List<JsonObject> topics(String name) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject t : store.table("circle_topics")) if (contains(t, "topic_name", name)) rows.add(topicRow(t));
        return rows;
    }

    private JsonObject topic(String id) {
        JsonObject t = store.find("circle_topics", "topic_id", id);
        if (t == null) throw new Fail("话题不存在");
        return t;
    }

    private Object topicDetail(Call c) {
        return topicRow(topic(c.require("topic_id")));
    }

    /** A topic's posts: type "1" most liked first, "2" newest first. */
    private Object topicPosts(Call c) {
        String id = text(topic(c.require("topic_id")), "topic_id");
        Comparator<JsonObject> order = c.param("type", "1").equals("1")
                ? Comparator.comparing((JsonObject p) -> -praises("post", p.get("id").getAsString())).thenComparing(NEWEST) : NEWEST;
        return page(c, posts(c, p -> text(p, "topic_id").equals(id), order));
    }

    // ---- search

    /** Posts about a match whose teams contain name: the match as a row, id the post. */
    private List<JsonObject> teamRows(String name) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : store.table("circle_posts")) {
            if (text(p, "match_id").isEmpty() || !contains(p, "team", name)) continue;
            JsonObject row = new JsonObject();
            row.addProperty("id", p.get("id").getAsString());
            row.addProperty("type_id", text(p, "type"));
            row.addProperty("schedule_id", text(p, "match_id"));
            row.addProperty("team", text(p, "team"));
            row.addProperty("sclass_name", text(p, "sclass_name"));
            row.addProperty("sclass_color", text(p, "sclass_color"));
            row.addProperty("open_time", text(p, "open_time"));
            row.addProperty("comment_num", String.valueOf(store.where("circle_comments", "community_id", p.get("id").getAsString()).size()));
            rows.add(row);
        }
        return rows;
    }

    private Object teams(Call c, String name) {
        return page(c, teamRows(name));
    }

    /** Everything matching name, a few of each (CircleSearchBean.DataBean). */
    private Object searchAll(Call c) {
        String name = c.require("name");
        JsonObject data = new JsonObject();
        data.add("team_search", first(teamRows(name)));
        data.add("topic_search", first(topics(name)));
        List<JsonObject> users = new ArrayList<>();
        for (String id : authorIds()) if (contains(author(id), "nickname", name)) users.add(authorRow(id, c.userOrNull()));
        data.add("author_search", first(users));
        return data;
    }

    private static JsonArray first(List<JsonObject> rows) {
        JsonArray out = new JsonArray();
        for (int i = 0; i < Math.min(3, rows.size()); i++) out.add(rows.get(i));
        return out;
    }

    // ---- authors

    /** The users who have a circle profile or have posted. */
    private List<String> authorIds() {
        List<String> ids = new ArrayList<>();
        for (JsonObject a : store.table("circle_authors")) ids.add(text(a, "user_id"));
        for (JsonObject p : store.table("circle_posts")) if (!ids.contains(text(p, "user_id"))) ids.add(text(p, "user_id"));
        return ids;
    }

    /** A user's profile: the circle's row, else built from the login user. */
    private JsonObject author(String userId) {
        JsonObject a = store.find("circle_authors", "user_id", userId);
        if (a != null) return a;
        JsonObject u = store.byId("users", userId);
        JsonObject out = new JsonObject();
        out.addProperty("user_id", userId);
        out.addProperty("nickname", u == null ? "" : text(u, "nickname"));
        out.addProperty("url_head", u == null ? "" : text(u, "avatar"));
        out.addProperty("gender", "1");
        out.addProperty("age", "");
        out.addProperty("town", "");
        out.addProperty("name", "");
        out.addProperty("approve_state", "0");
        out.addProperty("user_identity", "1");
        return out;
    }

    private boolean follows(JsonObject me, String userId) {
        if (me == null) return false;
        for (JsonObject a : store.where("attentions", "user_id", me.get("id").getAsString())) {
            if (text(a, "type").equals(AUTHOR) && text(a, "target_id").equals(userId)) return true;
        }
        return false;
    }

    /** The author fields of a post or comment row. */
    private JsonObject authorFields(String userId, JsonObject me) {
        JsonObject a = author(userId);
        JsonObject row = new JsonObject();
        for (String f : new String[]{"user_id", "nickname", "url_head", "gender", "age", "town", "name", "approve_state", "user_identity"}) {
            row.addProperty(f, text(a, f));
        }
        row.addProperty("user_id", userId);
        row.addProperty("is_concern", follows(me, userId) ? "1" : "0");
        return row;
    }

    /** An author as AuthorBean.AuthorListBean reads it. */
    private JsonObject authorRow(String userId, JsonObject me) {
        JsonObject row = authorFields(userId, me);
        int fans = 0;
        for (JsonObject a : store.where("attentions", "target_id", userId)) if (text(a, "type").equals(AUTHOR)) fans++;
        int published = store.where("circle_posts", "user_id", userId).size();
        int praised = 0;
        for (JsonObject p : store.where("circle_posts", "user_id", userId)) praised += praises("post", p.get("id").getAsString());
        row.addProperty("fans", String.valueOf(fans));
        row.addProperty("fans_num", String.valueOf(fans));
        row.addProperty("publish_num", String.valueOf(published));
        row.addProperty("praise_num", String.valueOf(praised));
        row.addProperty("comment_num", String.valueOf(store.where("circle_comments", "user_id", userId).size()));
        return row;
    }

    private Reply authors(Call c, Predicate<JsonObject> take) {
        JsonObject me = c.userOrNull();
        List<JsonObject> rows = new ArrayList<>();
        for (String id : authorIds()) if (take.test(author(id))) rows.add(authorRow(id, me));
        return page(c, rows);
    }

    /** Five authors to follow (the most published first). */
    private Object recommend(Call c) {
        List<JsonObject> rows = new ArrayList<>();
        JsonObject me = c.userOrNull();
        for (String id : authorIds()) rows.add(authorRow(id, me));
        rows.sort(Comparator.comparing((JsonObject r) -> -Integer.parseInt(text(r, "publish_num"))));
        return rows.subList(0, Math.min(5, rows.size()));
    }

    /**
     * type "1" 最新 (the latest to post first), "2" 发布 (the most posts first), "3" 关注 (whom the
     * user follows; login required), "4" 资质 (verified users and reporters).
     */
    private Object authorList(Call c) {
        String type = c.param("type", "1");
        JsonObject me = type.equals("3") ? c.user() : c.userOrNull();
        List<JsonObject> rows = new ArrayList<>();
        for (String id : authorIds()) {
            JsonObject a = author(id);
            boolean take = type.equals("3") ? follows(me, id)
                    : !type.equals("4") || text(a, "approve_state").equals("3") || text(a, "user_identity").equals("2");
            if (take) rows.add(authorRow(id, me));
        }
        if (type.equals("1")) rows.sort(Comparator.comparing((JsonObject r) -> -lastPost(text(r, "user_id"))));
        if (type.equals("2")) rows.sort(Comparator.comparing((JsonObject r) -> -Integer.parseInt(text(r, "publish_num"))));
        return page(c, rows);
    }

    private long lastPost(String userId) {
        long last = 0;
        for (JsonObject p : store.where("circle_posts", "user_id", userId)) last = Math.max(last, p.get("id").getAsLong());
        return last;
    }

    /** The topics a user has posted in. */
    private Object authorTopics(Call c) {
        String userId = c.require("reporter_id");
        List<JsonObject> rows = new ArrayList<>();
        List<String> seen = new ArrayList<>();
        for (JsonObject p : store.where("circle_posts", "user_id", userId)) {
            String t = text(p, "topic_id");
            if (t.isEmpty() || seen.contains(t) || store.find("circle_topics", "topic_id", t) == null) continue;
            seen.add(t);
            rows.add(topicRow(store.find("circle_topics", "topic_id", t)));
        }
        return page(c, rows);
    }

    /** A user's comments, newest first. */
    private Object authorComments(Call c) {
        String userId = c.require("reporter_id");
        JsonObject me = c.userOrNull();
        List<JsonObject> mine = store.where("circle_comments", "user_id", userId);
        mine.sort(NEWEST);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject cm : mine) rows.add(commentOut(cm, post(text(cm, "community_id")), me));
        return page(c, rows);
    }

    // ---- reporters

    /** The reporters of a channel (all without one) as ListBean rows. */
    private Object reporters(Call c) {
        String channel = c.param("channel_id", "");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : store.table("reporters")) {
            if (!channel.isEmpty() && !channel.equals("null") && !text(r, "channel_id").equals(channel)) continue;
            JsonObject row = r.deepCopy();
            row.addProperty("id", text(r, "user_id"));
            rows.add(row);
        }
        return page(c, rows);
    }

    private JsonObject reporter(String userId) {
        JsonObject r = store.find("reporters", "user_id", userId);
        if (r == null) throw new Fail("记者不存在");
        return r;
    }

    private JsonObject messageRow(JsonObject m) {
        JsonObject r = reporter(text(m, "reporter_id"));
        JsonObject row = new JsonObject();
        row.addProperty("id", m.get("id").getAsString());
        row.addProperty("reporter_id", text(m, "reporter_id"));
        row.addProperty("name", text(r, "name"));
        row.addProperty("url_head", text(r, "picture"));
        row.addProperty("content", text(m, "content"));
        row.addProperty("pic", text(m, "pic"));
        row.addProperty("is_mine", text(m, "is_mine"));
        row.addProperty("create_time", text(m, "create_time"));
        return row;
    }

    private List<JsonObject> messages(JsonObject me) {
        List<JsonObject> out = new ArrayList<>(store.where("reporter_messages", "user_id", me.get("id").getAsString()));
        out.sort(Comparator.comparing((JsonObject m) -> m.get("id").getAsLong()));
        return out;
    }

    /** The user's thread with one reporter, oldest first. */
    private Object thread(Call c) {
        JsonObject me = c.user();
        String reporterId = text(reporter(c.require("reporter_id")), "user_id");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject m : messages(me)) if (text(m, "reporter_id").equals(reporterId)) rows.add(messageRow(m));
        return rows;
    }

    /** The user's threads: the last message with each reporter, the latest thread first. */
    private Object threads(Call c) {
        JsonObject me = c.user();
        List<JsonObject> rows = new ArrayList<>();
        List<JsonObject> all = messages(me);
        for (int i = all.size() - 1; i >= 0; i--) {
            String reporterId = text(all.get(i), "reporter_id");
            boolean seen = false;
            for (JsonObject r : rows) seen |= text(r, "reporter_id").equals(reporterId);
            if (!seen) rows.add(messageRow(all.get(i)));
        }
        return rows;
    }

    /** A message to a reporter: text required, photos as Qiniu keys. */
    private Object sendMessage(Call c) {
        JsonObject me = c.user();
        String reporterId = text(reporter(c.require("reporter_id")), "user_id");
        String content = c.param("content", "").trim();
        if (content.isEmpty()) throw new Fail("请输入留言内容");
        JsonObject m = new JsonObject();
        m.addProperty("user_id", me.get("id").getAsString());
        m.addProperty("reporter_id", reporterId);
        m.addProperty("is_mine", "1");
        m.addProperty("content", content);
        m.addProperty("pic", pictures(c.param("pic", "")));
        m.addProperty("create_time", now());
        store.insert("reporter_messages", m);
        return Reply.ok(null, "留言成功");
    }

    // ---- helpers

    private static String text(JsonObject row, String field) {
        JsonElement v = row == null ? null : row.get(field);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    private static boolean contains(JsonObject row, String field, String name) {
        return text(row, field).contains(name);
    }

    private static String now() {
        return new SimpleDateFormat("MM-dd HH:mm").format(new Date());
    }
}
