/*
 * Stand-in for the guess API that the app calls, which can't be reached from these machines.
 * It answers POST /guess, body {"text": …}, on 127.0.0.1: each run of letters and digits in the
 * text, in order, becomes {"name": run, "trans": [guesses…]}, with the guesses looked up lower-cased
 * in words.tsv beside this file; a run it doesn't know gets no "trans".
 */
package com.dorsarel.talknormally.stubs;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class GuessServer implements AutoCloseable {
    private static final Pattern RUN = Pattern.compile("[A-Za-z0-9]+");

    private final Map<String, String[]> words = new HashMap<>();
    private final HttpServer server;

    public GuessServer() throws IOException {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                GuessServer.class.getResourceAsStream("words.tsv"), StandardCharsets.UTF_8))) {
            for (String line; (line = reader.readLine()) != null; ) {
                String[] fields = line.split("\t");
                String[] guesses = new String[fields.length - 1];
                System.arraycopy(fields, 1, guesses, 0, guesses.length);
                words.put(fields[0], guesses);
            }
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/guess", this::handle);
        server.start();
    }

    /** The base URL to give the app, ending in /. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            if (!"POST".equals(exchange.getRequestMethod())) {
                exchange.sendResponseHeaders(405, -1);
                return;
            }
            String text;
            try {
                JsonObject request = new Gson().fromJson(
                        new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8), JsonObject.class);
                text = request.get("text").getAsString();
            } catch (JsonParseException | NullPointerException | IllegalStateException | UnsupportedOperationException e) {
                exchange.sendResponseHeaders(400, -1);
                return;
            }
            JsonArray answer = new JsonArray();
            Matcher run = RUN.matcher(text);
            while (run.find()) {
                JsonObject item = new JsonObject();
                item.addProperty("name", run.group());
                String[] guesses = words.get(run.group().toLowerCase());
                if (guesses != null) {
                    JsonArray trans = new JsonArray();
                    for (String guess : guesses) {
                        trans.add(guess);
                    }
                    item.add("trans", trans);
                }
                answer.add(item);
            }
            byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
        }
    }
}
