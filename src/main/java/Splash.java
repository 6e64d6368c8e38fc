/*
 * Paints a single image centred on a white background and has no key handling. The midlet's
 * startup timer replaces it about five seconds after construction.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

class Splash extends Canvas {

	private Image spl;

	eajaz midlet;

	public Splash(eajaz ojaz) {
		setFullScreenMode(true);
		midlet = ojaz;
		try {
			spl = Image.createImage("/vec");

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	public void paint(Graphics g) {
		g.setColor(255, 255, 255);
		g.fillRect(0, 0, 240, 320);
		if (getWidth() >= 240) {
			g.drawImage(spl, getWidth() / 2, getHeight() / 2,
					Graphics.HCENTER | Graphics.VCENTER);

		} else {
			g.drawImage(spl, getWidth() / 2, getHeight() / 2,
					Graphics.HCENTER | Graphics.VCENTER);

		}

	}

}
