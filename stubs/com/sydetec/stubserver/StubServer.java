// Stand-in for the app's own server, on loopback, for tests and runs.
package com.sydetec.stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import com.sydetec.codec.ProtoType;
import com.sydetec.codec.io.AbstractCodec;
import com.sydetec.codec.io.DataStream;
import com.sydetec.codec.io.ProtoDecoder;
import com.sydetec.codec.travel.tracking.AlarmEvent;
import com.sydetec.codec.travel.tracking.LocationFix;
import com.sydetec.travel.model.CommuteSettings;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PushbackInputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

/**
 * Stand-in for the app's own server (test and run support), on loopback. One port takes both
 * plain HTTP and HTTPS (the code's URLs use both schemes on one host): a connection that opens
 * with a TLS handshake goes to the HTTPS side, whose certificate is made at start with keytool
 * and trusted by this JVM. start sets the host setting "sydetec.server.host" to 127.0.0.1:port.
 * It keeps uploaded record files, serves the alarm events uploaded as SOS_AUDITEVENT_V1 records
 * near a point, police and hospitals within a distance from places.csv, the last tracking config
 * a user uploaded, and the messages queued for a user; licence endpoints always refuse and the
 * voucher list is empty. A test may have it refuse uploads (refuseUploads).
 */
public class StubServer {
	static final double NEAR_KM = 10;
	private static StubServer instance;

	public final File dir;
	public final int port;
	private final List<String[]> places = new ArrayList<>();
	private final List<AlarmEvent> events = new ArrayList<>();
	private final Map<String, CommuteSettings> configs = new HashMap<>();
	private final Map<String, List<String[]>> queues = new HashMap<>();
	private int msgNum;
	private boolean refuseUploads;

	/** The one server of this JVM, started on first call with the places of placesFile. */
	public static synchronized StubServer start(File placesFile) throws Exception {
		if (instance == null) instance = new StubServer(placesFile);
		return instance;
	}

	private StubServer(File placesFile) throws Exception {
		dir = Files.createTempDirectory("stubserver").toFile();
		for (String line : Files.readAllLines(placesFile.toPath())) {
			if (!line.startsWith("#") && line.contains(",")) places.add(line.split(","));
		}
		InetAddress lo = InetAddress.getLoopbackAddress();
		HttpServer http = HttpServer.create(new InetSocketAddress(lo, 0), 0);
		HttpsServer https = HttpsServer.create(new InetSocketAddress(lo, 0), 0);
		https.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
		for (HttpServer s : new HttpServer[] { http, https }) {
			s.createContext("/", this::handle);
			s.start();
		}
		ServerSocket front = new ServerSocket(0, 50, lo);
		port = front.getLocalPort();
		System.setProperty("sydetec.server.host", "127.0.0.1:" + port);
		daemon(() -> {
			while (true) {
				Socket c = front.accept();
				daemon(() -> route(c, http.getAddress().getPort(), https.getAddress().getPort()));
			}
		});
	}

