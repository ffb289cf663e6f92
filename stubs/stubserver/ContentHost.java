/*
 * Stand-in for the content host www.contenthost.example, which serves the guide's item and category
 * images (/data/images/items/<name>.jpg, /data/images/items/<Town>/<name>.jpg,
 * /data/images/categories/<name>.png) and documents (/data/docs/<name>.pdf). It serves the file of
 * that name from data/content, and a town's item image from data/content/<Town>. The images there
 * are PNGs: a request for <name>.jpg gets <name>.png, which Android decodes by its content.
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;

import java.io.File;
import java.nio.file.Files;

class ContentHost
{
	static void handle(HttpExchange ex) throws Exception
	{
		String path = ex.getRequestURI().getPath();
		String name = path.substring(path.lastIndexOf('/') + 1);
		String town = path.matches("/data/images/items/[^/]+/[^/]+") ? path.split("/")[4] + "/" : "";
		File file = StubServer.dataFile("content/" + town + name);
		if (name.endsWith(".jpg"))
		{
			file = StubServer.dataFile("content/" + town + name.replaceFirst("\\.jpg$", ".png"));
		}
		if (!path.startsWith("/data/") || name.startsWith(".") || town.startsWith(".") || !file.isFile())
		{
			StubServer.reply(ex, 404, "text/plain", "Not found: " + path);
			return;
		}
		StubServer.reply(ex, 200, name.endsWith(".pdf") ? "application/pdf" : "image/png", Files.readAllBytes(file.toPath()));
	}
}
