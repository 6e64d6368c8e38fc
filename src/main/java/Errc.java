/*
 * Full-screen canvas that paints one image centred on white with a row of three images along the
 * bottom, and turns key presses into calls on the midlet passed to its constructor. keyPressed
 * first asks isKnownKey: digits, #, * and game-action keys go to the default Canvas handler, the
 * left soft key calls mainmenu(), and any other unknown key calls startdown().
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

class Errc extends Canvas{

    private Image yeh;
private Image noh;
private Image errr;
private Image baksel;
eajaz midlet;

 public static int KEY_SOFT_LEFT = -6;
 /**
  * A key counts as known when it is a digit, # or * key, or when getGameAction maps it to a
  * non-zero action; keyPressed handles only the unknown ones itself.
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
 * The four loads share one try block, so a failure is printed and leaves that image and every
 * later one null.
 */
public Errc(eajaz midlet)
{
            setFullScreenMode(true);

                this.midlet=midlet;
    try{

        yeh=Image.createImage("/yes");
        	 noh=Image.createImage("/no");
					        	 errr=Image.createImage("/err");
                   baksel=Image.createImage("/bsmb");
          }
						        catch(Exception e){
						            e.printStackTrace();
						        }
        }

 public void paint(Graphics g)
      {
             g.setColor(255,255,255);
              // Clears a fixed 240x320 area, the size the wide layout below is placed in, whatever
              // the real screen size.
              g.fillRect(0,0,240,320);

        g.drawImage(errr,(getWidth()/2),(getHeight()/2),Graphics.HCENTER|Graphics.VCENTER);

               // Screens at least 240 wide put the bar at y=310; narrower ones put it at y=198
               // with the images closer together.
               if (getWidth()>=240) {
                 g.drawImage(baksel,120,310,Graphics.HCENTER|Graphics.VCENTER);
                          g.drawImage(yeh,224,310,Graphics.HCENTER|Graphics.VCENTER);
   g.drawImage(noh,8,310,Graphics.HCENTER|Graphics.VCENTER);

                       }
                       else
                       {
g.drawImage(baksel,88,198,Graphics.HCENTER|Graphics.VCENTER);
g.drawImage(yeh,160,198,Graphics.HCENTER|Graphics.VCENTER);
g.drawImage(noh,10,198,Graphics.HCENTER|Graphics.VCENTER);

                           }
      }
      public void keyPressed(int keyCode){
             if (!isKnownKey(this, keyCode)){
                   if (keyCode == KEY_SOFT_LEFT){
                         midlet.mainmenu();
                           }
					   else
					   {
						    midlet.startdown();
						   }
                    }
                    else{
                        super.keyPressed(keyCode);
                          }
                      }
 }
