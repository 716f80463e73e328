// Stand-in for the app's server (not a library): news types and news lists.
package server.routes;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import server.Call;
import server.Fail;
import server.Routes;
import server.Server;
import server.Store;

/**
 * news/v1/getNewsTypeList answers the seed table "news_types"; news/v1/getNews one page of the
 * "news" rows of a news_type_id, pinned ones (top 1) first, then the newest, each image (a path
 * under news/, served by server.routes.Files) as its URL on this server.
 */
public class News implements Routes {
    private Server server;
    private Store store;

    @Override
    public void register(Server server) {
        this.server = server;
        store = server.store;
        server.a("news/v1/getNewsTypeList", c -> store.table("news_types"));
        server.a("news/v1/getNews", this::news);
    }

    private Object news(Call c) {
        String type = c.require("news_type_id");
        if (store.find("news_types", "news_type_id", type) == null) throw new Fail("资讯类型不存在");
        List<JsonObject> rows = new ArrayList<>(store.where("news", "news_type_id", type));
        rows.sort(Comparator.comparingInt((JsonObject r) -> r.get("top").getAsInt()).reversed()
                .thenComparing(Comparator.comparing((JsonObject r) -> r.get("send_time").getAsString()).reversed()));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : c.page(rows)) {
            JsonObject o = r.deepCopy();
            if (!r.get("image").getAsString().isEmpty()) o.addProperty("image", server.url() + r.get("image").getAsString());
            out.add(o);
        }
        return out;
    }
}
