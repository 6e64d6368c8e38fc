/*
 * Full-screen canvas that scrolls a tall image vertically above a bottom bar, keeping one scroll
 * offset for wide screens (udb) and another for narrow ones (uds). paint draws the image centred
 * at y = 194 minus the offset for the current width, and shows up and down arrows by how far the
 * image can still move. UP and DOWN change that offset by 20 and repaint. Other unknown keys
 * except the left soft key call midlet.mainmenu().
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

class Frsh extends Canvas{
Image bakse;
Image bak;
Image up;
Image down;
Image helpp;
int uds;
int udb;
public static int KEY_SOFT_LEFT = -6;
eajaz midlet;

/**
 * Image loads share one try block, so a failure is printed and leaves that image and any later one
 * null.
 */
public Frsh(eajaz midlet)
      {
            setFullScreenMode(true);
this.midlet=midlet;
    try{


		 helpp=Image.createImage("/hxx");
        	 bakse=Image.createImage("/bb");
        	 bak=Image.createImage("/bsmb");
        	 up=Image.createImage("/u");
         down=Image.createImage("/d");

          }
						        catch(Exception e){
						            e.printStackTrace();
						        }



						        	 }

 /**
  * True for digit, # and * keys and for keys with a non-zero game action; only keys for which it
  * is false reach the mainmenu() test.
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


 public void paint(Graphics g)
      {
             g.setColor(255,255,255);

							   g.fillRect(0,0,240,320);

           	 if (getWidth()>=240) {

                g.drawImage(helpp,120,194-udb,Graphics.HCENTER|Graphics.VCENTER);
                 g.drawImage(bak,120,310,Graphics.HCENTER|Graphics.VCENTER);
                          g.drawImage(bakse,220,310,Graphics.HCENTER|Graphics.VCENTER);
 // The arrows mirror the clamp limits in keyPressed: at offset 0 only down, at 80 (wide) or 194
 // (narrow) only up, otherwise both.
 if (udb==0) {
g.drawImage(down,113,310,Graphics.HCENTER|Graphics.VCENTER);

					}
					else if (udb==80)
					{
g.drawImage(up,126,310,Graphics.HCENTER|Graphics.VCENTER);

																			}
																			else
																			{
																			g.drawImage(up,126,310,Graphics.HCENTER|Graphics.VCENTER);
																			g.drawImage(down,113,310,Graphics.HCENTER|Graphics.VCENTER);

						}
                       }
                               else
                               {

					       g.drawImage(helpp,88,194-uds,Graphics.HCENTER|Graphics.VCENTER);
					      g.drawImage(bak,88,198,Graphics.HCENTER|Graphics.VCENTER);
					        g.drawImage(bakse,157,198,Graphics.HCENTER|Graphics.VCENTER);
                                          if (uds==0) {
		                                                     g.drawImage(down,82,198,Graphics.HCENTER|Graphics.VCENTER);

		  }
			   else if (uds==194)
			{
		  	 g.drawImage(up,95,198,Graphics.HCENTER|Graphics.VCENTER);
				}
			   else
			   {
				g.drawImage(up,95,198,Graphics.HCENTER|Graphics.VCENTER);
				g.drawImage(down,82,198,Graphics.HCENTER|Graphics.VCENTER);
				  }
						}

                      	}

                       public void keyPressed(int keyCode){

             switch (getGameAction(keyCode)){

case UP:
		    // Only the offset for the current width changes, so each layout keeps its own scroll
		    // position.
		    if (getWidth()>=240) {
 	   udb-=20;
		if(udb<0)
		{
			udb=0;
		}
											 }
								else
								{
uds-=20;
		if(uds<0)
		{
			uds=0;
		}
								}
      repaint();
break;
case DOWN:
	 if (getWidth()>=240)

{
                   udb+=20;
				                                   if(udb>80)
                                                   {
                                                         udb=80;
                                                  }
				}
										   	else
				{
											       	uds+=20;
// The narrow limit 194 is not a multiple of 20, so DOWN from 180 stops at 194 rather than 200, and
// UP then moves to 174, 154 and so on.
if(uds>194)
                   		{
					uds=194;
				}
							}

                repaint();
                                           break;

                                }
																	 // This test also runs after UP or DOWN, but those
																	 // keys have game actions and so count as known.
																	 if (!isKnownKey(this, keyCode))
                                                                                     {     if (keyCode != KEY_SOFT_LEFT)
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
