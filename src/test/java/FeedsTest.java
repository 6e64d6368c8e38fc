/*
 * Runs the MIDlet against a FeedServer that serves XML files written into a per-test temporary
 * folder and is reached as the JVM's HTTP proxy. Tests drive the screens with Phone key presses or
 * call midlet.fi.file() directly. They then check the texts expected in midlet.v, how Fht moves
 * and paints, and how failed downloads lead to Errc. The feed helper writes one item element per
 * group of texts.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.sun.net.httpserver.HttpServer;

/** Jobs 4, 5, 6 and 9 of shared/jobs.md, with the feed server stand-in as the HTTP proxy. */
public class FeedsTest {

	/**
	 * A new folder per test, so a file written by one test is gone in the next, and a missing file
	 * makes the server answer 404.
	 */
	@Rule
	public TemporaryFolder feeds = new TemporaryFolder();

	private HttpServer server;

	@Before
	public void serveFeeds() throws Exception {
		// Port 0 lets the system pick a free port; the proxy properties then send the JVM's HTTP
		// requests to it, so the MIDlet's URLs need no change.
		server = FeedServer.start(0, feeds.getRoot());
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
	}

	@After
	public void stopServer() {
		server.stop(0);
	}

	/** Writes a feed of one item for each group of texts, each text a child element. */
	private void feed(String name, String[]... items) throws Exception {
		StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<feed>\n");
		for (String[] item : items) {
			xml.append("  <item>\n");
			for (String text : item) {
				// Texts go in as they are, so callers pass plain words; an empty string yields an
				// empty t element.
				xml.append("    <t>").append(text).append("</t>\n");
			}
			xml.append("  </item>\n");
		}
		// Written as UTF-8 to match the XML declaration and the server's Content-Type.
		Files.write(new File(feeds.getRoot(), name).toPath(), xml.append("</feed>\n").toString().getBytes(StandardCharsets.UTF_8));
	}

	@Test
	public void aCategoryRowDownloadsItsFeedIntoTheReader() throws Exception {
		// The key sequence below is expected to land on the row that fetches eajaz2.xml; the texts
		// of both items must arrive as one list, in order.
		feed("eajaz2.xml", new String[] { "first", "second" }, new String[] { "third" });
		eajaz midlet = Phone.mainMenu();
		Phone.press(midlet, Phone.FIRE);
		Phone.await(midlet, Sfy.class);
		Phone.press(midlet, Phone.RIGHT_SOFT);
		Phone.await(midlet, Mm.class);
		Phone.press(midlet, Phone.FIRE, Phone.UP, Phone.DOWN, Phone.DOWN, Phone.DOWN, Phone.FIRE);
		Phone.await(midlet, Fht.class);
		assertEquals(Arrays.asList("first", "second", "third"), midlet.v);
	}

	@Test
	public void theReaderStepsWithinTheEntriesAndLeavesByEitherSoftKey() throws Exception {
		feed("eajaz0.xml", new String[] { "one", "two", "three" });
		eajaz midlet = Phone.mainMenu();
		// The first FIRE opens Sfy and the second opens its first row, which fetches eajaz0.xml.
		Phone.press(midlet, Phone.FIRE, Phone.FIRE);
		Fht reader = Phone.await(midlet, Fht.class);
		Phone.press(midlet, Phone.UP);
		assertEquals(0, reader.muh);
		// Three DOWNs over three entries stop at index 2, so the reader clamps rather than wraps.
		Phone.press(midlet, Phone.DOWN, Phone.DOWN, Phone.DOWN);
		assertEquals(2, reader.muh);
		Phone.press(midlet, Phone.UP);
		assertEquals(1, reader.muh);

		// LEFT_SOFT goes back to Sfy, and the test expects the entries cleared and muh reset to 0.
		Phone.press(midlet, Phone.LEFT_SOFT);
		Phone.await(midlet, Sfy.class);
		assertEquals(0, midlet.v.size());
		assertEquals(0, reader.muh);

		Phone.press(midlet, Phone.FIRE);
		Phone.await(midlet, Fht.class);
		// RIGHT_SOFT leaves for Mm instead and keeps all three entries and muh at 2; FIRE on Mm
		// then reopens Fht, not Sfy.
		Phone.press(midlet, Phone.DOWN, Phone.DOWN, Phone.RIGHT_SOFT);
		Phone.await(midlet, Mm.class);
		assertEquals(3, midlet.v.size());
		Phone.press(midlet, Phone.FIRE);
		Phone.await(midlet, Fht.class);
		assertEquals(2, reader.muh);

		feed("up.xml", new String[] { "news" }, new String[] { "more news" });
		// DOWN moves Mm to row 1, FIRE opens Update and the next FIRE fetches up.xml; the new
		// download resets muh to 0.
		Phone.press(midlet, Phone.RIGHT_SOFT, Phone.DOWN, Phone.FIRE, Phone.FIRE);
		Phone.await(midlet, Fht.class);
		assertEquals(0, reader.muh);
	}

