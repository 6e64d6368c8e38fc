/*
 * Main menu canvas: five images stacked vertically, with a highlight image drawn over the selected
 * one, plus a bottom bar. The selection is stored as a pixel offset from the first item rather
 * than an index, and FIRE maps that offset to a call on the midlet. The first item calls fhreso()
 * when midlet.v is empty and vm() otherwise, and the others call share(), help(), about() and
 * exit() in that order.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

class Mm extends Canvas{

Image fah;
Image shf;
Image hlp;
Image abt;
Image ex;
Image selor;
Image selc;
Image bak;
int ps;
int pb;
eajaz midlet;



/**
 * Image loads share one try block, so the first failure is printed and leaves that image and the
 * later ones null.
 */
public Mm(eajaz midlet)
{

  setFullScreenMode(true);
 this.midlet=midlet;
      try{
		 fah=Image.createImage("/fahres");
        	 shf=Image.createImage("/sms");
					 abt=Image.createImage("/about");
        	 ex=Image.createImage("/exit");
        	 selor=Image.createImage("/selo");
        	 selc=Image.createImage("/select");
                 hlp=Image.createImage("/help");
					       bak=Image.createImage("/bsmb");

          }
						        catch(Exception e){
						            e.printStackTrace();
						        }
						                               }




 public void paint(Graphics g)
      {
             g.setColor(255,255,255);
              g.fillRect(0,0,240,320);
	if (getWidth()>=240) {
 									      // The highlight is drawn before the items, so the item
 									      // images are painted over it.
 									      g.drawImage(selor,120,92+pb,Graphics.HCENTER|Graphics.VCENTER);
 g.drawImage(bak,120,310,Graphics.HCENTER|Graphics.VCENTER);
             			 g.drawImage(fah,120,92,Graphics.HCENTER|Graphics.VCENTER);
                                           g.drawImage(shf,120,126,Graphics.HCENTER|Graphics.VCENTER);
							      g.drawImage(hlp,120,160,Graphics.HCENTER|Graphics.VCENTER);
						   g.drawImage(abt,120,194,Graphics.HCENTER|Graphics.VCENTER);
                                          g.drawImage(ex,120,228,Graphics.HCENTER|Graphics.VCENTER);
						g.drawImage(selc,120,310,Graphics.HCENTER|Graphics.VCENTER);
						}
                                               else
																								{
                                              g.drawImage(selor,88,32+ps,Graphics.HCENTER|Graphics.VCENTER);
g.drawImage(bak,88,198,Graphics.HCENTER|Graphics.VCENTER);
                           g.drawImage(fah,88,32,Graphics.HCENTER|Graphics.VCENTER);
                          g.drawImage(shf,88,64,Graphics.HCENTER|Graphics.VCENTER);
	 g.drawImage(hlp,88,96,Graphics.HCENTER|Graphics.VCENTER);
                         g.drawImage(abt,88,128,Graphics.HCENTER|Graphics.VCENTER);
							 g.drawImage(ex,88,160,Graphics.HCENTER|Graphics.VCENTER);
						  g.drawImage(selc,88,198,Graphics.HCENTER|Graphics.VCENTER);
						  }

							      }

	 public void keyPressed(int keyCode)
      {

     // ps tracks the selection on small screens, pb on large ones
     switch (getGameAction(keyCode)){




case UP:
	                                                  // Both offsets move on every key, ps by 32 within 0
	                                                  // to 128 and pb by 34 within 0 to 136, and they wrap
	                                                  // together, so keyPressed keeps ps/32 equal to pb/34
	                                                  // and both layouts select the same item. For
	                                                  // example, UP from the top gives ps -32 and pb -34,
	                                                  // which wrap to 128 and 136, the last item.
	                                                  ps-=32;
	 if(ps<0)
	 {
		  ps=128;
	 }
	 pb-=34;
	 if(pb<0)
	 {

		   pb=136;
		                                                    }


                repaint();
break;
case DOWN:
	                                                  ps+=32;

	 if(ps>128)
	 {
		  ps=0;
	 }
                                                 pb+=34;

	 if(pb>136)
	 {
		 pb=0;
		   }


              repaint();
                                           break;
case FIRE:
						         // Only the offset for the current width is tested; each of 0, 34,
						         // 68, 102 and 136 equals the step from y=92 to that item's drawn
						         // position.
						         if (getWidth()>=240) {

						   if(pb==0)
						   {
                              if(midlet.v.size()==0){
								                       midlet.fhreso();
                                                                                                 }
  else
{
       midlet.vm();

										}
						   }


						  if(pb==68)
						  {
						     midlet.help();

										}

if(pb==34)
											   {
						     midlet.share();
	}

if(pb==102)
                 		   				  {
						     midlet.about();

										}
										if(pb==136)
										{
										midlet.exit();
								 }
								 }
								 else
														 {
                                                                                                   if(ps==0)
						   {
                              if(midlet.v.size()==0){
								                          midlet.fhreso();
                                                                                                 }
  else
{
       midlet.vm();

										}
						   }


							      if(ps==64)
						  {
						     midlet.help();

										}


						     if(ps==96)
						  			    {
						     midlet.about();

										}

						   if(ps==32)
                 		   				  {
						     midlet.share();

										}

										if(ps==128)
										{
										midlet.exit();
								 }


								}
									repaint();
                         break;
					}


						   }
						   }
