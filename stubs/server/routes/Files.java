// Stand-in for the app's server (not a library): uploads and the agreement pages.
package server.routes;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

import server.Call;
import server.Fail;
import server.Reply;
import server.Routes;
import server.Server;
import server.Store;

/**
 * set/v1/uploadImage keeps the file and answers its URL (served again under uploads/);
 * xieyi/*.html are the agreement pages of the seed table "pages".
 */
public class Files implements Routes {
    private Server server;
    private Store store;

    @Override
    public void register(Server server) {
        this.server = server;
        store = server.store;
        server.a("set/v1/uploadImage", this::upload);
        server.raw("uploads/", this::file);
        server.raw("xieyi/", this::page);
    }

    /** No user needed: the app's interceptor adds the token to form bodies only, not to uploads. */
    private Object upload(Call c) {
        if (c.files.isEmpty()) throw new Fail("请选择图片");
        String name = store.putUpload(c.files.values().iterator().next());
        return Reply.ok(server.url() + "uploads/" + name, "上传成功");
    }

    private Object file(Call c) {
        Call.Upload f = store.upload(c.path.substring("uploads/".length()));
        if (f == null) throw new Fail("文件不存在");
        return Reply.raw(f.type, f.bytes);
    }

    private Object page(Call c) {
        JsonObject page = store.find("pages", "path", c.path);
        if (page == null) throw new Fail("页面不存在");
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + page.get("title").getAsString()
                + "</title></head><body><h1>" + page.get("title").getAsString() + "</h1><p>"
                + page.get("text").getAsString() + "</p></body></html>";
        return Reply.raw("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }
}
