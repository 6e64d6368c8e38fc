/*
 * Full-screen canvas that paints one image, loaded once in the constructor, centred on a white
 * fill; it overrides no key handling, so key presses reach only the default Canvas handlers.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

class Oext extends Canvas{
    Image exoy;
    eajaz midlet;
    public Oext(eajaz midlet) {
        setFullScreenMode(true);
    this.midlet=midlet;
    try{
        exoy=Image.createImage("/ext");
    }


        catch(Exception e){
            e.printStackTrace();
        }
                               }


					  public void paint(Graphics g)
      {
             g.setColor(255,255,255);
              g.fillRect(0,0,240,320);
					  g.drawImage(exoy,(getWidth()/2),(getHeight()/2),Graphics.HCENTER|Graphics.VCENTER);
					  							      }

}
