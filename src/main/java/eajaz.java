/*
 * MIDlet that builds every screen up front and switches between them through small methods the
 * canvases call. Startup shows the splash, and five seconds later a timer task reads the record
 * store: if the last record is "y" the main menu appears, otherwise the yes/no prompt, whose yes
 * answer writes "y" through okye. startdown and startupd each cancel any pending task on timer c
 * and schedule a fresh Co that calls fi.file() after 10 ms; v, upl and goht are shared with the
 * canvases. exit shows a closing screen and ends the MIDlet three seconds later.
 */
import java.util.Timer;
import java.util.TimerTask;
import java.util.Vector;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;
import javax.microedition.rms.RecordStore;

public class eajaz extends MIDlet {

	private Display display;
	Splash sp;
	Shr shr;
	Errc errc;
	Mm mm;
	int upl;
	Update update;
	boolean al1;
	Vector v = new Vector();
	Fi fi;
	int goht;
	Sfy sfy;
	Oext oext;
	int fg;
	Fr fr;
	Frsh frsh;
	String zm;
	String mn;
	String ojn1;
	Fht fht;
	public Timer eshr;
	private Shrt shrt;
	public Timer c;
	private Co co;
	public Timer exeo;
	private Exo exo;
	private RecordStore rs = null;
	// stores the condition that decides which canvas appears at startup
	static final String REC_STORE = "condition";

	public eajaz() {

		display = Display.getDisplay(this);
		sp = new Splash(this);
		oext = new Oext(this);
		update = new Update(this);
		shr = new Shr(this);
		mm = new Mm(this);
		fr = new Fr(this);
		frsh = new Frsh(this);
		fht = new Fht(this);
		sfy = new Sfy(this);
		errc = new Errc(this);
		fi = new Fi(this);
		eshr = new Timer();
		shrt = new Shrt(this);
		// Counted from construction; startApp has shown the splash in the meantime.
		eshr.schedule(shrt, 5000);

	}

	public void okye() {
		openRecStore();
		writeRecord("y");
		closeRecStore();
		display.setCurrent(mm);
	}

	public void vm() {
		display.setCurrent(fht);
		fht.repaint();

	}

	public void startApp() {
		display.setCurrent(sp);
	}

	public void about() {
		display.setCurrent(fr);
	}

	public void alatroujasite() { // open a browser to the site
		try {
			al1 = platformRequest("http://app-site.example");
		} catch (ConnectionNotFoundException e) {
			e.printStackTrace();
		}
	}

	public void share() {
		display.setCurrent(update);
	}

	public void startupd() {
		v.removeAllElements();
		fht.muh = 0;
		upl = 9;

		// Cancelling first means no earlier scheduled fetch task is still waiting when the new one
		// is queued.
		if (c != null)
			c.cancel();
		c = new Timer();
		co = new Co(this);
		c.schedule(co, 10);
		display.setCurrent(fi);
	}

	public void startdown() {
		display.setCurrent(fi);
		fht.muh = 0;

		if (c != null)
			c.cancel();
		c = new Timer();
		co = new Co(this);
		c.schedule(co, 10);
		// Copies the selection-screen row, 0 to 6.
		goht = sfy.selecoo;
	}

	public void help() {
		display.setCurrent(frsh);
	}

	public void mainmenu() {
		display.setCurrent(mm);
	}

	public void fhreso() {
		display.setCurrent(sfy);
	}

	public void pauseApp() {
	}

	public void destroyApp(boolean unconditional) {
	}

	public void exit() {

		v.removeAllElements();// discard any collected data

		display.setCurrent(oext);
		exeo = new Timer();
		exo = new Exo(this);
		exeo.schedule(exo, 3000);

	}

	public void errorerror() {
		display.setCurrent(errc);
	}

	public void deleteRecStore() {
		if (RecordStore.listRecordStores() != null) {
			try {
				RecordStore.deleteRecordStore(REC_STORE);
			} catch (Exception e) {
				db(e.toString());
			}
		}
	}

	public void openRecStore() {
		try {
			// The second parameter indicates that the record store will be
			// created if it does not exist

			rs = RecordStore.openRecordStore(REC_STORE, true);
		} catch (Exception e) {
			db(e.toString());
		}
	}

	public void closeRecStore() {
		try {
			rs.closeRecordStore();
		} catch (Exception e) {
			db(e.toString());
		}
	}

	// Write a record to the record store
	public void writeRecord(String str) {
		// Each call appends a new record, so every yes adds another "y"; readRecords keeps only
		// the last one.
		byte[] rec = str.getBytes();
		try {
			rs.addRecord(rec, 0, rec.length);
		} catch (Exception e) {
			db(e.toString());
		}
	}

	// Read in all of the records. They are assumed to be strings, so they are
	// converted
	// to strings before they are displayed on the console
	public void readRecords() {
		try {
			// The one-byte buffer fits the single-byte "y" record. mn is built from the buffer
			// after the loop, so it holds the last record read. On an empty store the buffer is
			// never filled, so mn does not equal "y" and the prompt appears.
			byte[] recData = new byte[1];
			int len;
			for (int i = 1; i <= rs.getNumRecords(); i++) {
				len = rs.getRecord(i, recData, 0);
				System.out.println(new String(recData, 0, len));
			}
			mn = new String(recData);
		} catch (Exception e) {
			db(e.toString());
		}
	}

	/**
	 * Discards every message, so record-store failures pass silently.
	 */
	private void db(String string) {
	}

	private static class Co extends TimerTask {

		private final eajaz outer;

		private Co(eajaz outer) {

			this.outer = outer;
		}

		public void run() {
			outer.fi.file();
		}
	}

	private static class Shrt extends TimerTask {

		private final eajaz outer;

		private Shrt(eajaz outer) {
			this.outer = outer;
		}

		public void run() {

			outer.openRecStore();
			outer.readRecords();
			if (outer.mn.equals("y")) {

				outer.display.setCurrent(outer.mm);

			} else {
				outer.display.setCurrent(outer.shr);

			}
			outer.closeRecStore();
		}

	}

	private static class Exo extends TimerTask {

		private final eajaz outer;

		private Exo(eajaz outer) {

			this.outer = outer;
		}

		public void run() {

			outer.destroyApp(false);
			// destroyApp is empty, so notifyDestroyed alone ends the MIDlet.
			outer.notifyDestroyed();
		}

	}
}