	private SSLContext sslContext() throws Exception {
		File ks = new File(dir, "stub.p12");
		char[] pw = "stubpass".toCharArray();
		Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
				"-keystore", ks.getPath(), "-storetype", "PKCS12", "-storepass", "stubpass", "-keypass",
				"stubpass", "-alias", "stub", "-keyalg", "RSA", "-keysize", "2048", "-validity", "2",
				"-dname", "CN=localhost", "-ext", "SAN=ip:127.0.0.1,dns:localhost").inheritIO().start();
		if (p.waitFor() != 0) throw new IllegalStateException("keytool failed");
		KeyStore store = KeyStore.getInstance("PKCS12");
		try (InputStream in = new FileInputStream(ks)) {
			store.load(in, pw);
		}
		KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		kmf.init(store, pw);
		TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
		tmf.init(store);
		SSLContext ctx = SSLContext.getInstance("TLS");
		ctx.init(kmf.getKeyManagers(), tmf.getTrustManagers(), null);
		HttpsURLConnection.setDefaultSSLSocketFactory(ctx.getSocketFactory());
		return ctx;
	}

	interface Job { void run() throws Exception; }

	private static void daemon(Job job) {
		Thread t = new Thread(() -> {
			try { job.run(); } catch (Exception ignored) { }
		});
		t.setDaemon(true);
		t.start();
	}

	/** Hands the connection to the HTTPS side when it opens with a TLS record (0x16), else to HTTP. */
	private static void route(Socket c, int httpPort, int httpsPort) throws Exception {
		PushbackInputStream in = new PushbackInputStream(c.getInputStream());
		int first = in.read();
		if (first < 0) { c.close(); return; }
		in.unread(first);
		Socket back = new Socket(InetAddress.getLoopbackAddress(), first == 0x16 ? httpsPort : httpPort);
		daemon(() -> { pipe(in, back.getOutputStream()); back.shutdownOutput(); });
		pipe(back.getInputStream(), c.getOutputStream());
		c.close();
		back.close();
	}

	private static void pipe(InputStream in, OutputStream out) throws Exception {
		byte[] buf = new byte[8192];
		for (int n; (n = in.read(buf)) > 0;) { out.write(buf, 0, n); out.flush(); }
	}

	/** Queues a command for the user (account) whose device polls the message list. */
	public synchronized void queueMessage(String account, String cmd, String msg) {
		msgNum++;
		queues.computeIfAbsent(account, k -> new ArrayList<>()).add(new String[] { "" + msgNum, "" + (1000 + msgNum), cmd, msg });
	}

	/** While set, every upload is refused (HTTP 503) and nothing is kept. */
	public synchronized void refuseUploads(boolean refuse) {
		refuseUploads = refuse;
	}

	/** The record files the user has uploaded, oldest first. */
	public File[] uploads(String account) {
		File[] f = new File(dir, "uploads/" + account).listFiles();
		if (f == null) return new File[0];
		java.util.Arrays.sort(f);
		return f;
	}

	private synchronized void handle(HttpExchange ex) {
		try {
			String[] uri = ex.getRequestURI().toString().split("\\?", 2);
			String path = uri[0].replaceAll("^/+", "/");
			Map<String, String> q = query(uri.length > 1 ? uri[1] : null);
			String account = q.getOrDefault("account", "");
			byte[] body = read(ex.getRequestBody());
			switch (path) {
			case "/newsosUpload":
				if (refuseUploads) reply(ex, 503, new byte[0]);
				else reply(ex, 200, store(account, ex.getRequestHeaders().getFirst("Content-Type"), body));
				break;
			case "/newsosDownload": reply(ex, 200, events(q)); break;
			case "/sosGetBuildings": reply(ex, 200, places(q)); break;
			case "/getuserlicense": reply(ex, 403, "licence refused".getBytes()); break;
			case "/validateuserlicense": reply(ex, 200, "valid=false\nresponse=Licence refused by the server\n".getBytes()); break;
			case "/getLatestVouchers": reply(ex, 200, new byte[0]); break;
			case "/sofetchtrackconfig": reply(ex, 200, config(account, Long.parseLong(q.get("lastSync")))); break;
			case "/mobmsgs": reply(ex, 200, messages(account).getBytes(StandardCharsets.UTF_8)); break;
			case "/mobmsgsrecv":
				int last = Integer.parseInt(q.get("lastmsg"));
				queues.getOrDefault(account, new ArrayList<>()).removeIf(m -> Integer.parseInt(m[0]) <= last);
				reply(ex, 200, new byte[0]);
				break;
			case "/mobtracelog": Files.write(new File(dir, "trace-" + System.nanoTime() + ".txt").toPath(), body); reply(ex, 200, new byte[0]); break;
			default: reply(ex, 404, new byte[0]);
			}
		} catch (Exception e) {
			try { reply(ex, 500, String.valueOf(e).getBytes()); } catch (Exception ignored) { }
		}
	}

	/** Keeps the multipart file part and takes in the records the server acts on. */
	private byte[] store(String account, String contentType, byte[] body) throws Exception {
		String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + 9);
		String text = new String(body, StandardCharsets.ISO_8859_1);
		int nameAt = text.indexOf("filename=\"") + 10;
		String name = new File(text.substring(nameAt, text.indexOf('"', nameAt))).getName();
		int start = text.indexOf("\r\n\r\n", nameAt) + 4;
		byte[] data = java.util.Arrays.copyOfRange(body, start, text.indexOf("\r\n" + boundary, start));
		File f = new File(dir, "uploads/" + account + "/" + name);
		f.getParentFile().mkdirs();
		Files.write(f.toPath(), data);
		if (name.startsWith(ProtoType.SOS_AUDITEVENT_V1.name() + "-")) {
			for (Object e : ProtoDecoder.decode(ByteBuffer.wrap(data)).readAll(ProtoType.SOS_AUDITEVENT_V1.mapper())) events.add((AlarmEvent) e);
		} else if (name.startsWith(ProtoType.SOS_EMP_TRACK_CONFIG_V1.name() + "-")) {
			CommuteSettings cs = (CommuteSettings) ProtoDecoder.decode(ByteBuffer.wrap(data)).readAll(ProtoType.SOS_EMP_TRACK_CONFIG_V1.mapper()).get(0);
			cs.setLastSyncTime(System.currentTimeMillis());
			configs.put(account, cs);
		}
		return "ok".getBytes();
	}

	/** Events after fromTime, within NEAR_KM of lat/lng when given, newest first. */
	private byte[] events(Map<String, String> q) throws Exception {
		long from = Long.parseLong(q.get("fromTime"));
		List<AlarmEvent> found = new ArrayList<>();
		for (AlarmEvent e : events) {
			if (e.getTime() > from && (!q.containsKey("lat") || km(q.get("lat"), q.get("lng"), e.getLatitude(), e.getLongitude()) <= NEAR_KM)) found.add(e);
		}
		found.sort((a, b) -> Long.compare(b.getTime(), a.getTime()));
		DataStream s = ProtoDecoder.getInstance();
		for (AlarmEvent e : found) s.write(ProtoType.SOS_AUDITEVENT_V1.mapper(), e);
		return bytes(s);
	}

	/** The places of the type within dist km, as one list, each with its distance in km. */
	private byte[] places(Map<String, String> q) throws Exception {
		List<LocationFix> found = new ArrayList<>();
		for (String[] p : places) {
			double d = km(q.get("latitude"), q.get("longitude"), Double.valueOf(p[3]), Double.valueOf(p[4]));
			if (p[0].equals(q.get("type")) && d <= Double.parseDouble(q.get("dist"))) {
				LocationFix f = new LocationFix();
				f.setDistanceKm(d);
				f.setAddress(p[2]);
				f.setName(p[1]);
				f.setLatitude(Double.valueOf(p[3]));
				f.setLongitude(Double.valueOf(p[4]));
				found.add(f);
			}
		}
		DataStream s = ProtoDecoder.getInstance();
		s.writeList(found, ProtoType.SOS_BUILDING_V1.mapper());
		return bytes(s);
	}

	/** The user's last uploaded config when it is newer than lastSync, else nothing. */
	private byte[] config(String account, long lastSync) throws Exception {
		CommuteSettings cs = configs.get(account);
		if (cs == null || cs.getLastSyncTime() <= lastSync) return new byte[0];
		DataStream s = ProtoDecoder.getInstance();
		s.write(ProtoType.SOS_EMP_TRACK_CONFIG_V1.mapper(), cs);
		return bytes(s);
	}

	private String messages(String account) {
		List<String[]> queue = queues.getOrDefault(account, new ArrayList<>());
		if (queue.isEmpty()) return "";
		StringBuilder sb = new StringBuilder("[");
		for (String[] m : queue) {
			sb.append(sb.length() > 1 ? "," : "").append("{\"num\":\"").append(m[0]).append("\",\"id\":\"").append(m[1])
					.append("\",\"cmd\":\"").append(m[2]).append("\",\"msg\":\"").append(m[3].replace("\\", "\\\\").replace("\"", "\\\"")).append("\"}");
		}
		return sb.append("]").toString();
	}

	private byte[] bytes(DataStream s) throws Exception {
		File f = File.createTempFile("reply", ".dat", dir);
		f.delete();
		s.writeTo(f);
		s.flush();
		byte[] b = Files.readAllBytes(f.toPath());
		f.delete();
		return b;
	}

	static double km(String lat, String lng, double lat2, double lng2) {
		double la1 = Math.toRadians(Double.parseDouble(lat)), la2 = Math.toRadians(lat2);
		double dla = la2 - la1, dlo = Math.toRadians(lng2 - Double.parseDouble(lng));
		double a = Math.sin(dla / 2) * Math.sin(dla / 2) + Math.cos(la1) * Math.cos(la2) * Math.sin(dlo / 2) * Math.sin(dlo / 2);
		return 6371 * 2 * Math.asin(Math.sqrt(a));
	}

	private static Map<String, String> query(String raw) throws Exception {
		Map<String, String> m = new LinkedHashMap<>();
		if (raw != null) {
			for (String kv : raw.split("&")) {
				int i = kv.indexOf('=');
				if (i > 0) m.put(URLDecoder.decode(kv.substring(0, i), "UTF-8"), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
			}
		}
		return m;
	}

	private static byte[] read(InputStream in) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		pipe(in, out);
		return out.toByteArray();
	}

	private static void reply(HttpExchange ex, int status, byte[] body) throws Exception {
		ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(body);
		}
	}
}