	@Test
	public void theReaderFillsItsWholeCanvasAndDrawsImageCodesAsImages() throws Exception {
		feed("eajaz0.xml", new String[] { "zxzz" });
		eajaz midlet = Phone.mainMenu();
		Phone.press(midlet, Phone.FIRE, Phone.FIRE);
		Fht reader = Phone.await(midlet, Fht.class);
		// A fresh Graphics draws in black, so imgs[0] becomes a solid 16 by 16 black square whose
		// pixels are known.
		reader.imgs[0] = Image.createImage(16, 16);
		reader.imgs[0].getGraphics().fillRect(0, 0, 16, 16);
		Image screen = Image.createImage(reader.getWidth(), reader.getHeight());
		Graphics g = screen.getGraphics();
		// The red fill marks any pixel that paint leaves untouched, so a white bottom-left corner
		// shows the background covers the whole canvas.
		g.setColor(0xFF0000);
		g.fillRect(0, 0, screen.getWidth(), screen.getHeight());
		reader.paint(g);
		int[] image = new int[1], corner = new int[1];
		// Reads the single pixel at x 14, y 16 into image[0]; the 0xFFFFFF mask below drops the
		// alpha byte.
		screen.getRGB(image, 0, 1, 14, 16, 1, 1);
		screen.getRGB(corner, 0, 1, 0, screen.getHeight() - 1, 1, 1);
		assertEquals("image drawn for the code", 0x000000, image[0] & 0xFFFFFF);
		assertEquals("background at the bottom", 0xFFFFFF, corner[0] & 0xFFFFFF);
	}

	@Test
	public void aFeedThatIsNotThereKeepsTheEntriesAndOpensTheReader() throws Exception {
		eajaz midlet = Phone.mainMenu();
		midlet.v.addElement("kept");
		// eajaz0.xml is never written here, so the server answers 404; the entry added just before
		// must stay, and Fht opens anyway.
		midlet.fi.file();
		Phone.await(midlet, Fht.class);
		assertEquals(Arrays.asList("kept"), midlet.v);
	}

	@Test
	public void updateDownloadsItsFeedIntoTheReader() throws Exception {
		feed("up.xml", new String[] { "news", "more news" });
		eajaz midlet = Phone.mainMenu();
		Phone.press(midlet, Phone.DOWN, Phone.FIRE);
		Phone.await(midlet, Update.class);
		Phone.press(midlet, Phone.RIGHT_SOFT);
		Phone.await(midlet, Mm.class);
		Phone.press(midlet, Phone.FIRE, Phone.FIRE);
		Phone.await(midlet, Fht.class);
		assertEquals(Arrays.asList("news", "more news"), midlet.v);
	}

	@Test
	public void aFailedDownloadShowsTheErrorScreenAndRetries() throws Exception {
		// A document cut off mid-element fails to parse, which leads to Errc with no entries.
		Files.write(new File(feeds.getRoot(), "eajaz0.xml").toPath(), "<feed><item><t>cut".getBytes());
		eajaz midlet = Phone.mainMenu();
		Phone.press(midlet, Phone.FIRE, Phone.FIRE);
		Phone.await(midlet, Errc.class);
		assertEquals(0, midlet.v.size());

		feed("eajaz0.xml", new String[] { "mended" });
		// RIGHT_SOFT on Errc retries the same download, which now finds the mended file.
		Phone.press(midlet, Phone.RIGHT_SOFT);
		Phone.await(midlet, Fht.class);
		assertEquals(Arrays.asList("mended"), midlet.v);

		server.stop(0);
		// With the server stopped the connection itself fails: LEFT_SOFT leaves Fht for Sfy, FIRE
		// tries the row again, and LEFT_SOFT on Errc returns to Mm.
		Phone.press(midlet, Phone.LEFT_SOFT, Phone.FIRE);
		Phone.await(midlet, Errc.class);
		assertEquals(0, midlet.v.size());
		Phone.press(midlet, Phone.LEFT_SOFT);
		Phone.await(midlet, Mm.class);
	}

	@Test
	public void itemsAddTheirChildrenInOrderUntilOneStartsEmpty() throws Exception {
		// An empty t element has no text child, so Element.getText(0) gives "" for the third item,
		// and neither "hidden" nor the later "e" is kept.
		feed("eajaz0.xml", new String[] { "a", "b" }, new String[] { "c", "d" }, new String[] { "", "hidden" }, new String[] { "e" });
		eajaz midlet = Phone.mainMenu();
		midlet.fi.file();
		assertEquals(Arrays.asList("a", "b", "c", "d"), midlet.v);
	}

	@Test
	public void splitTextBreaksALongEntryIntoLinesThatFitAndKeepsEveryWord() throws Exception {
		eajaz midlet = Phone.mainMenu();
		String text = "An entry long enough to need several lines on the phone's narrow screen, with punctuation; and words.";
		Font font = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM);
		// Each line must fit 176 pixels; joining the lines with single spaces must give the text
		// back, so no word may be dropped, split or reordered.
		Vector lines = midlet.fht.splitText(text, 6, 5, 25, font, 176, Image.createImage(176, 220).getGraphics());
		assertTrue(lines.toString(), lines.size() > 2);
		StringBuilder words = new StringBuilder();
		for (int i = 0; i < lines.size(); i++) {
			assertTrue(lines.elementAt(i) + " is too wide", font.stringWidth((String) lines.elementAt(i)) <= 176);
			words.append(lines.elementAt(i)).append(' ');
		}
		assertEquals(text, words.toString().trim());
	}
}
