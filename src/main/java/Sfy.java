/*
 * Shows a seven-row selection list with a movable highlight and a back-and-select bar, using one
 * fixed layout at 240 pixels wide or more and a smaller one otherwise. UP and DOWN move the
 * highlight and an index together, wrapping at both ends. FIRE clears the midlet's vector, calls
 * startdown (which copies the index into goht) and resets upl to 0.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

class Sfy extends Canvas {

	Image list;
	Image selor;
	Image bak;
	Image selc;
	Image bakse;
	eajaz midlet;
	public static int KEY_SOFT_LEFT = -6;
	/**
	 * Pixel offset of the highlight from its top row: a multiple of 24 from 0 to 144, always 24
	 * times selecoo.
	 */
	int srd;
	/**
	 * Selected row, 0 to 6; startdown reads it, so it must be current before FIRE calls startdown.
	 */
	int selecoo;

	public Sfy(eajaz ojaz) {
		setFullScreenMode(true);
		midlet = ojaz;
		try {
			list = Image.createImage("/cla");
			selor = Image.createImage("/setr");
			bak = Image.createImage("/bsmb");
			selc = Image.createImage("/cz");
			bakse = Image.createImage("/bb");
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
		// The white fill always covers 240x320, whatever the real canvas size.
		if (getWidth() >= 240) {
			g.drawImage(bak, 120, 310, Graphics.HCENTER | Graphics.VCENTER);
			g.drawImage(list, 120, 160, Graphics.HCENTER | Graphics.VCENTER);
			g.drawImage(selor, 120, 98+srd, Graphics.HCENTER | Graphics.VCENTER);
			g.drawImage(selc, 120, 310, Graphics.HCENTER | Graphics.VCENTER);
			g.drawImage(bakse, 220, 310, Graphics.HCENTER | Graphics.VCENTER);

		} else {
			g.drawImage(bak, 88, 198, Graphics.HCENTER | Graphics.VCENTER);
			g.drawImage(list, 88, 98, Graphics.HCENTER | Graphics.VCENTER);
			g.drawImage(selor, 88, 36+srd, Graphics.HCENTER | Graphics.VCENTER);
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
		} else {
			super.keyPressed(keyCode);
		}
		// Reached for every key, but unknown keys have no game action, so only known keys move the
		// highlight or fire.
		switch (getGameAction(keyCode)) {
		case Canvas.UP: {
			srd -= 24;
			// Wraps upward: from row 0, srd becomes 144 and selecoo 6, putting the highlight at y
			// 98+144=242 on wide screens.
			if(srd<0){
				srd=24*6;
			}
			selecoo -= 1;
			if(selecoo<0){
				selecoo=6;
				}
			repaint();
			break;
		}
		case Canvas.DOWN: {
			srd += 24;
			if(srd>24*6){
				srd=0;
			}
			selecoo += 1;
			if(selecoo>6){
				selecoo=0;
				}
			repaint();
			break;
		}
		case Canvas.FIRE: {
			
	
			if (selecoo== 0) {
				midlet.v.removeAllElements();
				midlet.startdown();
				midlet.upl = 0;
			} 
			else if (selecoo== 1) {
				midlet.v.removeAllElements();
				midlet.startdown();
				midlet.upl = 0;
			}
			else if (selecoo== 2) {
				midlet.v.removeAllElements();
				midlet.startdown();
				midlet.upl = 0;
			}
			else if (selecoo== 3) {
				midlet.v.removeAllElements();
				midlet.startdown();
				midlet.upl = 0;
			}
			else if (selecoo== 4) {
				midlet.v.removeAllElements();
				midlet.startdown();
				midlet.upl = 0;
			}
			else if (selecoo== 5) {
				midlet.v.removeAllElements();
				midlet.startdown();
				midlet.upl = 0;
			}
			else {
				midlet.v.removeAllElements();
				midlet.startdown();
				midlet.upl = 0;
			}
			break;
		}
		}

	}
}
