package com.selratec.uneimage.fruit.es;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Asks the game's server and reads its answer as JSON.
 */
public class JSONParser {

	/**
	 * Sends the params URL-encoded as the query string, with the given method (GetQuestion passes
	 * GET), and returns the answer parsed as a JSONObject, or null when it can't be had.
	 */
	public JSONObject makeHttpRequest(String url, String method, List<NameValuePair> params) {
		try {
			StringBuilder query = new StringBuilder();
			for (NameValuePair param : params) {
				// The first pair opens the query with "?" and later ones join with "&": a=1, b=2
				// gives "?a=1&b=2". An empty list adds nothing.
				query.append(query.length() == 0 ? "?" : "&")
						.append(URLEncoder.encode(param.getName(), "UTF-8")).append('=')
						.append(URLEncoder.encode(param.getValue(), "UTF-8"));
			}
			HttpURLConnection connection = (HttpURLConnection) new URL(url + query).openConnection();
			connection.setRequestMethod(method);
			// An HTTP error status makes getInputStream throw IOException, so the caller gets
			// null.
			InputStream in = connection.getInputStream();
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			// read returns -1 only at the end of the stream, and may fill less than the whole
			// buffer.
			for (int n; (n = in.read(buffer)) != -1;) {
				body.write(buffer, 0, n);
			}
			in.close();
			// A body that is not one JSON object throws JSONException, which also yields null.
			return new JSONObject(body.toString("UTF-8"));
		} catch (IOException | JSONException e) {
			Log.e("JSONParser", "no answer from " + url, e);
			return null;
		}
	}
}
