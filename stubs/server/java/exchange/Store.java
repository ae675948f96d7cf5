package exchange;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The stand-in's state: tables of JSON rows, loaded from the seed file and kept in memory.
 * A text value "@today", "@today-3" or "@today+1", optionally followed by a time such as
 * " 10:30:00", is turned into that day's date (yyyy-MM-dd) when the seed is loaded, so the
 * seeded data stays current.
 */
public class Store {

	public static final int PAGE_SIZE = 15;
	private static final Pattern DAY = Pattern.compile("^@today([+-]\\d+)?(.*)$");

	private final File seed;
	private JsonObject tables;

	public Store(File seed) {
		this.seed = seed;
		reset();
	}

	/** Back to the seeded state. */
	public synchronized void reset() {
		try {
			String text = new String(Files.readAllBytes(seed.toPath()), StandardCharsets.UTF_8);
			tables = JsonParser.parseString(text).getAsJsonObject();
		} catch (Exception e) {
			throw new IllegalStateException("cannot read " + seed, e);
		}
		for (Map.Entry<String, JsonElement> table : tables.entrySet()) {
			resolveDays(table.getValue());
		}
	}

	private static void resolveDays(JsonElement element) {
		if (element.isJsonArray()) {
			for (JsonElement item : element.getAsJsonArray()) {
				resolveDays(item);
			}
		} else if (element.isJsonObject()) {
			for (Map.Entry<String, JsonElement> field : element.getAsJsonObject().entrySet()) {
				JsonElement value = field.getValue();
				if (value.isJsonPrimitive() && value.getAsJsonPrimitive().isString()) {
					Matcher m = DAY.matcher(value.getAsString());
					if (m.matches()) {
						int days = m.group(1) == null ? 0 : Integer.parseInt(m.group(1).replace("+", ""));
						field.setValue(new JsonPrimitive(day(days) + m.group(2)));
					}
				} else {
					resolveDays(value);
				}
			}
		}
	}

	/** Today plus the given number of days, as yyyy-MM-dd. */
	public static String day(int days) {
		Calendar calendar = Calendar.getInstance();
		calendar.add(Calendar.DAY_OF_MONTH, days);
		return new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
	}

	public static String now() {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Calendar.getInstance().getTime());
	}

	/** The rows of a table; an unknown table is created empty. */
	public synchronized List<JsonObject> rows(String table) {
		List<JsonObject> rows = new ArrayList<>();
		for (JsonElement row : array(table)) {
			rows.add(row.getAsJsonObject());
		}
		return rows;
	}

	public List<JsonObject> rows(String table, Predicate<JsonObject> filter) {
		List<JsonObject> rows = rows(table);
		rows.removeIf(filter.negate());
		return rows;
	}

	/** The first row whose field has the given value (compared as text), or null. */
	public JsonObject find(String table, String field, Object value) {
		for (JsonObject row : rows(table)) {
			if (row.has(field) && !row.get(field).isJsonNull() && row.get(field).getAsString().equals(String.valueOf(value))) {
				return row;
			}
		}
		return null;
	}

	/** Adds a row, giving it the next ID of its table. */
	public synchronized JsonObject insert(String table, JsonObject row) {
		int id = 0;
		for (JsonObject existing : rows(table)) {
			id = Math.max(id, existing.has("ID") ? existing.get("ID").getAsInt() : 0);
		}
		row.addProperty("ID", id + 1);
		array(table).add(row);
		return row;
	}

	public synchronized boolean delete(String table, JsonObject row) {
		return array(table).remove(row);
	}

	/** Page curPage (from 1) of the rows, PAGE_SIZE to a page. */
	public static JsonArray page(List<JsonObject> rows, int curPage) {
		JsonArray page = new JsonArray();
		int from = Math.max(curPage - 1, 0) * PAGE_SIZE;
		for (int i = from; i < rows.size() && i < from + PAGE_SIZE; i++) {
			page.add(rows.get(i));
		}
		return page;
	}

	private JsonArray array(String table) {
		if (!tables.has(table)) {
			tables.add(table, new JsonArray());
		}
		return tables.getAsJsonArray(table);
	}
}
