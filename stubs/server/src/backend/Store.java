package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.metadata.IIOMetadataNode;

import org.w3c.dom.NodeList;

/** The backend stand-in's in-memory data: the seed file's contents and everything the app stored since. */
public class Store {
    /** Host of the URLs that uploaded and seeded files are served at (any host reaches this server). */
    public static final String FILE_HOST = "http://img.host.example/files/";

    public final JsonObject seed;
    public final Map<String, byte[]> files = new HashMap<>();
    public final List<User> users = new ArrayList<>();
    /** The last SMS code sent to each mobile, by purpose ("login", "find", "bind"): key "purpose:mobile". */
    public final Map<String, String> smsCodes = new LinkedHashMap<>();
    /** Mobiles whose "find" or "bind" code passed /login/check-code, until the step it opens is done. */
    public final Set<String> checkedMobiles = new HashSet<>();
    /** Users' favourites and browsing footprints, over all kinds of listing. */
    public final List<Mark> collections = new ArrayList<>();
    public final List<Mark> footprints = new ArrayList<>();
    /** Landlords' properties, rooms, tenants, bills and what guests ask of them. */
    public final Rentals rentals = new Rentals(this);
    /** Agents' listings for sale and rent, new buildings, customers and their work. */
    public final Sales sales = new Sales(this);
    private int nextId = 1;

    public static class User {
        public int id;
        public String mobile;
        public String password;
        public String token;
        /** 1 guest, 2 agent, 3 landlord. */
        public int client = 1;
        public String regId;
        public String nickname;
        public String headimg;
        /** Landlord settle-in and broker application review: 0 none, 1 under review, 2 passed, 3 refused. */
        public int landlordState;
        public int brokerState;
        /** "0" unknown, "1" male, "2" female. */
        public String sex = "0";
        public String trueName;
        /** The inviter's user id (bind_user_id at registration), or null. */
        public String parentId;
        public double longitude;
        public double latitude;
    }

    /** A user's mark on a listing: type 1 a rental room, 2 a second-hand house, 3 a new building. */
    public static class Mark {
        public int id;
        public int userId;
        public int type;
        public String targetId;
        public long time;
    }

    public Store(JsonObject seed) {
        this.seed = seed;
    }

