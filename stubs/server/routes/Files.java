// Stand-in for the app's server (not a library): uploads and the agreement pages.
package server.routes;

import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import javax.imageio.ImageIO;

import server.Call;
import server.Fail;
import server.Reply;
import server.Routes;
import server.Server;
import server.Store;

/**
 * set/v1/uploadImage keeps the file and answers its URL (served again under uploads/);
 * xieyi/*.html and Agreement/index.html are the agreement pages of the seed table "pages";
 * weixin/article/article_detail?article_id= is the page of that "news" row; news/<n>.png, the
 * image a news row names, is a placeholder (one solid colour); vod/<file>, a replay's video that a
 * "lives" row names, is a small placeholder file (the stand-in records no video).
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
        server.raw("Agreement/", this::page);
        server.raw("weixin/article/article_detail", this::article);
        server.raw("news/", this::newsImage);
        server.raw("vod/", this::video);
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
        return html(page.get("title").getAsString(), page.get("text").getAsString());
    }

    private Object article(Call c) {
        JsonObject news = store.find("news", "id", c.param("article_id", ""));
        if (news == null) throw new Fail("文章不存在");
        return html(news.get("news_title").getAsString(), news.get("send_time").getAsString());
    }

    private static Reply html(String title, String text) {
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title
                + "</title></head><body><h1>" + title + "</h1><p>" + text + "</p></body></html>";
        return Reply.raw("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private Object newsImage(Call c) {
        if (store.find("news", "image", c.path) == null) throw new Fail("图片不存在");
        BufferedImage image = new BufferedImage(160, 90, BufferedImage.TYPE_INT_RGB);
        int colour = 0x3F51B5 + Math.floorMod(c.path.hashCode(), 0x40) * 0x10101;
        for (int x = 0; x < image.getWidth(); x++) for (int y = 0; y < image.getHeight(); y++) image.setRGB(x, y, colour);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", png);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return Reply.raw("image/png", png.toByteArray());
    }

    private Object video(Call c) {
        String file = c.path.substring("vod/".length());
        if (file.isEmpty() || store.find("lives", "vod", file) == null) throw new Fail("视频不存在");
        return Reply.raw("video/mp4", ("placeholder video " + file).getBytes(StandardCharsets.UTF_8));
    }
}
