// Stand-in for the app's REST server (tests and the start command): its certificate, and making this JVM trust and find it.
package com.torsavio.stubs.server;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileAlreadyExistsException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

/**
 * A local root CA and a server certificate for the app's hosts, made with okhttp-tls and kept in
 * {@link #dir()} (so every JVM and class loader, Robolectric's included, uses the same CA), plus:
 * <ul>
 * <li>{@link #installJvmTrust()}: a trust store (the JDK's anchors plus this CA) named by
 * {@code javax.net.ssl.trustStore}, which OkHttp's default client reads when it is built, and the
 * same trust as {@link SSLContext#setDefault} / HttpsURLConnection's default;</li>
 * <li>{@link #installHostMapping()}: the app's hosts resolve to 127.0.0.1 through the hosts file
 * named by {@code -Djdk.net.hosts.file=...} (set in surefire's argLine; the JDK reads the property
 * once, so it must be given at JVM start or before anything resolves a name).</li>
 * </ul>
 */
public final class StandInTls {
    /** restapi/BuildConfig.BASE_URL's host. */
    public static final String HOST = "api.service.example";
    /** BASE_URL, the mirrors of ADDITIONAL_BASE_URLS and CommonAPI's fallback domain. */
    public static final List<String> HOSTS = Collections.unmodifiableList(Arrays.asList(
            HOST, "api.mirror-one.example", "api.mirror-two.example", "api.mirror-three.example",
            "api.delivery-host.example"));
    private static final String PASSWORD = "stand-in";
    private static final long VALID_DAYS = 3650;

    private static HeldCertificate root;
    private static HeldCertificate server;
    private static String trustStorePath;

    private StandInTls() {
    }

    /** {@code -Dstandin.dir=...}, else target/stand-in under the working directory. */
    public static Path dir() {
        return Paths.get(System.getProperty("standin.dir", "target/stand-in")).toAbsolutePath();
    }

    public static synchronized HeldCertificate rootCertificate() {
        load();
        return root;
    }

    /** What the server presents: its certificate and the root that signed it. */
    public static synchronized HandshakeCertificates serverCertificates() {
        load();
        return new HandshakeCertificates.Builder().heldCertificate(server, root.certificate()).build();
    }

    /** Makes this JVM trust the stand-in's CA (besides the JDK's own). OkHttp clients built afterwards trust it. */
    public static synchronized void installJvmTrust() {
        load();
        try {
            if (trustStorePath == null) {
                KeyStore ks = KeyStore.getInstance("PKCS12");
                ks.load(null, null);
                int i = 0;
                for (X509Certificate anchor : defaultTrustManager().getAcceptedIssuers()) {
                    ks.setCertificateEntry("anchor-" + i++, anchor);
                }
                ks.setCertificateEntry("stand-in-root", root.certificate());
                Files.createDirectories(dir());
                Path file = Files.createTempFile(dir(), "truststore-", ".p12");
                file.toFile().deleteOnExit();
                try (OutputStream out = Files.newOutputStream(file)) {
                    ks.store(out, PASSWORD.toCharArray());
                }
                trustStorePath = file.toString();
            }
            System.setProperty("javax.net.ssl.trustStore", trustStorePath);
            System.setProperty("javax.net.ssl.trustStorePassword", PASSWORD);
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
            TrustManager[] trust = {defaultTrustManager()};
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(null, trust, null);
            SSLContext.setDefault(context);
            HttpsURLConnection.setDefaultSSLSocketFactory(context.getSocketFactory());
        } catch (IOException | GeneralSecurityException e) {
            throw new IllegalStateException("could not install the stand-in server's trust store", e);
        }
    }

