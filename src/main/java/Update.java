/*
 * Shows an update page with a back-and-select bar. The page is centred on the real canvas size,
 * while the bar uses the same two fixed layouts as the selection screen. Keys outside the known
 * set return to the main menu, except the left soft key.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Reached through share(). FIRE fetches the update feed through startupd, which sets upl to 9.
 */
class Update extends Canvas {

	Image page;
	Image selc;
	Image bakse;
	Image bak;
	eajaz midlet;
	public static int KEY_SOFT_LEFT = -6;

	public Update(eajaz ojaz) {
		setFullScreenMode(true);
		midlet = ojaz;
		try {
			page = Image.createImage("/shups");
			selc = Image.createImage("/shupc");
			bakse = Image.createImage("/bb");
			bak = Image.createImage("/bsmb");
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
		g.drawImage(page,getWidth()/2, getHeight()/2,
				Graphics.HCENTER | Graphics.VCENTER);
		if (getWidth() >= 240) {
			// selc is drawn after bak at the same point, so it stays on top.
			g.drawImage(bak, 120, 310, Graphics.HCENTER | Graphics.VCENTER);
			g.drawImage(selc, 120, 310, Graphics.HCENTER | Graphics.VCENTER);
			g.drawImage(bakse, 224, 310, Graphics.HCENTER | Graphics.VCENTER);

		} else {
			g.drawImage(bak, 88, 198, Graphics.HCENTER | Graphics.VCENTER);
			g.drawImage(selc, 88, 198, Graphics.HCENTER | Graphics.VCENTER);
			g.drawImage(bakse, 160, 198, Graphics.HCENTER | Graphics.VCENTER);

		}

	}

	public void keyPressed(int keyCode) {
		if (!isKnownKey(this, keyCode)) {
			if (keyCode == KEY_SOFT_LEFT) {

			} else {
				midlet.mainmenu();

			}
			// Reset for every unknown key, including the left soft key, which otherwise does
			// nothing here.
			midlet.upl = 0;
		} else {
			super.keyPressed(keyCode);
		}
		// Checked for every key after the branch above. FIRE starts the update and then repaints
		// this canvas, although startupd has already switched the display.
		switch (getGameAction(keyCode)) {
		case Canvas.FIRE: {
			midlet.startupd();
			
			repaint();
			break;
		}
		}

	}

}
