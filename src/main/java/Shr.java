/*
 * Shows a yes/no prompt image with two corner labels and acts on the soft keys. The left soft key
 * calls the midlet's exit. Any other key outside digits, #, * and game actions calls okye, which
 * stores "y" and opens the main menu, so the startup check skips this prompt next time. Known keys
 * only reach Canvas's default handler.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

class Shr extends Canvas {

	private Image cosp;
	private Image nyo;
	private Image yne;
	eajaz midlet;
	public static int KEY_SOFT_LEFT = -6;

	public Shr(eajaz ojaz) {
		setFullScreenMode(true);
		midlet = ojaz;
		try {

			cosp = Image.createImage("/cond");
			yne = Image.createImage("/y");
			nyo = Image.createImage("/n");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static boolean isKnownKey(Canvas canvas, int keyCode) {
		return ((keyCode >= '0') && (keyCode <= '9')) || (keyCode == '#') || (keyCode == '*')
				|| (canvas.getGameAction(keyCode) != 0);
	}

	public void paint(Graphics g) {
		g.setColor(255, 255, 255);
		g.fillRect(0, 0, 240, 320);
		if (getWidth() >= 240) {
			g.drawImage(cosp, 120, 160, Graphics.HCENTER | Graphics.VCENTER);
			// yne sits near the right corner and nyo near the left, matching the keys that trigger
			// okye and exit.
			g.drawImage(yne, 224, 312, Graphics.HCENTER | Graphics.VCENTER);
			g.drawImage(nyo, 22, 312, Graphics.HCENTER | Graphics.VCENTER);

		} else {
			g.drawImage(cosp, 88, 88, Graphics.HCENTER | Graphics.VCENTER);
			g.drawImage(yne, 160, 200, Graphics.HCENTER | Graphics.VCENTER);
			g.drawImage(nyo, 21, 200, Graphics.HCENTER | Graphics.VCENTER);

		}

	}

	public void keyPressed(int keyCode) {
		if (!isKnownKey(this, keyCode)) {
			if (keyCode == KEY_SOFT_LEFT) {
				midlet.exit();
			} else {

				midlet.okye();

			}
		} else {
			super.keyPressed(keyCode);
		}

	}

}
