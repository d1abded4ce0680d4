// Stand-in for the app's weather server: answers its forecast command over HTTP on this machine, from a forecast file.
package com.pelsafen.uwm.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Answers the POST that WeatherNetworkService sends (a RequestBody as JSON). For
 * GetCountryWeatherForPeriodCommand the answer is a WeatherModel: every province of the forecast
 * file with its cities, each city with its 24 hourly readings, every reading dated on the requested
 * day, month (from 0) and year at its own hour. Any other command is answered with error true.
 */
public final class WeatherServer {
    public static final String FORECAST_COMMAND = "GetCountryWeatherForPeriodCommand";

    private final Gson gson = new Gson();
    private final JsonArray provinces;
    private final HttpServer server;

    private WeatherServer(JsonArray provinces, int port) throws IOException {
        this.provinces = provinces;
        this.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /**
     * Reads the forecast file and starts answering on the given port of localhost; 0 takes a free
     * port, which getPort then tells.
     */
    public static WeatherServer start(Path forecastFile, int port) throws IOException {
        try (Reader reader = Files.newBufferedReader(forecastFile, StandardCharsets.UTF_8)) {
            JsonObject forecast = new Gson().fromJson(reader, JsonObject.class);
            return new WeatherServer(forecast.getAsJsonArray("provinces"), port);
        }
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /**
     * The address to give the app through its "uwm.server" setting.
     */
    public String getBaseUrl() {
        return "http://localhost:" + getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            JsonObject answer;
            try (Reader reader = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
                answer = answer(gson.fromJson(reader, JsonObject.class));
            }
            byte[] body = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        } finally {
            exchange.close();
        }
    }

    private JsonObject answer(JsonObject request) {
        JsonElement command = request.get("commandName");
        if (command == null || !FORECAST_COMMAND.equals(command.getAsString())) {
            return error("Unknown command: " + (command == null ? null : command.getAsString()));
        }
        JsonObject period = request.getAsJsonObject("period");
        int day = period.get("day").getAsInt();
        int month = period.get("month").getAsInt();
        int year = period.get("year").getAsInt();
        long created = System.currentTimeMillis();

        JsonArray data = new JsonArray();
        for (JsonElement provinceElement : provinces) {
            JsonObject province = provinceElement.getAsJsonObject();
            JsonArray cities = new JsonArray();
            JsonArray provinceWeather = new JsonArray();
            for (JsonElement cityElement : province.getAsJsonArray("cities")) {
                JsonObject city = cityElement.getAsJsonObject();
                JsonArray weatherList = readings(city, day, month, year, created);
                // A province's own readings are those of its centre city.
                if (city.get("center").getAsBoolean()) {
                    provinceWeather = weatherList;
                }
                JsonObject cityOut = copy(city, "center", "id", "latitude", "longitude", "name");
                cityOut.add("provinceName", province.get("name"));
                cityOut.add("weatherList", weatherList);
                cities.add(cityOut);
            }
            JsonObject provinceOut = copy(province, "id", "latitude", "longitude", "name");
            provinceOut.add("cities", cities);
            provinceOut.add("weatherList", provinceWeather);
            data.add(provinceOut);
        }
        JsonObject model = new JsonObject();
        model.add("data", data);
        model.addProperty("message", "Forecast for " + year + "-" + (month + 1) + "-" + day);
        model.addProperty("error", false);
        return model;
    }

    /** A new object holding the given fields of the forecast file's entry. */
    private static JsonObject copy(JsonObject from, String... keys) {
        JsonObject to = new JsonObject();
        for (String key : keys) {
            to.add(key, from.get(key));
        }
        return to;
    }

    /**
     * One Weather per row of the city's "hours", the row's index being its hour.
     */
    private static JsonArray readings(JsonObject city, int day, int month, int year, long created) {
        JsonArray weatherList = new JsonArray();
        JsonArray hours = city.getAsJsonArray("hours");
        for (int hour = 0; hour < hours.size(); hour++) {
            JsonArray row = hours.get(hour).getAsJsonArray();
            JsonObject period = new JsonObject();
            period.addProperty("comparableHash", ((year * 12 + month) * 31 + day) * 24 + hour);
            period.addProperty("day", day);
            period.addProperty("hour", hour);
            period.addProperty("month", month);
            period.addProperty("year", year);
            JsonObject weather = new JsonObject();
            weather.add("atmospherePressure", row.get(2));
            weather.addProperty("created", created);
            weather.add("humidity", row.get(1));
            weather.add("period", period);
            weather.add("phenomenon", row.get(5));
            weather.add("temperature", row.get(0));
            weather.add("windDirection", row.get(4));
            weather.add("windSpeed", row.get(3));
            weather.add("sunriseHour", city.get("sunriseHour"));
            weather.add("sunsetHour", city.get("sunsetHour"));
            weatherList.add(weather);
        }
        return weatherList;
    }

    private static JsonObject error(String message) {
        JsonObject model = new JsonObject();
        model.add("data", new JsonArray());
        model.addProperty("message", message);
        model.addProperty("error", true);
        return model;
    }
}
