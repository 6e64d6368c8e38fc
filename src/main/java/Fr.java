/*
 * Full-screen canvas that paints one image centred on white above a bottom bar of three images,
 * and routes keys to the midlet. Digit, #, * and game-action keys go to the default Canvas
 * handler. The left soft key calls alatroujasite(), and every other unknown key calls mainmenu().
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

class Fr extends Canvas{
Image sel;
Image bakse;
Image bak;
Image site;
eajaz midlet;

 public static int KEY_SOFT_LEFT = -6;
 /**
  * True for digit, # and * keys and for any key that getGameAction maps to a non-zero action;
  * keyPressed acts only on keys for which this is false.
  */
 public static boolean isKnownKey(Canvas c, int keyCode){

          switch(keyCode){

                  case Canvas.KEY_NUM0:
                  case Canvas.KEY_NUM1:
                  case Canvas.KEY_NUM2:
                  case Canvas.KEY_NUM3:
                  case Canvas.KEY_NUM4:
                  case Canvas.KEY_NUM5:
                  case Canvas.KEY_NUM6:
                  case Canvas.KEY_NUM7:
                  case Canvas.KEY_NUM8:
                  case Canvas.KEY_NUM9:
                  case Canvas.KEY_POUND:
                  case Canvas.KEY_STAR:
                  return true;
         }

if (c.getGameAction(keyCode) != 0)
{
   return true;
}
return false;
}
/**
 * The four loads share one try block, so the first failure is printed and leaves that image and
 * the later ones null.
 */
public Fr(eajaz midlet)
{
						            setFullScreenMode(true);


this.midlet=midlet;
    try{


		 sel=Image.createImage("/bts");
        	 bakse=Image.createImage("/bb");
        	 bak=Image.createImage("/bsmb");
site=Image.createImage("/alsi");
          }
						        catch(Exception e){
						            e.printStackTrace();
						        }
							        }


 public void paint(Graphics g)
      {
             g.setColor(255,255,255);
              // Clears a fixed 240x320 area whatever the screen size.
              g.fillRect(0,0,240,320);

        g.drawImage(sel,(getWidth()/2),(getHeight()/2),Graphics.HCENTER|Graphics.VCENTER);
               // Wide and narrow layouts differ in the bar's y (310 or 198) and the other icons'
               // x. site stays at x=36 in both.
               if (getWidth()>=240) {
                 g.drawImage(bak,120,310,Graphics.HCENTER|Graphics.VCENTER);
                          g.drawImage(bakse,220,310,Graphics.HCENTER|Graphics.VCENTER);
                   g.drawImage(site,36,310,Graphics.HCENTER|Graphics.VCENTER);
                				       }
                       else
                       {
			  g.drawImage(bak,88,198,Graphics.HCENTER|Graphics.VCENTER);
                									 g.drawImage(bakse,157,198,Graphics.HCENTER|Graphics.VCENTER);
g.drawImage(site,36,198,Graphics.HCENTER|Graphics.VCENTER);
                                   }

      }
    	public void keyPressed(int keyCode)
      {
             // Unknown keys include the soft keys. -6 is tested as a raw code, so this branch
             // depends on the device reporting the left soft key as -6.
             if (!isKnownKey(this, keyCode))
              {     if (keyCode == KEY_SOFT_LEFT)
                    {
midlet.alatroujasite();
							}
							else
							{
								midlet.mainmenu();
							}
        		    }
        		    else
        		    {
                        super.keyPressed(keyCode);
        			}
				  	}

}
