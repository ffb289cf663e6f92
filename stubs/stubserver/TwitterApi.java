/*
 * Stand-in for Twitter's API on api.twitter.com: OAuth 1.0a (POST /oauth/request_token, the
 * GET /oauth/authorize page, POST /oauth/access_token) and POST /1.1/statuses/update.json. Tokens
 * are made here and kept in memory; a call must name, in its OAuth Authorization header, a token this
 * server issued (signatures are not checked). Posted tweets are kept: StubServer.tweets().
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;

import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class TwitterApi
{
	static final List<Map<String, String>> tweets = Collections.synchronizedList(new ArrayList<Map<String, String>>());

	/** Request token -> its callback, and once authorized its verifier and screen name. */
	private static final Map<String, Map<String, String>> _requestTokens = new HashMap<String, Map<String, String>>();
	/** Access token -> screen name and user id. */
	private static final Map<String, Map<String, String>> _accessTokens = new HashMap<String, Map<String, String>>();
	private static long _nextId = 1000;

	static synchronized void handle(HttpExchange ex) throws Exception
	{
		String path = ex.getRequestURI().getPath();
		Map<String, String> oauth = oauthHeader(ex);
		Map<String, String> form = ex.getRequestMethod().equals("POST") ? StubServer.params(StubServer.body(ex)) : StubServer.query(ex);
		oauth.putAll(form);

		if (path.equals("/oauth/request_token"))
		{
			String token = newToken();
			Map<String, String> t = new HashMap<String, String>();
			t.put("callback", oauth.get("oauth_callback"));
			_requestTokens.put(token, t);
			StubServer.reply(ex, 200, "text/plain", "oauth_token=" + token + "&oauth_token_secret=" + newToken() + "&oauth_callback_confirmed=true");
		}
		else if (path.equals("/oauth/authorize"))
		{
			authorize(ex, form);
		}
		else if (path.equals("/oauth/access_token"))
		{
			Map<String, String> t = _requestTokens.get(oauth.get("oauth_token"));
			// A verifier, when sent, must be the one the authorize page gave for this token.
			if (t == null || (oauth.containsKey("oauth_verifier") && !oauth.get("oauth_verifier").equals(t.get("verifier"))))
			{
				refuse(ex);
				return;
			}
			_requestTokens.remove(oauth.get("oauth_token"));
			Map<String, String> user = new HashMap<String, String>();
			user.put("screen_name", t.containsKey("screen_name") ? t.get("screen_name") : "cavanvisitor");
			user.put("user_id", String.valueOf(_nextId++));
			String token = user.get("user_id") + "-" + newToken();
			_accessTokens.put(token, user);
			StubServer.reply(ex, 200, "text/plain", "oauth_token=" + token + "&oauth_token_secret=" + newToken()
					+ "&user_id=" + user.get("user_id") + "&screen_name=" + user.get("screen_name"));
		}
		else if (path.equals("/1.1/statuses/update.json") && ex.getRequestMethod().equals("POST"))
		{
			Map<String, String> user = _accessTokens.get(oauth.get("oauth_token"));
			if (user == null)
			{
				refuse(ex);
				return;
			}
			SimpleDateFormat twitterDate = new SimpleDateFormat("EEE MMM dd HH:mm:ss Z yyyy", Locale.US);
			twitterDate.setTimeZone(TimeZone.getTimeZone("UTC"));
			Map<String, String> tweet = new LinkedHashMap<String, String>();
			tweet.put("id", String.valueOf(_nextId++));
			tweet.put("text", form.get("status"));
			tweet.put("screen_name", user.get("screen_name"));
			tweet.put("created_at", twitterDate.format(new Date()));
			tweets.add(tweet);
			StubServer.reply(ex, 200, "application/json", "{\"created_at\":\"" + tweet.get("created_at") + "\",\"id\":" + tweet.get("id")
					+ ",\"id_str\":\"" + tweet.get("id") + "\",\"text\":" + StubServer.json(tweet.get("text"))
					+ ",\"source\":\"web\",\"truncated\":false,\"favorited\":false,\"retweeted\":false,\"retweet_count\":0"
					+ ",\"user\":{\"id\":" + user.get("user_id") + ",\"id_str\":\"" + user.get("user_id") + "\",\"name\":"
					+ StubServer.json(user.get("screen_name")) + ",\"screen_name\":" + StubServer.json(user.get("screen_name"))
					+ ",\"created_at\":\"" + tweet.get("created_at") + "\"}}");
		}
		else
		{
			StubServer.reply(ex, 404, "application/json", "{\"errors\":[{\"message\":\"Sorry, that page does not exist\",\"code\":34}]}");
		}
	}

	/**
	 * The sign-in page for a request token; its form comes back here with "authorize" set, which
	 * gives the token a verifier and sends the browser to the app's callback.
	 */
	private static void authorize(HttpExchange ex, Map<String, String> form) throws Exception
	{
		String token = String.valueOf(form.get("oauth_token"));
		Map<String, String> t = _requestTokens.get(token);
		if (t == null)
		{
			StubServer.reply(ex, 401, "text/html", "<html><body><p>This page is no longer valid.</p></body></html>");
		}
		else if (!form.containsKey("authorize"))
		{
			StubServer.reply(ex, 200, "text/html", "<html><body><h1>Authorize app</h1><form action=\"/oauth/authorize\" method=\"get\">"
					+ "<input type=\"hidden\" name=\"oauth_token\" value=\"" + StubServer.xml(token) + "\"/>"
					+ "<p>Username <input type=\"text\" name=\"screen_name\" value=\"cavanvisitor\"/></p>"
					+ "<input type=\"submit\" name=\"authorize\" value=\"Authorize app\"/></form></body></html>");
		}
		else
		{
			t.put("verifier", newToken().substring(0, 8));
			t.put("screen_name", form.containsKey("screen_name") && !form.get("screen_name").isEmpty() ? form.get("screen_name") : "cavanvisitor");
			String callback = t.get("callback");
			ex.getResponseHeaders().set("Location", callback + (callback.contains("?") ? "&" : "?")
					+ "oauth_token=" + token + "&oauth_verifier=" + t.get("verifier"));
			StubServer.reply(ex, 302, "text/html", "<html><body>Redirecting...</body></html>");
		}
	}

	private static void refuse(HttpExchange ex) throws Exception
	{
		StubServer.reply(ex, 401, "application/json", "{\"errors\":[{\"message\":\"Invalid or expired token\",\"code\":89}]}");
	}

	/** The oauth_* values of an "Authorization: OAuth k=\"v\", ..." header, decoded. */
	private static Map<String, String> oauthHeader(HttpExchange ex) throws Exception
	{
		Map<String, String> map = new HashMap<String, String>();
		String header = ex.getRequestHeaders().getFirst("Authorization");
		if (header != null && header.startsWith("OAuth "))
		{
			Matcher m = Pattern.compile("(\\w+)=\"([^\"]*)\"").matcher(header);
			while (m.find())
			{
				map.put(m.group(1), URLDecoder.decode(m.group(2), "UTF-8"));
			}
		}
		return map;
	}

	private static String newToken()
	{
		return UUID.randomUUID().toString().replace("-", "");
	}
}
