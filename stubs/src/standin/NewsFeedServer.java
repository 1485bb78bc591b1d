/*
 * Stand-in for the news feed host and the news site (not the product's code): answers every URL
 * that the app builds from menu.json, from the data files in stubs/data/news/ (menu.json and
 * ads-android.json as they are, but for an update that a test may ask for;
 * posts.json, home.json, webstories.json, podcasts.json and
 * pages.json as the data that answers are computed from). Every answer is computed from the
 * request: the home feed (zipped on request as home.json), pages of a section, a tag or the
 * related stories of a post, a post by id in the shapes its callers read, a live blog's entries
 * up to a time, pages of web stories, the podcast home, shows and a show's episodes. Posts get
 * their derived fields here (URLs, images, dates from their age in minutes, categories). Any
 * /images/ URL answers a generated placeholder PNG, any /audio/ URL a generated 30-second WAV,
 * and the site's hosts answer plain HTML pages for posts, sections, web stories and pages.json.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

final class NewsFeedServer implements HttpHandler {

    private static final File DATA = new File(StandInServers.DIR, "data/news");
    static final String FEED = "https://feeds.newsapp.example";
    static final String SITE = "https://www.newsportal.example";
    private static final String API = "/app-feed-2018/js/live/v2.0.1/";

    /** Posts are dated back from the time the server started. */
    private final long started = System.currentTimeMillis() / 1000;
    private final String menu;
    private final String ads;
    /** Posts by id, newest first. */
    private final Map<Integer, JsonObject> posts = new java.util.LinkedHashMap<>();
    private final JsonArray home;
    private final JsonArray webStories;
    private final JsonArray shows;
    private final JsonObject pages;
    /** Section names by key, and the parent of each sub-section, as menu.json gives them. */
    private final Map<String, String> names = new HashMap<>();
    private final Map<String, String> parents = new HashMap<>();

    NewsFeedServer() throws IOException {
        menu = read("menu.json");
        ads = read("ads-android.json");
        home = JsonParser.parseString(read("home.json")).getAsJsonArray();
        webStories = JsonParser.parseString(read("webstories.json")).getAsJsonArray();
        shows = JsonParser.parseString(read("podcasts.json")).getAsJsonArray();
        pages = JsonParser.parseString(read("pages.json")).getAsJsonObject();
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement post : JsonParser.parseString(read("posts.json")).getAsJsonArray()) {
            all.add(post.getAsJsonObject());
        }
        all.sort((a, b) -> Long.compare(a.get("minutes").getAsLong(), b.get("minutes").getAsLong()));
        for (JsonObject post : all) {
            posts.put(post.get("id").getAsInt(), post);
        }
        JsonObject root = JsonParser.parseString(menu).getAsJsonObject();
        for (String list : new String[]{"TopMenu", "Sections"}) {
            for (JsonElement section : root.getAsJsonArray(list)) {
                names.put(str(section, "key"), str(section, "name"));
                if (section.getAsJsonObject().has("sub_list")) {
                    for (JsonElement sub : section.getAsJsonObject().getAsJsonArray("sub_list")) {
                        names.put(str(sub, "key"), str(sub, "name"));
                        parents.put(str(sub, "key"), str(section, "key"));
                    }
                }
            }
        }
    }

    private static String read(String name) throws IOException {
        return new String(Files.readAllBytes(new File(DATA, name).toPath()), StandardCharsets.UTF_8);
    }

    private static String str(JsonElement object, String key) {
        JsonElement value = object.getAsJsonObject().get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String host = String.valueOf(exchange.getRequestHeaders().getFirst("Host")).replaceFirst(":\\d+$", "");
        if (path.startsWith("/images/")) {
            StandInServers.send(exchange, 200, "image/png", image(path));
        } else if (path.startsWith("/audio/") && path.endsWith(".wav")) {
            StandInServers.send(exchange, 200, "audio/wav", tone());
        } else if (!host.equals("feeds.newsapp.example")) {
            String page = page(path);
            StandInServers.send(exchange, page == null ? 404 : 200, "text/html; charset=utf-8",
                    (page == null ? html("Not found", "<p>No page at " + path + "</p>") : page).getBytes(StandardCharsets.UTF_8));
        } else if (path.endsWith(".zip")) {
            String inner = path.substring(0, path.length() - 4);
            String answer = answer(inner);
            if (answer == null) {
                StandInServers.send(exchange, 404, "text/plain", new byte[0]);
                return;
            }
            ByteArrayOutputStream zip = new ByteArrayOutputStream();
            try (ZipOutputStream out = new ZipOutputStream(zip)) {
                out.putNextEntry(new ZipEntry(inner.substring(inner.lastIndexOf('/') + 1) + ".json"));
                out.write(answer.getBytes(StandardCharsets.UTF_8));
                out.closeEntry();
            }
            StandInServers.send(exchange, 200, "application/zip", zip.toByteArray());
        } else {
            String answer = answer(path);
            StandInServers.send(exchange, answer == null ? 404 : 200, "application/json; charset=utf-8",
                    (answer == null ? "{\"error\":\"not found\"}" : answer).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The JSON answer for a feed path, or null when nothing is there. */
    private String answer(String path) {
        String[] p = path.replaceAll("^/+|/+$", "").replaceFirst("^" + Pattern.quote(API.substring(1)), "").split("/");
        switch (p[0]) {
            case "menu.json":
                return update(System.getProperty("standin.update"));
            case "ads-android.json":
                return ads;
            case "home":
                return homeFeed().toString();
            case "section":
                return p.length < 4 ? null : list(p[1], names.getOrDefault(p[1], p[1]), page(p, 2),
                        post -> str(post, "section").equals(p[1]) || p[1].equals(parents.get(str(post, "section")))).toString();
            case "tag":
                return p.length < 4 ? null : list(p[1], tagName(p[1]), page(p, 2), post -> tagSlugs(post).contains(p[1])).toString();
            case "related": {
                JsonObject of = p.length < 4 ? null : posts.get(Integer.valueOf(p[1]));
                return of == null ? null : list("related", "Related stories", page(p, 2),
                        post -> post != of && str(post, "section").equals(str(of, "section"))).toString();
            }
            case "post":
            case "photo": {
                JsonObject post = p.length < 2 ? null : posts.get(Integer.valueOf(p[1]));
                return post == null ? null : byId(post, p[0].equals("photo")).toString();
            }
            case "liveblog": {
                JsonObject post = p.length < 6 ? null : posts.get(Integer.valueOf(p[1]));
                return post == null || !post.has("live") ? null : liveEntries(post, Integer.parseInt(p[3]), Long.parseLong(p[4]), p[5]).toString();
            }
            case "webstories":
                return webStories(p).toString();
            case "podcast":
                return p.length < 2 ? null : podcasts(p);
            default:
                return null;
        }
    }

    /**
     * menu.json as it is, or, while a test sets the system property standin.update to "force" or
     * "optional", with a newer version code and that kind of update.
     */
    private String update(String kind) {
        if (kind == null) {
            return menu;
        }
        JsonObject config = JsonParser.parseString(menu).getAsJsonObject();
        JsonObject splash = config.getAsJsonObject("Splashscreen");
        splash.addProperty("versioncode", splash.get("versioncode").getAsInt() + 1);
        splash.addProperty("forceupdate", kind.equals("force"));
        return config.toString();
    }

    /** The page and page size that follow index i of the path. */
    private static int[] page(String[] p, int i) {
        return new int[]{Integer.parseInt(p[i]), Integer.parseInt(p[i + 1])};
    }

    private static <T> List<T> slice(List<T> all, int[] page) {
        int from = Math.min(all.size(), page[0] * page[1]);
        return all.subList(from, Math.min(all.size(), from + page[1]));
    }

    private static JsonArray array(List<JsonObject> items) {
        JsonArray array = new JsonArray();
        items.forEach(array::add);
        return array;
    }

    private static JsonObject root(JsonObject... lists) {
        JsonArray list = new JsonArray();
        for (JsonObject entry : lists) {
            list.add(entry);
        }
        JsonObject root = new JsonObject();
        root.add("list", list);
        return root;
    }

    private static JsonObject entry(String key, String name, String link, List<JsonObject> items) {
        JsonObject entry = new JsonObject();
        entry.addProperty("key", key);
        entry.addProperty("name", name);
        entry.addProperty("link", link);
        entry.add("items", array(items));
        return entry;
    }

    /** One page of the posts that match, newest first, as an article list. */
    private JsonObject list(String key, String name, int[] page, Predicate<JsonObject> match) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject post : posts.values()) {
            if (match.test(post)) {
                found.add(post);
            }
        }
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject post : slice(found, page)) {
            items.add(full(post));
        }
        return root(entry(key, name, SITE + "/" + key + "/", items));
    }

    /** home.json's rows: the posts a row names, or the newest of its section. */
    private JsonObject homeFeed() {
        JsonArray rows = new JsonArray();
        for (JsonElement element : home) {
            JsonObject row = element.getAsJsonObject();
            String key = str(row, "key");
            List<JsonObject> items = new ArrayList<>();
            if (row.has("ids")) {
                for (JsonElement id : row.getAsJsonArray("ids")) {
                    items.add(full(posts.get(id.getAsInt())));
                }
                rows.add(entry(key, str(row, "name"), "", items));
            } else {
                JsonArray section = list(key, names.getOrDefault(key, key), new int[]{0, row.get("count").getAsInt()},
                        post -> str(post, "section").equals(key) || key.equals(parents.get(str(post, "section")))).getAsJsonArray("list");
                rows.add(section.get(0));
            }
        }
        JsonObject feed = new JsonObject();
        feed.addProperty("request-datetime", System.currentTimeMillis() / 1000);
        feed.add("list", rows);
        return feed;
    }

    /**
     * A post by id. The article template's callers read list[0].items[0] as the post; the photo
     * template's read list[0] as the post (its type), as a gallery (title, link, name and the
     * photos as items) or as a video (items[0]).
     */
    private JsonObject byId(JsonObject post, boolean photoTemplate) {
        JsonObject full = full(post);
        String section = str(post, "section");
        if (!photoTemplate) {
            return root(entry(section, names.getOrDefault(section, section), str(full, "postUrl"), List.of(full)));
        }
        JsonObject entry = full.deepCopy();
        entry.addProperty("name", names.getOrDefault(section, section));
        entry.addProperty("link", str(full, "postUrl"));
        if (post.has("photos")) {
            JsonArray photos = new JsonArray();
            for (int i = 0; i < post.getAsJsonArray("photos").size(); i++) {
                JsonObject photo = new JsonObject();
                photo.addProperty("image", FEED + "/images/" + post.get("id") + "-" + (i + 1) + ".jpg");
                photo.addProperty("caption", post.getAsJsonArray("photos").get(i).getAsString());
                photos.add(photo);
            }
            entry.add("items", photos);
        } else {
            JsonArray items = new JsonArray();
            items.add(full);
            entry.add("items", items);
        }
        return root(entry);
    }

    /** A live blog's entries posted up to the given time (ms), in the given order, 10 a page. */
    private JsonObject liveEntries(JsonObject post, int page, long until, String order) {
        List<JsonObject> entries = new ArrayList<>();
        for (JsonElement element : post.getAsJsonArray("live")) {
            long time = started - element.getAsJsonObject().get("minutes").getAsLong() * 60;
            if (time * 1000 <= until) {
                JsonObject entry = new JsonObject();
                entry.addProperty("time_markup", new SimpleDateFormat("HH:mm").format(new Date(time * 1000)));
                entry.addProperty("heading", str(element, "heading"));
                entry.addProperty("render", str(element, "text"));
                entry.addProperty("socialshare", str(post, "headline"));
                entries.add(entry);
            }
        }
        if (order.equalsIgnoreCase("DESC")) {
            java.util.Collections.reverse(entries);
        }
        JsonObject root = new JsonObject();
        root.add("list", array(slice(entries, new int[]{page - 1, 10})));
        return root;
    }

    /** /webstories/: every group with its first 10 stories; /webstories/{key}/{page}/{size}: one page of a group. */
    private JsonObject webStories(String[] p) {
        List<JsonObject> groups = new ArrayList<>();
        for (JsonElement element : webStories) {
            if (p.length > 1 && !str(element, "key").equals(p[1])) {
                continue;
            }
            List<JsonObject> items = new ArrayList<>();
            for (JsonElement story : element.getAsJsonObject().getAsJsonArray("stories")) {
                JsonObject item = new JsonObject();
                item.addProperty("title", str(story, "title"));
                item.addProperty("post_url", SITE + "/web-stories/" + str(story, "slug") + "/");
                item.add("images", images("story-" + str(story, "slug"), 1));
                items.add(item);
            }
            groups.add(entry(str(element, "key"), str(element, "name"), "", slice(items, p.length > 3 ? page(p, 2) : new int[]{0, 10})));
        }
        return root(groups.toArray(new JsonObject[0]));
    }

    /** podcast/home, podcast/shows and podcast/show/{slug}/{page}/{size}. */
    private String podcasts(String[] p) {
        List<JsonObject> episodes = new ArrayList<>();
        for (JsonObject post : posts.values()) {
            if (post.has("show") && (p.length < 3 || str(post, "show").equals(p[2]))) {
                episodes.add(full(post));
            }
        }
        List<JsonObject> showItems = new ArrayList<>();
        for (JsonElement show : shows) {
            int count = 0;
            for (JsonObject post : posts.values()) {
                count += str(post, "show").equals(str(show, "slug")) ? 1 : 0;
            }
            JsonObject item = new JsonObject();
            item.addProperty("title", str(show, "title"));
            item.addProperty("description", str(show, "description"));
            item.addProperty("url", FEED + API + "podcast/show/" + str(show, "slug") + "/");
            item.addProperty("thumb_url", FEED + "/images/show-" + str(show, "slug") + ".jpg");
            item.addProperty("link", SITE + "/audio/" + str(show, "slug") + "/");
            item.addProperty("post_count", count);
            showItems.add(item);
        }
        switch (p[1]) {
            case "home":
                return root(show("Latest episodes", "yes", "", episodes.subList(0, Math.min(3, episodes.size()))),
                        show("All shows", "yes", FEED + API + "podcast/shows", List.of()),
                        show("Editor's picks", "no", "", List.of()),
                        show("Recently updated", "yes", "", episodes),
                        show("Popular shows", "yes", "", showItems)).toString();
            case "shows": {
                JsonObject all = new JsonObject();
                all.addProperty("base64", "");
                all.addProperty("difference", false);
                all.addProperty("format", "json");
                all.addProperty("isOutPutFile", "");
                all.add("list", array(showItems));
                all.addProperty("noofrecord", showItems.size());
                all.addProperty("offset", 0);
                all.addProperty("timestamp", started);
                return all.toString();
            }
            case "show":
                return p.length < 5 ? null : root(show(p[2], "yes", "", slice(episodes, page(p, 3)))).toString();
            default:
                return null;
        }
    }

    private static JsonObject show(String name, String isShow, String link, List<JsonObject> items) {
        JsonObject entry = entry(null, name, link, items);
        entry.remove("key");
        entry.addProperty("is_show", isShow);
        return entry;
    }

    /** A post with the fields its readers use, derived from the data. */
    private JsonObject full(JsonObject post) {
        JsonObject item = new JsonObject();
        int id = post.get("id").getAsInt();
        String section = str(post, "section");
        String headline = str(post, "headline");
        String slug = headline.toLowerCase().replaceAll("[^a-z0-9]+", "-").replaceAll("^-|-$", "");
        String url = SITE + "/" + (post.has("show") ? "audio/" + str(post, "show") : section) + "/" + slug + "-" + id + "/";
        long time = started - post.get("minutes").getAsLong() * 60;
        String date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(time * 1000));
        String category = post.has("show") ? showTitle(str(post, "show")) : names.getOrDefault(section, section);
        item.addProperty("id", id);
        item.addProperty("posttype", str(post, "posttype"));
        item.addProperty("headline", headline);
        item.addProperty("title", headline);
        item.addProperty("slug", slug);
        item.addProperty("introduction", str(post, "introduction"));
        // A gallery's body is the URL of its photos (the photo template), as PhotoPagerAdapter reads it.
        item.addProperty("body", post.has("photos") ? FEED + API + "photo/" + id + "/" : str(post, "body"));
        item.addProperty("parentsection", names.getOrDefault(section, section));
        item.addProperty("ev_section", section);
        item.addProperty("ev_category", category);
        item.addProperty("postUrl", url);
        item.addProperty("post_url", url);
        item.addProperty("creationdate", time);
        item.addProperty("updationdate", time);
        item.addProperty("post_date", date);
        item.addProperty("post_modified", date);
        item.addProperty("liveBlog", post.has("live") ? "yes" : "no");
        item.addProperty("duration", str(post, "duration"));
        item.addProperty("episode", str(post, "episode"));
        item.addProperty("photoCount", post.has("photos") ? post.getAsJsonArray("photos").size() : 0);
        if (str(post, "posttype").equals("videos")) {
            String frame = "<iframe src=\"" + SITE + "/embed/" + id + "/\" frameborder=\"0\"></iframe>";
            item.addProperty("videoId", frame);
            item.addProperty("videoUrl", frame);
        }
        if (post.has("show")) {
            item.addProperty("podcast_url", FEED + "/audio/" + id + ".wav");
        }
        item.add("images", images(String.valueOf(id), 2));
        JsonArray categories = new JsonArray();
        JsonObject cat = new JsonObject();
        cat.addProperty("id", section);
        cat.addProperty("name", category);
        cat.addProperty("slug", post.has("show") ? str(post, "show") : section);
        categories.add(cat);
        item.add("categories", categories);
        JsonArray tags = new JsonArray();
        for (JsonElement name : post.getAsJsonArray("tags")) {
            JsonObject tag = new JsonObject();
            tag.addProperty("name", name.getAsString());
            tag.addProperty("slug", slug(name.getAsString()));
            tags.add(tag);
        }
        item.add("tags", tags);
        JsonArray byline = new JsonArray();
        JsonObject by = new JsonObject();
        by.addProperty("name", str(post, "by"));
        byline.add(by);
        item.add("byline", byline);
        return item;
    }

    /** count image entries (medium and thumb) for a name; the second and later get a suffix. */
    private static JsonArray images(String name, int count) {
        JsonArray images = new JsonArray();
        for (int i = 0; i < count; i++) {
            String base = FEED + "/images/" + name + (i == 0 ? "" : "-" + i);
            JsonObject image = new JsonObject();
            image.addProperty("mediumImage", base + ".jpg");
            image.addProperty("thumbImage", base + "-thumb.jpg");
            images.add(image);
        }
        return images;
    }

    private static String slug(String name) {
        return name.toLowerCase().replaceAll("[^a-z0-9]+", "-");
    }

    private List<String> tagSlugs(JsonObject post) {
        List<String> slugs = new ArrayList<>();
        post.getAsJsonArray("tags").forEach(tag -> slugs.add(slug(tag.getAsString())));
        return slugs;
    }

    private String tagName(String slug) {
        for (JsonObject post : posts.values()) {
            for (JsonElement tag : post.getAsJsonArray("tags")) {
                if (slug(tag.getAsString()).equals(slug)) {
                    return tag.getAsString();
                }
            }
        }
        return slug;
    }

    private String showTitle(String slug) {
        for (JsonElement show : shows) {
            if (str(show, "slug").equals(slug)) {
                return str(show, "title");
            }
        }
        return slug;
    }

    /** The site's page for a path: a post (by the id at its end), a web story, a show, a section front or a page of pages.json. */
    private String page(String path) {
        String p = path.endsWith("/") ? path : path + "/";
        Matcher id = Pattern.compile("-?(\\d{6,9})/$").matcher(p);
        if (id.find() && posts.containsKey(Integer.valueOf(id.group(1)))) {
            JsonObject post = posts.get(Integer.valueOf(id.group(1)));
            return html(str(post, "headline"), "<p><b>" + str(post, "introduction") + "</b></p>" + str(post, "body"));
        }
        String[] parts = p.replaceAll("^/+|/+$", "").split("/");
        if (parts.length == 2 && parts[0].equals("web-stories")) {
            for (JsonElement group : webStories) {
                for (JsonElement story : group.getAsJsonObject().getAsJsonArray("stories")) {
                    if (str(story, "slug").equals(parts[1])) {
                        return html(str(story, "title"), "<img src=\"" + FEED + "/images/story-" + parts[1] + ".jpg\"/><p>" + str(group, "name") + "</p>");
                    }
                }
            }
        }
        if (parts.length == 2 && parts[0].equals("audio")) {
            StringBuilder episodes = new StringBuilder();
            for (JsonObject post : posts.values()) {
                if (str(post, "show").equals(parts[1])) {
                    episodes.append("<li><a href=\"").append(str(full(post), "postUrl")).append("\">").append(str(post, "headline")).append("</a></li>");
                }
            }
            return episodes.length() == 0 ? null : html(showTitle(parts[1]), "<ul>" + episodes + "</ul>");
        }
        if (pages.has(p)) {
            return html(str(pages.get(p), "title"), "<p>" + str(pages.get(p), "text") + "</p>");
        }
        if (parts.length == 1 && names.containsKey(parts[0])) {
            StringBuilder links = new StringBuilder();
            for (JsonElement item : list(parts[0], "", new int[]{0, 10}, post -> str(post, "section").equals(parts[0])
                    || parts[0].equals(parents.get(str(post, "section")))).getAsJsonArray("list").get(0).getAsJsonObject().getAsJsonArray("items")) {
                links.append("<li><a href=\"").append(str(item, "postUrl")).append("\">").append(str(item, "headline")).append("</a></li>");
            }
            return html(names.get(parts[0]), "<ul>" + links + "</ul>");
        }
        return null;
    }

    private static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title + "</h1>" + body + "</body></html>";
    }

    /** A 160x90 placeholder in a colour of the path's own, with a lighter band. */
    private static byte[] image(String path) throws IOException {
        BufferedImage image = new BufferedImage(160, 90, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        Color color = Color.getHSBColor((path.hashCode() & 0xff) / 255f, 0.45f, 0.7f);
        g.setColor(color);
        g.fillRect(0, 0, 160, 90);
        g.setColor(color.brighter());
        g.fillRect(0, 60, 160, 30);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return png.toByteArray();
    }

    /** 30 seconds (long enough to skip 15 s) of a 440 Hz tone: 8 kHz, 8-bit mono PCM in a WAV file. */
    private static byte[] tone() {
        int rate = 8000, length = 30 * rate;
        byte[] wav = new byte[44 + length];
        java.nio.ByteBuffer header = java.nio.ByteBuffer.wrap(wav).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        header.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + length).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII))
                .putInt(16).putShort((short) 1).putShort((short) 1).putInt(rate).putInt(rate).putShort((short) 1).putShort((short) 8)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(length);
        for (int i = 0; i < length; i++) {
            wav[44 + i] = (byte) (128 + 60 * Math.sin(2 * Math.PI * 440 * i / rate));
        }
        return wav;
    }
}
