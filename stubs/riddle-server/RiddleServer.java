/*
 * Stand-in for the game's riddle server, which can't be had here: a small program on the JDK alone.
 * It answers GET /riddle_me_that/Get_Question_Fruits_Es.php?Id=N with the riddle N of riddles.txt
 * (lines "Id|Reponse") as the JSON that TheGame reads, and serves one placeholder picture for
 * every riddle. Start it from the project root with: java stubs/riddle-server/RiddleServer.java PORT
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;

public class RiddleServer {
	static final Path HERE = Path.of("stubs/riddle-server");

	public static void main(String[] args) throws IOException {
		Map<String, String> riddles = new LinkedHashMap<String, String>();
		for (String line : Files.readAllLines(HERE.resolve("riddles.txt"), StandardCharsets.UTF_8)) {
			String[] fields = line.split("\\|");
			riddles.put(fields[0], fields[1]);
		}
		byte[] picture = Files.readAllBytes(HERE.resolve("fruit.png"));
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", Integer.parseInt(args[0])), 0);
		server.createContext("/riddle_me_that/Get_Question_Fruits_Es.php", exchange -> {
			String id = idOf(exchange.getRequestURI().getRawQuery());
			String answer = riddles.get(id);
			String json = answer == null ? "{\"success\":0}"
					: "{\"success\":1,\"Riddle\":[{\"Id\":\"" + id + "\",\"Reponse\":\"" + answer
							+ "\",\"Url_Image\":\"http://" + exchange.getRequestHeaders().getFirst("Host")
							+ "/riddle_me_that/fruit.png\",\"count\":\"" + riddles.size() + "\"}]}";
			reply(exchange, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
		});
		server.createContext("/riddle_me_that/fruit.png", exchange -> reply(exchange, "image/png", picture));
		server.start();
		System.out.println("riddle server on port " + args[0] + " with " + riddles.size() + " riddles");
	}

	static String idOf(String query) {
		for (String pair : query == null ? new String[0] : query.split("&")) {
			if (pair.startsWith("Id=")) {
				return pair.substring(3);
			}
		}
		return null;
	}

	static void reply(HttpExchange exchange, String type, byte[] body) throws IOException {
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(200, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}
}
