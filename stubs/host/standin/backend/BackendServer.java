/*
 * Stand-in for the app's servers (the main API, the rectification server and the OSS endpoint), which
 * can't be reached from here. One small HTTP server on 127.0.0.1 (okhttp's mockwebserver). It knows
 * nothing of the app's entities: each request gets the whole JSON answer that a test set for its method
 * and path with answer(), or else the file <data folder>/<path>.json (a run's folder of answers); an
 * unknown path gets 404. Every request is recorded so that tests can check what the app sent. OSS
 * uploads are kept: PUT /<bucket>/<key> stores the bytes and answers an ETag, GET returns them.
 */
package standin.backend;

import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

public class BackendServer {

    private final MockWebServer server = new MockWebServer();
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    private final Map<String, byte[]> objects = new ConcurrentHashMap<>();
    private final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();
    private final File dataFolder;

    /** @param dataFolder folder of answers laid out by path, or null for answers set by answer() only */
    public BackendServer(File dataFolder) {
        this.dataFolder = dataFolder;
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                requests.add(request);
                return respond(request);
            }
        });
    }

    /**
     * Starts a server for the app to use as all of its servers: the settings citymanage.api, citymanage.score
     * and citymanage.oss point at it.
     */
    public static BackendServer startAsAppServers(File dataFolder) throws IOException {
        return new BackendServer(dataFolder).start().asAppServers();
    }

    /** Points the settings citymanage.api, citymanage.score and citymanage.oss at this server. */
    public BackendServer asAppServers() {
        System.setProperty("citymanage.api", url());
        System.setProperty("citymanage.score", url() + "score/");
        System.setProperty("citymanage.oss", url());
        return this;
    }

    public BackendServer start() throws IOException {
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        return this;
    }

    public void shutdown() throws IOException {
        server.shutdown();
    }

    /** The server's base URL, ending with '/'. */
    public String url() {
        return server.url("/").toString();
    }

    /** Answers a request of this method ("GET", "POST", ...) and path (no query, e.g. "/api/user/login-user"). */
    public BackendServer answer(String method, String path, String json) {
        answers.put(method + " " + path, json);
        return this;
    }

    /** Forgets the answers set with answer(), the requests and the stored objects (a new test). */
    public void reset() {
        answers.clear();
        requests.clear();
        objects.clear();
    }

    /** Every request received so far, in order. */
    public List<RecordedRequest> requests() {
        return new ArrayList<>(requests);
    }

    /** The last request of this method and path (no query), or null. */
    public RecordedRequest lastRequest(String method, String path) {
        for (int i = requests.size() - 1; i >= 0; i--) {
            RecordedRequest r = requests.get(i);
            if (r.getMethod().equals(method) && pathOf(r).equals(path)) {
                return r;
            }
        }
        return null;
    }

    /** The bytes stored by an OSS upload to /<bucket>/<key>, or null. */
    public byte[] object(String bucket, String key) {
        return objects.get("/" + bucket + "/" + key);
    }

    private MockResponse respond(RecordedRequest request) {
        String path = pathOf(request);
        String json = answers.get(request.getMethod() + " " + path);
        if (json == null) {
            json = fromFolder(path);
        }
        if (json != null) {
            return new MockResponse().setHeader("Content-Type", "application/json;charset=utf-8").setBody(json);
        }
        if ("PUT".equals(request.getMethod())) {
            byte[] bytes = request.getBody().readByteArray();
            objects.put(path, bytes);
            return new MockResponse().setHeader("ETag", "\"" + md5(bytes) + "\"")
                    .setHeader("x-oss-request-id", Integer.toHexString(requests.size()));
        }
        byte[] stored = "GET".equals(request.getMethod()) ? objects.get(path) : null;
        if (stored != null) {
            return new MockResponse().setHeader("ETag", "\"" + md5(stored) + "\"").setBody(new Buffer().write(stored));
        }
        return new MockResponse().setResponseCode(404);
    }

    private String fromFolder(String path) {
        if (dataFolder == null) {
            return null;
        }
        File file = new File(dataFolder, path.substring(1) + ".json");
        try {
            if (file.isFile() && file.getCanonicalPath().startsWith(dataFolder.getCanonicalPath() + File.separator)) {
                return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            return null;
        }
        return null;
    }

    private static String pathOf(RecordedRequest request) {
        String path = request.getPath();
        int query = path.indexOf('?');
        return query < 0 ? path : path.substring(0, query);
    }

    private static String md5(byte[] bytes) {
        try {
            return String.format("%032X", new BigInteger(1, MessageDigest.getInstance("MD5").digest(bytes)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
