/*
 * Drives the eajaz MIDlet in Phone's headless host with key presses, then checks which screen
 * class is shown, what the "condition" record store holds and when the host destroys the MIDlet.
 * Six of the seven tests begin at Phone.mainMenu, which accepts the conditions on a fresh
 * in-memory store. Phone.restart reuses the same host, so records written earlier in a test are
 * still there.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import javax.microedition.rms.RecordStore;

import org.junit.Test;
import org.microemu.app.ui.Message;
import org.microemu.app.ui.MessageListener;

/** Jobs 1, 2, 3, 7, 8, 10 and 11 of shared/jobs.md, with the MIDlet in its host. */
public class EajazTest {

	@Test
	public void startShowsTheConditionsFirstAndTheMainMenuOnceAccepted() throws Exception {
		// Accepting on Shr must be remembered: the second start in the same host goes from Splash
		// straight to Mm and skips Shr.
		eajaz midlet = Phone.start();
		Phone.await(midlet, Splash.class);
		Phone.await(midlet, Shr.class);
		Phone.press(midlet, Phone.RIGHT_SOFT);

		eajaz again = Phone.restart();
		Phone.await(again, Splash.class);
		Phone.await(again, Mm.class);
	}

	@Test
	public void conditionsAcceptedAreStoredAndDeclinedExit() throws Exception {
		eajaz midlet = Phone.mainMenu();
		assertTrue(Phone.shown(midlet) instanceof Mm);
		// Opening with createIfNecessary false throws if accepting never created the store, so
		// this line also proves the store exists.
		RecordStore store = RecordStore.openRecordStore("condition", false);
		assertEquals("y", new String(store.getRecord(1)));
		store.closeRecordStore();

		// A fresh start gets a new empty store, so Shr asks again, and LEFT_SOFT declines.
		midlet = Phone.start();
		Phone.await(midlet, Shr.class);
		Phone.press(midlet, Phone.LEFT_SOFT);
		assertTrue(Phone.shown(midlet) instanceof Oext);
		Phone.awaitDestroyed(midlet);
	}

	@Test
	public void mainMenuWrapsAndOpensEachItem() throws Exception {
		eajaz midlet = Phone.mainMenu();
		// The key counts assume five rows that wrap and a position kept across RIGHT_SOFT returns:
		// five DOWNs come back to row 0, which opens Sfy, and UP UP from row 0 reaches row 3, Fr.
		Phone.press(midlet, Phone.DOWN, Phone.DOWN, Phone.DOWN, Phone.DOWN, Phone.DOWN, Phone.FIRE);
		Phone.await(midlet, Sfy.class);
		Phone.press(midlet, Phone.RIGHT_SOFT, Phone.UP, Phone.UP, Phone.FIRE);
		Phone.await(midlet, Fr.class);
		Phone.press(midlet, Phone.RIGHT_SOFT, Phone.UP, Phone.FIRE);
		Phone.await(midlet, Frsh.class);
		Phone.press(midlet, Phone.RIGHT_SOFT, Phone.UP, Phone.FIRE);
		Phone.await(midlet, Update.class);
		// After this addElement the test expects row 0 to open Fht instead of Sfy.
		midlet.v.addElement("an entry");
		Phone.press(midlet, Phone.RIGHT_SOFT, Phone.UP, Phone.FIRE);
		Phone.await(midlet, Fht.class);
		Phone.press(midlet, Phone.RIGHT_SOFT, Phone.UP, Phone.FIRE);
		Phone.await(midlet, Oext.class);
		Phone.awaitDestroyed(midlet);
	}

	@Test
	public void helpScrollsWithinItsBounds() throws Exception {
		eajaz midlet = Phone.mainMenu();
		Phone.press(midlet, Phone.DOWN, Phone.DOWN, Phone.FIRE);
		Frsh help = Phone.await(midlet, Frsh.class);
		Phone.press(midlet, Phone.UP);
		// UP at the top leaves uds at 0.
		assertEquals(0, help.uds);
		for (int i = 0; i < 12; i++) {
			Phone.press(midlet, Phone.DOWN);
		}
		// Twelve steps of 20 would make 240, so 194 is the bottom bound; one UP from it gives 174,
		// not a multiple of 20.
		assertEquals(194, help.uds);
		Phone.press(midlet, Phone.UP);
		assertEquals(174, help.uds);
		Phone.press(midlet, Phone.RIGHT_SOFT);
		Phone.await(midlet, Mm.class);
	}

	@Test
	public void aboutAsksThePhoneToOpenTheSite() throws Exception {
		// Texts reported through MicroEmulator's Message are collected so the site's address can
		// be looked for after LEFT_SOFT on Fr.
		final Vector messages = new Vector();
		Message.addListener(new MessageListener() {
			public void showMessage(int level, String title, String text, Throwable throwable) {
				messages.addElement(text);
			}
		});
		eajaz midlet = Phone.mainMenu();
		Phone.press(midlet, Phone.UP, Phone.UP, Phone.FIRE);
		Phone.await(midlet, Fr.class);
		Phone.press(midlet, Phone.LEFT_SOFT);
		// Polls up to five seconds, 50 times 100 ms.
		for (int i = 0; i < 50 && messages.isEmpty(); i++) {
			Thread.sleep(100);
		}
		assertTrue(messages.toString(), messages.toString().contains("http://app-site.example"));
		Phone.press(midlet, Phone.RIGHT_SOFT);
		Phone.await(midlet, Mm.class);
	}

	@Test
	public void exitShowsTheExitScreenThenDestroysTheMidlet() throws Exception {
		eajaz midlet = Phone.mainMenu();
		Phone.press(midlet, Phone.UP, Phone.FIRE);
		assertTrue(Phone.shown(midlet) instanceof Oext);
		// Oext is still shown after two seconds, so the exit screen lasts at least that long.
		Thread.sleep(2000);
		assertTrue(Phone.shown(midlet) instanceof Oext);
		Phone.awaitDestroyed(midlet);
	}

	@Test
	public void forgettingTheAnswerAsksAgainOnTheNextStart() throws Exception {
		eajaz midlet = Phone.mainMenu();
		midlet.deleteRecStore();
		// listRecordStores returns null when no store exists, so deleteRecStore must remove the
		// store itself, not just its record.
		assertNull(RecordStore.listRecordStores());
		Phone.await(Phone.restart(), Shr.class);
	}
}
