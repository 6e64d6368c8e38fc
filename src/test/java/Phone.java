import static org.junit.Assert.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;

import org.microemu.MIDletBridge;
import org.microemu.app.Common;
import org.microemu.app.Headless;

/**
 * Runs the MIDlet in MicroEmulator's headless host, as the tests' phone, and presses its keys
 * on the shown canvas with the default device's key codes.
 */
class Phone {

	static final int UP = -1, DOWN = -2, FIRE = -5, LEFT_SOFT = -6, RIGHT_SOFT = -7;

	/** Starts the MIDlet as the host does, with a new, empty record store. */
	static eajaz start() {
		Headless.main(new String[] { "--rms", "memory", "--appclassloader", "system", "eajaz" });
		return (eajaz) MIDletBridge.getCurrentMIDlet();
	}

	/** Starts the MIDlet again in the same host, which keeps its record stores. */
	static eajaz restart() {
		((Common) MIDletBridge.getMicroEmulator()).initMIDlet(true);
		return (eajaz) MIDletBridge.getCurrentMIDlet();
	}

	/** A first start, past the splash, with the conditions accepted. */
	static eajaz mainMenu() throws InterruptedException {
		eajaz midlet = start();
		await(midlet, Shr.class);
		press(midlet, RIGHT_SOFT);
		await(midlet, Mm.class);
		return midlet;
	}

	static Displayable shown(eajaz midlet) {
		return Display.getDisplay(midlet).getCurrent();
	}

	/**
	 * Hands each key to the host, which queues it for the shown canvas's keyPressed, and waits
	 * until the event thread has run it and shown the screen that it set.
	 */
	static void press(eajaz midlet, int... keys) throws InterruptedException {
		for (int key : keys) {
			MIDletBridge.getMIDletAccess(midlet).getDisplayAccess().keyPressed(key);
			for (int i = 0; i < 2; i++) {
				CountDownLatch done = new CountDownLatch(1);
				Display.getDisplay(midlet).callSerially(done::countDown);
				done.await(5, TimeUnit.SECONDS);
			}
		}
	}

	/** Waits up to ten seconds for the screen, and returns it. */
	static <T> T await(eajaz midlet, Class<T> screen) throws InterruptedException {
		for (int i = 0; i < 100 && !screen.isInstance(shown(midlet)); i++) {
			Thread.sleep(100);
		}
		assertTrue(screen.getName() + " expected, " + shown(midlet) + " shown", screen.isInstance(shown(midlet)));
		return screen.cast(shown(midlet));
	}

	/** Waits up to ten seconds for the host to destroy the MIDlet. */
	static void awaitDestroyed(eajaz midlet) throws InterruptedException {
		for (int i = 0; i < 100 && MIDletBridge.getCurrentMIDlet() == midlet; i++) {
			Thread.sleep(100);
		}
		assertTrue("MIDlet still running", MIDletBridge.getCurrentMIDlet() != midlet);
	}
}