    /**
     * Makes sure the app's hosts resolve to 127.0.0.1: writes them into the hosts file named by
     * {@code jdk.net.hosts.file} (or names one under {@link #dir()} when the property is unset, which
     * works only before the JVM's first name lookup) and checks the result.
     */
    public static synchronized void installHostMapping() {
        String property = System.getProperty("jdk.net.hosts.file");
        Path file = property != null ? Paths.get(property) : dir().resolve("hosts");
        try {
            List<String> lines = Files.exists(file) ? Files.readAllLines(file, StandardCharsets.UTF_8) : new ArrayList<>();
            List<String> missing = new ArrayList<>();
            for (String h : names()) if (!mapped(lines, h)) missing.add(h);
            if (!missing.isEmpty()) {
                Files.createDirectories(file.toAbsolutePath().getParent());
                lines.add("127.0.0.1 " + String.join(" ", missing));
                Files.write(file, lines, StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            throw new IllegalStateException("could not write the hosts file " + file, e);
        }
        if (property == null) System.setProperty("jdk.net.hosts.file", file.toString());
        try {
            if (InetAddress.getByName(HOST).isLoopbackAddress()) return;
        } catch (UnknownHostException ignored) {
            // reported below
        }
        throw new IllegalStateException(HOST + " does not resolve to 127.0.0.1: start the JVM with -Djdk.net.hosts.file="
                + file + " (surefire's argLine does so)");
    }

    private static List<String> names() {
        List<String> names = new ArrayList<>();
        names.add("localhost");
        names.addAll(HOSTS);
        try {
            Path hostname = Paths.get("/proc/sys/kernel/hostname");
            if (Files.isReadable(hostname)) {
                String h = new String(Files.readAllBytes(hostname), StandardCharsets.UTF_8).trim();
                if (!h.isEmpty()) names.add(h);
            }
        } catch (IOException ignored) {
            // the machine's own name is only a courtesy for InetAddress.getLocalHost()
        }
        return names;
    }

    private static boolean mapped(List<String> lines, String host) {
        for (String line : lines) {
            String[] parts = line.replaceFirst("#.*", "").trim().split("\\s+");
            for (int i = 1; i < parts.length; i++) if (parts[i].equalsIgnoreCase(host)) return true;
        }
        return false;
    }

    private static X509TrustManager defaultTrustManager() throws GeneralSecurityException {
        TrustManagerFactory f = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        f.init((KeyStore) null);
        for (TrustManager tm : f.getTrustManagers()) if (tm instanceof X509TrustManager) return (X509TrustManager) tm;
        throw new GeneralSecurityException("no X509TrustManager");
    }

    /** Reads root.pem and server.pem from {@link #dir()}; makes them when missing, stale or not for these hosts. */
    private static void load() {
        if (root != null) return;
        try {
            Path dir = dir();
            Files.createDirectories(dir);
            Path rootFile = dir.resolve("root.pem");
            Path serverFile = dir.resolve("server.pem");
            HeldCertificate r = read(rootFile);
            HeldCertificate s = read(serverFile);
            if (r == null || s == null || !usable(r, s)) {
                r = new HeldCertificate.Builder()
                        .certificateAuthority(0)
                        .commonName("Stand-in test root")
                        .duration(VALID_DAYS, TimeUnit.DAYS)
                        .build();
                HeldCertificate.Builder b = new HeldCertificate.Builder()
                        .commonName(HOST)
                        .signedBy(r)
                        .duration(VALID_DAYS, TimeUnit.DAYS)
                        .addSubjectAlternativeName("localhost")
                        .addSubjectAlternativeName("127.0.0.1");
                for (String h : HOSTS) b.addSubjectAlternativeName(h);
                s = b.build();
                Files.deleteIfExists(rootFile);
                Files.deleteIfExists(serverFile);
                publish(rootFile, r.certificatePem() + r.privateKeyPkcs8Pem());
                publish(serverFile, s.certificatePem() + s.privateKeyPkcs8Pem());
                // another JVM may have been quicker: use what is on disk
                HeldCertificate onDiskRoot = read(rootFile);
                HeldCertificate onDiskServer = read(serverFile);
                if (onDiskRoot != null && onDiskServer != null && usable(onDiskRoot, onDiskServer)) {
                    r = onDiskRoot;
                    s = onDiskServer;
                }
            }
            root = r;
            server = s;
        } catch (IOException e) {
            throw new IllegalStateException("could not keep the stand-in certificates in " + dir(), e);
        }
    }

    private static HeldCertificate read(Path file) {
        try {
            return Files.exists(file) ? HeldCertificate.decode(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)) : null;
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    private static boolean usable(HeldCertificate r, HeldCertificate s) {
        try {
            Date soon = new Date(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(1));
            if (r.certificate().getNotAfter().before(soon) || s.certificate().getNotAfter().before(soon)) return false;
            s.certificate().verify(r.certificate().getPublicKey());
            Collection<List<?>> sans = s.certificate().getSubjectAlternativeNames();
            List<Object> names = new ArrayList<>();
            if (sans != null) for (List<?> san : sans) names.add(san.get(1));
            return names.containsAll(HOSTS);
        } catch (GeneralSecurityException | RuntimeException e) {
            return false;
        }
    }

    /** Writes {@code text} to {@code file} in one step; the first JVM to publish wins. */
    private static void publish(Path file, String text) throws IOException {
        Path tmp = Files.createTempFile(file.getParent(), file.getFileName().toString(), ".tmp");
        try {
            Files.write(tmp, text.getBytes(StandardCharsets.UTF_8));
            Files.createLink(file, tmp);
        } catch (FileAlreadyExistsException ignored) {
            // someone else's is there
        } finally {
            Files.deleteIfExists(tmp);
        }
    }
}