    /** A store holding the seed file stubs/server/seed.json (or the file the "backend.seed" property names). */
    public static Store seeded() throws IOException {
        Path path = Paths.get(System.getProperty("backend.seed", "stubs/server/seed.json"));
        try (InputStream in = Files.newInputStream(path)) {
            Store store = new Store(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
            store.seedFiles();
            return store;
        }
    }

    /** The seed's pages (agreement, privacy...) and guide images, served under /files/. */
    private void seedFiles() throws IOException {
        JsonObject pages = seed.getAsJsonObject("pages");
        for (String name : pages.keySet()) {
            files.put(name, pages.get(name).getAsString().getBytes(StandardCharsets.UTF_8));
        }
        int i = 0;
        for (com.google.gson.JsonElement color : seed.getAsJsonArray("guide_colors")) {
            files.put("guide-" + (++i) + ".png", png(Color.decode(color.getAsString())));
        }
    }

    /** A plain one-colour picture, for seeded images that no user uploaded. */
    static byte[] png(Color color) throws IOException {
        BufferedImage image = new BufferedImage(360, 640, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = image.createGraphics();
        g.setColor(color);
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /**
     * The words a picture carries, as the recognisers' stand-ins read them: the "label：value" lines of its JPEG
     * comment. None when it has no comment or is no JPEG.
     */
    static Map<String, String> pictureWords(byte[] jpeg) {
        Map<String, String> words = new HashMap<>();
        try {
            ImageReader reader = ImageIO.getImageReadersByFormatName("jpeg").next();
            reader.setInput(ImageIO.createImageInputStream(new ByteArrayInputStream(jpeg)));
            NodeList comments = ((IIOMetadataNode) reader.getImageMetadata(0).getAsTree("javax_imageio_jpeg_image_1.0"))
                    .getElementsByTagName("com");
            for (int i = 0; i < comments.getLength(); i++) {
                String text = new String((byte[]) ((IIOMetadataNode) comments.item(i)).getUserObject(), StandardCharsets.UTF_8);
                for (String line : text.split("\n")) {
                    String[] kv = line.split("[：:]", 2);
                    if (kv.length == 2) {
                        words.put(kv[0].trim(), kv[1].trim());
                    }
                }
            }
        } catch (IOException | RuntimeException e) {
            // Not a readable JPEG: nothing is read off it.
        }
        return words;
    }

    public synchronized int nextId() {
        return nextId++;
    }

    /** Keeps an uploaded file and returns the URL it is served at. */
    public synchronized String saveFile(String fileName, byte[] content) {
        String ext = fileName.contains(".") ? fileName.substring(fileName.lastIndexOf('.')) : "";
        String key = UUID.randomUUID().toString().replace("-", "") + ext;
        files.put(key, content);
        return FILE_HOST + key;
    }

    public User userByToken(String token) {
        if (token == null || token.isEmpty()) {
            return null;
        }
        for (User u : users) {
            if (token.equals(u.token)) {
                return u;
            }
        }
        return null;
    }

    /**
     * One listing as a favourite or footprint row shows it: type 1 a rental room, 2 a second-hand house, 3 a new
     * building; null when there is no such listing.
     */
    public Map<String, Object> listingSummary(int type, String id) {
        return type == 1 ? rentals.roomSummary(id) : sales.listingSummary(type, id);
    }

    /** Whether the user has the listing among the favourites (the "collected" flag of a detail page). */
    public synchronized boolean isCollected(int userId, int type, String targetId) {
        for (Mark m : collections) {
            if (m.userId == userId && m.type == type && m.targetId.equals(targetId)) {
                return true;
            }
        }
        return false;
    }

    /** Records that the user looked at a listing: one footprint per listing, its id kept and the latest time. */
    public synchronized void footprint(int userId, int type, String targetId) {
        Mark m = new Mark();
        for (Iterator<Mark> it = footprints.iterator(); it.hasNext(); ) {
            Mark old = it.next();
            if (old.userId == userId && old.type == type && old.targetId.equals(targetId)) {
                m.id = old.id;
                it.remove();
            }
        }
        if (m.id == 0) {
            m.id = nextId();
        }
        m.userId = userId;
        m.type = type;
        m.targetId = targetId;
        m.time = System.currentTimeMillis();
        footprints.add(m);
    }

    public User userById(int id) {
        for (User u : users) {
            if (u.id == id) {
                return u;
            }
        }
        return null;
    }

    public User userByMobile(String mobile) {
        for (User u : users) {
            if (u.mobile.equals(mobile)) {
                return u;
            }
        }
        return null;
    }

    /** A seeded city (open or not) by id, or null. */
    public JsonObject city(String id) {
        for (JsonElement c : seed.getAsJsonArray("cities")) {
            if (c.getAsJsonObject().get("id").getAsString().equals(id)) {
                return c.getAsJsonObject();
            }
        }
        return null;
    }

    /** The open cities grouped by initial, as HomeData.cityList: [{letter, item: [{id, name}]}]. */
    public List<Map<String, Object>> cityList() {
        Map<String, List<Map<String, Object>>> byLetter = new TreeMap<>();
        for (JsonElement e : seed.getAsJsonArray("cities")) {
            JsonObject c = e.getAsJsonObject();
            if (c.has("open") && !c.get("open").getAsBoolean()) {
                continue;
            }
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", c.get("id").getAsString());
            item.put("name", c.get("name").getAsString());
            byLetter.computeIfAbsent(c.get("letter").getAsString(), k -> new ArrayList<>()).add(item);
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<String, List<Map<String, Object>>> g : byLetter.entrySet()) {
            Map<String, Object> group = new LinkedHashMap<>();
            group.put("letter", g.getKey());
            group.put("item", g.getValue());
            list.add(group);
        }
        return list;
    }
}
