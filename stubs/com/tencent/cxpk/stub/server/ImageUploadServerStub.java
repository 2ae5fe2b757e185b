/*
 * Stand-in for the app's picture upload server (the real one can't be reached): a small HTTP
 * server on 127.0.0.1. A POST to /cgi/<name> with a multipart body stores the first part's file
 * under the store folder (-Dimage.upload.store=DIR, else a new temporary folder) and answers
 * {"ret":0,"fileid":"<id>","chid":0,"fid":<n>,"isface":0}, the reply ImageUploader parses; the
 * stored file is named <id>. A body without a file part gets {"ret":-1,"msg":"no file"}.
 * Point the app at it with -Dimage.upload.url=<url()> (ImageUploaderConstant.Upload).
 */
package com.tencent.cxpk.stub.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicInteger;

public class ImageUploadServerStub {
    private final HttpServer server;
    private final File store;
    private final AtomicInteger count = new AtomicInteger();

    private ImageUploadServerStub(int port) throws IOException {
        String dir = System.getProperty("image.upload.store");
        store = dir != null ? new File(dir) : Files.createTempDirectory("image-upload").toFile();
        store.mkdirs();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/cgi/", this::handle);
        server.start();
    }

    /** Starts the server; port 0 takes any free port. */
    public static ImageUploadServerStub start(int port) throws IOException {
        return new ImageUploadServerStub(port);
    }

    /** Base URL for -Dimage.upload.url. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** The stored upload with this file id. */
    public File file(String fileId) {
        return new File(store, fileId);
    }

    public void close() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        byte[] body = readAll(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        byte[] data = "POST".equals(exchange.getRequestMethod()) ? firstPart(body, type) : null;
        String reply;
        if (data == null) {
            reply = "{\"ret\":-1,\"msg\":\"no file\"}";
        } else {
            int n = count.incrementAndGet();
            String fileId = "img" + System.currentTimeMillis() + "_" + n;
            try (OutputStream out = new FileOutputStream(new File(store, fileId))) {
                out.write(data);
            }
            reply = "{\"ret\":0,\"fileid\":\"" + fileId + "\",\"chid\":0,\"fid\":" + n + ",\"isface\":0}";
        }
        byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    /** The content of the first multipart part that names a filename, or null. */
    private static byte[] firstPart(byte[] body, String contentType) {
        int at = contentType == null ? -1 : contentType.indexOf("boundary=");
        if (at < 0) {
            return null;
        }
        byte[] delimiter = ("--" + contentType.substring(at + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delimiter, start + delimiter.length);
            if (headersEnd < 0 || next < 0) {
                return null;
            }
            String headers = new String(body, start, headersEnd - start, StandardCharsets.ISO_8859_1);
            if (headers.contains("filename=")) {
                int end = next - 2; // the CRLF before the delimiter
                byte[] data = new byte[Math.max(0, end - headersEnd - 4)];
                System.arraycopy(body, headersEnd + 4, data, 0, data.length);
                return data;
            }
            start = next;
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
